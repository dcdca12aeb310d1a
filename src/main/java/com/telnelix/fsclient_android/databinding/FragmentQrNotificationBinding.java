/*
 * Gives typed access to the fragment_qr_notification layout: its search EditText and a bindable
 * QrNotificationViewModel. The inflate factories build the view tree from the layout and return
 * its binding. bind wraps a view that was already inflated. The overloads without a component fall
 * back to DataBindingUtil's default component. getModel returns the stored model, while setModel
 * is abstract, so the subclass is responsible for recording the change and requesting a rebind
 * that pushes model values into the views.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification.QrNotificationViewModel;

public abstract class FragmentQrNotificationBinding extends ViewDataBinding {
  /**
   * Current model or null; assigned only by the subclass's setModel and read by both its bind pass
   * and its text listener.
   */
  @Bindable
  protected QrNotificationViewModel mModel;

  @NonNull
  public final EditText searchEditText;

  /**
   * searchEditText is the only view exposed here; the local field count tells the base class how
   * many model fields the subclass will observe.
   */
  public FragmentQrNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
  }

  /**
   * Implementations must mark the whole binding dirty for the new model, including null, so every
   * view is refreshed from it.
   */
  public abstract void setModel(@Nullable QrNotificationViewModel model);

  @Nullable
  public QrNotificationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentQrNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_qr_notification under root (attached only if attachToRoot is true) and
    // casts the resolved binding to this type.
    return (FragmentQrNotificationBinding)ViewDataBinding.<FragmentQrNotificationBinding>inflateInternal(inflater, R.layout.fragment_qr_notification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQrNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentQrNotificationBinding)ViewDataBinding.<FragmentQrNotificationBinding>inflateInternal(inflater, R.layout.fragment_qr_notification, null, false, component);
  }

  public static FragmentQrNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view that must already come from fragment_qr_notification.
    return (FragmentQrNotificationBinding)bind(component, view, R.layout.fragment_qr_notification);
  }
}
