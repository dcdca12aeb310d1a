/*
 * Binds dialog_image, a FrameLayout root holding a back ImageView and a ZoomageView from the
 * com.jsibbold.zoomage library. Both inflate overloads inflate the layout detached and then call
 * bind. bind requires both children and throws, naming the first missing id, if either is absent.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.telnelix.fsclient_android.R;

public final class DialogImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ZoomageView zoomageView;

  public DialogImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull ZoomageView zoomageView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.zoomageView = zoomageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    int id;
    // backBtn is looked up before zoomageView, so if both are absent, the message names backBtn.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.zoomageView;
      // The lookup's type is inferred from the assignment, so a view with this id of another type
      // fails with ClassCastException here.
      ZoomageView zoomageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws.
      return new DialogImageBinding((FrameLayout) rootView, backBtn, zoomageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
