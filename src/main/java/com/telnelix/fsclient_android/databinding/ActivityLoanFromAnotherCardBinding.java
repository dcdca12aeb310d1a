/*
 * Declares the binding type for the activity_loan_from_another_card layout. It holds the back
 * button, the toolbar and the bindable LoanFromAnotherCardModel, leaves setModel to a subclass,
 * and offers static inflate and bind methods that create a binding for that layout or attach one
 * to it.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.onlineLoan.loanFromAnotherCard.LoanFromAnotherCardModel;

public abstract class ActivityLoanFromAnotherCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Exposed through getModel and written by the subclass's setModel, which also schedules the
   * rebind.
   */
  @Bindable
  protected LoanFromAnotherCardModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the subclass looks
   * up the two views and passes them in.
   */
  public ActivityLoanFromAnotherCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.toolbar = toolbar;
  }

  @Nullable
  public LoanFromAnotherCardModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable LoanFromAnotherCardModel model);

  @NonNull
  public static ActivityLoanFromAnotherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanFromAnotherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoanFromAnotherCardBinding>inflateInternal(inflater, R.layout.activity_loan_from_another_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanFromAnotherCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanFromAnotherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityLoanFromAnotherCardBinding>inflateInternal(inflater, R.layout.activity_loan_from_another_card, null, false, component);
  }

  public static ActivityLoanFromAnotherCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanFromAnotherCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an already inflated view; the cast relies on that view coming from this layout.
    return (ActivityLoanFromAnotherCardBinding)bind(component, view, R.layout.activity_loan_from_another_card);
  }
}
