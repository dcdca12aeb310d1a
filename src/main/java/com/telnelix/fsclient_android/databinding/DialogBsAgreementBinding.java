/*
 * Abstract data-binding base for dialog_bs_agreement that exposes the layout's CheckBox and has no
 * binding variables. Its static inflate and bind overloads route through ViewDataBinding, using
 * the default component or one passed in. The concrete subclass passes the CheckBox, taken from
 * its mapped views array, into the constructor.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;

@SuppressWarnings("deprecation")
public abstract class DialogBsAgreementBinding extends ViewDataBinding {

  @NonNull
  public static DialogBsAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the non-deprecated overload needs no component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBsAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding registered for R.layout.dialog_bs_agreement.
    return ViewDataBinding.<DialogBsAgreementBinding>inflateInternal(inflater, R.layout.dialog_bs_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBsAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBsAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBsAgreementBinding>inflateInternal(inflater, R.layout.dialog_bs_agreement, null, false, component);
  }

  public static DialogBsAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBsAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_bs_agreement, and the layout id selects the
    // matching binding.
    return (DialogBsAgreementBinding)bind(component, view, R.layout.dialog_bs_agreement);
  }

  @NonNull
  public final CheckBox checkBox;

  /**
   * checkBox is supplied by the subclass rather than looked up here, and _localFieldCount is
   * forwarded to ViewDataBinding unchanged.
   */
  public DialogBsAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }
}
