/*
 * Abstract data binding for the activity_unauth_main layout, exposing the FrameLayout container
 * and a bindable UnAuthMainViewModel variable called model. Static inflate and bind overloads
 * supply DataBindingUtil's default component where none is passed. They then call inflateInternal
 * or the inherited bind with the layout id. Reads go through getModel here. Writes go through the
 * abstract setModel, whose implementation stores the value, marks the binding dirty and requests a
 * rebind.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.unauthMain.UnAuthMainViewModel;

public abstract class ActivityUnauthMainBinding extends ViewDataBinding {

  /**
   * Returns whatever setModel last stored, or null before the first call.
   */
  @Nullable
  public UnAuthMainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityUnauthMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnauthMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnauthMainBinding>inflateInternal(inflater, R.layout.activity_unauth_main, root, attachToRoot, component);
  }


  @NonNull
  public static ActivityUnauthMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @Bindable @Nullable
  protected UnAuthMainViewModel mModel;


  @NonNull
  public final FrameLayout container;

  @NonNull
  @Deprecated
  public static ActivityUnauthMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the root comes back detached.
    return ViewDataBinding.<ActivityUnauthMainBinding>inflateInternal(inflater,
            R.layout.activity_unauth_main, null, false, component);
  }


  public static ActivityUnauthMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnauthMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUnauthMainBinding)bind(component, view, R.layout.activity_unauth_main);
  }


  /**
   * Implementations must also schedule a rebind so the views pick up the new model.
   */
  public abstract void setModel(@Nullable UnAuthMainViewModel model);


  /**
   * The container is handed in by the subclass from its mapped view slot.
   */
  public ActivityUnauthMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

}
