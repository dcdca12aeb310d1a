/*
 * Declares the binding for the loan_history_item layout with one bindable LoanHistory and no
 * exposed view fields. The static factories inflate that layout or bind an existing view through
 * the library, and the shorter forms supply the default binding component. The subclass holds the
 * views and applies the model.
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
import com.telnelix.fsclient_android.entities.LoanHistory;

public abstract class LoanHistoryItemBinding extends ViewDataBinding {
  /**
   * The model last set through setModel, read by the subclass when binding; it is null until
   * assigned.
   */
  @Bindable
  protected LoanHistory mModel;

  public LoanHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by storing the model, flagging it dirty and requesting a rebind.
   */
  public abstract void setModel(@Nullable LoanHistory model);

  @Nullable
  public LoanHistory getModel() {
    return mModel;
  }

  @NonNull
  public static LoanHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoanHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoanHistoryItemBinding>inflateInternal(inflater, R.layout.loan_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static LoanHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoanHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root to a parent.
    return ViewDataBinding.<LoanHistoryItemBinding>inflateInternal(inflater, R.layout.loan_history_item, null, false, component);
  }

  public static LoanHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoanHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from loan_history_item.
    return (LoanHistoryItemBinding)bind(component, view, R.layout.loan_history_item);
  }
}
