/*
 * Builds a horizontal, centred, clickable LinearLayout holding an ImageView followed by a white
 * TextView, both sized to their content. The XML's android:text and android:src attributes fill
 * them. setImageDrawable hides the icon when there is none, so the label is laid out alone.
 * setEnabled passes the enabled state on to the label.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;

/**
 * The app's button: an optional icon before a label, centred. Without a background of its own it
 * gets the app's button background.
 */
public class BrivivelButton extends LinearLayout {

    private final ImageView mIcon;
    private final TextView mText;

    public BrivivelButton(Context context) {
        this(context, null);
    }

    public BrivivelButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        // This check runs after super has applied the XML attributes, so a background set in the
        // layout is kept.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.widget_button_background);
        }

        mIcon = new ImageView(context);
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mText.setGravity(Gravity.CENTER);
        // The icon is added first, so it sits left of the label in the horizontal row.
        addView(mIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BrivivelButton);
        try {
            setText(a.getText(R.styleable.BrivivelButton_android_text));
            // A missing src attribute gives null here, which hides the icon from the start.
            setImageDrawable(a.getDrawable(R.styleable.BrivivelButton_android_src));
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            a.recycle();
        }
    }

    public void setText(CharSequence text) {
        mText.setText(text);
    }

    /** A null drawable removes the icon, leaving the label alone. */
    public void setImageDrawable(Drawable drawable) {
        mIcon.setImageDrawable(drawable);
        mIcon.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    @Override public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // ViewGroup.setEnabled does not pass the state on to children, so the label is given it
        // here as well.
        mText.setEnabled(enabled);
    }
}
