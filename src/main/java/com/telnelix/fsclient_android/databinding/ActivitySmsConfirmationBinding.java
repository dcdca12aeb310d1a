/*
 * Declares the SMS confirmation screen's binding type: it holds the back button, PIN entry view
 * and two text views from the activity_sms_confirmation layout, plus the SmsConfirmationViewModel
 * variable, whose setter a subclass supplies. The static inflate and bind methods without a
 * component pass DataBindingUtil's default component to the overloads that take one, and those
 * inflate or bind the layout by its resource id.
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

import com.chaos.view.PinView;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.smsConfirmation.SmsConfirmationViewModel;

public abstract class ActivitySmsConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final PinView firstPinView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected SmsConfirmationViewModel mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass can register.
   */
  public ActivitySmsConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, PinView firstPinView, TextView subtitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.firstPinView = firstPinView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setModel(@Nullable SmsConfirmationViewModel model);

  @Nullable
  public SmsConfirmationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySmsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySmsConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySmsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding as this type; component may be
    // null.
    return ViewDataBinding.<ActivitySmsConfirmationBinding>inflateInternal(inflater, R.layout.activity_sms_confirmation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySmsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsConfirmationBinding>inflateInternal(inflater, R.layout.activity_sms_confirmation, null, false, component);
  }

  @Deprecated
  public static ActivitySmsConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_sms_confirmation.
    return (ActivitySmsConfirmationBinding)bind(component, view, R.layout.activity_sms_confirmation);
  }
}
