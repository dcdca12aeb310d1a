/*
 * Abstract base for the qr_notification_item layout's binding. It holds the bound QRCheck in
 * mModel, which subclasses set through setModel. Its static inflate and bind overloads all end in
 * inflateInternal or ViewDataBinding.bind. When no component is given, the default
 * DataBindingComponent is used.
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
import com.telnelix.fsclient_android.entities.QRCheck;

public abstract class QrNotificationItemBinding extends ViewDataBinding {
  @Bindable
  protected QRCheck mModel;

  public QrNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable QRCheck Model);

  @Nullable
  public QRCheck getModel() {
    return mModel;
  }

  @Deprecated
  @NonNull
  public static QrNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept a caller's component; the others pass
    // DataBindingUtil.getDefaultComponent() instead.
    return ViewDataBinding.<QrNotificationItemBinding>inflateInternal(inflater, R.layout.qr_notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static QrNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the view gets no parent layout params.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static QrNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrNotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (QrNotificationItemBinding)bind(component, view, R.layout.qr_notification_item);
  }

  public static QrNotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
