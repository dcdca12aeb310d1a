/*
 * View binding for the fragment_information_for_clients layout, whose root is a FrameLayout
 * holding a RecyclerView with id listView. inflate inflates without attaching, adds the root to
 * the parent itself when attachToParent is true, and then calls bind, which looks up the list and
 * builds the binding.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class FragmentInformationForClientsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView listView;

  public FragmentInformationForClientsBinding(@NonNull FrameLayout root,
      @NonNull RecyclerView listView) {
    this.root = root;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentInformationForClientsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationForClientsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned view the layout root;
    // with attach true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_information_for_clients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationForClientsBinding bind(@NonNull View rootView) {
    RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
    // A root without a listView child fails here with a NullPointerException naming the missing
    // id, rather than producing a binding with a null list.
    if (listView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.listView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes that the layout's root is a FrameLayout.
    return new FragmentInformationForClientsBinding((FrameLayout) rootView, listView);
  }
}
