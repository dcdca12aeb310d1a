/*
 * Binds a HeaderInfoCalcViewModel to a card like the one in HeaderInfoItemCalcBindingImpl, but
 * with no replacement text view and no bound visibility. Four observable string fields feed text
 * views, and plain getters set the two seek bar ranges and listeners. setModel and onFieldChange
 * only set bits in mDirtyFlags and request a rebind; executeBindings takes and clears those bits
 * under the lock and updates only the views gated by them. With one slot fewer, the bits shift
 * down by one compared with that class: slots 0 to 3 use 0x1 to 0x8, the model uses 0x10 and a
 * full invalidate uses 0x20.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements Listener so that the two click wrappers route clicks back to
 * _internalCallbackOnClick.
 */
public class HeaderInfoItemCalcBindingSw410dpImpl extends HeaderInfoItemCalcBinding implements com.telnelix.fsclient_android.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.TextView monthlyPaymentText;
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * mboundView5 is bound only as a click target for model.showPicker().
     */
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView prNameText;
    @NonNull
    public final android.widget.TextView loanValueText;
    @NonNull
    public final android.widget.TextView textView6;
    /**
     * moneyButton is bound only for clicks, which call model.getMoney(); nothing here changes its
     * visibility.
     */
    @NonNull
    public final android.widget.Button moneyButton;
    // click callbacks
    @Nullable
    public final com.telnelix.fsclient_android.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final com.telnelix.fsclient_android.generated.callback.OnClickListener mCallback1;

    public HeaderInfoItemCalcBindingSw410dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 10 tagged views into an array indexed 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private HeaderInfoItemCalcBindingSw410dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four observable slots are loanValue, prNameV, periodValue and monthlyPaymentV;
        // bindings[7] and bindings[8] are the seek bars held by the base class.
        super(bindingComponent, root, 4
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Tags were needed only to find the views, so each tag is cleared once its view is stored.
        this.monthlyPaymentText = (android.widget.TextView) bindings[1];
        this.monthlyPaymentText.setTag(null);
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
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is this class's all-bindings bit and appears in every mask tested in
                // executeBindings, so it alone forces a full bind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 3, the model, is accepted; any other id returns false.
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
        // Bit 0x10 marks the model as replaced, which makes executeBindings reread every value and
        // re-register every observable.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot numbers in executeBindings; periodValue is slot 2 here but slot 3
        // in HeaderInfoItemCalcBindingImpl, so bits 0x4 and 0x8 mean different fields in the two
        // classes.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoanValue(fieldId);
            case 1 :
                return onChangeModelPrNameV(fieldId);
            case 2 :
                return onChangeModelPeriodValue(fieldId);
            case 3 :
                // model.monthlyPaymentV
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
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
     * Bit 0x2 rewrites prNameText.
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
     * Bit 0x4 rewrites both mboundView4 and textView6.
     */
    public final boolean onChangeModelPeriodValue(int fieldId) {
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
        // Reading and zeroing the flags in one lock lets a change made during this pass set a new
        // bit and schedule a further rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no model these defaults reach the views: null text, a seek bar maximum of 0 and
        // null seek bar listeners.
        java.lang.String modelLoanValueGet = null;
        int modelPeriodMaxModelPeriodMinModelPeriodStep = 0;
        java.lang.String modelMonthlyPaymentVGet = null;
        java.lang.String modelPrNameVGet = null;
        com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.calc.HeaderInfoCalcViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelMonthlyPaymentV = null;
        int modelLoanMaxModelLoanMinModelAmount_step = 0;
        java.lang.String modelPeriodValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPrNameV = null;
        androidx.databinding.ObservableField<java.lang.String> modelPeriodValue = null;
        android.widget.SeekBar.OnSeekBarChangeListener modelLoanSeekBarListener = null;
        int modelPeriodMax = 0;
        int modelLoanMax = 0;
        int modelLoanMin = 0;
        int modelPeriodStep = 0;
        int modelAmount_step = 0;
        int modelPeriodMin = 0;
        android.widget.SeekBar.OnSeekBarChangeListener modelPeriodSeekBarListener = null;
        androidx.databinding.ObservableField<java.lang.String> modelLoanValue = null;

        // 0x3f covers bits 0 to 5, every flag this class defines.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Getter-only values are not observed, so seek bar ranges and listeners refresh only
            // on a new model (0x10) or a full invalidate (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (model != null) {
                        // read model.periodSeekBarListener
                        modelPeriodSeekBarListener = model.getPeriodSeekBarListener();
                        // read model.loanSeekBarListener
                        modelLoanSeekBarListener = model.getLoanSeekBarListener();
                        // read model.periodStep
                        modelPeriodStep = model.getPeriodStep();
                        // read model.periodMin
                        modelPeriodMin = model.getPeriodMin();
                        // read model.amount_step
                        modelAmount_step = model.getAmount_step();
                        // read model.periodMax
                        modelPeriodMax = model.getPeriodMax();
                        // read model.loanMax
                        modelLoanMax = model.getLoanMax();
                        // read model.loanMin
                        modelLoanMin = model.getLoanMin();
                    }


                    // read (model.periodMax - model.periodMin) / model.periodStep
                    modelPeriodMaxModelPeriodMinModelPeriodStep = model != null ? ((modelPeriodMax) - (modelPeriodMin)) / (modelPeriodStep) : 0;
                    // read (model.loanMax - model.loanMin) / model.amount_step
                    modelLoanMaxModelLoanMinModelAmount_step = model != null ? ((modelLoanMax) - (modelLoanMin)) / (modelAmount_step) : 0;
            }
            // 0x31 is the loanValue bit together with the model and all-bindings bits.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.loanValue
                        modelLoanValue = model.getLoanValue();
                    }
                    // updateRegistration points slot 0's listener at the current loanValue and
                    // drops the previous one when the model changed, so later set() calls arrive
                    // as onFieldChange case 0.
                    updateRegistration(0, modelLoanValue);


                    if (modelLoanValue != null) {
                        // read model.loanValue.get()
                        modelLoanValueGet = modelLoanValue.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.prNameV
                        modelPrNameV = model.getPrNameV();
                    }
                    // Slot 1, bit 0x2 and case 1 of onFieldChange must stay in step.
                    updateRegistration(1, modelPrNameV);


                    if (modelPrNameV != null) {
                        // read model.prNameV.get()
                        modelPrNameVGet = modelPrNameV.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.periodValue
                        modelPeriodValue = model.getPeriodValue();
                    }
                    // periodValue takes slot 2 here because this class has no replacement text
                    // field.
                    updateRegistration(2, modelPeriodValue);


                    if (modelPeriodValue != null) {
                        // read model.periodValue.get()
                        modelPeriodValueGet = modelPeriodValue.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.monthlyPaymentV
                        modelMonthlyPaymentV = model.getMonthlyPaymentV();
                    }
                    // monthlyPaymentV, slot 3, is the field handled inline in onFieldChange.
                    updateRegistration(3, modelMonthlyPaymentV);


                    if (modelMonthlyPaymentV != null) {
                        // read model.monthlyPaymentV.get()
                        modelMonthlyPaymentVGet = modelMonthlyPaymentV.get();
                    }
            }
        }
        // Each view is written under the same mask its value was read with, so it changes only
        // when its source may have changed.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyPaymentText, modelMonthlyPaymentVGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPeriodValueGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, modelPeriodValueGet);
        }
        // The click wrappers read mModel when clicked, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView5.setOnClickListener(mCallback1);
            this.moneyButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prNameText, modelPrNameVGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loanValueText, modelLoanValueGet);
        }
        // The range is a count of steps: periodMax 24, periodMin 3 and periodStep 3 give (24-3)/3
        // = 7, with any remainder dropped; a zero step makes the division throw
        // ArithmeticException once a model is set.
        if ((dirtyFlags & 0x30L) != 0) {

                this.seekBakAmount.setMax(modelLoanMaxModelLoanMinModelAmount_step);
            // Listeners are attached through the app's SeekBarBindingAdapter, which receives null
            // when there is no model.
            com.telnelix.fsclient_android.adapters.SeekBarBindingAdapter.onSeekBarChangeListener(this.seekBakAmount, modelLoanSeekBarListener);
            this.seekBakPeriod.setMax(modelPeriodMaxModelPeriodMinModelPeriodStep);
            com.telnelix.fsclient_android.adapters.SeekBarBindingAdapter.onSeekBarChangeListener(this.seekBakPeriod, modelPeriodSeekBarListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the wrapper was built with in the constructor.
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
        flag 2 (0x4L): model.periodValue
        flag 3 (0x8L): model.monthlyPaymentV
        flag 4 (0x10L): model
        flag 5 (0x20L): all bindings
    flag mapping end*/
}
