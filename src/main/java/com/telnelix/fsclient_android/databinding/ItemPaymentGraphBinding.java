/*
 * Declares the binding for the item_payment_graph layout around one bindable OnlineAppDataPayment.
 * It exposes no view fields; the subclass keeps its own view references and renders the model. The
 * inflate and bind factories all resolve through R.layout.item_payment_graph, and the shorter
 * overloads fill in the default binding component.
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
import com.telnelix.fsclient_android.entities.OnlineAppDataPayment;

public abstract class ItemPaymentGraphBinding extends ViewDataBinding {
  /**
   * The model last given to setModel. It is null until then, and getModel returns it as is.
   */
  @Bindable
  protected OnlineAppDataPayment mModel;

  public ItemPaymentGraphBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable OnlineAppDataPayment model);

  @Nullable
  public OnlineAppDataPayment getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPaymentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentGraphBinding>inflateInternal(inflater, R.layout.item_payment_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller adds the root.
    return ViewDataBinding.<ItemPaymentGraphBinding>inflateInternal(inflater, R.layout.item_payment_graph, null, false, component);
  }

  public static ItemPaymentGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_payment_graph.
    return (ItemPaymentGraphBinding)bind(component, view, R.layout.item_payment_graph);
  }
}
