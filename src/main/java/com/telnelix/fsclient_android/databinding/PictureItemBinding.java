/*
 * Declares the binding type for the picture_item layout, which exposes no views as fields and only
 * carries a PictureList model. Callers go through the static bind or inflate methods, which
 * resolve that layout and cast the result. Each subclass implements setModel and fills its own
 * private views from the model.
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
import com.telnelix.fsclient_android.entities.PictureList;

public abstract class PictureItemBinding extends ViewDataBinding {
  /**
   * Written by setModel and read during rebinding; getModel returns it, and it is null until set.
   */
  @Bindable
  protected PictureList mModel;

  /**
   * No view fields are passed in, so a subclass keeps its own references to the views it fills.
   */
  public PictureItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable PictureList model);

  @Nullable
  public PictureList getModel() {
    return mModel;
  }

  public static PictureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PictureItemBinding)bind(component, view, R.layout.picture_item);
  }

  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points use the default component; the deprecated overloads take one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PictureItemBinding)inflateInternal(inflater, R.layout.picture_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PictureItemBinding)inflateInternal(inflater, R.layout.picture_item, null, false, component);
  }
}
