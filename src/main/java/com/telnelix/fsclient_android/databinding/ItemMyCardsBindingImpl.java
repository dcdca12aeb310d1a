/*
 * Binds one Card to the my-cards item: setCard stores it and marks it dirty, and executeBindings
 * later reads the card's verification flag, last four digits, type icon, background and selection
 * and pushes them onto the views. State lives in mDirtyFlags, guarded by synchronized(this).
 * Setters and invalidateAll set bits, hasPendingBindings tests them, and executeBindings takes and
 * clears them in one step. The constructor captures every view from the mapped array before
 * invalidateAll schedules the first bind.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.entities.Card;

public class ItemMyCardsBindingImpl extends ItemMyCardsBinding {

    /**
     * Maps view ids that have no binding tag to their slot in the bindings array; cardView2 is
     * found only through this table and lands at index 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView2, 7);
    }
    public final android.widget.FrameLayout unverifiedFrame;
    public final android.widget.FrameLayout selectedFrame;
    public final android.widget.ImageView backgroundView;
    public final android.widget.ImageView cardTypeIconView;
    public final android.widget.TextView cardNumberView;
    public final android.widget.ImageView unverifiedBadge;

    public ItemMyCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots: index 0 is the root ConstraintLayout, 1 to 6 are
        // the bound views, and 7 is the CardView from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemMyCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Each bound view is kept in a field and its tag is cleared once captured, so the tag used
        // to locate it does not stay on the view.
        this.unverifiedFrame = (android.widget.FrameLayout) bindings[1];
        this.unverifiedFrame.setTag(null);
        this.selectedFrame = (android.widget.FrameLayout) bindings[2];
        this.selectedFrame.setTag(null);
        this.backgroundView = (android.widget.ImageView) bindings[3];
        this.backgroundView.setTag(null);
        this.cardTypeIconView = (android.widget.ImageView) bindings[4];
        this.cardTypeIconView.setTag(null);
        this.cardNumberView = (android.widget.TextView) bindings[5];
        this.cardNumberView.setTag(null);
        this.unverifiedBadge = (android.widget.ImageView) bindings[6];
        this.unverifiedBadge.setTag(null);
        // Attaching this binding to the root lets the library return it later for the same view.
        setRootTag(root);
        // Schedules the first full bind, so the views reflect a null card even before setCard is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (full rebind) and discards any other pending bits, since bit 1 alone
                // makes executeBindings refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 2 is accepted, and it is routed through setCard so the dirty flag and
        // rebind happen as for a direct call; other ids return false.
        if (2 == variableId) {
            // The cast throws ClassCastException if an object other than a Card is passed for this
            // id.
            setCard((Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable Card Card) {
        // The field is written before the flag is raised, so the scheduled bind reads the new
        // card.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2 before requesting the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setCard arriving during this bind
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.telnelix.fsclient_android.entities.Card card = mCard;
        int cardIsVerified = 0;
        String cardCardNumLast4 = null;
        int cardCardTypeIcon = 0;
        int cardIsVerifiedInt0Int8 = 0;
        int cardSelectedInt0Int8 = 0;
        int cardBackground = 0;
        boolean cardSelected = false;

        // Mask 0x3 covers both the card-changed and full-rebind bits, so either reason recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card every value keeps its default: IS_VERIFIED 0, selected false,
                // no text and resource ids 0. A null card therefore shows the unverified frame and
                // badge and hides the selection frame.
                if (card != null) {
                    // read card.IS_VERIFIED
                    cardIsVerified = card.getIS_VERIFIED();
                    // read card.CARD_NUM_LAST4
                    cardCardNumLast4 = card.getCARD_NUM_LAST4();
                    // read card.cardTypeIcon
                    cardCardTypeIcon = card.getCardTypeIcon();
                    // read card.background
                    cardBackground = card.background();
                    // read card.selected
                    cardSelected = card.getSelected();
                }


                // read IS_VERIFIED == 0
                boolean cardIsVerifiedInt0 = cardIsVerified == 0;
                // read selected ? 0 : 8
                cardSelectedInt0Int8 = (cardSelected) ? 0 : 8;
            if((dirtyFlags & 0x3L) != 0) {
                if(cardIsVerifiedInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read IS_VERIFIED == 0 ? 0 : 8
                cardIsVerifiedInt0Int8 = (cardIsVerifiedInt0) ? 0 : 8;
        }
        // IS_VERIFIED equal to 0 gives visibility 0 (View.VISIBLE) to unverifiedFrame and
        // unverifiedBadge, and any other value gives 8 (View.GONE). selectedFrame is visible only
        // when getSelected is true. For example, IS_VERIFIED 1 with selected true hides both
        // unverified views and shows the selection frame.
        if ((dirtyFlags & 0x3L) != 0) {

            this.unverifiedFrame.setVisibility(cardIsVerifiedInt0Int8);
            this.selectedFrame.setVisibility(cardSelectedInt0Int8);
            // The background and type icon resource ids go through the app's
            // ImageViewDataBindingAdapter.setDrawableResource; a null card passes id 0 to both
            // calls.
            com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter.setDrawableResource(this.backgroundView, cardBackground);
            com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter.setDrawableResource(this.cardTypeIconView, cardCardTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberView, cardCardNumLast4);
            this.unverifiedBadge.setVisibility(cardIsVerifiedInt0Int8);
        }
    }
    // bit 0: card changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
