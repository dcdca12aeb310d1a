/*
 * Abstract data-binding base for the identification success screen, exposing its back button,
 * image, text, home button and toolbar as public fields. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout activity_success_ident. When
 * no component is given, DataBindingUtil's default component is used.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;

public abstract class ActivitySuccessIdentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView text;

  @NonNull
  public final Button toHomeBtn;

  @NonNull
  public final Toolbar toolbar2;

  /**
   * _localFieldCount is how many observables the subclass registers;
   * ActivitySuccessIdentBindingImpl passes 0.
   */
  public ActivitySuccessIdentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView imageView2, TextView text, Button toHomeBtn, Toolbar toolbar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.imageView2 = imageView2;
    this.text = text;
    this.toHomeBtn = toHomeBtn;
    this.toolbar2 = toolbar2;
  }

  @NonNull
  public static ActivitySuccessIdentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySuccessIdentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessIdentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so when it is true inflateInternal both inflates
    // the layout and attaches it to root.
    return ViewDataBinding.<ActivitySuccessIdentBinding>inflateInternal(inflater, R.layout.activity_success_ident, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessIdentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuccessIdentBinding>inflateInternal(inflater, R.layout.activity_success_ident, null, false, component);
  }

  public static ActivitySuccessIdentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuccessIdentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through ViewDataBinding.bind and casts the result to
    // this type.
    return (ActivitySuccessIdentBinding)bind(component, view, R.layout.activity_success_ident);
  }
}
