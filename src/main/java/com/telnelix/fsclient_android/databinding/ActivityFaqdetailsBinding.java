/*
 * Base binding for the activity_faqdetails layout, holding its back button and title text view
 * plus a Subject model slot. The concrete subclass supplies setModel and the code that writes the
 * model's text into views. Every static inflate and bind overload ends in ViewDataBinding's
 * internal routines with the activity_faqdetails layout id, using the default binding component
 * unless one is given.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.entities.Subject;

public abstract class ActivityFaqdetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView title;

  /**
   * Set by the subclass's setModel and null until then, so getModel may return null.
   */
  @Bindable
  protected Subject mModel;

  public ActivityFaqdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.title = title;
  }

  public abstract void setModel(@Nullable Subject model);

  @Nullable
  public Subject getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityFaqdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaqdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_faqdetails, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFaqdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqdetailsBinding>inflateInternal(inflater, R.layout.activity_faqdetails, parent, attachToParent, component);
  }

  public static ActivityFaqdetailsBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads without a component use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqdetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view's layout is an ActivityFaqdetailsBinding.
    return (ActivityFaqdetailsBinding)bind(component, view, R.layout.activity_faqdetails);
  }
}
