/*
 * Declares the binding type for the paysis_item layout: one radio button exposed as checkBox, plus
 * a PaysisProject model that a subclass pushes into the views. Callers get an instance through the
 * static bind or inflate factories. These factories resolve the layout resource and cast the
 * framework's result, and the concrete subclass supplies setModel.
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
import com.telnelix.fsclient_android.entities.PaysisProject;

public abstract class PaysisItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton checkBox;

  /**
   * Holds the last model passed to setModel; getModel returns it as is, and it is null until a
   * model is set.
   */
  @Bindable
  protected PaysisProject mModel;

  public PaysisItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setModel(@Nullable PaysisProject model);

  @Nullable
  public PaysisProject getModel() {
    return mModel;
  }

  /**
   * Wraps a view that is already inflated and uses the default binding component; the deprecated
   * overload takes a component explicitly.
   */
  public static PaysisItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaysisItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaysisItemBinding)bind(component, view, R.layout.paysis_item);
  }

  @NonNull
  public static PaysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PaysisItemBinding)inflateInternal(inflater, R.layout.paysis_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return (PaysisItemBinding)inflateInternal(inflater, R.layout.paysis_item, null, false, component);
  }
}
