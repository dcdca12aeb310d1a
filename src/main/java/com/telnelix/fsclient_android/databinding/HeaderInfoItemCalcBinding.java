/*
 * Declares the data-binding holder for the header_info_item_calc layout, exposing its two SeekBars
 * and a bindable HeaderInfoCalcViewModel that a concrete subclass applies to the views. Every
 * static inflate and bind overload reaches ViewDataBinding with the header_info_item_calc layout
 * id. Overloads without a component use DataBindingUtil's default component.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.calc.HeaderInfoCalcViewModel;

public abstract class HeaderInfoItemCalcBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBakAmount;

  @NonNull
  public final SeekBar seekBakPeriod;

  /**
   * The last model given to setModel, possibly null; getModel returns it as stored.
   */
  @Bindable
  protected HeaderInfoCalcViewModel mModel;

  /**
   * Passes the binding component, the root and the count of observable fields the subclass tracks
   * to the base constructor, then stores the two SeekBars.
   */
  public HeaderInfoItemCalcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBakAmount, SeekBar seekBakPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBakAmount = seekBakAmount;
    this.seekBakPeriod = seekBakPeriod;
  }

  /**
   * Left to the subclass, which decides how a new model reaches the views.
   */
  public abstract void setModel(@Nullable HeaderInfoCalcViewModel model);

  @Nullable
  public HeaderInfoCalcViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static HeaderInfoItemCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderInfoItemCalcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderInfoItemCalcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderInfoItemCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderInfoItemCalcBinding>inflateInternal(inflater, R.layout.header_info_item_calc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderInfoItemCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderInfoItemCalcBinding>inflateInternal(inflater, R.layout.header_info_item_calc, null, false, component);
  }

  @Deprecated
  public static HeaderInfoItemCalcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from header_info_item_calc.
    return (HeaderInfoItemCalcBinding)bind(component, view, R.layout.header_info_item_calc);
  }
}
