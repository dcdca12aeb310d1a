/*
 * Declares the binding type for the story_item layout, holding its story image view and the Story
 * it displays. The static inflate and bind overloads all pass R.layout.story_item to
 * ViewDataBinding, and those without a component use DataBindingUtil.getDefaultComponent().
 * StoryItemBindingImpl supplies setStory, which stores the story and schedules the image to be
 * reloaded.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.entities.Story;

public abstract class StoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView storyImage;

  /**
   * Assigned by setStory in the implementing class; getStory only reads it.
   */
  @Bindable
  protected Story mStory;

  public StoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView storyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyImage = storyImage;
  }

  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    return mStory;
  }

  /**
   * attachToRoot decides whether the inflated card is added to root or only takes layout
   * parameters from it.
   */
  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryItemBinding>inflateInternal(inflater, R.layout.story_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attach set to false, so the caller must add the returned card to a
    // parent itself.
    return ViewDataBinding.<StoryItemBinding>inflateInternal(inflater, R.layout.story_item, null, false, component);
  }

  public static StoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class produces for story_item; the view must come from that
    // layout.
    return (StoryItemBinding)bind(component, view, R.layout.story_item);
  }
}
