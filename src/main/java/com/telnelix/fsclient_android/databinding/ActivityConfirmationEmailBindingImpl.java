/*
 * Binds the email-confirmation view model to its screen. Progress bar visibility, error text and
 * subtitle text come from three observable fields, and PinView edits go to model.onTextChanged.
 * Edits to the subtitle's text are written back into model.descriptionText. Each input owns one
 * bit in mDirtyFlags, set by onFieldChange, setModel or invalidateAll. executeBindings takes the
 * bits and uses masks that always include the model and full-rebind bits, so only the views fed by
 * a changed input are refreshed. Local slots 0 to 2 hold the registrations for the three fields
 * and are renewed on each pass that reads them.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.cloudDigitalSign.confirmationEmail.ConfirmationEmailViewModel;

public class ActivityConfirmationEmailBindingImpl extends ActivityConfirmationEmailBinding {

    /**
     * Places the back button in slot 5 and the title in slot 6 of the bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.titleTextView, 6);
    }
    @NonNull
    public final android.widget.ProgressBar mboundView4;
    /**
     * One listener object, made on first use and repointed at each new model.
     */
    @Nullable
    public OnTextChangedImpl mModelOnCodeTextChangedComChaosViewPinViewComChaosViewPinView;
    // Inverse Binding Event Handlers
    public final androidx.databinding.InverseBindingListener subtitleTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.descriptionText.get()
            //         is model.descriptionText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(subtitleTextView);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.descriptionText
            androidx.databinding.ObservableField<java.lang.String> modelDescriptionText = null;
            // model.descriptionText != null
            boolean modelDescriptionTextJavaLangObjectNull = false;

            // Reads mModel at event time, so the write goes to whichever model is current, even
            // one set after the watcher was installed.
            modelJavaLangObjectNull = (mModel) != (null);
            if (modelJavaLangObjectNull) {

                modelDescriptionText = mModel.getDescriptionText();

                modelDescriptionTextJavaLangObjectNull = (modelDescriptionText) != (null);
                if (modelDescriptionTextJavaLangObjectNull) {

                    modelDescriptionText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityConfirmationEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root FrameLayout, 1 subtitle, 2 PinView, 3 error text, 4 ProgressBar, 5
        // back button, 6 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityConfirmationEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields: progressBarVisibility in slot 0, descriptionText in 1,
        // errorMessage in 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.chaos.view.PinView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.errorTextView.setTag(null);
        this.firstPinView.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.subtitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests, so assigning it instead of ORing
                // loses nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.telnelix.fsclient_android.activities.cloudDigitalSign.confirmationEmail.ConfirmationEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.activities.cloudDigitalSign.confirmationEmail.ConfirmationEmailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 re-reads all three fields and rebuilds the PinView listener but does not
            // reinstall the subtitle's inverse watcher, which only bit 0x10 sets.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 progress, 1 description, 2
        // error.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressBarVisibility(fieldId);
            case 1 :
                return onChangeModelDescriptionText(fieldId);
            case 2 :
                // model.errorMessage changed
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeModelProgressBarVisibility(int fieldId) {
        // ObservableField.set notifies with BR._all; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelDescriptionText(int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnelix.fsclient_android.activities.cloudDigitalSign.confirmationEmail.ConfirmationEmailViewModel model = mModel;
        int modelProgressBarVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String modelErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelErrorMessage = null;
        OnTextChangedImpl modelOnTextChanged = null;
        boolean modelProgressBarVisibilityGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelProgressBarVisibility = null;
        java.lang.String modelDescriptionTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelDescriptionText = null;

        // 0x1f is the union of all five input bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is a full rebind, a new model or a progress field change.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (model != null) {
                            // read model.progressBarVisibility
                            modelProgressBarVisibility = model.getProgressBarVisibility();
                        }
                        // Registering the current field, or null, replaces what slot 0 watched
                        // before, so only the current model's field triggers onFieldChange.
                        updateRegistration(0, modelProgressBarVisibility);


                        // With a null model or field the value stays false and the bar ends up
                        // GONE; true gives VISIBLE.
                        if (modelProgressBarVisibility != null) {
                            // read model.progressBarVisibility.get()
                            modelProgressBarVisibilityGetValue = ViewDataBinding.safeUnbox(modelProgressBarVisibility.get());
                        }


                        if ((dirtyFlags & 0x19L) != 0) {
                            if(modelProgressBarVisibilityGetValue) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                            // read model.progressBarVisibility.get() ? View.VISIBLE : View.GONE
                            modelProgressBarVisibilityViewGONEViewVISIBLE = ((modelProgressBarVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is a full rebind, new model or description change; for example a set on
            // descriptionText alone leaves 0x2, which passes this mask but not 0x19, 0x1c or 0x18,
            // so only the subtitle is rewritten.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.descriptionText
                            modelDescriptionText = model.getDescriptionText();
                        }
                        updateRegistration(1, modelDescriptionText);


                        if (modelDescriptionText != null) {
                            // read model.descriptionText.get()
                            modelDescriptionTextGet = modelDescriptionText.get();
                        }
            }
            // 0x1c is a full rebind, new model or error change; a null model or field leaves
            // modelErrorMessageGet null, which empties the error view.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (model != null) {
                            // read model.errorMessage
                            modelErrorMessage = model.getErrorMessage();
                        }
                        updateRegistration(2, modelErrorMessage);


                        if (modelErrorMessage != null) {
                            // read model.errorMessage.get()
                            modelErrorMessageGet = modelErrorMessage.get();
                        }
            }
            // 0x18 is a new model or full rebind only, so field changes never touch the listener;
            // with a null model it stays null and the PinView's watcher is removed.
            if ((dirtyFlags & 0x18L) != 0) {

                        if (model != null) {
                            // read model::onTextChanged
                            modelOnTextChanged = (((mModelOnCodeTextChangedComChaosViewPinViewComChaosViewPinView == null) ? (mModelOnCodeTextChangedComChaosViewPinViewComChaosViewPinView = new OnTextChangedImpl()) : mModelOnCodeTextChangedComChaosViewPinViewComChaosViewPinView).setValue(model));
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // Each view is set under the same mask that computed its value, so defaults left by
            // skipped reads, such as visibility 0, are never applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextView, modelErrorMessageGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstPinView,
                (TextViewBindingAdapter.BeforeTextChanged)null,
                modelOnTextChanged,
                (TextViewBindingAdapter.AfterTextChanged)null,
                (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView4.setVisibility(modelProgressBarVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, modelDescriptionTextGet);
        }
        // Only a full rebind installs this watcher; later model swaps keep it, and it looks up
        // mModel when it fires.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.subtitleTextView,
                (TextViewBindingAdapter.BeforeTextChanged)null,
                (TextViewBindingAdapter.OnTextChanged)null,
                (TextViewBindingAdapter.AfterTextChanged)null,
                subtitleTextViewandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        public ConfirmationEmailViewModel value;
        /**
         * Returns null for a null model, so a listener is only handed out while it points at a
         * model.
         */
        public OnTextChangedImpl setValue(ConfirmationEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Passes each PinView edit to the model unchanged.
            value.onTextChanged(s, start, before, count);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.progressBarVisibility
        flag 1 (0x2L): model.descriptionText
        flag 2 (0x4L): model.errorMessage
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.progressBarVisibility.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.progressBarVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
