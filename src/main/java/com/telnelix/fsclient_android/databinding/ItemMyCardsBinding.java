/*
 * Declares the binding contract for the item_my_cards layout: it holds the CardView found in that
 * layout and one bindable Card. Its static factories either inflate that layout or attach to an
 * existing view. Every factory ends in the library's inflateInternal or bind with
 * R.layout.item_my_cards, and ItemMyCardsBindingImpl supplies setCard and the view updates.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.entities.Card;

public abstract class ItemMyCardsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  /**
   * The Card last passed to setCard. The subclass reads it when binding views, and getCard returns
   * it as is; it stays null until set.
   */
  @Bindable
  protected Card mCard;

  public ItemMyCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
  }

  /**
   * The implementation stores the card, flags it dirty and schedules a rebind rather than updating
   * the views at once.
   */
  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    return mCard;
  }

  @NonNull
  public static ItemMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCardsBinding>inflateInternal(inflater, R.layout.item_my_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemMyCardsBinding>inflateInternal(inflater, R.layout.item_my_cards, null, false, component);
  }

  public static ItemMyCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind resolves the binding for this layout id, and the cast assumes the view
    // really was inflated from item_my_cards.
    return (ItemMyCardsBinding)bind(component, view, R.layout.item_my_cards);
  }
}
