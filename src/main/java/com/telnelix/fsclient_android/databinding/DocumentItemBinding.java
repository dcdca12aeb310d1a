/*
 * Abstract data binding for the document_item layout that holds one Document model; the concrete
 * subclass decides through setModel how the model reaches the views. Every static inflate and bind
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.document_item. The overloads
 * without a component argument only fill in DataBindingUtil's default component.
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
import com.telnelix.fsclient_android.entities.Document;

public abstract class DocumentItemBinding extends ViewDataBinding {
  /**
   * Read by getModel and written by the subclass's setModel; it stays null until a model is set.
   */
  @Bindable
  protected Document mModel;

  public DocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable Document model);

  @Nullable
  public Document getModel() {
    return mModel;
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, passing the process-wide default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates document_item under root, attaching only when attachToRoot is true,
    // and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<DocumentItemBinding>inflateInternal(inflater, R.layout.document_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent and no
    // container layout params.
    return ViewDataBinding.<DocumentItemBinding>inflateInternal(inflater, R.layout.document_item, null, false, component);
  }

  public static DocumentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this layout's binding.
    return (DocumentItemBinding)bind(component, view, R.layout.document_item);
  }
}
