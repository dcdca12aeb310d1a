/*
 * Declares the abstract data binding for the partner program screen: the spinner field, the
 * bindable model slot and the static factories. Every inflate and bind overload ends up creating a
 * binding for the activity_partner_program layout, using the default binding component unless one
 * is passed in. The concrete subclass implements setModel and does the actual view updates, while
 * getModel just returns whatever was last stored in mModel.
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
import com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramViewModel;
import com.telnelix.fsclient_android.widget.EditTextSpinner;

public abstract class ActivityPartnerProgramBinding extends ViewDataBinding {
  @NonNull
  public final EditTextSpinner editTextSpinner;

  /**
   * Written by the subclass's setModel; getModel returns it unchanged and may return null before
   * any model is set.
   */
  @Bindable
  protected PartnerProgramViewModel mModel;

  public ActivityPartnerProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextSpinner editTextSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSpinner = editTextSpinner;
  }

  public abstract void setModel(@Nullable PartnerProgramViewModel model);

  @Nullable
  public PartnerProgramViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPartnerProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default component, so most callers never pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnerProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the returned binding's root is the new layout
    // root.
    return ViewDataBinding.<ActivityPartnerProgramBinding>inflateInternal(inflater, R.layout.activity_partner_program, null, false, component);
  }

  @NonNull
  public static ActivityPartnerProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnerProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, which then needs to be
    // non-null.
    return ViewDataBinding.<ActivityPartnerProgramBinding>inflateInternal(inflater, R.layout.activity_partner_program, root, attachToRoot, component);
  }

  public static ActivityPartnerProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the view is expected to come from
    // activity_partner_program because that layout id is passed along.
    return (ActivityPartnerProgramBinding)bind(component, view, R.layout.activity_partner_program);
  }
}
