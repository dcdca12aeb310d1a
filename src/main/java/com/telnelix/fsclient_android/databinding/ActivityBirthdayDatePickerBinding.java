/*
 * Abstract data binding for the birthday date picker layout, exposing the back button and the
 * bound BirthdayDatePickerViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout's id. The overloads without a component
 * fill in DataBindingUtil's default component. ActivityBirthdayDatePickerBindingImpl supplies
 * setModel.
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
import com.telnelix.fsclient_android.activities.authentication.birthdayDatePicker.BirthdayDatePickerViewModel;

public abstract class ActivityBirthdayDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @Bindable
  protected BirthdayDatePickerViewModel mModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * ActivityBirthdayDatePickerBindingImpl passes 5.
   */
  public ActivityBirthdayDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }

  public abstract void setModel(@Nullable BirthdayDatePickerViewModel model);

  @Nullable
  public BirthdayDatePickerViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityBirthdayDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBirthdayDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBirthdayDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBirthdayDatePickerBinding>inflateInternal(inflater, R.layout.activity_birthday_date_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBirthdayDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityBirthdayDatePickerBinding>inflateInternal(inflater, R.layout.activity_birthday_date_picker, null, false, component);
  }

  public static ActivityBirthdayDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBirthdayDatePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_birthday_date_picker, the
    // layout id passed here.
    return (ActivityBirthdayDatePickerBinding)bind(component, view, R.layout.activity_birthday_date_picker);
  }
}
