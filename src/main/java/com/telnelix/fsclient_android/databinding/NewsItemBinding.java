/*
 * Declares the binding for a news_item row: a News model in mModel, the newsItemClick button, and
 * static factories. Each factory ends in the base class's inflateInternal or bind with the
 * news_item layout ID. The shorter overloads pass DataBindingUtil's default component.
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
import com.telnelix.fsclient_android.entities.News;

public abstract class NewsItemBinding extends ViewDataBinding {

    /**
     * Implemented by NewsItemBindingImpl, which stores the value and schedules a rebind.
     */
    public abstract void setModel(@Nullable com.telnelix.fsclient_android.entities.News model);
    @Nullable
    public com.telnelix.fsclient_android.entities.News getModel() { return mModel; }

  @Bindable
  protected News mModel;

  /**
   * Passed in by the subclass, which locates it by the ID news_item_click; executeBindings never
   * writes to it.
   */
  @NonNull
  public final Button newsItemClick;

  public NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button newsItemClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsItemClick = newsItemClick;
  }

  @Deprecated
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item, root, attachToRoot, component);
  }

  @Deprecated
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item, null, false, component);
  }

  /**
   * Uses the default component set through DataBindingUtil.
   */
  public static NewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from news_item.
    return (NewsItemBinding)bind(component, view, R.layout.news_item);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
