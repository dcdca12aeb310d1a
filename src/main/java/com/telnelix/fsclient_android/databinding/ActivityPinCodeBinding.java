/*
 * Wraps the pin-code layout, whose root view is itself a FrameLayout used as the container, so
 * rootView and containerView refer to the same view. inflate always inflates without attaching,
 * adds the root to the parent itself when asked, then calls bind to build the holder.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnelix.fsclient_android.R;

public final class ActivityPinCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerView;

  public ActivityPinCodeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerView) {
    this.rootView = rootView;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards always yields the layout's own
    // root rather than the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinCodeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root doubles as the container, so no child lookup is needed; the cast fails if
    // the view is not a FrameLayout.
    FrameLayout containerView = (FrameLayout) rootView;

    return new ActivityPinCodeBinding((FrameLayout) rootView, containerView);
  }
}
