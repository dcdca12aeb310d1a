/*
 * Declares the binding type for one saved card row of the saved_cards_item layout, exposing its
 * radio button and the SavedCard it shows. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.saved_cards_item, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 * SavedCardsItemBindingImpl implements setModel, which stores the card and schedules the row's
 * views to be refreshed.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.entities.SavedCard;

public abstract class SavedCardsItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton checkBox;

  /**
   * Protected so the implementing class can assign it in setModel; getModel only returns it and
   * triggers no binding.
   */
  @Bindable
  protected SavedCard mModel;

  public SavedCardsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setModel(@Nullable SavedCard model);

  @Nullable
  public SavedCard getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters and the row stays detached.
   */
  @NonNull
  public static SavedCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavedCardsItemBinding>inflateInternal(inflater, R.layout.saved_cards_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned row is not attached anywhere and the caller must add
   * it.
   */
  @NonNull
  public static SavedCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SavedCardsItemBinding>inflateInternal(inflater, R.layout.saved_cards_item, null, false, component);
  }

  public static SavedCardsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedCardsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class can produce the binding for that layout; the view
    // must come from saved_cards_item for the cast to hold.
    return (SavedCardsItemBinding)bind(component, view, R.layout.saved_cards_item);
  }
}
