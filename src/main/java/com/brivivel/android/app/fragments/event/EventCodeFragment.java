/*
 * Reads the code typed into the code field when the action button is clicked. An empty entry is
 * flagged on the field, and any other text goes to submitCode, which each subclass implements.
 * Subclasses share the layout and the title.
 */
package com.brivivel.android.app.fragments.event;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;

/**
 * Base screen for entering an event access code.
 */
public abstract class EventCodeFragment extends BaseAppFragment {

    @Override protected int getLayoutId() {
        return R.layout.fragment_event_code;
    }

    @OnClick(R.id.event_action)
    public void onEventActionClick() {
        String code = eventCodeText.getText().toString();

        // TextUtils.isEmpty catches only zero-length text; a code made of spaces is passed on
        // unchanged.
        if (TextUtils.isEmpty(code)) {
            eventCodeText.setError(getString(R.string.access_code_event_is_empty));
        } else {
            submitCode(code);
        }
    }

    /**
     * Called only with non-empty text; the subclass decides what a match means and reports its own
     * errors.
     */
    protected abstract void submitCode(String code);

    @Override public String getTitle(Context context) {
        return context.getString(R.string.access_code_event);
    }

    /**
     * These three fields are set by EventCodeFragment$$ViewBinder when the view is bound and are
     * null again after unbind.
     */
    @BindView(R.id.event_code_subtitle)
    protected TextView eventCodeSubtitle;
    @BindView(R.id.event_code_text)
    protected FloatLabelEditText eventCodeText;
    @BindView(R.id.event_action)
    protected BrivivelButton eventCodeActionButton;

}
