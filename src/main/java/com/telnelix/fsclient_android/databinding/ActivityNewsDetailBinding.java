/*
 * Declares the news-detail binding's model variable and the static entry points that inflate or
 * bind activity_news_detail. The concrete subclass is chosen by the data binding library from the
 * layout id, and it puts the model's data into the views once setModel is called. getModel returns
 * whatever was last set, which may be null.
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
import com.telnelix.fsclient_android.activities.newsDetail.NewsDetailViewModel;

public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
  @Bindable
  protected NewsDetailViewModel mModel;

  /**
   * The count of watched fields comes from the subclass, which passes 0.
   */
  public ActivityNewsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation has to store the model and schedule a rebind for the change to reach the
   * views.
   */
  public abstract void setModel(@Nullable NewsDetailViewModel model);

  @Nullable
  public NewsDetailViewModel getModel() {
    // Returns null until setModel has been called with a model.
    return mModel;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is not attached to any parent here.
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root must be non-null when attachToRoot is true, because the inflated view is added to it.
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivityNewsDetailBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from activity_news_detail.
    return (ActivityNewsDetailBinding)bind(bindingComponent, view, R.layout.activity_news_detail);
  }
}
