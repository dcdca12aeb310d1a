/*
 * Wraps the inflated activity_electro_docs layout, whose root must be a FrameLayout, and exposes
 * its back_btn_test image view. Both inflate overloads inflate the layout and pass the new view to
 * bind, which looks up the child and either builds the holder or throws.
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

import com.telnelix.fsclient_android.R;

public final class ActivityElectroDocsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backBtnTest;

  public ActivityElectroDocsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backBtnTest) {
    this.rootView = rootView;
    this.backBtnTest = backBtnTest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectroDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectroDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind needs. Because the view is attached afterwards, parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_electro_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectroDocsBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block while id still holds the failed lookup, so the
    // exception below names that exact resource.
    missingId: {
      id = R.id.back_btn_test;
      ImageView backBtnTest = ViewBindings.findChildViewById(rootView, id);
      if (backBtnTest == null) {
        break missingId;
      }

      return new ActivityElectroDocsBinding((FrameLayout) rootView, backBtnTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
