/*
 * Base binding for the activity_faq layout: it holds the back button view and the FAQViewModel
 * slot, while the concrete subclass supplies setModel and the rebinding logic. Every static
 * inflate and bind overload resolves to ViewDataBinding's internal routines with the activity_faq
 * layout id. Each uses the default binding component unless one is passed in.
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
import com.telnelix.fsclient_android.activities.faq.FAQViewModel;

public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * Written only by the subclass's setModel and null until a model is set, so getModel can return
   * null.
   */
  @Bindable
  protected FAQViewModel mModel;

  public ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
  }

  public abstract void setModel(@Nullable FAQViewModel model);

  @Nullable
  public FAQViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false keep the inflated view detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, parent, attachToParent, component);
  }

  public static ActivityFaqBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_faq, using the same default component
    // as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout is an ActivityFaqBinding.
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
