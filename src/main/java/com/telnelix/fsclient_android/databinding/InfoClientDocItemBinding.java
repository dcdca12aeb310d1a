/*
 * Abstract binding for the info_client_doc_item layout that exposes its otherDocsLayout container
 * and a bindable InfoClientDoc model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter overloads fill in
 * DataBindingUtil's default component. Writing the model is left to the abstract setModel, while
 * this class only holds and returns mModel.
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

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.entities.InfoClientDoc;

public abstract class InfoClientDocItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout otherDocsLayout;

  /**
   * Protected so the concrete subclass can assign it in setModel, and getModel reads it back
   * unchanged.
   */
  @Bindable
  protected InfoClientDoc mModel;

  public InfoClientDocItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout otherDocsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherDocsLayout = otherDocsLayout;
  }

  public abstract void setModel(@Nullable InfoClientDoc model);

  @Nullable
  public InfoClientDoc getModel() {
    return mModel;
  }

  @NonNull
  public static InfoClientDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers without a custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoClientDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates info_client_doc_item and returns its binding object, and attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<InfoClientDocItemBinding>inflateInternal(inflater, R.layout.info_client_doc_item, root, attachToRoot, component);
  }

  @NonNull
  public static InfoClientDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoClientDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached view that has no parent to build its layout
    // params against.
    return ViewDataBinding.<InfoClientDocItemBinding>inflateInternal(inflater, R.layout.info_client_doc_item, null, false, component);
  }

  public static InfoClientDocItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoClientDocItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from info_client_doc_item, since the base bind
    // resolves it by that layout id.
    return (InfoClientDocItemBinding)bind(component, view, R.layout.info_client_doc_item);
  }
}
