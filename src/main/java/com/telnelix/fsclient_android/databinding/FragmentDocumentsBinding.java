/*
 * Declares the documents layout binding. It exposes the error and list text views and a bindable
 * DocumentsViewModel, and leaves setModel to a subclass. Every static inflate and bind overload
 * resolves to fragment_documents. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.main.fragments.profile.documents.DocumentsViewModel;

public abstract class FragmentDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView docListText;

  @NonNull
  public final TextView errorText;

  /**
   * Written by the subclass's setModel and returned by getModel. It stays null until a model is
   * set.
   */
  @Bindable
  protected DocumentsViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The two text views
   * are handed in by the subclass after it maps the layout.
   */
  public FragmentDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView docListText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docListText = docListText;
    this.errorText = errorText;
  }

  @Nullable
  public DocumentsViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable DocumentsViewModel model);

  /**
   * When attachToRoot is false, root still supplies layout parameters for the inflated tree.
   */
  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, the same as passing a null root and false.
   */
  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated. The layout id is fixed, so the view must come from
   * fragment_documents.
   */
  public static FragmentDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDocumentsBinding)bind(component, view, R.layout.fragment_documents);
  }
}
