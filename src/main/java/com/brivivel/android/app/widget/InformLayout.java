package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;

/**
 * An information bar laid out with a left icon, a message and a right (close) icon as its
 * children; taps on the right icon go to the listener set with setRightOnClickListener.
 */
public class InformLayout extends LinearLayout {

    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.inform_text)
    TextView textView;

    public InformLayout(Context context) {
        this(context, null);
    }

    public InformLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fields are bound here, once the layout's children exist. Before onFinishInflate they are
     * null, so setRightOnClickListener must not be called any earlier.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setRightOnClickListener(OnClickListener listener) {
        rightIcon.setOnClickListener(listener);
    }
}
