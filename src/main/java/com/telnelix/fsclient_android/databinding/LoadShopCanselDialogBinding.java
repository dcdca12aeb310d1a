/*
 * Binds the load_shop_cansel_dialog layout: a ConstraintLayout root holding two RelativeLayouts,
 * to_loan and to_main. inflate creates the view and passes it to bind. bind looks up each required
 * child in turn and either builds the binding or reports the first id it could not find.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class LoadShopCanselDialogBinding implements ViewBinding {
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout toLoan;

  @NonNull
  public final RelativeLayout toMain;

  public LoadShopCanselDialogBinding(ConstraintLayout root, RelativeLayout toLoan,
      RelativeLayout toMain) {
    this.root = root;
    this.toLoan = toLoan;
    this.toMain = toMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadShopCanselDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadShopCanselDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view manually, so bind gets the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.load_shop_cansel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadShopCanselDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still names the
    // view being searched. If to_loan is found but to_main is not, id is R.id.to_main and the
    // exception message carries that resource's name.
    missingId: {
      id = R.id.to_loan;
      RelativeLayout toLoan = ViewBindings.findChildViewById(rootView, id);
      if (toLoan == null) {
        break missingId;
      }

      id = R.id.to_main;
      RelativeLayout toMain = ViewBindings.findChildViewById(rootView, id);
      if (toMain == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LoadShopCanselDialogBinding((ConstraintLayout) rootView, toLoan, toMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
