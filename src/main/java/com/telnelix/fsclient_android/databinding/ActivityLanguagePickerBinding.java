/*
 * Declares the language picker screen's binding type and its single model variable, and leaves
 * setModel to a subclass. Every factory resolves the layout activity_language_picker through
 * ViewDataBinding, which creates the concrete binding. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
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
import com.telnelix.fsclient_android.activities.languagePicker.LanguagePickerViewModel;

public abstract class ActivityLanguagePickerBinding extends ViewDataBinding {
  /**
   * Read by getModel and assigned by the subclass's setModel, which also schedules a rebind.
   */
  @Bindable
  protected LanguagePickerViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * in this package passes 3.
   */
  public ActivityLanguagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable LanguagePickerViewModel model);

  @Nullable
  public LanguagePickerViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLanguagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates with the layout id, so the returned object is whatever binding ViewDataBinding
    // maps to activity_language_picker.
    return ViewDataBinding.<ActivityLanguagePickerBinding>inflateInternal(inflater, R.layout.activity_language_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLanguagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguagePickerBinding>inflateInternal(inflater, R.layout.activity_language_picker, null, false, component);
  }

  @Deprecated
  public static ActivityLanguagePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view belongs to activity_language_picker; ViewDataBinding.bind looks up the
    // binding by that layout id.
    return (ActivityLanguagePickerBinding)bind(component, view, R.layout.activity_language_picker);
  }
}
