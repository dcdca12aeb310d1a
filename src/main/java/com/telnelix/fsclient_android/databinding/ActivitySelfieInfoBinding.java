/*
 * Declares the typed view holder for the activity_selfie_info layout. It stores the eight views it
 * exposes and keeps a SelfieInfoViewModel in mModel. The static inflate and bind methods produce
 * instances for that layout through ViewDataBinding and DataBindingUtil. setModel is abstract and
 * left to a subclass.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.identification.selfieInfo.SelfieInfoViewModel;

public abstract class ActivitySelfieInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allowedIcons;

  @NonNull
  public final TextView allowedTitle;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout forbiddenIcons;

  @NonNull
  public final TextView forbiddenTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setModel runs. getModel returns it as is.
   */
  @Bindable
  protected SelfieInfoViewModel mModel;

  /**
   * The views arrive already located and cast. _localFieldCount is the number of observable slots
   * the subclass uses.
   */
  public ActivitySelfieInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allowedIcons, TextView allowedTitle, ImageView backBtn,
      LinearLayout forbiddenIcons, TextView forbiddenTitle, ImageView logo, Button nextButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowedIcons = allowedIcons;
    this.allowedTitle = allowedTitle;
    this.backBtn = backBtn;
    this.forbiddenIcons = forbiddenIcons;
    this.forbiddenTitle = forbiddenTitle;
    this.logo = logo;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable SelfieInfoViewModel model);

  @Nullable
  public SelfieInfoViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates under root with the default component. root may be null, and attachToRoot decides
   * whether the layout is added to it.
   */
  @NonNull
  public static ActivitySelfieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the default-component overload delegates to. The component may be
   * null.
   */
  @Deprecated
  @NonNull
  public static ActivitySelfieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfieInfoBinding>inflateInternal(inflater, R.layout.activity_selfie_info, root, attachToRoot, component);
  }

  /**
   * Rootless form: the layout is inflated with no parent and is not attached, so the caller must
   * place the root view.
   */
  @NonNull
  public static ActivitySelfieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfieInfoBinding>inflateInternal(inflater, R.layout.activity_selfie_info, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_selfie_info, using the default component.
   */
  public static ActivitySelfieInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfieInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelfieInfoBinding)bind(component, view, R.layout.activity_selfie_info);
  }
}
