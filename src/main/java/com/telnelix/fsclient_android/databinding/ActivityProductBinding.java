/*
 * Declares the binding type for the product layout, holding the @Bindable ProductViewModel that a
 * concrete subclass pushes into the views through setModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_product, and the overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). bind wraps an already inflated
 * view of that layout in the same binding type.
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
import com.telnelix.fsclient_android.activities.product.ProductViewModel;

public abstract class ActivityProductBinding extends ViewDataBinding {

  @Bindable
  protected ProductViewModel mModel;

  /**
   * The local field count is how many observable slots the concrete binding registers.
   */
  public ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ProductViewModel getModel() {
    // Returns the last model given to setModel, or null before one is set.
    return mModel;
  }

  /**
   * Implementations store the model and schedule a rebind of every view that reads it.
   */
  public abstract void setModel(@Nullable ProductViewModel Model);

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, root must be the parent the inflated layout is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, component);
  }

  public static ActivityProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of the activity_product layout.
    return (ActivityProductBinding)bind(component, view, R.layout.activity_product);
  }
}
