/*
 * Loads a story's main picture into the story image view. setStory stores the Story, sets dirty
 * bit 0x1 and requests a rebind, and executeBindings then passes story.getMainPick() to
 * ImageViewDataBindingAdapter.setImageUrl. Bit 0x2 marks a full invalidation set by the
 * constructor's invalidateAll, so the image is bound once even before any story is set.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter;
import com.telnelix.fsclient_android.entities.Story;

public class StoryItemBindingImpl extends StoryItemBinding {

  /**
   * -1 sets every bit until invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public StoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings with a count of 2 returns the root CardView at index 0 and the image at index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private StoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    ((CardView) bindings[0]).setTag(null);
    this.storyImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the id for the story variable; other ids are refused with false.
    if (5 == variableId) {
      setStory((Story) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStory(@Nullable Story Story) {
    this.mStory = Story;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are tracked, so a change inside an already set Story does not reload the
    // image until setStory is called again.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear happen together under the lock, so a setStory during the image load
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Story story = mStory;
    String storyMainPick = null;

    // Example: after setStory the flags are 0x1, and 0x1 & 0x3 is nonzero, so the image is
    // reloaded.
    if ((dirtyFlags & 0x3L) != 0) {
            // A null story leaves the url null, and that null is still passed to the adapter.
            if (story != null) {
                storyMainPick = story.getMainPick();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewDataBindingAdapter.setImageUrl(this.storyImage, storyMainPick);
    }
  }
}
