/*
 * Connects the card-choice screen's layout to a CardToGetLoanModel and keeps the views in step
 * with the model's three observable fields. Changes arrive in one of two ways: through setModel,
 * or through onFieldChange when a registered observable fires. Each change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes those bits, reads the model only
 * for the dirty inputs, and writes only the affected view properties. The input bits are 0x1
 * selected card, 0x2 mbulak card visibility, 0x4 other card visibility, 0x8 model replaced and
 * 0x10 full invalidation. The three listener stubs forward clicks to the model that was current at
 * the last bind.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnelix.fsclient_android.R;

public class ActivityCardToGetLoanBindingImpl extends ActivityCardToGetLoanBinding  {

    /**
     * Holds the views that have ids but no binding expressions, keyed by id to their slot in the
     * bindings array: the toolbar goes to slot 4 and the back button to slot 5, and both are
     * handed to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includedToolbar, 4);
        sViewsWithIds.put(R.id.backButton, 5);
    }
    @NonNull
    public final android.widget.TextView mbulakCardTextView;
    @NonNull
    public final android.widget.TextView anotherCardTextView;
    @NonNull
    public final android.widget.Button continueButton;
    /**
     * Each listener stub is created on the first bind with a non-null model and then reused; later
     * binds only point it at the current model.
     */
    @Nullable
    public OnClickListenerImpl mbulakCardClickListener;
    @Nullable
    public OnClickListenerImpl1 continueClickListener;
    @Nullable
    public OnClickListenerImpl2 anotherCardClickListener;

    /**
     * mapBindings walks the root and fills a six-slot array. Slots 0 to 3 hold the views tagged in
     * the layout (the root LinearLayout, the two card texts and the continue button), and slots 4
     * and 5 come from sViewsWithIds.
     */
    public ActivityCardToGetLoanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityCardToGetLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used below: slot 0 is the selected card, slot 1
        // the mbulak visibility and slot 2 the other card visibility.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mDirtyFlags = -1L;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mbulakCardTextView = (android.widget.TextView) bindings[1];
        // Clears the tags that mapBindings read to locate these views.
        this.mbulakCardTextView.setTag(null);
        this.anotherCardTextView = (android.widget.TextView) bindings[2];
        this.anotherCardTextView.setTag(null);
        this.continueButton = (android.widget.Button) bindings[3];
        this.continueButton.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here because 0x10 is part of every mask tested in
                // executeBindings, so every view property is rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from the moment any change sets a bit until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. A value of the wrong type throws ClassCastException, and
        // any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.onlineLoan.cardToGetLoan.CardToGetLoanModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telnelix.fsclient_android.activities.onlineLoan.cardToGetLoan.CardToGetLoanModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model as replaced, notifies observers of property 3 on this binding, then
            // schedules a rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. An unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectedCard(fieldId);
            case 1 :
                return onChangeModelMbulakCardVisibility(fieldId);
            case 2 :
                return onChangeModelOtherCardVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelSelectedCard(int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, marks the field
        // dirty; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelMbulakCardVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOtherCardVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelOtherCardVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMbulakCardVisibilityViewVISIBLEViewGONE = 0;
        int modelOtherCardVisibilityViewVISIBLEViewGONE = 0;
        int continueButtonTextColor = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelMbulakCardVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelOtherCardVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelSelectedCard = null;
        com.telnelix.fsclient_android.activities.onlineLoan.cardToGetLoan.CardToGetLoanModel model = mModel;
        android.graphics.drawable.Drawable mbulakCardBackground = null;
        android.graphics.drawable.Drawable anotherCardBackground = null;
        android.graphics.drawable.Drawable continueButtonBackground = null;
        OnClickListenerImpl modelOnMbulakCardClick = null;
        OnClickListenerImpl1 modelOnContinueClick = null;
        OnClickListenerImpl2 modelOnAnotherCardClick = null;

        // 0x1f covers all five input bits. Every apply block below uses a subset of these bits, so
        // a pass with no input bits writes nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners are re-read only when the model was replaced or everything was
            // invalidated. With a null model the locals stay null, which clears all three click
            // listeners further down.
            if (((dirtyFlags & 0x18L) != 0) && (model != null)) {
                    // read model::onMbulakCardClick
                if (mbulakCardClickListener == null) {
                    mbulakCardClickListener = new OnClickListenerImpl();
                }
                modelOnMbulakCardClick = mbulakCardClickListener.setValue(model);
                    // read model::onContinueClick
                if (continueClickListener == null) {
                    continueClickListener = new OnClickListenerImpl1();
                }
                modelOnContinueClick = continueClickListener.setValue(model);
                    // read model::onAnotherCardClick
                if (anotherCardClickListener == null) {
                    anotherCardClickListener = new OnClickListenerImpl2();
                }
                modelOnAnotherCardClick = anotherCardClickListener.setValue(model);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.selectedCard
                        modelSelectedCard = model.getSelectedCard();
                    }
                // Points slot 0 at the current observable so that its later changes reach
                // onFieldChange; passing null drops the earlier observer.
                updateRegistration(0, modelSelectedCard);

                // read ViewDataBinding.safeUnbox(model.selectedCard.get())
                int modelSelectedCardGet = androidx.databinding.ViewDataBinding.safeUnbox((modelSelectedCard != null) ? modelSelectedCard.get() : null);
                // safeUnbox turns a null model, null field or null value into 0. The three
                // comparisons then drive all the selection styling below.
                boolean modelSelectedCardInt1 = modelSelectedCardGet == 1;
                boolean modelSelectedCardInt0 = modelSelectedCardGet == 0;
                boolean modelSelectedCardInt2 = modelSelectedCardGet == 2;
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelSelectedCardInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelSelectedCardInt0) {
                            dirtyFlags |= 0x14000L;
                    }
                    else {
                            dirtyFlags |= 0xa000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelSelectedCardInt2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // For example, selectedCard 1 gives a selected background to the mbulak text, an
                // unselected one to the other card, and the enabled colour and active background
                // to continue. A value of 0 (or null) leaves both tabs unselected and the button
                // styled as disabled. A value such as 3 selects neither tab but still styles the
                // button as enabled.
                mbulakCardBackground = modelSelectedCardInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mbulakCardTextView.getContext(), R.drawable.bg_tab_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mbulakCardTextView.getContext(), R.drawable.bg_tab_unselected);
                continueButtonTextColor = getColorFromResource(continueButton, modelSelectedCardInt0 ? R.color.button_text_disabled : R.color.button_text_enabled);
                continueButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(continueButton.getContext(), modelSelectedCardInt0 ? R.drawable.btn_disabled_bg : R.drawable.btn_active_bg);
                anotherCardBackground = modelSelectedCardInt2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(anotherCardTextView.getContext(), R.drawable.bg_tab_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(anotherCardTextView.getContext(), R.drawable.bg_tab_unselected);
            }

            // Runs on a visibility change, a model swap or a full invalidation. True maps to
            // VISIBLE; false or null maps to GONE, so the view takes no space.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.mbulakCardVisibility
                        modelMbulakCardVisibility = model.getMbulakCardVisibility();
                    }
                // Slot 1 follows the model's current mbulak visibility field.
                updateRegistration(1, modelMbulakCardVisibility);

                // read ViewDataBinding.safeUnbox(model.mbulakCardVisibility.get())
                boolean modelMbulakCardVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox((modelMbulakCardVisibility != null) ? modelMbulakCardVisibility.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelMbulakCardVisibilityGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(model.mbulakCardVisibility.get()) ? View.VISIBLE : View.GONE
                    modelMbulakCardVisibilityViewVISIBLEViewGONE = ((modelMbulakCardVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Same as the block above, for the other card, using slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.otherCardVisibility
                        modelOtherCardVisibility = model.getOtherCardVisibility();
                    }
                updateRegistration(2, modelOtherCardVisibility);

                // read ViewDataBinding.safeUnbox(model.otherCardVisibility.get())
                boolean modelOtherCardVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox((modelOtherCardVisibility != null) ? modelOtherCardVisibility.get() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelOtherCardVisibilityGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(model.otherCardVisibility.get()) ? View.VISIBLE : View.GONE
                    modelOtherCardVisibilityViewVISIBLEViewGONE = ((modelOtherCardVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each block writes only the views whose inputs were dirty, and it uses the same mask that
        // guarded the computation of its values, so it never applies an unset local.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mbulakCardTextView, mbulakCardBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.anotherCardTextView, anotherCardBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.continueButton, continueButtonBackground);
            this.continueButton.setTextColor(continueButtonTextColor);
        }
        // When the model is null these calls pass null, removing any earlier listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mbulakCardTextView.setOnClickListener(modelOnMbulakCardClick);
            this.anotherCardTextView.setOnClickListener(modelOnAnotherCardClick);
            this.continueButton.setOnClickListener(modelOnContinueClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mbulakCardTextView.setVisibility(modelMbulakCardVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.anotherCardTextView.setVisibility(modelOtherCardVisibilityViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this stub forwards to; it is replaced on each bind that has a model.
         */
        public com.telnelix.fsclient_android.activities.onlineLoan.cardToGetLoan.CardToGetLoanModel value;
        public OnClickListenerImpl setValue(com.telnelix.fsclient_android.activities.onlineLoan.cardToGetLoan.CardToGetLoanModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener instead of one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model's mbulak card handler.
            this.value.onMbulakCardClick(arg0); 
        }
    }
    /**
     * Same pattern as the stub above, forwarding to the model's continue handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.telnelix.fsclient_android.activities.onlineLoan.cardToGetLoan.CardToGetLoanModel value;
        public OnClickListenerImpl1 setValue(com.telnelix.fsclient_android.activities.onlineLoan.cardToGetLoan.CardToGetLoanModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContinueClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to the model's other-card handler.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.telnelix.fsclient_android.activities.onlineLoan.cardToGetLoan.CardToGetLoanModel value;
        public OnClickListenerImpl2 setValue(com.telnelix.fsclient_android.activities.onlineLoan.cardToGetLoan.CardToGetLoanModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAnotherCardClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
