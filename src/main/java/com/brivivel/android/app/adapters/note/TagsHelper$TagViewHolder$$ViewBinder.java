/*
 * Binds and clears the three view fields of a TagsHelper.TagViewHolder. bind finds each required
 * view by id in source, casts it to the field's type, assigns it, and returns an InnerUnbinder
 * holding the target. unbind nulls the same three fields and then drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.brivivel.android.app.adapters.note;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class TagsHelper$TagViewHolder$$ViewBinder<T extends TagsHelper.TagViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The description string names the field in the error ButterKnife reports when the view is
    // missing or has the wrong type.
    target.tagText = finder.castView(finder.findRequiredView(source, R.id.tag_text, "field 'tagText'"), R.id.tag_text, "field 'tagText'");
    target.tagIcon = finder.castView(finder.findRequiredView(source, R.id.tag_icon, "field 'tagIcon'"), R.id.tag_icon, "field 'tagIcon'");
    target.tagTracksContainer = finder.castView(finder.findRequiredView(source, R.id.tag_session_tracks_container, "field 'tagTracksContainer'"), R.id.tag_session_tracks_container, "field 'tagTracksContainer'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own unbinder.
   */
  protected TagsHelper$TagViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TagsHelper.TagViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran for this binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.tagText = null;
      target.tagIcon = null;
      target.tagTracksContainer = null;
    }
  }
}
