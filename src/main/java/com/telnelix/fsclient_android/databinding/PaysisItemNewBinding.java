/*
 * Declares the binding type for the paysis_item_new layout, exposing its root LinearLayout as
 * rootView and holding a PaysisProject model. The static bind and inflate methods resolve that
 * layout and cast the framework's result to this type. A subclass implements setModel and maps the
 * model onto the views.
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
import com.telnelix.fsclient_android.entities.PaysisProject;

public abstract class PaysisItemNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Read back by getModel; it stays null until setModel runs, and the subclass reads it at rebind
   * time rather than when it is set.
   */
  @Bindable
  protected PaysisProject mModel;

  public PaysisItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setModel(@Nullable PaysisProject model);

  @Nullable
  public PaysisProject getModel() {
    return mModel;
  }

  public static PaysisItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaysisItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from paysis_item_new, since that layout id is the one
    // passed here.
    return (PaysisItemNewBinding)bind(component, view, R.layout.paysis_item_new);
  }

  @NonNull
  public static PaysisItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaysisItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaysisItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PaysisItemNewBinding)inflateInternal(inflater, R.layout.paysis_item_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaysisItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return (PaysisItemNewBinding)inflateInternal(inflater, R.layout.paysis_item_new, null, false, component);
  }
}
