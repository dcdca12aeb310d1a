/*
 * Binding type for the payment_transfer_item layout, holding a PaymentTransferViewModel as its
 * @Bindable model. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and bind attaches to a view that already exists. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). PaymentTransferItemBindingImpl and
 * PaymentTransferItemBindingSw410dpImpl implement setModel and copy the model's product into the
 * views.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.main.fragments.home.paymentAndTransfer.PaymentTransferViewModel;

public abstract class PaymentTransferItemBinding extends ViewDataBinding {
  @NonNull
  public static PaymentTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentTransferItemBinding>inflateInternal(inflater, R.layout.payment_transfer_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PaymentTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentTransferItemBinding>inflateInternal(inflater, R.layout.payment_transfer_item, root, attachToRoot, component);
  }

  public static PaymentTransferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentTransferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calling bind with the layout id builds the binding for a view already inflated from
    // payment_transfer_item.
    return (PaymentTransferItemBinding)bind(component, view, R.layout.payment_transfer_item);
  }

  @Nullable
  public PaymentTransferViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable PaymentTransferViewModel model);

  @Bindable
  protected PaymentTransferViewModel mModel;

  /**
   * PaymentTransferItemBindingImpl passes 0 here because it observes no local fields.
   */
  public PaymentTransferItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
