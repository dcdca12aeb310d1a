/*
 * Base binding for the card type picker fragment layout: it holds the bindable
 * CardTypePickerViewModel and offers static factories that inflate the layout or attach to an
 * already inflated view. Every inflate overload ends in inflateInternal with the same layout
 * resource, and bind goes through ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil's default component, and setting the view model is left to the concrete
 * subclass.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.cardTypePicker.CardTypePickerViewModel;

public abstract class FragmentCardTypePickerBinding extends ViewDataBinding {
  @Bindable
  protected CardTypePickerViewModel mViewModel;

  public FragmentCardTypePickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CardTypePickerViewModel viewModel);

  @Nullable
  public CardTypePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes parent and attach flag through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardTypePickerBinding>inflateInternal(inflater, R.layout.fragment_card_type_picker, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCardTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardTypePickerBinding>inflateInternal(inflater, R.layout.fragment_card_type_picker, root, attachToRoot, component);
  }

  public static FragmentCardTypePickerBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardTypePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardTypePickerBinding)bind(component, view, R.layout.fragment_card_type_picker);
  }
}
