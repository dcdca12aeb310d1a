/*
 * Abstract data binding for the edocs_item layout that carries an EDoc model and exposes the
 * content and header LinearLayouts, whose visibility the concrete class switches. Every static
 * inflate and bind ends in ViewDataBinding's inflateInternal or bind with R.layout.edocs_item. The
 * overloads without a component argument use DataBindingUtil's default one.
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
import com.telnelix.fsclient_android.entities.EDoc;

public abstract class EdocsItemBinding extends ViewDataBinding {
  /**
   * content is the section the subclass hides for a collapsed status-2 document; header follows
   * the model's showTitle.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout header;

  /**
   * Null until setModel runs; the subclass reads it on each binding pass.
   */
  @Bindable
  protected EDoc mModel;

  public EdocsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, LinearLayout header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.header = header;
  }

  public abstract void setModel(@Nullable EDoc model);

  @Nullable
  public EDoc getModel() {
    return mModel;
  }

  @NonNull
  public static EdocsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdocsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdocsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdocsItemBinding>inflateInternal(inflater, R.layout.edocs_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EdocsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent.
    return ViewDataBinding.<EdocsItemBinding>inflateInternal(inflater, R.layout.edocs_item, null, false, component);
  }

  public static EdocsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdocsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this layout's binding.
    return (EdocsItemBinding)bind(component, view, R.layout.edocs_item);
  }
}
