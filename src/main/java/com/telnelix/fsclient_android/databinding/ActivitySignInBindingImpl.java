/*
 * Binds the sign-in layout's views to an authentication view model. It copies six observable model
 * fields onto the screen: phone, mask, flag, phone code, progress visibility and next-button
 * state. These land on a masked edit text, two images, a text view, a progress bar and a button,
 * and clicks on five of those views are routed back into the model. Any change to a field or to
 * the model variable sets a bit in mDirtyFlags under the object's lock. executeBindings later
 * takes a snapshot of those bits, clears them, and refreshes only the views whose bits are set.
 * Text typed into the edit text flows back into model.phone through an inverse listener, and the
 * five click listeners share one dispatch method that tells them apart by the source id each was
 * built with.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telnelix.fsclient_android.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding  implements com.telnelix.fsclient_android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener maskedEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone.get()
            //         is model.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(maskedEditText);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phone != null
            boolean modelPhoneJavaLangObjectNull = false;
            // model
            com.telnelix.fsclient_android.activities.authentication.AuthenticationViewModel model = mModel;
            // model.phone
            androidx.databinding.ObservableField<java.lang.String> modelPhone = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhone = model.getPhone();

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {




                    modelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true until the
     * constructor's invalidateAll narrows it to 0x80. Bits 0x100 through 0x2000 are never stored
     * here; they are only OR-ed into the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // callback impls
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback wraps the shared click dispatch with a fixed source id. For example,
     * mCallback11 carries id 5, which _internalCallbackOnClick maps to onNextButtonClicked.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings finds 8 views under the root and returns them in an array. Index 4 is the masked
     * edit text, which the base class holds, and the other indexes fill the mboundView fields.
     */
    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can watch, which matches local
        // field ids 0 to 5 handled in onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 6
            , (br.com.sapereaude.maskedEditText.MaskedEditText) bindings[4]
            );
        // The tags used to find the views are cleared once each view has been captured.
        this.maskedEditText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 5);
        mCallback8 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.authentication.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.activities.authentication.AuthenticationViewModel Model) {
        // The model is stored before bit 0x40 is set, so the pass that follows reads the new
        // model. Bit 0x40 is part of every field mask, so swapping the model re-reads and
        // re-registers all six observables. notifyPropertyChanged(1) tells observers of this
        // binding that the model variable changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelProgressBarVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelNextButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelFlag((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeModelMask((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelPhoneCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.databinding.ObservableField<java.lang.String> ModelPhone, int fieldId) {
        // Only fieldId 0, which marks the whole observable value as changed, sets bit 0x1. Any
        // other property id is ignored and returns false. The five handlers below follow the same
        // rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgressBarVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNextButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ModelNextButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFlag(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMask(androidx.databinding.ObservableField<java.lang.String> ModelMask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneCode(androidx.databinding.ObservableField<java.lang.String> ModelPhoneCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives while the
        // views are being updated then sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.telnelix.fsclient_android.activities.authentication.AuthenticationViewModel model = mModel;
        // model.nextButtonEnabled.get()
        boolean modelNextButtonEnabledGet = false;
        // model.nextButtonEnabled
        androidx.databinding.ObservableField<java.lang.Boolean> modelNextButtonEnabled = null;
        // model.textWatcher
        android.text.TextWatcher modelTextWatcher = null;
        // model.phone
        androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
        // model.mask
        androidx.databinding.ObservableField<java.lang.String> modelMask = null;
        // model.flag
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> modelFlag = null;
        android.graphics.drawable.Drawable modelNextButtonEnabledGetFramePrimaryColorFrameWhiteColor = null;
        // model.mask.get()
        java.lang.String modelMaskGet = null;
        // model.progressBarVisibility.get()
        boolean modelProgressBarVisibilityGet = false;
        // model.phoneCode
        androidx.databinding.ObservableField<java.lang.String> modelPhoneCode = null;
        // model.phone.get()
        java.lang.String modelPhoneGet = null;
        // model.progressBarVisibility
        androidx.databinding.ObservableField<java.lang.Boolean> modelProgressBarVisibility = null;
        // model.phoneCode.get()
        java.lang.String modelPhoneCodeGet = null;
        int modelProgressBarVisibilityGetViewVISIBLEViewGONE = 0;
        int modelNextButtonEnabledGetMboundView7AndroidColorColorWhiteMboundView7AndroidColorColorLightGrayForText = 0;
        // model.flag.get()
        android.graphics.drawable.Drawable modelFlagGet = null;

        // 0xff covers bits 0 to 7. If none are set, no model reads happen, and every view block
        // below is skipped too because each of their masks lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines the phone bit 0x1 with the model bit 0x40 and the invalidate bit 0x80.
            // For example, model.phone.set("123") sets only 0x1: this block matches, while 0xc2
            // does not, so the progress bar is left alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.phone
                        modelPhone = model.getPhone();
                    }
                    // This runs even when modelPhone is null. It drops the listener on any earlier
                    // observable in slot 0 and listens to the new one, and the slot number must
                    // match case 0 in onFieldChange.
                    updateRegistration(0, modelPhone);


                    if (modelPhone != null) {
                        // read model.phone.get()
                        modelPhoneGet = modelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.progressBarVisibility
                        modelProgressBarVisibility = model.getProgressBarVisibility();
                    }
                    updateRegistration(1, modelProgressBarVisibility);


                    // When the model or the field is null, the flag stays false, so the progress
                    // bar below ends up GONE.
                    if (modelProgressBarVisibility != null) {
                        // read model.progressBarVisibility.get()
                        modelProgressBarVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(modelProgressBarVisibility.get());
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(modelProgressBarVisibilityGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.progressBarVisibility.get() ? View.VISIBLE : View.GONE
                    modelProgressBarVisibilityGetViewVISIBLEViewGONE = modelProgressBarVisibilityGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.nextButtonEnabled
                        modelNextButtonEnabled = model.getNextButtonEnabled();
                    }
                    updateRegistration(2, modelNextButtonEnabled);


                    if (modelNextButtonEnabled != null) {
                        // read model.nextButtonEnabled.get()
                        modelNextButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(modelNextButtonEnabled.get());
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(modelNextButtonEnabledGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read model.nextButtonEnabled.get() ? @drawable/frame_primary_color : @drawable/frame_white_color
                modelNextButtonEnabledGetFramePrimaryColorFrameWhiteColor = getDrawableFromResource(mboundView7, modelNextButtonEnabledGet ? R.drawable.frame_primary_color : R.drawable.frame_white_color);

                    // read model.nextButtonEnabled.get() ? @color/colorWhite : @color/colorLightGrayForText
                    modelNextButtonEnabledGetMboundView7AndroidColorColorWhiteMboundView7AndroidColorColorLightGrayForText = ((modelNextButtonEnabledGet) ? getColorFromResource(mboundView7, R.color.colorWhite) : getColorFromResource(mboundView7, R.color.colorLightGrayForText));
            }
            // 0xd0 combines the mask bit 0x10 with the model and invalidate bits. The text watcher
            // is read here as well but is never registered as an observable, so a new watcher is
            // picked up only when the mask, the model or a full invalidation triggers this block.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.textWatcher
                        modelTextWatcher = model.getTextWatcher();
                        // read model.mask
                        modelMask = model.getMask();
                    }
                    updateRegistration(4, modelMask);


                    if (modelMask != null) {
                        // read model.mask.get()
                        modelMaskGet = modelMask.get();
                    }
            }
            // 0xc8 combines the flag bit 0x8 with the model and invalidate bits; the drawable is
            // registered in slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.flag
                        modelFlag = model.getFlag();
                    }
                    updateRegistration(3, modelFlag);


                    if (modelFlag != null) {
                        // read model.flag.get()
                        modelFlagGet = modelFlag.get();
                    }
            }
            // 0xe0 combines the phone-code bit 0x20 with the model and invalidate bits; the phone
            // code is registered in slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.phoneCode
                        modelPhoneCode = model.getPhoneCode();
                    }
                    updateRegistration(5, modelPhoneCode);


                    if (modelPhoneCode != null) {
                        // read model.phoneCode.get()
                        modelPhoneCodeGet = modelPhoneCode.get();
                    }
            }
        }
        // View updates start only after every read above is done, and each view is touched only
        // when its own mask matches the snapshot.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maskedEditText, modelPhoneGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The mask and the watcher are passed together, and both stay null when the model is
            // null.
            com.telnelix.fsclient_android.adapters.EditTextBindingAdapter.setMask(this.maskedEditText, modelMaskGet, modelTextWatcher);
        }
        // Listeners are attached only on a full invalidation. setModel does not need to reattach
        // them, because the click dispatch and the inverse listener both read mModel at the moment
        // they run.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.maskedEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, maskedEditTextandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback10);
            this.mboundView7.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, modelFlagGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPhoneCodeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView6.setVisibility(modelProgressBarVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Background and text color come from the same next-button value and are always set
            // together.
            ViewBindingAdapter.setBackground(this.mboundView7, modelNextButtonEnabledGetFramePrimaryColorFrameWhiteColor);
            this.mboundView7.setTextColor(modelNextButtonEnabledGetMboundView7AndroidColorColorWhiteMboundView7AndroidColorColorLightGrayForText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.telnelix.fsclient_android.activities.authentication.AuthenticationViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is read once per click, so a model swapped after the listeners were attached is
        // still reached, and a null model makes the click do nothing. Ids 2 (the flag image) and 3
        // (the phone-code text) both call onCodeClicked. Id 1 is the back image, id 4 is
        // mboundView5 for sign-up, and id 5 is mboundView7 for next.
        switch(sourceId) {
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onNextButtonClicked();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onCodeClicked();
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onSignUpButtonClicked();
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onCodeClicked();
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onBackButtonClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.phone
        flag 1 (0x2L): model.progressBarVisibility
        flag 2 (0x4L): model.nextButtonEnabled
        flag 3 (0x8L): model.flag
        flag 4 (0x10L): model.mask
        flag 5 (0x20L): model.phoneCode
        flag 6 (0x40L): model
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
