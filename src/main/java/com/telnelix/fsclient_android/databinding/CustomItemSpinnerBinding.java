/*
 * Binds custom_item_spinner, whose entire layout is a single TextView, so the binding holds only
 * that root. The inflate overloads inflate it detached, add it to parent if asked, and hand it to
 * bind, which rejects null and casts the root.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnelix.fsclient_android.R;

public final class CustomItemSpinnerBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public CustomItemSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_item_spinner, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemSpinnerBinding bind(@NonNull View rootView) {
    // An explicit null check is needed here because there are no child lookups that would
    // otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any view type other than TextView.
    return new CustomItemSpinnerBinding((TextView) rootView);
  }
}
