/*
 * Declares the abstract binding for the QR notification detail screen. It exposes the back button
 * and two bindable variables: the payment check as model and the summary as notification. The
 * subclass implements both setters, and each getter returns the value last stored by its setter.
 * The two static factories use the default binding component and let the library resolve the
 * concrete class through the layout id.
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
import com.telnelix.fsclient_android.entities.QRCheck;
import com.telnelix.fsclient_android.entities.QRNotification;

/**
 * Binding of activity_qr_notification_detail: the back button, the payment check as model and the
 * period summary as notification.
 */
public abstract class ActivityQrNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @Bindable
  protected QRCheck mModel;

  @Bindable
  protected QRNotification mNotification;

  /**
   * Protected, so instances come only from inflate, bind or a subclass that passes the back button
   * it found.
   */
  protected ActivityQrNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
  }

  /**
   * setModel and setNotification are independent and either may be null. The shown subclass then
   * shows null text in the views fed by the missing variable.
   */
  public abstract void setModel(@Nullable QRCheck model);

  @Nullable
  public QRCheck getModel() {
    return mModel;
  }

  public abstract void setNotification(@Nullable QRNotification notification);

  @Nullable
  public QRNotification getNotification() {
    return mNotification;
  }

  @NonNull
  public static ActivityQrNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityQrNotificationDetailBinding>inflateInternal(inflater, R.layout.activity_qr_notification_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQrNotificationDetailBinding bind(@NonNull View view) {
    return (ActivityQrNotificationDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_qr_notification_detail);
  }
}
