/*
 * Abstract data binding for activity_info that holds the six views for the concrete subclass to
 * fill. inflate and bind pass the default component and the layout id to ViewDataBinding's
 * helpers, which create the concrete binding. The constructor only stores the view references it
 * is given.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;

/**
 * Binding of activity_info, the generic message screen: background, icon, title, description and
 * its two buttons. It binds no variables.
 */
public abstract class ActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBt;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final Button okBt;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * ActivityInfoBindingImpl passes 0.
   */
  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBt, TextView descriptionTv, ImageView iconIv, Button okBt, LinearLayout rootView,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBt = cancelBt;
    this.descriptionTv = descriptionTv;
    this.iconIv = iconIv;
    this.okBt = okBt;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInfoBinding bind(@NonNull View view) {
    // The binding class is chosen by layout id, so the cast holds only for a view inflated from
    // activity_info.
    return (ActivityInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_info);
  }
}
