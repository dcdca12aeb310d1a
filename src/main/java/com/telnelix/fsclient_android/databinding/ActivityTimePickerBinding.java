/*
 * Binds the activity_time_picker layout, a FrameLayout root with two TextViews, to typed fields
 * using plain view binding with no data variables. Both inflate overloads lead into bind, which
 * looks up each required child by id in order and throws if any is absent.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class ActivityTimePickerBinding implements ViewBinding {
  public final FrameLayout root;

  @NonNull
  public final TextView fromTV;

  @NonNull
  public final TextView toTV;

  public ActivityTimePickerBinding(@NonNull FrameLayout root, @NonNull TextView fromTV,
      @NonNull TextView toTV) {
    this.root = root;
    this.fromTV = fromTV;
    this.toTV = toTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then adds the
    // view itself when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; id keeps the id
    // last tried, so the message names the first missing view.
    missingId: {
      id = R.id.fromTV;
      TextView fromTV = ViewBindings.findChildViewById(rootView, id);
      if (fromTV == null) {
        break missingId;
      }

      id = R.id.toTV;
      TextView toTV = ViewBindings.findChildViewById(rootView, id);
      if (toTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityTimePickerBinding((FrameLayout) rootView, fromTV, toTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
