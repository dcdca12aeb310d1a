/*
 * Declares the binding type for the payment-graph layout: it holds the back button view and the
 * @Bindable adapter that a concrete subclass must push into the views through setAdapter. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_payment_graph,
 * and the overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * bind wraps an already inflated view of that layout in the same binding type.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.onlineLoan.paymentGraph.recyclerView.PaymentGraphRVAdapter;

public abstract class ActivityPaymentGraphBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @Bindable
  protected PaymentGraphRVAdapter mAdapter;

  /**
   * Subclasses pass the back button found in the inflated layout and the number of observable
   * slots they use.
   */
  public ActivityPaymentGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
  }

  @Nullable
  public PaymentGraphRVAdapter getAdapter() {
    // Returns the last adapter given to setAdapter, or null before one is set.
    return mAdapter;
  }

  /**
   * Implementations store the adapter and schedule a rebind so the list view picks it up.
   */
  public abstract void setAdapter(@Nullable PaymentGraphRVAdapter adapter);

  @NonNull
  public static ActivityPaymentGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, root must be the parent the inflated layout is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentGraphBinding>inflateInternal(inflater, R.layout.activity_payment_graph, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentGraphBinding>inflateInternal(inflater, R.layout.activity_payment_graph, root, attachToRoot, component);
  }

  /**
   * The cast in the two-argument overload requires the view to be the root of the
   * activity_payment_graph layout.
   */
  public static ActivityPaymentGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentGraphBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentGraphBinding)bind(component, view, R.layout.activity_payment_graph);
  }
}
