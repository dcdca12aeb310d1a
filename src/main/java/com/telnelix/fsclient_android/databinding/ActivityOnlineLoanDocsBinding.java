/*
 * Gives typed access to the activity_online_loan_docs layout: it holds the back button and linear
 * layout views and the bound OnlineLoanDocsModel. The static inflate and bind methods all pass
 * that layout id to ViewDataBinding. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). getModel reads the @Bindable field, while setModel is
 * abstract, so the concrete subclass decides how a new model reaches the views.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanDocs.OnlineLoanDocsModel;

public abstract class ActivityOnlineLoanDocsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout linearLayout4;

  @Bindable
  protected OnlineLoanDocsModel mModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks for change callbacks;
   * the concrete subclass passes 1.
   */
  public ActivityOnlineLoanDocsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, LinearLayout linearLayout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.linearLayout4 = linearLayout4;
  }

  public abstract void setModel(@Nullable OnlineLoanDocsModel model);

  @Nullable
  public OnlineLoanDocsModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityOnlineLoanDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths build the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineLoanDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineLoanDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns it cast to this type;
    // attachToRoot controls whether the result is added to root.
    return ViewDataBinding.<ActivityOnlineLoanDocsBinding>inflateInternal(inflater, R.layout.activity_online_loan_docs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineLoanDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned detached from any
    // parent.
    return ViewDataBinding.<ActivityOnlineLoanDocsBinding>inflateInternal(inflater, R.layout.activity_online_loan_docs, null, false, component);
  }

  public static ActivityOnlineLoanDocsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineLoanDocsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated, selecting the binding by the same layout id the
    // inflate methods use.
    return (ActivityOnlineLoanDocsBinding)bind(component, view, R.layout.activity_online_loan_docs);
  }
}
