/*
 * Binds dialog_info, a FrameLayout root with seven required children. They are two TextViews found
 * as doneBtn and secondBtn, an ImageView iconView, a TextView textView, and an offer group of a
 * LinearLayout, a CheckBox and a TextView. Both inflate overloads inflate the layout detached and
 * then call bind. bind resolves every child by id and throws, naming the first missing one, so
 * each field is non-null once the binding exists.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CheckBox offerCheckBox;

  @NonNull
  public final TextView offerTv;

  @NonNull
  public final LinearLayout offerView;

  @NonNull
  public final TextView secondBtn;

  @NonNull
  public final TextView textView;

  public DialogInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView doneBtn,
      @NonNull ImageView iconView, @NonNull CheckBox offerCheckBox, @NonNull TextView offerTv,
      @NonNull LinearLayout offerView, @NonNull TextView secondBtn, @NonNull TextView textView) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.iconView = iconView;
    this.offerCheckBox = offerCheckBox;
    this.offerTv = offerTv;
    this.offerView = offerView;
    this.secondBtn = secondBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the dialog content is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order below; the first one that comes back null decides which
    // id the exception reports.
    missingId: {
      id = R.id.doneBtn;
      TextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.offerCheckBox;
      // The lookup is typed by its assignment, so a view with this id that is not a CheckBox
      // throws ClassCastException here.
      CheckBox offerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (offerCheckBox == null) {
        break missingId;
      }

      id = R.id.offerTv;
      TextView offerTv = ViewBindings.findChildViewById(rootView, id);
      if (offerTv == null) {
        break missingId;
      }

      id = R.id.offerView;
      // Lookups search all descendants of the root without regard to nesting, so offerCheckBox and
      // offerTv are found whether or not they sit inside offerView.
      LinearLayout offerView = ViewBindings.findChildViewById(rootView, id);
      if (offerView == null) {
        break missingId;
      }

      id = R.id.secondBtn;
      TextView secondBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Four of the arguments are TextViews, so their order must follow the constructor's
      // parameter list, or the fields would silently point at the wrong views.
      return new DialogInfoBinding((FrameLayout) rootView, doneBtn, iconView, offerCheckBox,
          offerTv, offerView, secondBtn, textView);
    }
    // Converts the unresolved id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
