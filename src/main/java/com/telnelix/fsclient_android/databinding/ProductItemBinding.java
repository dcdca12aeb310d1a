/*
 * Declares the binding type for the product_item layout, with a ProductViewModel as its model and
 * two ConstraintLayout fields. The static bind and inflate methods resolve that layout, choose the
 * default or a given binding component and cast the framework's result. A concrete subclass
 * implements setModel and maps the model onto the views.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView.ProductViewModel;

public abstract class ProductItemBinding extends ViewDataBinding {
  /**
   * Marked nullable, so callers must check it before use rather than assume the layout provides
   * it.
   */
  @Nullable
  public final ConstraintLayout constraintLayout2;

  @Nullable
  public final ConstraintLayout constraintLayout3;

  /**
   * The last model handed to setModel and what getModel returns; it is null until one is set.
   */
  @Bindable
  protected ProductViewModel mModel;

  public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
  }

  public abstract void setModel(@Nullable ProductViewModel model);

  @Nullable
  public ProductViewModel getModel() {
    return mModel;
  }

  public static ProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductItemBinding)bind(component, view, R.layout.product_item);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProductItemBinding)inflateInternal(inflater, R.layout.product_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, leaving the caller to add the root to a view hierarchy.
    return (ProductItemBinding)inflateInternal(inflater, R.layout.product_item, null, false, component);
  }
}
