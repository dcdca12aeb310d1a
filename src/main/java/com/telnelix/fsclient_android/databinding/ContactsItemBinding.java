/*
 * Abstract data-binding base for the contacts_item layout that carries one nullable FeedBackModel
 * variable. Its static inflate and bind overloads resolve the concrete binding through
 * ViewDataBinding and DataBindingUtil. They use the default DataBindingComponent unless a
 * component is passed in. The subclass implements setModel and writes the model's fields into the
 * row's views.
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
import com.telnelix.fsclient_android.activities.feedBack.FeedBackModel;

@SuppressWarnings("deprecation")
public abstract class ContactsItemBinding extends ViewDataBinding {

  @NonNull
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers who have none can use the non-deprecated
    // signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding registered for R.layout.contacts_item, and the type
    // argument only fixes the return type.
    return ViewDataBinding.<ContactsItemBinding>inflateInternal(inflater, R.layout.contacts_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactsItemBinding>inflateInternal(inflater, R.layout.contacts_item, null, false, component);
  }

  public static ContactsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from contacts_item, and the layout id is passed so
    // the matching binding is chosen.
    return (ContactsItemBinding)bind(component, view, R.layout.contacts_item);
  }

  @Nullable
  public FeedBackModel getModel() {
    // Returns whatever setModel last stored; it is null until a model is set.
    return mModel;
  }

  public abstract void setModel(@Nullable FeedBackModel model);

  public ContactsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected FeedBackModel mModel;
}
