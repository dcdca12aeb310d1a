/*
 * Connects an OnlineLoanParamModel to the loan parameter screen. Three text views show observable
 * loan, period and first pay date strings, and three seek bars get their maximum and change
 * listener from the model. A progress bar follows an observable Boolean, and a button calls the
 * model's calculate. Model changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings then re-reads just the values behind those bits and updates the matching views.
 * Five observables are registered under local ids 0 to 4, which onFieldChange maps back to the
 * bits in the flag mapping.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanParam.OnlineLoanParamModel;
import com.telnelix.fsclient_android.adapters.SeekBarBindingAdapter;

public class ActivityOnlineLoanParamBindingImpl extends ActivityOnlineLoanParamBinding {

    /**
     * Maps the back button's id to slot 9 of the array that mapBindings fills, which the
     * constructor hands to the base class as backBtn.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 9);
    }

    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final SeekBar mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final SeekBar mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final SeekBar mboundView6;
    @NonNull
    public final ProgressBar mboundView7;
    @NonNull
    public final Button mboundView8;

    // variables
    public OnClickListenerImpl mModelCalculateAndroidViewViewOnClickListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityOnlineLoanParamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots: the root layout at 0, the bound views at 1 to 8 and the back
        // button at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityOnlineLoanParamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches registration slots 0 to 4, which executeBindings uses
        // for the five observable model fields.
        super(bindingComponent, root, 5
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[0]
            );
        this.main.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SeekBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SeekBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (SeekBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Replaces mDirtyFlags' starting value, which has every bit set, with just the
        // invalidate-all bit 0x40, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask that executeBindings tests, so setting it alone makes
                // every model value be re-read and every view be updated.
                mDirtyFlags = 0x40L;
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
        // Only id 3, the model, is accepted; any other id returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        // 3 is the binding id of the "model" variable
        if (3 == variableId) {
            setModel((OnlineLoanParamModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OnlineLoanParamModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is also in every mask, so a new or null model refreshes all views and
            // registers all five observables again.
            mDirtyFlags |= 0x20L;
        }
        // Notifies this binding's listeners about its own @Bindable model property before the
        // rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Slots 0 to 3 go to the per-field handlers below, and slot 4 is the first pay date field.
     * Each one sets its bit and returns true only for a whole-value change, which has field id 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressBarVisibility(fieldId);
            case 1 :
                return onChangeModelLoanValue(fieldId);
            case 2 :
                return onChangeModelPayDateMax(fieldId);
            case 3 :
                return onChangeModelPeriodValue(fieldId);
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Example: when the progress flag changes, bit 0x1 is set and only the 0x61 branch runs on the
     * next pass.
     */
    public final boolean onChangeModelProgressBarVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelLoanValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of payDateMax sets 0x4, which recomputes the pay date bar's maximum from the
     * current payDateMin and payDateStep.
     */
    public final boolean onChangeModelPayDateMax(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets new bits and causes another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnlineLoanParamModel model = mModel;
        SeekBar.OnSeekBarChangeListener modelPeriodSeekBarListener = null;
        SeekBar.OnSeekBarChangeListener modelLoanSeekBarListener = null;
        SeekBar.OnSeekBarChangeListener modelPayDateSeekBarListener = null;
        OnClickListenerImpl modelCalculateListener = null;
        int modelPeriodStep = 0;
        int modelPeriodMin = 0;
        int modelPeriodMax = 0;
        int modelLoanStep = 0;
        int modelLoanMax = 0;
        int modelLoanMin = 0;
        int modelLoanSeekBarMax = 0;
        int modelPeriodSeekBarMax = 0;
        ObservableField<Boolean> modelProgressBarVisibility = null;
        Boolean modelProgressBarVisibilityGet = null;
        boolean modelProgressBarVisibilityGetValue = false;
        int modelProgressBarVisibilityView = 0;
        ObservableField<String> modelLoanValue = null;
        String modelLoanValueGetValue = null;
        ObservableField<Integer> modelPayDateMax = null;
        int modelPayDateMin = 0;
        int modelPayDateStep = 0;
        int modelPayDateSeekBarMax = 0;
        ObservableField<String> modelPeriodValue = null;
        String modelPeriodValueGetValue = null;
        ObservableField<String> modelFirstPayDateValue = null;
        String modelFirstPayDateValueGetValue = null;

        // 0x7f covers all seven tracked bits; each branch below tests one field bit together with
        // the model bit and the invalidate-all bit.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Listeners, steps and limits come from plain getters, not observables, so they are
            // read again only when the model is replaced or everything is invalidated; changing
            // them on the model alone does not update the bars.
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
                        // read model.periodMax
                        modelPeriodMax = model.getPeriodMax();
                        // read model.loanStep
                        modelLoanStep = model.getLoanStep();
                        // read model.loanMax
                        modelLoanMax = model.getLoanMax();
                        // read model::calculate
                        mModelCalculateAndroidViewViewOnClickListener = (mModelCalculateAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mModelCalculateAndroidViewViewOnClickListener;
                        // The model is non-null here, so setValue returns the single shared
                        // listener, now pointed at this model; the listener is created only once
                        // and reused on every rebind.
                        modelCalculateListener = mModelCalculateAndroidViewViewOnClickListener.setValue(model);
                        // read model.payDateSeekBarListener
                        modelPayDateSeekBarListener = model.getPayDateSeekBarListener();
                        // read model.loanMin
                        modelLoanMin = model.getLoanMin();
                    }

                // seek bars count steps from the minimum
                modelPeriodSeekBarMax = model != null ? (modelPeriodMax - modelPeriodMin) / modelPeriodStep : 0;
                // Integer division truncates. Example: loanMin 5000, loanMax 50000 and loanStep
                // 1000 give (50000 - 5000) / 1000 = 45 bar positions. The step getters must return
                // nonzero values, and a null model leaves both maximums at 0.
                modelLoanSeekBarMax = model != null ? (modelLoanMax - modelLoanMin) / modelLoanStep : 0;
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.progressBarVisibility
                        modelProgressBarVisibility = model.getProgressBarVisibility();
                    }
                    // Slot 0 matches case 0 of onFieldChange; registering a new field replaces the
                    // old one, and a null field leaves the slot empty.
                    updateRegistration(0, modelProgressBarVisibility);

                    // A null field or null value unboxes to false, so the progress bar is hidden:
                    // true gives View.VISIBLE and false gives View.GONE.
                    if (modelProgressBarVisibility != null) {
                        // read model.progressBarVisibility.get()
                        modelProgressBarVisibilityGet = modelProgressBarVisibility.get();
                    }

                    // read safeUnbox(model.progressBarVisibility.get())
                    modelProgressBarVisibilityGetValue = ViewDataBinding.safeUnbox(modelProgressBarVisibilityGet);
                    dirtyFlags |= modelProgressBarVisibilityGetValue ? 0x100L : 0x80L;

                    modelProgressBarVisibilityView = modelProgressBarVisibilityGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.loanValue
                        modelLoanValue = model.getLoanValue();
                    }
                    // Registering loanValue in slot 1 makes its changes set bit 0x2, which
                    // refreshes only the loan text.
                    updateRegistration(1, modelLoanValue);

                    if (modelLoanValue != null) {
                        modelLoanValueGetValue = modelLoanValue.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.payDateMax
                        modelPayDateMax = model.getPayDateMax();
                        // read model.payDateMin
                        modelPayDateMin = model.getPayDateMin();
                        // read model.payDateStep
                        modelPayDateStep = model.getPayDateStep();
                    }
                    // Only payDateMax is observed here; payDateMin and payDateStep are read
                    // alongside it, but changes to them alone do not trigger this branch. Example:
                    // payDateMax 30, payDateMin 1 and payDateStep 1 give a bar maximum of 29, and
                    // a null field unboxes to 0.
                    updateRegistration(2, modelPayDateMax);

                    // read (model.payDateMax.get() - model.payDateMin) / model.payDateStep
                    modelPayDateSeekBarMax = model != null ? (ViewDataBinding.safeUnbox(modelPayDateMax != null ? modelPayDateMax.get() : null) - modelPayDateMin) / modelPayDateStep : 0;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.periodValue
                        modelPeriodValue = model.getPeriodValue();
                    }
                    // Slot 3 ties periodValue to bit 0x8, which refreshes only the period text.
                    updateRegistration(3, modelPeriodValue);

                    if (modelPeriodValue != null) {
                        modelPeriodValueGetValue = modelPeriodValue.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.firstPayDateValue
                        modelFirstPayDateValue = model.getFirstPayDateValue();
                    }
                    // Slot 4 ties firstPayDateValue to bit 0x10, which case 4 of onFieldChange
                    // sets.
                    updateRegistration(4, modelFirstPayDateValue);

                    if (modelFirstPayDateValue != null) {
                        modelFirstPayDateValueGetValue = modelFirstPayDateValue.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // Shows the loan value; a null model or null field sets the text to null.
            TextViewBindingAdapter.setText(this.mboundView1, modelLoanValueGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The loan and period bars get their maximum before their listener is handed to
            // SeekBarBindingAdapter; the pay date bar's maximum is set in a later block because it
            // also depends on the observed payDateMax.
            this.mboundView2.setMax(modelLoanSeekBarMax);
            SeekBarBindingAdapter.onSeekBarChangeListener(this.mboundView2, modelLoanSeekBarListener);
            this.mboundView4.setMax(modelPeriodSeekBarMax);
            SeekBarBindingAdapter.onSeekBarChangeListener(this.mboundView4, modelPeriodSeekBarListener);
            SeekBarBindingAdapter.onSeekBarChangeListener(this.mboundView6, modelPayDateSeekBarListener);
            // A null model gives a null listener here, which removes the button's click handler.
            this.mboundView8.setOnClickListener(modelCalculateListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelPeriodValueGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, modelFirstPayDateValueGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Runs on a change to payDateMax, the model or invalidate-all, using the value
            // computed in the 0x64 branch above.
            this.mboundView6.setMax(modelPayDateSeekBarMax);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Only progress bar visibility responds to bit 0x1, so toggling the flag leaves the
            // seek bars and texts untouched.
            this.mboundView7.setVisibility(modelProgressBarVisibilityView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public OnlineLoanParamModel value;
        @Override
        public void onClick(View arg0) {
            // Forwards the click, together with the clicked view, to the model set by the latest
            // setValue call.
            this.value.calculate(arg0); 
        }
        public OnClickListenerImpl setValue(OnlineLoanParamModel value) {
            this.value = value;
            // A null result lets executeBindings clear the button's click listener when no model
            // is bound.
            return value == null ? null : this;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.progressBarVisibility
        flag 1 (0x2L): model.loanValue
        flag 2 (0x4L): model.payDateMax
        flag 3 (0x8L): model.periodValue
        flag 4 (0x10L): model.firstPayDateValue
        flag 5 (0x20L): model
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
