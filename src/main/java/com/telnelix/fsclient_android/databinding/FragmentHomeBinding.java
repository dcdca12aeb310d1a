/*
 * Abstract binding for the fragment_home layout that keeps final references to the home screen's
 * views and a bindable HomeViewModel, with the same inflate and bind factories as the other data
 * bindings in this package. A subclass passes the views to the constructor in one fixed argument
 * order, and the constructor stores them in the fields. The model is stored by the subclass's
 * setModel and read back through getModel. The factories without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which inflate
 * R.layout.fragment_home or bind an existing view of it.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final Button continueInstallmentBtn;

  @NonNull
  public final TextView creditLimitLabel;

  @NonNull
  public final TextView details;

  @Nullable
  public final RelativeLayout fillingQrButton;

  @NonNull
  public final ImageView infoIconBtn;

  @NonNull
  public final CardView installmentsPay;

  @NonNull
  public final CardView installmentsShop;

  @NonNull
  public final Button installmentsShopButtom;

  @NonNull
  public final TextView labelViews;

  @NonNull
  public final ImageView notificationView;

  @NonNull
  public final TextView paymentAndTransferTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewNews;

  @NonNull
  public final RecyclerView recyclerViewPaymentTransfer;

  @NonNull
  public final RecyclerView recyclerViewProd;

  @NonNull
  public final RecyclerView storiesRecyclerView;

  /**
   * Set through the subclass's setModel; null until a model is given.
   */
  @Bindable
  protected HomeViewModel mModel;

  /**
   * Arguments follow the id order of the layout views (action_bar to payment_and_transfer_textView,
   * then the four lists and the stories list). The button of the installments card
   * (installments_buttom) is continueInstallmentBtn. buttonAlert and layoutAlert are taken but not
   * kept; fillingQrButton is null in the layout without it. Swapping two of the same type still
   * compiles but binds the wrong view.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBar, View buttonAlert, TextView creditLimitLabel, TextView details,
      RelativeLayout fillingQrButton, ImageView infoIconBtn, Button continueInstallmentBtn,
      CardView installmentsPay, CardView installmentsShop,
      Button installmentsShopButtom, TextView labelViews, ConstraintLayout layoutAlert,
      ImageView notificationView,
      TextView paymentAndTransferTextView, RecyclerView recyclerView, RecyclerView recyclerViewNews,
      RecyclerView recyclerViewPaymentTransfer, RecyclerView recyclerViewProd,
      RecyclerView storiesRecyclerView) {
    // _localFieldCount tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.continueInstallmentBtn = continueInstallmentBtn;
    this.creditLimitLabel = creditLimitLabel;
    this.details = details;
    this.fillingQrButton = fillingQrButton;
    this.infoIconBtn = infoIconBtn;
    this.installmentsPay = installmentsPay;
    this.installmentsShop = installmentsShop;
    this.installmentsShopButtom = installmentsShopButtom;
    this.labelViews = labelViews;
    this.notificationView = notificationView;
    this.paymentAndTransferTextView = paymentAndTransferTextView;
    this.recyclerView = recyclerView;
    this.recyclerViewNews = recyclerViewNews;
    this.recyclerViewPaymentTransfer = recyclerViewPaymentTransfer;
    this.recyclerViewProd = recyclerViewProd;
    this.storiesRecyclerView = storiesRecyclerView;
  }

  /**
   * Implementations must store the value in mModel so that getModel reflects it.
   */
  public abstract void setModel(@Nullable HomeViewModel model);

  @Nullable
  public HomeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; otherwise the same as the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root during inflation, and the binding still
    // refers to the layout's own root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters from a container are applied while inflating.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only for a view from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
