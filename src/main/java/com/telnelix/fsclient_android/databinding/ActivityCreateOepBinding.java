/*
 * Declares the binding type for the activity_create_oep layout: it exposes the back button, pin
 * view and reset-password text, holds the bindable CreateOepViewModel, and offers static inflate
 * and bind factories that build the concrete binding from that layout id.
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
import com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.CreateOepViewModel;

public abstract class ActivityCreateOepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView resetPassword;

  /**
   * Protected so the subclass's setModel can store it; getModel returns the last value set,
   * possibly null.
   */
  @Bindable
  protected CreateOepViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views are
   * stored as final fields.
   */
  public ActivityCreateOepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, PinView pinView, TextView resetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.pinView = pinView;
    this.resetPassword = resetPassword;
  }

  @Nullable
  public CreateOepViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable CreateOepViewModel model);

  @NonNull
  public static ActivityCreateOepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so all four end in
    // the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateOepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateOepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateOepBinding>inflateInternal(inflater, R.layout.activity_create_oep, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateOepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return ViewDataBinding.<ActivityCreateOepBinding>inflateInternal(inflater, R.layout.activity_create_oep, null, false, component);
  }

  public static ActivityCreateOepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateOepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_create_oep.
    return (ActivityCreateOepBinding)bind(component, view, R.layout.activity_create_oep);
  }
}
