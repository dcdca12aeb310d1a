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
import com.telnelix.fsclient_android.activities.valdeTia.valdeTiaConfirmation.ValdeTiaConfirmationModel;
import com.telnelix.fsclient_android.widget.EditTextSpinner;

/**
 * Binding for the online loan confirmation layout. It exposes the three views that have ids and
 * holds the confirmation model, which the subclass pushes into the views.
 */
public abstract class ActivityValdeTiaConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditTextSpinner loanEdText;

  @NonNull
  public final EditTextSpinner periodEdText;

  /**
   * Set only through setModel, so the subclass can mark the model bit dirty and schedule a rebind.
   * Writing this field directly skips both.
   */
  @Bindable
  protected ValdeTiaConfirmationModel mModel;

  public ActivityValdeTiaConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, EditTextSpinner loanEdText,
      EditTextSpinner periodEdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.loanEdText = loanEdText;
    this.periodEdText = periodEdText;
  }

  public abstract void setModel(@Nullable ValdeTiaConfirmationModel model);

  @Nullable
  public ValdeTiaConfirmationModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityValdeTiaConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The result is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityValdeTiaConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValdeTiaConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component instead of the default one. The overloads without a component pass
    // DataBindingUtil's default here.
    return ViewDataBinding.<ActivityValdeTiaConfirmationBinding>inflateInternal(inflater, R.layout.activity_online_loan_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityValdeTiaConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityValdeTiaConfirmationBinding>inflateInternal(inflater, R.layout.activity_online_loan_confirmation, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component. The view is expected to come from
   * activity_online_loan_confirmation.
   */
  public static ActivityValdeTiaConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityValdeTiaConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityValdeTiaConfirmationBinding)bind(component, view, R.layout.activity_online_loan_confirmation);
  }
}
