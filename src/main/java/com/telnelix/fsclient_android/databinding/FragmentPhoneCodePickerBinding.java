/*
 * Declares the typed binding for fragment_phone_code_picker. It exposes the bottomSheet
 * LinearLayout and holds the PhoneCodePickerViewModel that receives item clicks. All inflate and
 * bind factories route to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_phone_code_picker, and supply DataBindingUtil's default component when the
 * caller gives none. setViewModel is abstract so the subclass can mark itself dirty and schedule a
 * rebind, while getViewModel returns the stored field, which is null until set.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.authentication.phoneCodePicker.PhoneCodePickerViewModel;

public abstract class FragmentPhoneCodePickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @Bindable
  protected PhoneCodePickerViewModel mViewModel;

  public FragmentPhoneCodePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
  }

  public abstract void setViewModel(@Nullable PhoneCodePickerViewModel viewModel);

  @Nullable
  public PhoneCodePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhoneCodePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneCodePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneCodePickerBinding>inflateInternal(inflater, R.layout.fragment_phone_code_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneCodePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneCodePickerBinding>inflateInternal(inflater, R.layout.fragment_phone_code_picker, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentPhoneCodePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneCodePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhoneCodePickerBinding)bind(component, view, R.layout.fragment_phone_code_picker);
  }
}
