/*
 * Wires a ChatFragment to its layout: bind finds each required view by id, casts it into the
 * fragment's field, attaches listeners that forward to onTextChanged, onFocusChange and send, and
 * loads the send button's color list and drawable. The returned InnerUnbinder keeps the views that
 * got listeners so unbind can detach them and clear the view fields.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

/**
 * Binds the chat's views, the send click, the text and focus listeners of the message field, and
 * the send button's colors and drawable.
 */
public class ChatFragment$$ViewBinder<T extends ChatFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    // findRequiredView throws if the id is missing from the layout, naming the fields and methods
    // in the given text; this one view serves the field and both listeners.
    view = finder.findRequiredView(source, R.id.message_edit_text, "field 'messageEditText', method 'onTextChanged', and method 'onFocusChange'");
    target.messageEditText = finder.castView(view, R.id.message_edit_text, "field 'messageEditText'");
    unbinder.messageEditText = view;
    // Only onTextChanged is forwarded, with just the new text; the watcher is kept in the unbinder
    // because removing it needs the same instance.
    unbinder.textWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s);
      }

      @Override public void afterTextChanged(Editable s) {
      }
    };
    target.messageEditText.addTextChangedListener(unbinder.textWatcher);
    // The variable view still holds the message field here; it is reassigned on the next line, so
    // this listener must be set before that.
    view.setOnFocusChangeListener((v, hasFocus) -> target.onFocusChange(hasFocus));
    view = finder.findRequiredView(source, R.id.send_button, "field 'sendButton' and method 'send'");
    target.sendButton = finder.castView(view, R.id.send_button, "field 'sendButton'");
    unbinder.sendButton = view;
    // Butter Knife's debouncing listener ignores further clicks on debounced views until a
    // re-enable posted to the main thread runs, so a double tap does not call send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.send();
      }
    });
    target.mEmptyView = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipe_layout, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.opponent_badge_layout, "field 'mOpponentBadgeLayout'");
    target.mOpponentBadgeLayout = finder.castView(view, R.id.opponent_badge_layout, "field 'mOpponentBadgeLayout'");
    view = finder.findRequiredView(source, R.id.opponent_name_text_view, "field 'mOpponentNameTextView'");
    target.mOpponentNameTextView = finder.castView(view, R.id.opponent_name_text_view, "field 'mOpponentNameTextView'");
    view = finder.findRequiredView(source, R.id.opponent_position_text_view, "field 'mOpponentPositionTextView'");
    target.mOpponentPositionTextView = finder.castView(view, R.id.opponent_position_text_view, "field 'mOpponentPositionTextView'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Resolved against the context's theme so themed attributes apply; these two fields are not
    // cleared by unbind.
    target.mSendButtonColorList = Utils.getColorStateList(res, theme, R.color.send_button_color);
    target.sendDrawable = Utils.getDrawable(res, theme, R.drawable.ic_send);
    return unbinder;
  }

  protected static class InnerUnbinder<T extends ChatFragment> implements Unbinder {
    private T target;

    View messageEditText;
    TextWatcher textWatcher;
    View sendButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Removal goes through the target's field, so it must happen before that field is nulled
      // below; a second unbind throws, as target is null by then.
      target.messageEditText.removeTextChangedListener(textWatcher);
      messageEditText.setOnFocusChangeListener(null);
      sendButton.setOnClickListener(null);
      target.messageEditText = null;
      target.sendButton = null;
      target.mEmptyView = null;
      target.mRecyclerView = null;
      target.mSwipeLayout = null;
      target.mOpponentBadgeLayout = null;
      target.mOpponentNameTextView = null;
      target.mOpponentPositionTextView = null;
      target = null;
    }
  }
}
