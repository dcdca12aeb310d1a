/*
 * Abstract binding for the fragment_main_notification layout that exposes its TabLayout and
 * ViewPager as final fields and declares no bindable model. The inflate and bind overloads without
 * a component pass DataBindingUtil's default component on to the deprecated ones, which inflate
 * R.layout.fragment_main_notification through inflateInternal or bind a view already inflated from
 * that layout.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnelix.fsclient_android.R;

public abstract class FragmentMainNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass resolves both views from its mapped array and passes them here, so the fields are
   * set before the subclass constructor body runs.
   */
  public FragmentMainNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMainNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root during inflation.
    return ViewDataBinding.<FragmentMainNotificationBinding>inflateInternal(inflater, R.layout.fragment_main_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.<FragmentMainNotificationBinding>inflateInternal(inflater, R.layout.fragment_main_notification, null, false, component);
  }

  public static FragmentMainNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast holds only for a view from
    // fragment_main_notification.
    return (FragmentMainNotificationBinding)bind(component, view, R.layout.fragment_main_notification);
  }
}
