/*
 * Connects a LanguagePickerViewModel to a title TextView, a NumberPicker and a next Button.
 * Setting the model, or a change in any of its three observed ObservableFields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those flags under the
 * lock, re-reads only the model values whose masks match, and writes them into the views. In the
 * other direction, a picker value change goes to model.onLanguageDidChoose, and a button click
 * goes to model.onNextButtonClicked through OnClickListenerImpl.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.NumberPickerBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.activities.languagePicker.LanguagePickerViewModel;
import com.telnelix.fsclient_android.adapters.PickerDataBindingAdapter;
import com.telnelix.fsclient_android.generated.callback.OnValueChangeListener;

/**
 * Implementing Listener lets the OnValueChangeListener built with this instance call back into
 * _internalCallbackOnValueChange.
 */
public class ActivityLanguagePickerBindingImpl extends ActivityLanguagePickerBinding implements com.telnelix.fsclient_android.generated.callback.OnValueChangeListener.Listener {

    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final NumberPicker mboundView2;
    @NonNull
    public final Button languagePickerNextButton;
    // listeners
    public OnClickListenerImpl mModelOnNextButtonClickedAndroidViewViewOnClickListener;
    public final OnValueChangeListener mCallback1;
    // Inverse Binding Event Handlers
    public final MultiScreenInverseListener mboundView2androidValueAttrChanged = new MultiScreenInverseListener(this, 2);

    public ActivityLanguagePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into the array: index 0 is the root FrameLayout, then
        // the title, the picker and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ActivityLanguagePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three registration slots (0, 1, 2) that executeBindings fills with
        // updateRegistration.
        super(bindingComponent, root, 3);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (NumberPicker) bindings[2];
        this.mboundView2.setTag(null);
        this.languagePickerNextButton = (Button) bindings[3];
        this.languagePickerNextButton.setTag(null);
        // Associates this binding with the root view so the library can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnValueChangeListener(this, 1);
        // Runs last because executeBindings passes mCallback1 to the picker, and mCallback1 must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which every mask in executeBindings contains (0x1f, 0x19,
                // 0x18, 0x1a, 0x1c), so the next pass refreshes every view and installs the picker
                // listeners. Plain assignment replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag being set until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding uses for the model variable, the same id setModel passes to
        // notifyPropertyChanged; any other id is rejected with false.
        if (3 == variableId) {
            setModel((LanguagePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LanguagePickerViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in the masks 0x19, 0x18, 0x1a and 0x1c, so a new model re-reads all three
            // fields, the languages and the click listener. It leaves out 0x10, so the picker
            // listeners are not reinstalled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is nextTitle, 1 is pickerValue
        // and 2 is chooseLanguageTitle. Only a BR._all notification marks anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNextTitle(fieldId);
            case 1 :
                return onChangeModelPickerValue(fieldId);
            case 2 :
                // model.chooseLanguageTitle changed
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        // Unknown slots return false, so no rebind follows.
        return false;
    }
    public final boolean onChangeModelNextTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelPickerValue(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags inside the lock means a change arriving while the views
        // are written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguagePickerViewModel model = mModel;
        String modelChooseLanguageTitleGet = null;
        ObservableField<String> modelChooseLanguageTitle = null;
        ObservableField<String> modelNextTitle = null;
        String modelNextTitleGet = null;
        int modelPickerValueGet = 0;
        ObservableField<Integer> modelPickerValue = null;
        View.OnClickListener modelOnNextButtonClickedAndroidViewViewOnClickListener = null;
        String[] modelLanguages = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers bits 0, 3 and 4: nextTitle changed, model replaced, or full
            // invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.nextTitle
                        modelNextTitle = model.getNextTitle();
                    }
                    // Registering on every matching pass keeps slot 0 tied to the current model's
                    // field, or to none when the model or field is null.
                    updateRegistration(0, modelNextTitle);


                    if (modelNextTitle != null) {
                        // read model.nextTitle.get()
                        modelNextTitleGet = modelNextTitle.get();
                    }
            }
            // 0x18 covers only model replacement or full invalidation; languages and the click
            // handler are not observed, so changes to them show only after another setModel or
            // invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (model != null) {
                        // read model.languages
                        modelLanguages = model.getLanguages();
                        // read model.OnNextButtonClicked(android.view.View)
                        modelOnNextButtonClickedAndroidViewViewOnClickListener = (((mModelOnNextButtonClickedAndroidViewViewOnClickListener == null) ? (mModelOnNextButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnNextButtonClickedAndroidViewViewOnClickListener).setValue(model));
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.pickerValue
                        modelPickerValue = model.getPickerValue();
                    }
                    updateRegistration(1, modelPickerValue);


                    // read model.pickerValue.get(), 0 when absent
                    modelPickerValueGet = ViewDataBinding.safeUnbox(modelPickerValue != null ? modelPickerValue.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.chooseLanguageTitle
                        modelChooseLanguageTitle = model.getChooseLanguageTitle();
                    }
                    updateRegistration(2, modelChooseLanguageTitle);


                    if (modelChooseLanguageTitle != null) {
                        // read model.chooseLanguageTitle.get()
                        modelChooseLanguageTitleGet = modelChooseLanguageTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelChooseLanguageTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            NumberPickerBindingAdapter.setValue(this.mboundView2, modelPickerValueGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs in the same 0x18 case as the click listener, after the value write for this
            // pass.
            PickerDataBindingAdapter.setObjectValue(this.mboundView2, modelLanguages);
            this.languagePickerNextButton.setOnClickListener(modelOnNextButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on bit 0x10, so listeners are installed by invalidateAll and not again on
            // each model change.
            NumberPickerBindingAdapter.setListeners(this.mboundView2, mCallback1, mboundView2androidValueAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.languagePickerNextButton, modelNextTitleGet);
        }
    }
    /**
     * sourceId is not checked because mCallback1, built with id 1, is the only callback. The last
     * argument is forwarded, and the event is dropped when no model is set.
     */
    @Override
    public final void _internalCallbackOnValueChange(int sourceId , android.widget.NumberPicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // model
        com.telnelix.fsclient_android.activities.languagePicker.LanguagePickerViewModel model = mModel;
        // not null
        boolean modelJavaLangObjectNull = false;
        // model != null
        modelJavaLangObjectNull = (model) != (null);



        if (modelJavaLangObjectNull) {

            model.onLanguageDidChoose(callbackArg_2);
        }
    }
    /**
     * Lets one listener instance serve successive models: executeBindings swaps value through
     * setValue instead of allocating a new listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telnelix.fsclient_android.activities.languagePicker.LanguagePickerViewModel value;
        public OnClickListenerImpl setValue(com.telnelix.fsclient_android.activities.languagePicker.LanguagePickerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextButtonClicked(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.nextTitle
        flag 1 (0x2L): model.pickerValue
        flag 2 (0x4L): model.chooseLanguageTitle
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
