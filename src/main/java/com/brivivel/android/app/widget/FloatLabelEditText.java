/*
 * Stacks a small label TextView over an EditText in a vertical LinearLayout. The android:hint
 * attribute fills both views, and android:inputType, plain text by default, goes to the field. A
 * TextWatcher reruns updateLabel after every edit, so the label shows only while the field holds
 * text, when the field's own hint is no longer visible. The getters and setters pass straight
 * through to the inner EditText.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;

/**
 * An edit text whose hint floats up into a small label above the field once the field has text.
 */
public class FloatLabelEditText extends LinearLayout {

    private final TextView mLabel;
    private final EditText mEditText;

    public FloatLabelEditText(Context context) {
        this(context, null);
    }

    public FloatLabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        mLabel = new TextView(context);
        // The size is in scaled pixels, so the label grows with the user's font size setting.
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mEditText = new EditText(context);
        addView(mLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatLabelEditText);
        try {
            CharSequence hint = a.getText(R.styleable.FloatLabelEditText_android_hint);
            mLabel.setText(hint);
            mEditText.setHint(hint);
            // Without the attribute, the field takes TYPE_CLASS_TEXT, a plain text input.
            mEditText.setInputType(a.getInt(R.styleable.FloatLabelEditText_android_inputType,
                    InputType.TYPE_CLASS_TEXT));
        } finally {
            a.recycle();
        }

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Only afterTextChanged acts, so the label is checked once per edit, after the new
            // text is in place.
            @Override public void afterTextChanged(Editable s) {
                updateLabel();
            }
        });
        // This first call sets the starting state before any edit; an empty field leaves the label
        // hidden.
        updateLabel();
    }

    private void updateLabel() {
        // INVISIBLE rather than GONE keeps the label's space, so the field does not jump down when
        // the first character is typed.
        mLabel.setVisibility(TextUtils.isEmpty(mEditText.getText()) ? INVISIBLE : VISIBLE);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public Editable getText() {
        return mEditText.getText();
    }

    public void setText(CharSequence text) {
        // Setting text from code also fires the watcher, so the label follows.
        mEditText.setText(text);
    }

    public void setError(CharSequence error) {
        mEditText.setError(error);
    }
}
