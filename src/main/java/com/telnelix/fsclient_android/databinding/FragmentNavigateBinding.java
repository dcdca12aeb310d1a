/*
 * View binding for the fragment_navigate layout, whose root is a FrameLayout with no child views
 * referenced. inflate inflates without attaching, adds the root to the parent when asked, and
 * hands it to bind, which wraps the root in a new binding.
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

public final class FragmentNavigateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public FragmentNavigateBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNavigateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which bind then casts
    // to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_navigate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the view comes from fragment_navigate, whose root is a FrameLayout.
    return new FragmentNavigateBinding((FrameLayout) rootView);
  }
}
