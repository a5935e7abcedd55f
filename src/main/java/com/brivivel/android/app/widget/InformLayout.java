package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;

/**
 * An information bar: an icon, a message and a close icon on the right, whose taps go to the
 * listener set with setRightOnClickListener.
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
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.widget_inform, this);
        ButterKnife.bind(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InformLayout);
        try {
            textView.setText(a.getText(R.styleable.InformLayout_informText));
            Drawable left = a.getDrawable(R.styleable.InformLayout_leftIcon);
            if (left != null) {
                leftIcon.setImageDrawable(left);
            }
            Drawable right = a.getDrawable(R.styleable.InformLayout_rightIcon);
            if (right != null) {
                rightIcon.setImageDrawable(right);
            }
        } finally {
            a.recycle();
        }

    }

    public void setRightOnClickListener(OnClickListener listener) {
        rightIcon.setOnClickListener(listener);
    }
}
