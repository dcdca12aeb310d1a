/*
 * Keeps an item_card view tree in step with a Card entity. setCard stores the card and sets dirty
 * bit 0x1, invalidateAll sets bit 0x2, and each then requests a rebind that later runs
 * executeBindings. executeBindings takes and clears the dirty bits under the object lock and reads
 * the card's getters once. It then writes holder name, expiry and last four digits as text, sets
 * two drawable resources, and sets the visibility of two views. The dirty bits are the only state
 * shared between the setters and executeBindings, and changes made inside the Card after setCard
 * are not observed.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnelix.fsclient_android.R;

public class ItemCardBindingImpl extends ItemCardBinding  {

    /**
     * Views that have an id but no binding expression. mapBindings puts them at slots 8 and 9 of
     * the bindings array, and they go to the base constructor without being tagged or touched by
     * executeBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.verifiedIcon, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array with indexes 0 to 9. Tagged views
        // go to the index in their tag, and id-only views go to the index given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find each bound view; the root is
        // registered separately through setRootTag below.
        this.expireDateTV.setTag(null);
        this.holderNameTV.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if setCard is
        // never called. With no card the texts get null and mboundView1 and mboundView4 stay
        // VISIBLE, because IS_VERIFIED reads as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: it also drops the all-ones starting value of
                // mDirtyFlags, leaving only bit 0x2, which executeBindings treats the same as a
                // card change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the one from invalidateAll before the first
        // pass; there are no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. Any other id leaves the binding unchanged and returns false, so
        // the caller can tell the variable does not belong to this layout.
        if (2 == variableId) {
            setCard((com.telnelix.fsclient_android.entities.Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.telnelix.fsclient_android.entities.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable accepts. The card is assigned before the bit is set,
        // so the pass triggered by the bit reads the new reference.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (field count 0), so nothing inside the card triggers a
        // rebind; call setCard again to refresh the views.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step. A setCard arriving while views are being
            // written sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardCardHolderName = null;
        int cardIsVerifiedVISIBLEGONE = 0;
        int cardBackground = 0;
        java.lang.String cardCardNumberLast4 = null;
        int cardCardTypeIcon = 0;
        com.telnelix.fsclient_android.entities.Card card = mCard;
        java.lang.String cardExpireDate = null;
        int cardIsVerified = 0;
        boolean cardIsVerifiedEquals0 = false;

        // Either 0x1 from setCard or 0x2 from invalidateAll recomputes every value. A null card
        // leaves the strings null and the ints 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (card != null) {
                    // read card.NAME_ON_CARD
                    cardCardHolderName = card.getNAME_ON_CARD();
                    // read card.background
                    cardBackground = card.background();
                    // read card.CARD_NUM_LAST4
                    cardCardNumberLast4 = card.getCARD_NUM_LAST4();
                    // read card.cardTypeIcon
                    cardCardTypeIcon = card.getCardTypeIcon();
                    // read card.IS_VERIFIED
                    cardIsVerified = card.getIS_VERIFIED();
                    // read card.DATE_EXP
                    cardExpireDate = card.getDATE_EXP();
                }


                // read card.IS_VERIFIED == 0
                cardIsVerifiedEquals0 = (cardIsVerified) == (0);
            // Bits 0x4 and 0x8 are only recorded in the local copy, and nothing below reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(cardIsVerifiedEquals0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read card.IS_VERIFIED == 0 ? View.VISIBLE : View.GONE
                cardIsVerifiedVISIBLEGONE = cardIsVerifiedEquals0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDateTV, cardExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.holderNameTV, cardCardHolderName);
            this.mboundView1.setVisibility(cardIsVerifiedVISIBLEGONE);
            // The resource ids from background() and getCardTypeIcon() are passed to the app's
            // adapter; with no card both are 0.
            com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter.setDrawableResource(this.mboundView2, cardBackground);
            com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter.setDrawableResource(this.mboundView3, cardCardTypeIcon);
            this.mboundView4.setVisibility(cardIsVerifiedVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cardCardNumberLast4);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
        flag 2 (0x4L): card.IS_VERIFIED != 0
        flag 3 (0x8L): card.IS_VERIFIED == 0
    flag mapping end*/
}
