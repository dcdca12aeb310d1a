/*
 * Connects the SMS confirmation screen's views to a SmsConfirmationViewModel by recording what
 * changed in a bit mask and applying only the affected view updates. setModel and the observable
 * callbacks (onFieldChange and its two helpers) set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears that mask, reads the model's three observable fields,
 * re-registers on them and pushes visibility, text and listeners to the views. Back-button clicks
 * go through mCallback1 into _internalCallbackOnClick, while retry clicks and PIN text changes go
 * through the two nested adapter classes, which hold the current model. Within this class,
 * mDirtyFlags is read or written only inside synchronized(this), apart from its initializer.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telnelix.fsclient_android.R;

public class ActivitySmsConfirmationBindingImpl extends ActivitySmsConfirmationBinding implements com.telnelix.fsclient_android.generated.callback.OnClickListener.Listener {

    /**
     * Maps the title and subtitle view ids to slots 7 and 8 of the array that mapBindings fills;
     * the constructor reads them from there as the last two arguments to the base constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.subtitleTextView, 8);
    }
    /**
     * Views reached only through slots 3 to 6; executeBindings drives their visibility, text and
     * click handling.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.ProgressBar mboundView6;
    /**
     * Created in the constructor with this binding as its listener and id 1; it is attached to the
     * back button only when flag 0x10 is set.
     */
    @Nullable
    public final com.telnelix.fsclient_android.generated.callback.OnClickListener mCallback1;
    /**
     * Adapters reused across rebinds: executeBindings creates them lazily and points them at the
     * current model whenever the model bits are dirty.
     */
    public OnClickListenerImpl mModelReTryClickAndroidViewViewOnClickListener;
    public OnTextChangedImpl mModelOnTextChangedAndroidWidgetTextViewEtName;

    public ActivitySmsConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 view slots, then this constructor hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivitySmsConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration: showRetryLabel,
        // progressBarVisibility and tryCount.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.chaos.view.PinView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.backButton.setTag(null);
        this.firstPinView.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll, so the first pass, which sees flag 0x10,
        // has a listener to attach to the back button.
        mCallback1 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 1);
        // Field initializers have already set mDirtyFlags to all ones before this body runs;
        // invalidateAll replaces that value with 0x10 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full refresh, because every block in executeBindings tests a
                // mask that contains it (0x1f, 0x19, 0x1a, 0x1c, 0x18, 0x10).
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
        // Id 3 is the model variable, the same id passed to notifyPropertyChanged in setModel; any
        // other id returns false.
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.smsConfirmation.SmsConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.activities.smsConfirmation.SmsConfirmationViewModel Model) {
        // Flag 0x8 is part of masks 0x19, 0x1a, 0x1c and 0x18, so a new model refreshes every
        // model-driven view but does not reattach the back-button listener.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // showRetryLabel, 1 is progressBarVisibility and 2 is tryCount. Returning true signals
        // that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onShowRetryLabelChanged(fieldId);
            case 1 :
                return onProgressBarVisibilityChanged(fieldId);
            case 2 :
                // Only field id 0 marks tryCount dirty (0x4); any other id is ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Sets bit 0x1, so the next pass reruns only the showRetryLabel block (mask 0x19) and the
     * retry label's visibility update.
     */
    public final boolean onShowRetryLabelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, so the next pass reruns only the progressBarVisibility block (mask 0x1a) and
     * the progress bar's visibility update.
     */
    public final boolean onProgressBarVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step; a change that arrives while the views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelShowRetryLabelViewVISIBLEViewGONE = 0;
        int modelProgressBarVisibilityViewVISIBLEViewGONE = 0;
        com.telnelix.fsclient_android.activities.smsConfirmation.SmsConfirmationViewModel model = mModel;
        java.lang.Boolean modelShowRetryLabelGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelProgressBarVisibility = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged modelOnTextChangedAndroidWidgetTextViewEtName = null;
        androidx.databinding.ObservableField<java.lang.String> modelTryCount = null;
        android.view.View.OnClickListener modelReTryClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowRetryLabel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGet = false;
        java.lang.String modelTryCountGet = null;
        java.lang.Boolean modelProgressBarVisibilityGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelShowRetryLabelGet = false;
        int javaLangIntegerValueOfModelTryCountGetInt0 = 0;
        boolean intJavaLangIntegerValueOfModelTryCountGet0 = false;

        // 0x1f covers the five input bits; if none is set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // A null model leaves modelShowRetryLabel null, so safeUnbox yields false and
                    // the label becomes GONE.
                    if (model != null) {
                        // read model.showRetryLabel
                        modelShowRetryLabel = model.getShowRetryLabel();
                    }
                    // Ties the observable to slot 0 so its later changes come back through
                    // onFieldChange; a new model's field replaces the old registration in that
                    // slot.
                    updateRegistration(0, modelShowRetryLabel);


                    if (modelShowRetryLabel != null) {
                        // read model.showRetryLabel.get()
                        modelShowRetryLabelGet = modelShowRetryLabel.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.showRetryLabel.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelShowRetryLabelGet = androidx.databinding.ViewDataBinding.safeUnbox(modelShowRetryLabelGet);
                // Records in the local snapshot which branch was taken, as bit 0x100 or 0x80,
                // matching the flag mapping at the end of the class.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelShowRetryLabelGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // Example: a showRetryLabel holding null or false gives GONE, and true gives
                    // VISIBLE.
                    modelShowRetryLabelViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelShowRetryLabelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.progressBarVisibility
                        modelProgressBarVisibility = model.getProgressBarVisibility();
                    }
                    // Slot 1 registration, so progressBarVisibility changes reach
                    // onProgressBarVisibilityChanged through onFieldChange.
                    updateRegistration(1, modelProgressBarVisibility);


                    if (modelProgressBarVisibility != null) {
                        // read model.progressBarVisibility.get()
                        modelProgressBarVisibilityGet = modelProgressBarVisibility.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.progressBarVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(modelProgressBarVisibilityGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // Example: a progressBarVisibility of null or false hides the progress bar
                    // with GONE, and true shows it.
                    modelProgressBarVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs on a full refresh, a new model or a tryCount change (mask 0x1c).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.tryCount
                        modelTryCount = model.getTryCount();
                    }
                    updateRegistration(2, modelTryCount);


                    if (modelTryCount != null) {
                        // read model.tryCount.get()
                        modelTryCountGet = modelTryCount.get();
                    }


                    // The count is held as a String. Integer.parseInt throws NumberFormatException
                    // for null or non-numeric text, and that case counts as 0. Example: "3" gives
                    // 3, while "" or null gives 0.
                    try {
                        javaLangIntegerValueOfModelTryCountGetInt0 = java.lang.Integer.parseInt(modelTryCountGet);
                    } catch (java.lang.NumberFormatException e) {
                        javaLangIntegerValueOfModelTryCountGetInt0 = 0;
                    }


                    // Only a count above zero is true: "3" is true, while "0", "-1" and unparsable
                    // text are false.
                    intJavaLangIntegerValueOfModelTryCountGet0 = (javaLangIntegerValueOfModelTryCountGetInt0) > 0;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(intJavaLangIntegerValueOfModelTryCountGet0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
                // Listeners are rebuilt only when the model bits changed and a model exists. With
                // a null model both locals stay null, so the 0x18 block below removes the retry
                // and text-change handlers.
                if ((dirtyFlags & 0x18L) != 0 && model != null) {
                    // read model::onReTryClick
                    modelReTryClickAndroidViewViewOnClickListener = (((mModelReTryClickAndroidViewViewOnClickListener == null) ? (mModelReTryClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelReTryClickAndroidViewViewOnClickListener).setValue(model));
                    // read model::onTextChanged
                    modelOnTextChangedAndroidWidgetTextViewEtName = (((mModelOnTextChangedAndroidWidgetTextViewEtName == null) ? (mModelOnTextChangedAndroidWidgetTextViewEtName = new OnTextChangedImpl()) : mModelOnTextChangedAndroidWidgetTextViewEtName).setValue(model));
                }
            // The int that held the parsed count is reused for the container's visibility: a count
            // of 3 becomes VISIBLE and 0 becomes GONE.
            if((dirtyFlags & 0x1cL) != 0) {
                    // Integer.parseInt(model.tryCount.get()) > 0 ? View.VISIBLE : View.GONE
                    javaLangIntegerValueOfModelTryCountGetInt0 = (intJavaLangIntegerValueOfModelTryCountGet0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // 0x10 is set only by invalidateAll, so the back-button listener is attached on a full
        // refresh and left alone otherwise.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Installs only the on-text-changed handler on the PIN view; the before, after and
            // inverse listeners are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstPinView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, modelOnTextChangedAndroidWidgetTextViewEtName, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView5.setOnClickListener(modelReTryClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The container is shown only for a positive count, while mboundView4 shows the raw
            // count string, which may be null.
            this.mboundView3.setVisibility(javaLangIntegerValueOfModelTryCountGetInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelTryCountGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView5.setVisibility(modelShowRetryLabelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView6.setVisibility(modelProgressBarVisibilityViewVISIBLEViewGONE);
        }
    }
    /**
     * Handles clicks from mCallback1 and does not check sourceId. The model is read into a local
     * once, so the null check and the call use the same object, and a click with no model does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        com.telnelix.fsclient_android.activities.smsConfirmation.SmsConfirmationViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onBackButtonClicked();
        }
    }
    /**
     * Forwards the retry label's click to the model's onReTryClick. setValue returns null for a
     * null model, so its result can be bound directly as the view's listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telnelix.fsclient_android.activities.smsConfirmation.SmsConfirmationViewModel value;
        public OnClickListenerImpl setValue(com.telnelix.fsclient_android.activities.smsConfirmation.SmsConfirmationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReTryClick(arg0); 
        }
    }
    /**
     * Forwards the PIN view's text-change arguments unchanged to the model's onTextChanged;
     * setValue returns null for a null model in the same way as the click adapter.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        public com.telnelix.fsclient_android.activities.smsConfirmation.SmsConfirmationViewModel value;
        public OnTextChangedImpl setValue(com.telnelix.fsclient_android.activities.smsConfirmation.SmsConfirmationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.showRetryLabel
        flag 1 (0x2L): model.progressBarVisibility
        flag 2 (0x4L): model.tryCount
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(model.progressBarVisibility.get()) is false
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(model.progressBarVisibility.get()) is true
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(model.showRetryLabel.get()) is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(model.showRetryLabel.get()) is true
        flag 9 (0x200L): Integer.parseInt(model.tryCount.get())>0 is false
        flag 10 (0x400L): Integer.parseInt(model.tryCount.get())>0 is true
    flag mapping end*/
}
