/*
 * Holds the views of activity_online_loan_confirmation that other code reaches by name (a back
 * image and two EditTextSpinner fields) and the OnlineLoanConfirmationModel the layout binds to.
 * The inflate and bind overloads end in inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is given.
 * ActivityOnlineLoanConfirmationBindingImpl supplies setModel and does the binding work.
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
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanConfirmation.OnlineLoanConfirmationModel;
import com.telnelix.fsclient_android.widget.EditTextSpinner;

public abstract class ActivityOnlineLoanConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditTextSpinner loanEdText;

  @NonNull
  public final EditTextSpinner periodEdText;

  /**
   * Written by setModel in ActivityOnlineLoanConfirmationBindingImpl, which also marks the binding
   * dirty and requests a rebind.
   */
  @Bindable
  protected OnlineLoanConfirmationModel mModel;

  /**
   * The Impl passes 4 here, one slot for each observable field of the model that it watches.
   */
  public ActivityOnlineLoanConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, EditTextSpinner loanEdText,
      EditTextSpinner periodEdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.loanEdText = loanEdText;
    this.periodEdText = periodEdText;
  }

  public abstract void setModel(@Nullable OnlineLoanConfirmationModel model);

  @Nullable
  public OnlineLoanConfirmationModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityOnlineLoanConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineLoanConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineLoanConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed inflateInternal call returns the binding without a cast; the layout id decides
    // which binding class DataBindingUtil builds.
    return ViewDataBinding.<ActivityOnlineLoanConfirmationBinding>inflateInternal(inflater, R.layout.activity_online_loan_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineLoanConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineLoanConfirmationBinding>inflateInternal(inflater, R.layout.activity_online_loan_confirmation, null, false, component);
  }

  public static ActivityOnlineLoanConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineLoanConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the inherited ViewDataBinding.bind on an existing view; the cast assumes the view came
    // from this layout.
    return (ActivityOnlineLoanConfirmationBinding)bind(component, view, R.layout.activity_online_loan_confirmation);
  }
}
