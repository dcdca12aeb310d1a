/*
 * Keeps the country selector screen's views in step with a CountrySelectorViewModel and sends five
 * view clicks back to it. Changes are recorded as bits in mDirtyFlags: 0x1, 0x2 and 0x4 for the
 * next-button, flag and phone-code fields, 0x8 for a new model, and 0x10 for a full invalidate.
 * requestRebind later runs executeBindings. That method takes and clears the bits, rereads only
 * the fields their masks hit, re-registers those observables so later sets come back through
 * onFieldChange, and writes the results into the views.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.generated.callback.OnClickListener;

public class ActivityCountrySelectorBindingImpl extends ActivityCountrySelectorBinding implements com.telnelix.fsclient_android.generated.callback.OnClickListener.Listener {

    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.Button mboundView5;
    // listeners
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback2;

    public ActivityCountrySelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots are mapped: index 0 is the root CoordinatorLayout and indexes 1 to 5 are
        // the views taken by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ActivityCountrySelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, ids 0 to 2, are filled by updateRegistration and decoded
        // in onFieldChange.
        super(bindingComponent, root, 3
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The casts depend on the layout holding an ImageView, LinearLayout, ImageView, TextView
        // and Button at indexes 1 to 5.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the starting -1 becomes just 0x10. Every mask
                // in executeBindings contains 0x10, so this one bit makes the next pass reread all
                // three fields and attach the click listeners.
                mDirtyFlags = 0x10L;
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
        // Only variable id 3 is accepted, as the model; any other id changes nothing and returns
        // false.
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.authentication.countrySelector.CountrySelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telnelix.fsclient_android.activities.authentication.countrySelector.CountrySelectorViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in all three read masks, so a new model, or null, rereads and re-registers
            // every field; click listeners are left alone because they read mModel at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 next-button state, 1 flag, 2
        // phone code; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onNextButtonEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onFlagChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onPhoneCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onNextButtonEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> MModelNextButtonEnabled, int fieldId) {
        // ObservableField reports a set value as fieldId 0; other ids return false, so no rebind
        // is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlagChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> MModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneCodeChanged(androidx.databinding.ObservableField<java.lang.String> MModelPhoneCode, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPhoneCodeGet = null;
        android.graphics.drawable.Drawable buttonBackground = null;
        boolean modelNextButtonEnabledGet = false;
        android.graphics.drawable.Drawable modelFlagGet = null;
        com.telnelix.fsclient_android.activities.authentication.countrySelector.CountrySelectorViewModel model = mModel;
        int buttonTextColor = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> modelFlag = null;
        androidx.databinding.ObservableField<java.lang.String> modelPhoneCode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelNextButtonEnabled = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 plus 0x8 plus 0x10; for example a model swap gives 0x8, and 0x8 & 0x19
            // is nonzero, so this block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read Model.nextButtonEnabled
                        modelNextButtonEnabled = model.getNextButtonEnabled();
                    }
                    // Points slot 0 at the current observable, or at nothing when model or field
                    // is null, so its next set returns through onFieldChange case 0.
                    updateRegistration(0, modelNextButtonEnabled);


                    // With no observable the value stays false, and safeUnbox turns a null Boolean
                    // into false, so a missing state shows the disabled look.
                    if (modelNextButtonEnabled != null) {
                        // read Model.nextButtonEnabled.get()
                        modelNextButtonEnabledGet = safeUnbox(modelNextButtonEnabled.get());
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelNextButtonEnabledGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // background of the next button, enabled or disabled
                    buttonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), modelNextButtonEnabledGet ? R.drawable.btn_active_bg : R.drawable.btn_disabled_bg);

                    // text color of the next button, enabled or disabled
                    buttonTextColor = modelNextButtonEnabledGet ? getColorFromResource(mboundView5, R.color.button_text_enabled) : getColorFromResource(mboundView5, R.color.button_text_disabled);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read Model.flag
                        modelFlag = model.getFlag();
                    }
                    updateRegistration(1, modelFlag);


                    if (modelFlag != null) {
                        // read Model.flag.get()
                        modelFlagGet = modelFlag.get();
                    }
            }
            // 0x1c is 0x4 plus the model and invalidate bits; a lone phone-code change gives 0x4,
            // which misses 0x19 and 0x1a, so only this read and the setText below run.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read Model.phoneCode
                        modelPhoneCode = model.getPhoneCode();
                    }
                    updateRegistration(2, modelPhoneCode);


                    if (modelPhoneCode != null) {
                        // read Model.phoneCode.get()
                        modelPhoneCodeGet = modelPhoneCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a pass carrying 0x10, which here comes from
            // invalidateAll.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null flag drawable clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, modelFlagGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPhoneCodeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Background and text colour change together: enabled true gives btn_active_bg with
            // button_text_enabled, false gives btn_disabled_bg with button_text_disabled.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, buttonBackground);
            this.mboundView5.setTextColor(buttonTextColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1, the first ImageView, calls onBackButtonClicked; 2, 3 and 4, the LinearLayout,
        // flag image and code text, all call onCodeClicked; 5, the Button, calls
        // onNextButtonClicked; other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.telnelix.fsclient_android.activities.authentication.countrySelector.CountrySelectorViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                // With no model set the click is ignored.
                if (modelJavaLangObjectNull) {


                    model.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.telnelix.fsclient_android.activities.authentication.countrySelector.CountrySelectorViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onCodeClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.telnelix.fsclient_android.activities.authentication.countrySelector.CountrySelectorViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onCodeClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.telnelix.fsclient_android.activities.authentication.countrySelector.CountrySelectorViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onCodeClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.telnelix.fsclient_android.activities.authentication.countrySelector.CountrySelectorViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onNextButtonClicked();
                }
                break;
            }
        }
    }
}
