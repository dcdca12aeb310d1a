/*
 * Abstract data binding for the faq_item layout that exposes a Button field named rootView and
 * holds a bindable Subject model, with setModel left to a subclass. Every static inflate and bind
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.faq_item. The shorter overloads
 * supply DataBindingUtil's default component.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.entities.Subject;

public abstract class FaqItemBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from its Button argument, separately from the _root
   * passed to the base class.
   */
  @NonNull
  public final Button rootView;

  /**
   * Returned by getModel and null until the subclass's setModel stores a Subject.
   */
  @Bindable
  protected Subject mModel;

  public FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setModel(@Nullable Subject model);

  @Nullable
  public Subject getModel() {
    return mModel;
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqItemBinding>inflateInternal(inflater, R.layout.faq_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent.
    return ViewDataBinding.<FaqItemBinding>inflateInternal(inflater, R.layout.faq_item, null, false, component);
  }

  public static FaqItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this layout's binding.
    return (FaqItemBinding)bind(component, view, R.layout.faq_item);
  }
}
