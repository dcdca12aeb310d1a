/*
 * Declares the data-binding type for the id card scanner screen. It keeps six views of the layout
 * as fields and an IdCartScannerViewModel in mViewModel, marked @Bindable, while setViewModel is
 * left abstract. Every inflate and bind factory uses R.layout.activity_id_cart_scanner. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.identification.idCartScanner.IdCartScannerViewModel;

public abstract class ActivityIdCartScannerBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button cameraCaptureButton;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar2;

  @Bindable
  protected IdCartScannerViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots a subclass may
   * register.
   */
  public ActivityIdCartScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView backBtn, Button cameraCaptureButton,
      ImageView imageView2, TextView titleTextView, Toolbar toolbar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.backBtn = backBtn;
    this.cameraCaptureButton = cameraCaptureButton;
    this.imageView2 = imageView2;
    this.titleTextView = titleTextView;
    this.toolbar2 = toolbar2;
  }

  public abstract void setViewModel(@Nullable IdCartScannerViewModel viewModel);

  /**
   * Returns the model last stored in mViewModel, which may be null.
   */
  @Nullable
  public IdCartScannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIdCartScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag are passed through unchanged; only the default binding component is
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdCartScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdCartScannerBinding>inflateInternal(inflater, R.layout.activity_id_cart_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdCartScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdCartScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdCartScannerBinding>inflateInternal(inflater, R.layout.activity_id_cart_scanner, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityIdCartScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdCartScannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIdCartScannerBinding)bind(component, view, R.layout.activity_id_cart_scanner);
  }
}
