/*
 * Declares the binding for activity_my_cards: a back button view and a bindable MyCardsViewModel
 * slot. getModel reads the stored model, while setModel is left to the concrete subclass. The
 * inflate and bind overloads mirror each other. Those without a component fill in
 * DataBindingUtil's default one and delegate to the deprecated ones, which pass the layout id to
 * ViewDataBinding.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.myCards.MyCardsViewModel;

public abstract class ActivityMyCardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * Null until a model is set; getModel returns it as is.
   */
  @Bindable
  protected MyCardsViewModel mModel;

  public ActivityMyCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
  }

  @Nullable
  public MyCardsViewModel getModel() {
    return mModel;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and applied to the views.
   */
  public abstract void setModel(@Nullable MyCardsViewModel model);

  @NonNull
  public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityMyCardsBinding>inflateInternal(inflater, R.layout.activity_my_cards, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCardsBinding>inflateInternal(inflater, R.layout.activity_my_cards, null, false, component);
  }

  public static ActivityMyCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_my_cards layout for the cast to hold.
    return (ActivityMyCardsBinding)bind(component, view, R.layout.activity_my_cards);
  }
}
