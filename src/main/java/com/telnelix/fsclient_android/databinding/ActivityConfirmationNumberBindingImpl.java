/*
 * Keeps the confirmation-number screen's views in step with a ConfirmationNumberViewModel.
 * setModel and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits, reads only the model values whose bits are set, and pushes them
 * into the views. While reading, it registers five observable fields in slots 0 to 4. A change to
 * any of them reaches onFieldChange, which sets that field's own bit so the next pass refreshes
 * just the views depending on it. Back clicks, captcha refresh clicks and pin text go the other
 * way, into the model through small listener objects.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chaos.view.PinView;
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberViewModel;
import com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter;
import com.telnelix.fsclient_android.generated.callback.OnClickListener;

public class ActivityConfirmationNumberBindingImpl extends ActivityConfirmationNumberBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final LinearLayout mboundView2;
    /**
     * Shows the captcha picture; executeBindings hands it the byte array from model.captchaImage.
     */
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final ImageView refreshCaptchaButton;
    @NonNull
    public final ProgressBar mboundView1;
    /**
     * Built once in the constructor with source id 1 and never replaced; each back-button click
     * comes back to _internalCallbackOnClick on this binding.
     */
    public final OnClickListener mCallback5;
    // listeners
    public OnClickListenerImpl mModelRefreshCaptchaAndroidViewViewOnClickListener;
    /**
     * Kept across rebinds and pointed at the current model by setValue; it forwards pin-view text
     * changes to the model's onTextChanged.
     */
    public OnTextChangedImpl mModelOnTextChangedAndroidTextCharSequenceIntIntInt;
    // Two-way binding: writes the text of errorTextView back into model.errorS
    public final InverseBindingListener errorTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads what errorTextView shows now, so the latest text, typed or set, is the value
            // written back.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(errorTextView);
            ConfirmationNumberViewModel model = mModel;
            // With no model, or a model whose errorS is null, the change is dropped rather than
            // stored.
            if (model != null) {
                ObservableField<String> modelErrorS = model.getErrorS();
                if (modelErrorS != null) {
                    modelErrorS.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityConfirmationNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the layout's 10 views by their binding tags, with null include and id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private ActivityConfirmationNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 gives one slot to each observable registered in executeBindings:
        // progress visibility, error text, captcha image, title and description.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (PinView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the lookup tags the views were found by, so they are not read again as binding
        // markers.
        this.backButton.setTag(null);
        this.errorTextView.setTag(null);
        this.firstPinView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView2 = (LinearLayout) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[5];
        this.mboundView3.setTag(null);
        this.refreshCaptchaButton = (ImageView) bindings[6];
        this.refreshCaptchaButton.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[9];
        this.mboundView1.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Starts with a full refresh so the first pass writes every view and installs the fixed
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone means a full refresh: every mask tested in executeBindings
                // includes 0x40, so all sections run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id setModel announces through
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (3 == variableId) {
            setModel((ConfirmationNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ConfirmationNumberViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is in every model-dependent mask (0x61, 0x62, 0x60, 0x64, 0x68, 0x70), so a
            // new model makes each section re-read its values and re-register its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 progress visibility, 1 error
        // text, 2 captcha image, 3 title, 4 description. Returning true tells ViewDataBinding the
        // change affects this binding, so it schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onProgressBarVisibilityChanged(fieldId);
            case 1 :
                return onErrorMessageChanged(fieldId);
            case 2 :
                return onCaptchaImageChanged(fieldId);
            case 3 :
                return onTitleChanged(fieldId);
            case 4 :
                // Only fieldId 0, the whole-value change an ObservableField reports from set,
                // marks the description dirty with 0x10; other ids return false.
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
     * Sets bit 0x1 so the next pass re-reads progressBarVisibility and resets the progress bar;
     * non-zero field ids are ignored.
     */
    public final boolean onProgressBarVisibilityChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the 0x62 sections test besides 0x7f, so only errorTextView's text
     * is rewritten.
     */
    public final boolean onErrorMessageChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4 so the next pass re-reads the captcha bytes and resets only mboundView3.
     */
    public final boolean onCaptchaImageChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x8, which only the 0x68 sections test besides 0x7f, so only titleTextView is
     * rewritten.
     */
    public final boolean onTitleChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because mCallback5 is the only callback created here. A back
        // click made while no model is set does nothing.
        ConfirmationNumberViewModel vm = mModel;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onBackButtonClicked();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change arriving during this pass
            // sets fresh bits and a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField modelCaptchaImage = null;
        byte[] modelCaptchaImageGet = null;
        String modelTitleGet = null;
        int modelProgressBarVisibilityViewVISIBLEViewGONE = 0;
        String modelErrorSGet = null;
        ObservableField<String> modelDesc = null;
        OnClickListenerImpl modelRefreshCaptchaAndroidViewViewOnClickListener = null;
        ObservableField<String> modelTitle = null;
        ObservableField<Boolean> modelProgressBarVisibility = null;
        ConfirmationNumberViewModel model = mModel;
        String modelDescGet = null;
        int modelCaptchaConfirmationViewVISIBLEViewGONE = 0;
        ObservableField<String> modelErrorS = null;
        boolean modelProgressBarVisibilityAndroidDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGetInt1Int8 = false;
        Boolean modelProgressBarVisibilityGet = null;
        OnTextChangedImpl modelOnTextChangedAndroidTextCharSequenceIntIntInt = null;
        boolean modelCaptchaConfirmation = false;

        // Reads happen only when some bit from 0x1 to 0x40 is set. Example: a title change alone
        // leaves dirtyFlags at 0x8, so only the 0x68 tests pass and only titleTextView is
        // rewritten below.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.progressBarVisibility
                        modelProgressBarVisibility = model.getProgressBarVisibility();
                    }
                    // Subscribes slot 0 to the model's current field and drops any earlier one;
                    // with no model the null argument just drops the subscription.
                    updateRegistration(0, modelProgressBarVisibility);


                // safeUnbox below turns a missing field or a null Boolean into false, so the bar
                // is GONE unless the value is true.
                if (modelProgressBarVisibility != null) {
                    // read model.progressBarVisibility.get()
                    modelProgressBarVisibilityGet = modelProgressBarVisibility.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.progressBarVisibility.get())
                modelProgressBarVisibilityAndroidDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGetInt1Int8 = ViewDataBinding.safeUnbox(modelProgressBarVisibilityGet);
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= modelProgressBarVisibilityAndroidDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGetInt1Int8 ? 0x100L : 0x80L;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.progressBarVisibility.get()) ? View.VISIBLE : View.GONE
                modelProgressBarVisibilityViewVISIBLEViewGONE = ((modelProgressBarVisibilityAndroidDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGetInt1Int8) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.errorS
                        modelErrorS = model.getErrorS();
                    }
                    // Watching slot 1 means any write to errorS, including the write-back from
                    // errorTextView, marks 0x2 and triggers another pass that sets the text.
                    updateRegistration(1, modelErrorS);


                if (modelErrorS != null) {
                    // read model.errorS.get()
                    modelErrorSGet = modelErrorS.get();
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    // captchaConfirmation is read as a plain boolean with no registration, so the
                    // captcha row's visibility changes only on setModel or invalidateAll.
                    if (model != null) {
                        // read model.refreshCaptcha(android.view.View)
                        if (mModelRefreshCaptchaAndroidViewViewOnClickListener == null) {
                            mModelRefreshCaptchaAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        modelRefreshCaptchaAndroidViewViewOnClickListener = mModelRefreshCaptchaAndroidViewViewOnClickListener.setValue(model);
                        // read model.captchaConfirmation
                        modelCaptchaConfirmation = model.isCaptchaConfirmation();
                        // read model.onTextChanged(java.lang.CharSequence, int, int, int)
                        if (mModelOnTextChangedAndroidTextCharSequenceIntIntInt == null) {
                            mModelOnTextChangedAndroidTextCharSequenceIntIntInt = new OnTextChangedImpl();
                        }
                        modelOnTextChangedAndroidTextCharSequenceIntIntInt = mModelOnTextChangedAndroidTextCharSequenceIntIntInt.setValue(model);
                    }
                if ((dirtyFlags & 0x60L) != 0) {
                    dirtyFlags |= modelCaptchaConfirmation ? 0x400L : 0x200L;
                }
                // read model.captchaConfirmation ? View.VISIBLE : View.GONE
                modelCaptchaConfirmationViewVISIBLEViewGONE = ((modelCaptchaConfirmation) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.captchaImage
                        modelCaptchaImage = model.getCaptchaImage();
                    }
                    // The cast below requires the field to hold a byte array or null.
                    updateRegistration(2, modelCaptchaImage);


                if (modelCaptchaImage != null) {
                    // read model.captchaImage.get()
                    modelCaptchaImageGet = (byte[]) modelCaptchaImage.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                    // Slot 3 feeds titleTextView from model.title.
                    updateRegistration(3, modelTitle);


                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.desc
                        modelDesc = model.getDesc();
                    }
                    // Slot 4 feeds subtitleTextView from model.desc.
                    updateRegistration(4, modelDesc);


                if (modelDesc != null) {
                    // read model.desc.get()
                    modelDescGet = modelDesc.get();
                }
            }
        }

        // Listeners that never change are set only on a full refresh: once from the constructor,
        // and again on any later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.backButton.setOnClickListener(mCallback5);
            // Only the inverse listener is given, so edits to errorTextView flow back into errorS
            // with no before, on or after text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.errorTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, errorTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.errorTextView, modelErrorSGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With no model the stub is null, so no forwarding watcher is left on the pin view.
            TextViewBindingAdapter.setTextWatcher(this.firstPinView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)modelOnTextChangedAndroidTextCharSequenceIntIntInt, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            this.mboundView2.setVisibility(modelCaptchaConfirmationViewVISIBLEViewGONE);
            // A null stub from setValue removes the refresh button's click listener while no model
            // is set.
            this.refreshCaptchaButton.setOnClickListener(modelRefreshCaptchaAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ImageViewDataBindingAdapter.setByteArray(this.mboundView3, modelCaptchaImageGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView1.setVisibility(modelProgressBarVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleTextView, modelDescGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.titleTextView, modelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public ConfirmationNumberViewModel value;
        /**
         * Returns null instead of itself for a null model, so the view gets no listener rather
         * than one that calls into a null model.
         */
        public OnClickListenerImpl setValue(ConfirmationNumberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the model stored by the latest setValue.
            this.value.refreshCaptcha(arg0);
        }
    }
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        public ConfirmationNumberViewModel value;
        /**
         * Same rule as the click stub: a null model yields no watcher, otherwise this shared
         * instance.
         */
        public OnTextChangedImpl setValue(ConfirmationNumberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.progressBarVisibility
        flag 1 (0x2L): model.errorS
        flag 2 (0x4L): model.captchaImage
        flag 3 (0x8L): model.title
        flag 4 (0x10L): model.desc
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
