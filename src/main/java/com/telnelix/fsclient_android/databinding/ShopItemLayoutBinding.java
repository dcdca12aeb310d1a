/*
 * Gives typed access to the views of one shop entry in shop_item_layout: its name, address, phone
 * and time text views and its root LinearLayout. inflate builds the layout and hands it to bind,
 * which looks up each child by id and stops with a NullPointerException naming the first id it
 * cannot find. The root doubles as layoutMain, so both fields refer to the same view.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class ShopItemLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView time;

  /**
   * Same object as layoutMain; getRoot returns it.
   */
  public final LinearLayout rootView;

  public ShopItemLayoutBinding(LinearLayout rootView, TextView address, LinearLayout layoutMain,
      TextView name, TextView phone, TextView time) {
    this.rootView = rootView;
    this.address = address;
    this.layoutMain = layoutMain;
    this.name = name;
    this.phone = phone;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand afterwards, so the root view rather than
    // the parent is returned; attachToParent true needs a non-null parent, since parent.addView is
    // called directly.
    View root = inflater.inflate(R.layout.shop_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the missing view.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // layoutMain is not looked up by id; the root itself is cast and used.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ShopItemLayoutBinding((LinearLayout) rootView, address, layoutMain, name, phone,
          time);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
