/*
 * Declares the e-documents layout binding. It holds a bindable EDocsViewModel with no exposed
 * views and leaves setModel to a subclass. Every static inflate and bind overload resolves to
 * fragment_edocs, and overloads without a component argument use DataBindingUtil's default
 * component.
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
import com.telnelix.fsclient_android.activities.main.fragments.edocs.EDocsViewModel;

public abstract class FragmentEdocsBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setModel and returned by getModel. It is null until a model is set.
   */
  @Bindable
  protected EDocsViewModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   */
  public FragmentEdocsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public EDocsViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable EDocsViewModel model);

  /**
   * root supplies layout parameters even when attachToRoot is false.
   */
  @NonNull
  public static FragmentEdocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEdocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEdocsBinding>inflateInternal(inflater, R.layout.fragment_edocs, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentEdocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEdocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEdocsBinding>inflateInternal(inflater, R.layout.fragment_edocs, null, false, component);
  }

  /**
   * Wraps an existing view tree. The fixed layout id means it must come from fragment_edocs.
   */
  public static FragmentEdocsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEdocsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEdocsBinding)bind(component, view, R.layout.fragment_edocs);
  }
}
