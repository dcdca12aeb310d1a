/*
 * Binds the activity_feed_back layout, whose root is a FrameLayout, to a holder for its back
 * button and the FragmentContainerView feedBackFragment. inflate creates the layout and passes it
 * to bind. bind finds the two children by id and either builds the holder or throws, naming the
 * first one missing.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FragmentContainerView feedBackFragment;

  public ActivityFeedBackBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull FragmentContainerView feedBackFragment) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.feedBackFragment = feedBackFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout itself. Because addView is called separately,
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Checks run back_btn first, then feedBackFragment. If back_btn is found but feedBackFragment
    // is not, id still holds feedBackFragment's id and the message names it.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.feedBackFragment;
      FragmentContainerView feedBackFragment = ViewBindings.findChildViewById(rootView, id);
      if (feedBackFragment == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new ActivityFeedBackBinding((FrameLayout) rootView, backBtn, feedBackFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
