/*
 * Abstract data binding for the item_card layout, exposing a CardView, a delete image, text views
 * for the expiry date and holder name, and a bindable Card. The inflate and bind overloads resolve
 * through ViewDataBinding with R.layout.item_card, and the shorter ones use DataBindingUtil's
 * default component. setCard is abstract, while getCard simply returns mCard, which this class
 * itself never assigns.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.entities.Card;

public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView expireDateTV;

  @NonNull
  public final TextView holderNameTV;

  /**
   * Protected so a subclass can write it, and getCard reads it back unchanged.
   */
  @Bindable
  protected Card mCard;

  public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, ImageView deleteBtn, TextView expireDateTV, TextView holderNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.deleteBtn = deleteBtn;
    this.expireDateTV = expireDateTV;
    this.holderNameTV = holderNameTV;
  }

  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    return mCard;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This overload does the actual inflation of item_card, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the card's root to a
    // container.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, null, false, component);
  }

  public static ItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind matches the view against item_card, and the cast assumes the result is an
    // ItemCardBinding.
    return (ItemCardBinding)bind(component, view, R.layout.item_card);
  }
}
