/*
 * Declares the typed view holder for the activity_send_to_friend layout. It exposes the back and
 * info image views and holds a SendToFriendViewModel in mModel. The static inflate and bind
 * methods obtain instances for that layout through ViewDataBinding and DataBindingUtil. The
 * abstract setModel leaves storing and applying the model to a subclass.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.sendToFriend.SendToFriendViewModel;

public abstract class ActivitySendToFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView infoBtn;

  /**
   * Null until a model is set. getModel returns it unchanged.
   */
  @Bindable
  protected SendToFriendViewModel mModel;

  /**
   * Both views arrive already located. _localFieldCount is passed unchanged to the base class.
   */
  public ActivitySendToFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView infoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.infoBtn = infoBtn;
  }

  public abstract void setModel(@Nullable SendToFriendViewModel model);

  @Nullable
  public SendToFriendViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates under root with the default component. root may be null.
   */
  @NonNull
  public static ActivitySendToFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendToFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendToFriendBinding>inflateInternal(inflater, R.layout.activity_send_to_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendToFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Rootless overload with an explicit component: the layout is inflated with no parent and is not
   * attached.
   */
  @Deprecated
  @NonNull
  public static ActivitySendToFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendToFriendBinding>inflateInternal(inflater, R.layout.activity_send_to_friend, null, false, component);
  }

  /**
   * Binds an already inflated activity_send_to_friend view with the default component. The cast
   * assumes the view came from that layout.
   */
  public static ActivitySendToFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendToFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySendToFriendBinding)bind(component, view, R.layout.activity_send_to_friend);
  }
}
