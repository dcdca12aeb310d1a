/*
 * Binds the activity_error layout, rooted at a ConstraintLayout, to a holder that exposes a
 * button_title text view and two RelativeLayouts, toLoan and toMain. The inflate methods inflate
 * the layout and hand the result to bind. bind looks up the three children in order and either
 * builds the holder or throws.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class ActivityErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final RelativeLayout toLoan;

  @NonNull
  public final RelativeLayout toMain;

  public ActivityErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonTitle,
      @NonNull RelativeLayout toLoan, @NonNull RelativeLayout toMain) {
    this.rootView = rootView;
    this.buttonTitle = buttonTitle;
    this.toLoan = toLoan;
    this.toMain = toMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated layout itself. Because the
    // view is attached afterwards, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first missing one exits the block, so only that id
    // appears in the message. For example, if button_title is found but toLoan is absent, id still
    // holds toLoan's id and the exception names it.
    missingId: {
      id = R.id.button_title;
      TextView buttonTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle == null) {
        break missingId;
      }

      id = R.id.toLoan;
      RelativeLayout toLoan = ViewBindings.findChildViewById(rootView, id);
      if (toLoan == null) {
        break missingId;
      }

      id = R.id.toMain;
      RelativeLayout toMain = ViewBindings.findChildViewById(rootView, id);
      if (toMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityErrorBinding((ConstraintLayout) rootView, buttonTitle, toLoan, toMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
