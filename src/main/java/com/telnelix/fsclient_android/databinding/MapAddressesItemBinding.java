/*
 * Declares the binding for a map_addresses_item row: an Office model held in mModel and read by
 * getModel, plus static factories. Every factory ends in the base class's inflateInternal or bind
 * with this layout's ID. The overloads without a component pass DataBindingUtil's default
 * component.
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
import com.telnelix.fsclient_android.entities.Office;

public abstract class MapAddressesItemBinding extends ViewDataBinding {

    /**
     * Implemented by MapAddressesItemBindingImpl, which stores the value in mModel and schedules a
     * rebind.
     */
    public abstract void setModel(@Nullable Office model);
    @Nullable
    public Office getModel() { return mModel; }

  @Bindable
  protected Office mModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  public MapAddressesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static MapAddressesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapAddressesItemBinding>inflateInternal(inflater, R.layout.map_addresses_item, root, attachToRoot, component);
  }

  @Deprecated
  public static MapAddressesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapAddressesItemBinding>inflateInternal(inflater, R.layout.map_addresses_item, null, false, component);
  }

  public static MapAddressesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapAddressesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from map_addresses_item, the layout ID passed here.
    return (MapAddressesItemBinding)bind(component, view, R.layout.map_addresses_item);
  }

  @NonNull
  public static MapAddressesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapAddressesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
