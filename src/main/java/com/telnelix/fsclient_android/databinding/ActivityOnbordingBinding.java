/*
 * Exposes the views of the activity_onbording layout as typed fields and holds an
 * OnboardingViewModel. Static factories either inflate the layout or attach to a view that is
 * already inflated, using DataBindingUtil's default component unless the caller passes one. The
 * concrete subclass supplies setModel and does the work of pushing model values into the views.
 * Callers obtain the binding through a factory first and then set the model. Every factory ends in
 * inflateInternal or bind with R.layout.activity_onbording, so the returned object always matches
 * that layout.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.onboarding.OnboardingViewModel;
import com.rd.PageIndicatorView;

public abstract class ActivityOnbordingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by the subclass's setModel; getModel returns whatever was set last, null
   * included.
   */
  @Bindable
  protected OnboardingViewModel mModel;

  /**
   * The subclass passes these views already cast from its mapped array; _localFieldCount is the
   * number of observable slots it registers.
   */
  public ActivityOnbordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttons, PageIndicatorView pageIndicatorView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable OnboardingViewModel model);

  @Nullable
  public OnboardingViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityOnbordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnbordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnbordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes a caller-supplied DataBindingComponent; the overloads without one forward
    // DataBindingUtil.getDefaultComponent() here.
    return ViewDataBinding.<ActivityOnbordingBinding>inflateInternal(inflater, R.layout.activity_onbording, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOnbordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnbordingBinding>inflateInternal(inflater, R.layout.activity_onbording, null, false, component);
  }

  public static ActivityOnbordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnbordingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_onbording layout.
    return (ActivityOnbordingBinding)bind(component, view, R.layout.activity_onbording);
  }
}
