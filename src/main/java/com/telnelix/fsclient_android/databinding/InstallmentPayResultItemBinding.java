/*
 * View binding for installment_pay_result_item, whose only referenced view is its RelativeLayout
 * root. inflate creates the view detached and optionally adds it to the parent, and bind wraps the
 * root without any child lookups.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnelix.fsclient_android.R;

public final class InstallmentPayResultItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public InstallmentPayResultItemBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentPayResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallmentPayResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.installment_pay_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallmentPayResultItemBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only check is on the root itself, which throws with the
    // message rootView when it is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the layout's root is not a RelativeLayout.
    return new InstallmentPayResultItemBinding((RelativeLayout) rootView);
  }
}
