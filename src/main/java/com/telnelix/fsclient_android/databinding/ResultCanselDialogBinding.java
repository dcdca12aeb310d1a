/*
 * Holds direct references to the views of the result_cansel_dialog layout. inflate builds the
 * layout and passes its root to bind. bind finds the button, its title, the image, linearLayout2
 * and the message by id, or throws a NullPointerException naming the first id it cannot find.
 * Nothing changes after construction, and getRoot returns the ConstraintLayout root.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telnelix.fsclient_android.R;

public final class ResultCanselDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView message;

  public ResultCanselDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout button, @NonNull TextView buttonTitle, @NonNull ImageView image,
      @NonNull LinearLayout linearLayout2, @NonNull TextView message) {
    this.rootView = rootView;
    this.button = button;
    this.buttonTitle = buttonTitle;
    this.image = image;
    this.linearLayout2 = linearLayout2;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultCanselDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultCanselDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so parent only supplies layout params. Attaching is done
    // by hand below. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.result_cansel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultCanselDialogBinding bind(@NonNull View rootView) {
    // Remember the last looked-up id so a missing view can be named in the exception.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the missing view. The
    // lookups run in a fixed order, and only the first missing view is reported.
    missingId: {
      id = R.id.button;
      RelativeLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_title;
      TextView buttonTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Reached only when all five views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ResultCanselDialogBinding((ConstraintLayout) rootView, button, buttonTitle, image,
          linearLayout2, message);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
