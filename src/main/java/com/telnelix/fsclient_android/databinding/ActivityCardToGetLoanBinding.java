/*
 * Abstract data binding for the card-to-get-loan layout, exposing its back button, its toolbar and
 * the bound CardToGetLoanModel. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout's id. Overloads without a component
 * fill in DataBindingUtil's default component, and a concrete subclass must supply setModel.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.onlineLoan.cardToGetLoan.CardToGetLoanModel;

public abstract class ActivityCardToGetLoanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CardToGetLoanModel mModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the two views arrive
   * already looked up.
   */
  public ActivityCardToGetLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable CardToGetLoanModel model);

  @Nullable
  public CardToGetLoanModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCardToGetLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardToGetLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes the parent and attach choice through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardToGetLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardToGetLoanBinding>inflateInternal(inflater, R.layout.activity_card_to_get_loan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardToGetLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityCardToGetLoanBinding>inflateInternal(inflater, R.layout.activity_card_to_get_loan, null, false, component);
  }

  public static ActivityCardToGetLoanBinding bind(@NonNull View view) {
    // Uses the default component, so views inflated through it bind the same way as those from
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardToGetLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_card_to_get_loan, the layout id
    // passed here.
    return (ActivityCardToGetLoanBinding)bind(component, view, R.layout.activity_card_to_get_loan);
  }
}
