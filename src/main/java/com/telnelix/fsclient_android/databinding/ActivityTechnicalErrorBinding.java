/*
 * Holds typed references to the six views of the activity_technical_error layout and provides
 * static factories that inflate or bind that layout through ViewDataBinding. Each inflate or bind
 * overload without a component argument fetches DataBindingUtil's default component and delegates
 * to the overload that takes one. That overload passes the layout id to inflateInternal or to the
 * inherited bind lookup. The concrete subclass supplies the view instances through the
 * constructor, so every field is set once and never reassigned.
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

public abstract class ActivityTechnicalErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button repeat;

  @NonNull
  public final Toolbar toolbar2;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding and stores each
   * view; the subclass decides which mapped view goes to which parameter.
   */
  public ActivityTechnicalErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, Button cancel, TextView errorTextView, ImageView imageView2,
      Button repeat, Toolbar toolbar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cancel = cancel;
    this.errorTextView = errorTextView;
    this.imageView2 = imageView2;
    this.repeat = repeat;
    this.toolbar2 = toolbar2;
  }

  @NonNull
  public static ActivityTechnicalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTechnicalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTechnicalErrorBinding>inflateInternal(inflater, R.layout.activity_technical_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTechnicalErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTechnicalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root view comes back detached
    // from any hierarchy.
    return ViewDataBinding.<ActivityTechnicalErrorBinding>inflateInternal(inflater, R.layout.activity_technical_error, null, false, component);
  }

  public static ActivityTechnicalErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTechnicalErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up a binding for this view and layout id; the cast assumes the
    // result was built for this layout.
    return (ActivityTechnicalErrorBinding)bind(component, view, R.layout.activity_technical_error);
  }
}
