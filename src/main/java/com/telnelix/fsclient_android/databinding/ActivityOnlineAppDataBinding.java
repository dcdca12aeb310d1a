/*
 * Exposes the named views of the activity_online_app_data layout as typed fields and holds an
 * OnlineAppDataModel for the subclass to bind. Static inflate and bind factories create the
 * binding or attach it to an existing view. The plain factories forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take a component. Callers obtain the
 * binding this way and then call setModel, whose work is done in the subclass.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.onlineLoan.onlineAppData.OnlineAppDataModel;

public abstract class ActivityOnlineAppDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView elcartNumber;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView loanEdText;

  @NonNull
  public final TextView periodEdText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setModel and returned unchanged by getModel, null included.
   */
  @Bindable
  protected OnlineAppDataModel mModel;

  /**
   * The subclass passes these views already cast from its mapped array, and passes 3 as
   * _localFieldCount, one slot for each observable it watches.
   */
  public ActivityOnlineAppDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, TextView elcartNumber, LinearLayout linearLayout,
      TextView loanEdText, TextView periodEdText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.elcartNumber = elcartNumber;
    this.linearLayout = linearLayout;
    this.loanEdText = loanEdText;
    this.periodEdText = periodEdText;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable OnlineAppDataModel model);

  @Nullable
  public OnlineAppDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityOnlineAppDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineAppDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineAppDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, as with LayoutInflater; root
    // may be null when it is false.
    return ViewDataBinding.<ActivityOnlineAppDataBinding>inflateInternal(inflater, R.layout.activity_online_app_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineAppDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container's layout params apply to the root view.
    return ViewDataBinding.<ActivityOnlineAppDataBinding>inflateInternal(inflater, R.layout.activity_online_app_data, null, false, component);
  }

  public static ActivityOnlineAppDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineAppDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from activity_online_app_data, since the lookup is keyed by
    // that layout id.
    return (ActivityOnlineAppDataBinding)bind(component, view, R.layout.activity_online_app_data);
  }
}
