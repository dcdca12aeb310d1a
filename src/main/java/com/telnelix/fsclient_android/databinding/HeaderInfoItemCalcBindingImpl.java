/*
 * Binds a HeaderInfoCalcViewModel to a card of text views, two seek bars, a clickable layout and a
 * button. Five observable string fields on the model feed the text views, while plain getters
 * supply the seek bar ranges and listeners and the visibility of mboundView10 and moneyButton.
 * setModel and onFieldChange only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the object lock and updates only the views gated by
 * them. Each observable sits in a fixed slot, 0 to 4, that matches both the onFieldChange cases
 * and the low flag bits, so slot n sets bit 1<<n. The constructor must end with invalidateAll so
 * that the first pass binds every view.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements Listener so that the two click wrappers created in the constructor can hand clicks
 * back to _internalCallbackOnClick.
 */
public class HeaderInfoItemCalcBindingImpl extends HeaderInfoItemCalcBinding implements com.telnelix.fsclient_android.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.TextView monthlyPaymentText;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView prNameText;
    @NonNull
    public final android.widget.TextView loanValueText;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.Button moneyButton;
    // click callbacks
    @Nullable
    public final com.telnelix.fsclient_android.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final com.telnelix.fsclient_android.generated.callback.OnClickListener mCallback1;

    public HeaderInfoItemCalcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 11 tagged views of the layout into an array indexed 0 to 10,
        // and the private constructor then casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }
    private HeaderInfoItemCalcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 counts the observable slots registered in executeBindings; bindings[7] and
        // bindings[8] are the two seek bars held by the base class.
        super(bindingComponent, root, 5
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Each view's tag served only to find it during mapBindings, so the tag is cleared once
        // the view is stored in a field.
        this.monthlyPaymentText = (android.widget.TextView) bindings[1];
        this.monthlyPaymentText.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[2];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[3];
        this.mboundView5.setTag(null);
        this.prNameText = (android.widget.TextView) bindings[4];
        this.prNameText.setTag(null);
        this.loanValueText = (android.widget.TextView) bindings[5];
        this.loanValueText.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.moneyButton = (android.widget.Button) bindings[9];
        this.moneyButton.setTag(null);
        this.seekBakAmount.setTag(null);
        this.seekBakPeriod.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks exist, because the first executeBindings attaches them
        // under the all-bindings bit set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings contains 0x40, so this bit alone forces every read and every
                // view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the field, and becomes
            // true again on any later change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 3 is accepted; for any other id the method returns false, so the caller learns
        // this layout has no such variable.
        boolean variableSet = true;
        // 3 is the binding id of the model variable
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.calc.HeaderInfoCalcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.calc.HeaderInfoCalcViewModel Model) {
        // Bit 0x20 is part of every read mask in executeBindings, so a new model makes the next
        // pass reread all values and re-register all five observables.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's own bindable properties that the model changed, before
        // the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // sets the bit of the same number; for example, slot 2 (replacementTextValue) sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoanValue(fieldId);
            case 1 :
                return onChangeModelPrNameV(fieldId);
            case 2 :
                return onChangeModelReplacementTextValue(fieldId);
            case 3 :
                return onChangeModelPeriodValue(fieldId);
            case 4 :
                // model.monthlyPaymentV
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    public final boolean onChangeModelLoanValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives prNameText only.
     */
    public final boolean onChangeModelPrNameV(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the text of mboundView10; its visibility is refreshed through the model
     * bit instead.
     */
    public final boolean onChangeModelReplacementTextValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 rewrites both mboundView4 and textView6, which show the same periodValue.
     */
    public final boolean onChangeModelPeriodValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the flags under one lock means a change made while the views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults reach the views: null text, GONE for both bound
        // visibilities, a seek bar maximum of 0 and null seek bar listeners.
        int modelReplacementTextVisibleViewVISIBLEViewGONE = 0;
        java.lang.String modelLoanValueGet = null;
        java.lang.String modelMonthlyPaymentVGet = null;
        java.lang.String modelPrNameVGet = null;
        int modelLoanMaxModelLoanMinModelAmount_step = 0;
        com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.calc.HeaderInfoCalcViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelMonthlyPaymentV = null;
        int modelButtonVisibleViewVISIBLEViewGONE = 0;
        java.lang.String modelReplacementTextValueGet = null;
        int modelPeriodMaxModelPeriodMinModelPeriodStep = 0;
        android.widget.SeekBar.OnSeekBarChangeListener modelPeriodSeekBarListener = null;
        androidx.databinding.ObservableField<java.lang.String> modelReplacementTextValue = null;
        boolean modelButtonVisible = false;
        android.widget.SeekBar.OnSeekBarChangeListener modelLoanSeekBarListener = null;
        androidx.databinding.ObservableField<java.lang.String> modelLoanValue = null;
        java.lang.String modelPeriodValueGet = null;
        boolean modelReplacementTextVisible = false;
        androidx.databinding.ObservableField<java.lang.String> modelPrNameV = null;
        androidx.databinding.ObservableField<java.lang.String> modelPeriodValue = null;
        int modelPeriodMax = 0;
        int modelLoanMax = 0;
        int modelLoanMin = 0;
        int modelPeriodStep = 0;
        int modelAmount_step = 0;
        int modelPeriodMin = 0;

        // 0x7f covers bits 0 to 6, which are every observable, the model and the all-bindings bit;
        // higher bits are set only inside this pass.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Values read through plain getters are not observed, so ranges, listeners and
            // visibility refresh only on a new model (0x20) or a full invalidate (0x40), never on
            // an observable change.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (model != null) {
                        // read model.periodSeekBarListener
                        modelPeriodSeekBarListener = model.getPeriodSeekBarListener();
                        // read model.loanSeekBarListener
                        modelLoanSeekBarListener = model.getLoanSeekBarListener();
                        // read model.periodStep
                        modelPeriodStep = model.getPeriodStep();
                        // read model.periodMin
                        modelPeriodMin = model.getPeriodMin();
                        // read model.replacementTextVisible
                        modelReplacementTextVisible = model.getReplacementTextVisible();
                        // read model.amount_step
                        modelAmount_step = model.getAmount_step();
                        // read model.periodMax
                        modelPeriodMax = model.getPeriodMax();
                        // read model.loanMax
                        modelLoanMax = model.getLoanMax();
                        // read model.buttonVisible
                        modelButtonVisible = model.getButtonVisible();
                        // read model.loanMin
                        modelLoanMin = model.getLoanMin();
                    }
                // These bits record in the local copy which visibility branch was chosen, matching
                // flags 7 to 10 in the mapping at the end of the class.
                if((dirtyFlags & 0x60L) != 0) {
                    if(modelReplacementTextVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(modelButtonVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read model.replacementTextVisible ? View.VISIBLE : View.GONE
                    modelReplacementTextVisibleViewVISIBLEViewGONE = ((modelReplacementTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.buttonVisible ? View.VISIBLE : View.GONE
                    modelButtonVisibleViewVISIBLEViewGONE = ((modelButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (model.periodMax - model.periodMin) / model.periodStep
                    modelPeriodMaxModelPeriodMinModelPeriodStep = model != null ? ((modelPeriodMax) - (modelPeriodMin)) / (modelPeriodStep) : 0;
                    // read (model.loanMax - model.loanMin) / model.amount_step
                    modelLoanMaxModelLoanMinModelAmount_step = model != null ? ((modelLoanMax) - (modelLoanMin)) / (modelAmount_step) : 0;
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.loanValue
                        modelLoanValue = model.getLoanValue();
                    }
                    // updateRegistration points slot 0's listener at the model's current
                    // loanValue, or drops it when that is null, so that later set() calls on that
                    // field come back as onFieldChange case 0.
                    updateRegistration(0, modelLoanValue);


                    // A null field leaves modelLoanValueGet null, so loanValueText receives null
                    // text.
                    if (modelLoanValue != null) {
                        // read model.loanValue.get()
                        modelLoanValueGet = modelLoanValue.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.prNameV
                        modelPrNameV = model.getPrNameV();
                    }
                    // Slot 1, bit 0x2 and case 1 of onFieldChange must stay in step; renumbering
                    // one without the others would rebind the wrong view.
                    updateRegistration(1, modelPrNameV);


                    if (modelPrNameV != null) {
                        // read model.prNameV.get()
                        modelPrNameVGet = modelPrNameV.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.replacementTextValue
                        modelReplacementTextValue = model.getReplacementTextValue();
                    }
                    // Slot 2 holds replacementTextValue; slots 0 to 4 are what the 5 passed to the
                    // base constructor counts.
                    updateRegistration(2, modelReplacementTextValue);


                    if (modelReplacementTextValue != null) {
                        // read model.replacementTextValue.get()
                        modelReplacementTextValueGet = modelReplacementTextValue.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.periodValue
                        modelPeriodValue = model.getPeriodValue();
                    }
                    // Slot 3 holds periodValue, whose one string feeds two text views.
                    updateRegistration(3, modelPeriodValue);


                    if (modelPeriodValue != null) {
                        // read model.periodValue.get()
                        modelPeriodValueGet = modelPeriodValue.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.monthlyPaymentV
                        modelMonthlyPaymentV = model.getMonthlyPaymentV();
                    }
                    // Slot 4 holds monthlyPaymentV, which onFieldChange handles inline rather than
                    // through a helper.
                    updateRegistration(4, modelMonthlyPaymentV);


                    if (modelMonthlyPaymentV != null) {
                        // read model.monthlyPaymentV.get()
                        modelMonthlyPaymentVGet = modelMonthlyPaymentV.get();
                    }
            }
        }
        // Each view is written under the same mask its value was read with, so a view is touched
        // only when its source may have changed.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyPaymentText, modelMonthlyPaymentVGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelReplacementTextValueGet);
        }
        // Visibility, seek bar ranges and seek bar listeners all come from plain getters and so
        // share the model/all-bindings mask 0x60.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView10.setVisibility(modelReplacementTextVisibleViewVISIBLEViewGONE);
            this.moneyButton.setVisibility(modelButtonVisibleViewVISIBLEViewGONE);
                // The bar counts steps, not amounts: loanMax 5000, loanMin 1000 and amount_step
                // 500 give (5000-1000)/500 = 8, and integer division drops any remainder, so a
                // span of 1000 with a step of 300 gives 3; a step of 0 makes that division throw
                // ArithmeticException once a model is set.
                this.seekBakAmount.setMax(modelLoanMaxModelLoanMinModelAmount_step);
            // Listeners are attached through the app's SeekBarBindingAdapter, which receives null
            // when no model is bound.
            com.telnelix.fsclient_android.adapters.SeekBarBindingAdapter.onSeekBarChangeListener(this.seekBakAmount, modelLoanSeekBarListener);
            this.seekBakPeriod.setMax(modelPeriodMaxModelPeriodMinModelPeriodStep);
            com.telnelix.fsclient_android.adapters.SeekBarBindingAdapter.onSeekBarChangeListener(this.seekBakPeriod, modelPeriodSeekBarListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Both views show periodValue and are always updated together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPeriodValueGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, modelPeriodValueGet);
        }
        // The click wrappers are fixed objects that read mModel at click time, so they are
        // attached only on a full invalidate and not on model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView5.setOnClickListener(mCallback1);
            this.moneyButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prNameText, modelPrNameVGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loanValueText, modelLoanValueGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each wrapper was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.calc.HeaderInfoCalcViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                // Copying mModel first means the null check and the call use the same reference;
                // with no model, the click is ignored.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.showPicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.calc.HeaderInfoCalcViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Clicks on moneyButton reach getMoney here, under the same null guard.
                    model.getMoney();
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loanValue
        flag 1 (0x2L): model.prNameV
        flag 2 (0x4L): model.replacementTextValue
        flag 3 (0x8L): model.periodValue
        flag 4 (0x10L): model.monthlyPaymentV
        flag 5 (0x20L): model
        flag 6 (0x40L): all bindings
        flag 7 (0x80L): model.buttonVisible is false
        flag 8 (0x100L): model.buttonVisible is true
        flag 9 (0x200L): model.replacementTextVisible is false
        flag 10 (0x400L): model.replacementTextVisible is true
    flag mapping end*/
}
