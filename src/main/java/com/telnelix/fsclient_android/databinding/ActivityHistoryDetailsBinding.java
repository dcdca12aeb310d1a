/*
 * Holds direct references to the views of the history details layout, obtained either by inflating
 * that layout or by binding an already inflated root. bind looks up each required child by id in a
 * fixed order and builds the object only when all ten are found. The first one missing ends the
 * lookup with a NullPointerException naming its resource. The root view is cast to
 * ConstraintLayout, so a layout with another root type fails with ClassCastException.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class ActivityHistoryDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView docs;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView idCheck;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar2;

  public ActivityHistoryDetailsBinding(@NonNull ConstraintLayout root, @NonNull ImageView backBtn,
      @NonNull TextView date, @NonNull TextView docs, @NonNull TextView id,
      @NonNull TextView idCheck, @NonNull TextView name, @NonNull TextView status,
      @NonNull TextView sum, @NonNull TextView titleTv, @NonNull Toolbar toolbar2) {
    this.root = root;
    this.backBtn = backBtn;
    this.date = date;
    this.docs = docs;
    this.id = id;
    this.idCheck = idCheck;
    this.name = name;
    this.status = status;
    this.sum = sum;
    this.titleTv = titleTv;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view itself when asked. A null parent with
    // attachToParent set to true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryDetailsBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it holds the id of the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out of it, which skips the constructor call and
    // lands on the error below.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.docs;
      TextView docs = ViewBindings.findChildViewById(rootView, id);
      if (docs == null) {
        break missingId;
      }

      id = R.id.id;
      // Named id_ because id already names the int that holds the resource id.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.idCheck;
      TextView idCheck = ViewBindings.findChildViewById(rootView, id);
      if (idCheck == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      return new ActivityHistoryDetailsBinding((ConstraintLayout) rootView, backBtn, date, docs, id_,
          idCheck, name, status, sum, titleTv, toolbar2);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
