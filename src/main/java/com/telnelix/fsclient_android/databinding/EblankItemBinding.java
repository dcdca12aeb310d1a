/*
 * Abstract data binding for the eblank_item layout that carries an EDocBlank model and direct
 * references to the checkBox and otherDocsLayout views, which the concrete class pulls from the
 * mapped view array. Every static inflate and bind ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.eblank_item. The shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.entities.EDocBlank;

public abstract class EblankItemBinding extends ViewDataBinding {
  /**
   * Final view references, assigned once from the constructor arguments that the subclass takes
   * from its bindings array.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout otherDocsLayout;

  /**
   * Holds the last model given to setModel and is returned by getModel; it is null until a model
   * is set.
   */
  @Bindable
  protected EDocBlank mModel;

  public EblankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout otherDocsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.otherDocsLayout = otherDocsLayout;
  }

  public abstract void setModel(@Nullable EDocBlank model);

  @Nullable
  public EDocBlank getModel() {
    return mModel;
  }

  @NonNull
  public static EblankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EblankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EblankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EblankItemBinding>inflateInternal(inflater, R.layout.eblank_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EblankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent.
    return ViewDataBinding.<EblankItemBinding>inflateInternal(inflater, R.layout.eblank_item, null, false, component);
  }

  public static EblankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EblankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this layout's binding.
    return (EblankItemBinding)bind(component, view, R.layout.eblank_item);
  }
}
