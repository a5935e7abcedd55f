package com.brivivel.android.app.widget;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view for rich descriptions: a plain string given to it is read as HTML, so its markup
 * shows as styles and its links can be tapped.
 */
public class RichTextView extends TextView {

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without a link movement method the links would show but not respond to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override public void setText(CharSequence text, BufferType type) {
        // Only a String is parsed. A Spanned or other CharSequence is set as it is, so styled text
        // is not parsed twice.
        super.setText(text instanceof String ? Html.fromHtml((String) text) : text, type);
    }
}
