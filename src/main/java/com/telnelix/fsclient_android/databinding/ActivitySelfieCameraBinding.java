/*
 * Declares the typed view holder for the activity_selfie_camera layout. Its constructor stores the
 * thirteen views it exposes, and the static inflate and bind methods obtain instances for that
 * layout through ViewDataBinding and DataBindingUtil. A SelfieCameraViewModel is held in mModel
 * and getModel reads it. setModel is abstract, so a subclass decides how a new model is stored and
 * pushed into the views.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.identification.selfieCamera.SelfieCameraViewModel;

public abstract class ActivitySelfieCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button cameraCaptureButton;

  @NonNull
  public final TextView errorMessageTV;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final Button retakePhotoBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Bindable, so a model change can be announced by property id. It is null until a model is set,
   * and getModel returns it as is.
   */
  @Bindable
  protected SelfieCameraViewModel mModel;

  /**
   * The views arrive already located and cast by the caller. _localFieldCount tells the base class
   * how many observable slots the subclass will register.
   */
  public ActivitySelfieCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, Button cameraCaptureButton, TextView errorMessageTV, ImageView frame,
      ImageView imageView, ProgressBar progressBar2, Button retakePhotoBtn, TextView title,
      Toolbar toolbar2, View view, View view1, View view2, PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cameraCaptureButton = cameraCaptureButton;
    this.errorMessageTV = errorMessageTV;
    this.frame = frame;
    this.imageView = imageView;
    this.progressBar2 = progressBar2;
    this.retakePhotoBtn = retakePhotoBtn;
    this.title = title;
    this.toolbar2 = toolbar2;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.viewFinder = viewFinder;
  }

  public abstract void setModel(@Nullable SelfieCameraViewModel model);

  @Nullable
  public SelfieCameraViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates activity_selfie_camera under root with the default component. root may be null, and
   * attachToRoot decides whether the inflated layout is added to it.
   */
  @NonNull
  public static ActivitySelfieCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the default-component overload delegates to. The component may be
   * null.
   */
  @Deprecated
  @NonNull
  public static ActivitySelfieCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfieCameraBinding>inflateInternal(inflater, R.layout.activity_selfie_camera, root, attachToRoot, component);
  }

  /**
   * Rootless form: the layout is inflated with no parent and is not attached, so the caller must
   * place the root view itself.
   */
  @NonNull
  public static ActivitySelfieCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfieCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfieCameraBinding>inflateInternal(inflater, R.layout.activity_selfie_camera, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_selfie_camera. The cast in the component overload
   * assumes the view really came from that layout.
   */
  public static ActivitySelfieCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfieCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelfieCameraBinding)bind(component, view, R.layout.activity_selfie_camera);
  }
}
