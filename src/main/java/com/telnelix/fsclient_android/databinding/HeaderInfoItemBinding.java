/*
 * Declares the data-binding holder for the header_info_item layout: three named views plus a
 * bindable HeaderInfoViewModel that concrete subclasses push into the views. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with the header_info_item
 * layout id. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.loan.HeaderInfoViewModel;

public abstract class HeaderInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loanMessageContainer;

  @NonNull
  public final TextView loanMessageText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the model last passed to setModel and may be null. Subclasses read it both when binding
   * views and when handling clicks.
   */
  @Bindable
  protected HeaderInfoViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; both implementations
   * pass 1, for model.progress.
   */
  public HeaderInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loanMessageContainer, TextView loanMessageText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loanMessageContainer = loanMessageContainer;
    this.loanMessageText = loanMessageText;
    this.progressBar = progressBar;
  }

  /**
   * The implementations store the model, set a dirty bit and request a rebind, so the views change
   * on the next binding pass rather than at once.
   */
  public abstract void setModel(@Nullable HeaderInfoViewModel model);

  @Nullable
  public HeaderInfoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static HeaderInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives attachToRoot as given, so with true the inflated view is added to
    // root.
    return ViewDataBinding.<HeaderInfoItemBinding>inflateInternal(inflater, R.layout.header_info_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached.
    return ViewDataBinding.<HeaderInfoItemBinding>inflateInternal(inflater, R.layout.header_info_item, null, false, component);
  }

  @Deprecated
  public static HeaderInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from header_info_item.
    return (HeaderInfoItemBinding)bind(component, view, R.layout.header_info_item);
  }
}
