/*
 * Declares the binding for a notification_item row, whose model is a NotificationHolderViewModel
 * kept in mModel. It exposes no view fields; the subclass holds the text views and the two buttons
 * whose clicks it forwards to the model. Every static factory ends in the base class's
 * inflateInternal or bind with the notification_item layout ID. The overloads without a component
 * use DataBindingUtil's default one.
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
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.recyclerView.NotificationHolderViewModel;

public abstract class NotificationItemBinding extends ViewDataBinding {

    /**
     * Implemented by NotificationItemBindingImpl, which stores the model, so button clicks later
     * call into whichever model is current.
     */
    public abstract void setModel(@Nullable com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.recyclerView.NotificationHolderViewModel model);
    @Nullable
    public com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.recyclerView.NotificationHolderViewModel getModel() { return mModel; }

  @Bindable
  protected NotificationHolderViewModel mModel;

  /**
   * No view references are passed up, unlike the bindings here whose layouts have views with IDs.
   */
  public NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, root, attachToRoot, component);
  }

  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, null, false, component);
  }

  public static NotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from notification_item.
    return (NotificationItemBinding)bind(component, view, R.layout.notification_item);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
