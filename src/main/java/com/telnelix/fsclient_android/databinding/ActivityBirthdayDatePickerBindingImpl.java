/*
 * Keeps the birthday date picker views in step with a BirthdayDatePickerViewModel in both
 * directions. Changes are recorded as bits in mDirtyFlags: setModel, invalidateAll and the
 * onChange methods set bits. executeBindings takes and clears those bits under the lock, reads
 * only the model fields whose bits are set, re-registers observers for them and writes the results
 * to the views. Edits in the account-number EditText and changes to the checkbox flow back into
 * the model through the two InverseBindingListener fields. Clicks on the back button and on the
 * date field arrive at _internalCallbackOnClick with ids 1 and 2.
 */
package com.telnelix.fsclient_android.databinding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.activities.authentication.birthdayDatePicker.BirthdayDatePickerViewModel;
import com.telnelix.fsclient_android.adapters.EditTextBindingAdapter;
import com.telnelix.fsclient_android.generated.callback.OnClickListener;

public class ActivityBirthdayDatePickerBindingImpl extends ActivityBirthdayDatePickerBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final EditText mboundView2;
    /**
     * Text is bound both ways to model.accNumber, and this view also receives the model's
     * TextWatcher through EditTextBindingAdapter.setDrawable.
     */
    @NonNull
    public final EditText mboundView3;
    /**
     * Container whose visibility follows model.checkBoxVisibility, either VISIBLE or GONE.
     */
    @NonNull
    public final LinearLayout mboundView4;
    /**
     * CheckBox bound both ways to model.checkBox.
     */
    @NonNull
    public final CheckBox mboundView5;
    /**
     * ProgressBar shown or hidden by model.progressBarVisibility.
     */
    @NonNull
    public final ProgressBar mboundView6;
    /**
     * Its click listener comes from the model's onNextButtonClicked through OnClickListenerImpl
     * and is null when there is no model.
     */
    @NonNull
    public final Button nextButton;
    // variables
    @Nullable
    public final OnClickListener mCallback2;
    /**
     * mCallback1 serves the back button and mCallback2 the date field; each forwards to
     * _internalCallbackOnClick with its own id.
     */
    @Nullable
    public final OnClickListener mCallback1;
    /**
     * Created once and reused across rebinds; setValue swaps in the current model instead of a new
     * listener being built each pass.
     */
    public OnClickListenerImpl mModelOnNextButtonClickedAndroidViewViewOnClickListener;
    /**
     * Copies the EditText's current text into model.accNumber on each change, and does nothing
     * when the model or that field is null.
     */
    public final InverseBindingListener editTextaccNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.accNumber.get()
            //         is model.accNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.accNumber != null
            boolean modelAccNumberJavaLangObjectNull = false;
            // model
            BirthdayDatePickerViewModel model = mModel;
            // model.accNumber
            ObservableField<String> modelAccNumber = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelAccNumber = model.getAccNumber();

                modelAccNumberJavaLangObjectNull = (modelAccNumber) != (null);
                if (modelAccNumberJavaLangObjectNull) {

                    modelAccNumber.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the checkbox: copies isChecked into model.checkBox when both the model and
     * the field exist.
     */
    public final InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.checkBox.get()
            //         is model.checkBox.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            // model.checkBox
            ObservableField<Boolean> modelCheckBox = null;
            // model
            BirthdayDatePickerViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.checkBox != null
            boolean modelCheckBoxJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelCheckBox = model.getCheckBox();

                modelCheckBoxJavaLangObjectNull = (modelCheckBox) != (null);
                if (modelCheckBoxJavaLangObjectNull) {

                    modelCheckBox.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityBirthdayDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 8 views into an array whose indexes 0 to 7 the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private ActivityBirthdayDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields (checkBox, accNumber, progressBarVisibility,
        // checkBoxVisibility and date), matching localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            );
        // Each captured view has its tag cleared, and setRootTag then ties the root view to this
        // binding.
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.nextButton = (Button) bindings[7];
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough: every mask tested in executeBindings includes 0x40 (0x61,
                // 0x62, 0x64, 0x60, 0x68, 0x70), so this one bit refreshes all views.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one from a field change not yet bound, means the views still need
            // updating.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the model variable's id here, the same id setModel reports through
        // notifyPropertyChanged; any other id returns false because this layout has no such
        // variable.
        if (3 == variableId) {
            setModel((BirthdayDatePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BirthdayDatePickerViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 marks the whole model as changed; every group mask except the 0x40-only one
            // includes 0x20, so all model-driven views refresh but the fixed listeners are not
            // reattached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot
        // sets its own bit: 0 to 4 map to 0x1 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCheckBox(fieldId);
            case 1 :
                return onChangeModelAccNumber(fieldId);
            case 2 :
                return onChangeModelProgressBarVisibility(fieldId);
            case 3 :
                return onChangeModelCheckBoxVisibility(fieldId);
            case 4 :
                // model.date changed
                if (fieldId == BR._all) {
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
     * Each onChangeModel method sets its field's bit only for BR._all and returns true in that
     * case, so the framework requests a rebind.
     */
    public final boolean onChangeModelCheckBox(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelAccNumber(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelProgressBarVisibility(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelCheckBoxVisibility(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a change that arrives
        // during binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BirthdayDatePickerViewModel model = mModel;
        ObservableField<Boolean> modelCheckBox = null;
        Boolean modelCheckBoxGet = null;
        boolean modelCheckBoxSafeUnbox = false;
        ObservableField<String> modelAccNumber = null;
        String modelAccNumberGet = null;
        ObservableField<Boolean> modelProgressBarVisibility = null;
        Boolean modelProgressBarVisibilityGet = null;
        boolean modelProgressBarVisibilitySafeUnbox = false;
        int modelProgressBarVisibilityViewVISIBLEViewGONE = 0;
        View.OnClickListener modelOnNextButtonClickedAndroidViewViewOnClickListener = null;
        TextWatcher modelTextWatcher = null;
        ObservableField<Boolean> modelCheckBoxVisibility = null;
        Boolean modelCheckBoxVisibilityGet = null;
        boolean modelCheckBoxVisibilitySafeUnbox = false;
        int modelCheckBoxVisibilityViewVISIBLEViewGONE = 0;
        ObservableField<String> modelDate = null;
        String modelDateGet = null;

        // 0x7f covers bits 0 to 6, so any field, model or rebind-all change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            // A group is read when its own bit, the model bit 0x20 or rebind-all 0x40 is set; for
            // example 0x61 = 0x40 | 0x20 | 0x1 for checkBox.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.checkBox
                        modelCheckBox = model.getCheckBox();
                    }
                    // Re-registering slot 0 on the current field object means later changes to
                    // that field reach onFieldChange with localFieldId 0.
                    updateRegistration(0, modelCheckBox);

                    if (modelCheckBox != null) {
                        // read model.checkBox.get()
                        modelCheckBoxGet = modelCheckBox.get();
                    }
                    // safeUnbox turns a null Boolean into false, so with no model or no value the
                    // checkbox is bound unchecked.
                    modelCheckBoxSafeUnbox = ViewDataBinding.safeUnbox(modelCheckBoxGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.accNumber
                        modelAccNumber = model.getAccNumber();
                    }
                    updateRegistration(1, modelAccNumber);

                    if (modelAccNumber != null) {
                        // read model.accNumber.get()
                        modelAccNumberGet = modelAccNumber.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.progressBarVisibility
                        modelProgressBarVisibility = model.getProgressBarVisibility();
                    }
                    updateRegistration(2, modelProgressBarVisibility);

                    if (modelProgressBarVisibility != null) {
                        // read model.progressBarVisibility.get()
                        modelProgressBarVisibilityGet = modelProgressBarVisibility.get();
                    }
                    modelProgressBarVisibilitySafeUnbox = ViewDataBinding.safeUnbox(modelProgressBarVisibilityGet);
            if((dirtyFlags & 0x64L) != 0) {
                if(modelProgressBarVisibilitySafeUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                    // read model.progressBarVisibility.get() ? View.VISIBLE : View.GONE
                    modelProgressBarVisibilityViewVISIBLEViewGONE = ((modelProgressBarVisibilitySafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    // With no model, both the text watcher and the next-button listener stay null
                    // and are bound as null.
                    if (model != null) {
                        // read model.textWatcher
                        modelTextWatcher = model.getTextWatcher();
                        // read model.onNextButtonClicked
                        modelOnNextButtonClickedAndroidViewViewOnClickListener = ((mModelOnNextButtonClickedAndroidViewViewOnClickListener == null) ? (mModelOnNextButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnNextButtonClickedAndroidViewViewOnClickListener).setValue(model);
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.checkBoxVisibility
                        modelCheckBoxVisibility = model.getCheckBoxVisibility();
                    }
                    updateRegistration(3, modelCheckBoxVisibility);

                    if (modelCheckBoxVisibility != null) {
                        // read model.checkBoxVisibility.get()
                        modelCheckBoxVisibilityGet = modelCheckBoxVisibility.get();
                    }
                    // As with the progress bar, a null value counts as false and hides the
                    // checkbox row.
                    modelCheckBoxVisibilitySafeUnbox = ViewDataBinding.safeUnbox(modelCheckBoxVisibilityGet);
            if((dirtyFlags & 0x68L) != 0) {
                if(modelCheckBoxVisibilitySafeUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                    // read model.checkBoxVisibility.get() ? View.VISIBLE : View.GONE
                    modelCheckBoxVisibilityViewVISIBLEViewGONE = ((modelCheckBoxVisibilitySafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.date
                        modelDate = model.getDate();
                    }
                    // Slot 4 watches model.date, whose changes set 0x10 in onFieldChange.
                    updateRegistration(4, modelDate);

                    if (modelDate != null) {
                        // read model.date.get()
                        modelDateGet = modelDate.get();
                    }
            }
        }
        // The fixed click and inverse listeners are attached only on a full rebind, because they
        // read mModel when they fire instead of holding a model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            // Only the inverse listener is installed, so each text change runs
            // editTextaccNumberandroidTextAttrChanged and updates model.accNumber.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextaccNumberandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, (CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The date text is one-way: this EditText has no inverse listener, and taps on it go
            // to onDateEditTextClicked.
            TextViewBindingAdapter.setText(this.mboundView2, modelDateGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText skips an unchanged text, so writing the model value
            // back after an edit does not start a loop with the inverse listener.
            TextViewBindingAdapter.setText(this.mboundView3, modelAccNumberGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            EditTextBindingAdapter.setDrawable(this.mboundView3, modelTextWatcher);
            this.nextButton.setOnClickListener(modelOnNextButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView4.setVisibility(modelCheckBoxVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // setChecked likewise ignores an unchanged state, so it does not loop with
            // checkBoxandroidCheckedAttrChanged.
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, modelCheckBoxSafeUnbox);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView6.setVisibility(modelProgressBarVisibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // model
        BirthdayDatePickerViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // sourceId is the id given to OnClickListener in the constructor, 1 for the back button
        // and 2 for the date field, and a null model makes either click do nothing.
        switch(sourceId) {
            case 2: {
                // model.onDateEditTextClicked()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onDateEditTextClicked();
                }
                break;
            }
            case 1: {
                // model.onBackButtonClicked()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onBackButtonClicked();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public BirthdayDatePickerViewModel value;
        /**
         * Returning null for a null model lets the caller bind no listener rather than one holding
         * a null value.
         */
        public OnClickListenerImpl setValue(BirthdayDatePickerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onNextButtonClicked(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.checkBox
        flag 1 (0x2L): model.accNumber
        flag 2 (0x4L): model.progressBarVisibility
        flag 3 (0x8L): model.checkBoxVisibility
        flag 4 (0x10L): model.date
        flag 5 (0x20L): model
        flag 6 (0x40L): rebind all
        flag 7 (0x80L): model.checkBoxVisibility.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): model.checkBoxVisibility.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): model.progressBarVisibility.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): model.progressBarVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
