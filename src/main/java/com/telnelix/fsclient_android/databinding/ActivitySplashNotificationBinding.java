/*
 * Abstract data-binding base for the splash notification screen, exposing its icon, OK button and
 * two text views as public fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout
 * activity_splash_notification. When no component is given, DataBindingUtil's default component is
 * used.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;

public abstract class ActivitySplashNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final Button okBt;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ActivitySplashNotificationBindingImpl passes 0.
   */
  public ActivitySplashNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, Button okBt, TextView subTitleTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.okBt = okBt;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivitySplashNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so when it is true inflateInternal both inflates
    // the layout and attaches it to root.
    return ViewDataBinding.<ActivitySplashNotificationBinding>inflateInternal(inflater, R.layout.activity_splash_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashNotificationBinding>inflateInternal(inflater, R.layout.activity_splash_notification, null, false, component);
  }

  public static ActivitySplashNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through ViewDataBinding.bind and casts the result to
    // this type.
    return (ActivitySplashNotificationBinding)bind(component, view, R.layout.activity_splash_notification);
  }
}
