/*
 * Holds typed references to the main screen's views from R.layout.activity_main: three bottom
 * navigation bars, an alert-warning area with its button, and a FrameLayout content container. It
 * also holds the bound MainViewModel. Every static factory ends in ViewDataBinding.inflateInternal
 * or bind with that layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Assigning the model is left to the concrete subclass's
 * setModel, while getModel returns whatever it stored.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final BottomNavigationView bottomNavigationKg;

  @NonNull
  public final BottomNavigationView bottomNavigationKz;

  @NonNull
  public final RelativeLayout buttonAlertWarning;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout layoutAlertWarning;

  /**
   * Assigned by the implementing class's setModel; null until then.
   */
  @Bindable
  protected MainViewModel mModel;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, BottomNavigationView bottomNavigationKg,
      BottomNavigationView bottomNavigationKz, RelativeLayout buttonAlertWarning,
      FrameLayout container, ConstraintLayout layoutAlertWarning) {
    // Stores the view references passed in; the fields are final, so a re-inflated layout needs a
    // new binding rather than updated references.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationKg = bottomNavigationKg;
    this.bottomNavigationKz = bottomNavigationKz;
    this.buttonAlertWarning = buttonAlertWarning;
    this.container = container;
    this.layoutAlertWarning = layoutAlertWarning;
  }

  /**
   * Abstract, so storing the model in mModel and any follow-up work belong to the implementing
   * class.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a fresh copy of the layout; with attachToRoot false, root only supplies layout
    // parameters and the caller adds the view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the returned root view is unattached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, then casts
    // the result to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
