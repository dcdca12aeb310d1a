/*
 * Base binding for the document detail fragment layout, holding the bindable DocDetailViewModel
 * and static factories that inflate that layout or bind an already inflated view. All inflate
 * overloads reach inflateInternal with the same layout resource. The ones without a component use
 * DataBindingUtil's default component, and the concrete subclass supplies setViewModel.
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
import com.telnelix.fsclient_android.activities.docDetailFragment.DocDetailViewModel;

public abstract class FragmentDocDetailBinding extends ViewDataBinding {
  @Bindable
  protected DocDetailViewModel mViewModel;

  public FragmentDocDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DocDetailViewModel viewModel);

  @Nullable
  public DocDetailViewModel getViewModel() {
    // Reads the field directly and triggers no rebind.
    return mViewModel;
  }

  @NonNull
  public static FragmentDocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; parent and attach flag are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentDocDetailBinding>inflateInternal(inflater, R.layout.fragment_doc_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocDetailBinding>inflateInternal(inflater, R.layout.fragment_doc_detail, root, attachToRoot, component);
  }

  public static FragmentDocDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDocDetailBinding)bind(component, view, R.layout.fragment_doc_detail);
  }
}
