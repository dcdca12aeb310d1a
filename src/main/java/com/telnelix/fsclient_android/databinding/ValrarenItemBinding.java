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

/**
 * Data binding for the valraren_item layout, exposing the check box, the otherDocsLayout container
 * and a nullable EDocBlank variable; ValrarenItemBindingImpl fills in the bindings.
 */
public abstract class ValrarenItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout otherDocsLayout;

  @Bindable
  protected EDocBlank mModel;

  /**
   * The two views come from the implementation's binding slots 3 and 2 and are stored without null
   * checks.
   */
  public ValrarenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ValrarenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ValrarenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ValrarenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ValrarenItemBinding>inflateInternal(inflater, R.layout.valraren_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ValrarenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ValrarenItemBinding>inflateInternal(inflater, R.layout.valraren_item, null, false, component);
  }

  public static ValrarenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ValrarenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from the valraren_item layout.
    return (ValrarenItemBinding)bind(component, view, R.layout.valraren_item);
  }
}
