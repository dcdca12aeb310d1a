/*
 * Binds the e-blank confirmation screen's view model to its views. A progress bar's visibility
 * follows model.progressBarVisibility, and PinView edits are forwarded to model.onTextChanged.
 * setModel, invalidateAll and onFieldChange record what changed as bits in mDirtyFlags.
 * executeBindings later takes those bits, clears them and updates only the views whose inputs are
 * marked. The progress field is re-registered in local slot 0 on each pass, so later set calls on
 * it come back through onFieldChange, and one OnTextChangedImpl is made on first use and reused
 * for every model.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.eblank.confirmationEBlank.ConfirmationEBlankViewModel;

public class ActivityConfirmationEblankBindingImpl extends ActivityConfirmationEblankBinding {

    /**
     * Tells mapBindings which slot of the bindings array gets each of these views by id; slots 0
     * to 2 hold the other views, as the constructor's casts show.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.subtitleTextView, 5);
    }
    @NonNull
    public final android.widget.ProgressBar mboundView2;
    @Nullable
    public OnTextChangedImpl mModelOnCodeTextChangedComChaosViewPinViewComChaosViewPinView;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x4; bit meanings are in the flag mapping at the end.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityConfirmationEblankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root FrameLayout, 1 PinView, 2 ProgressBar, and 3 to 5 the back button,
        // title and subtitle placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityConfirmationEblankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here only model.progressBarVisibility in
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.chaos.view.PinView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.firstPinView.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the visibility and the text
        // watcher even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x4 is in every mask executeBindings tests, so
                // dropping earlier bits loses nothing.
                mDirtyFlags = 0x4L;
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
        // Only BR.model is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.model == variableId) {
            setModel((com.telnelix.fsclient_android.activities.eblank.confirmationEBlank.ConfirmationEBlankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.activities.eblank.confirmationEBlank.ConfirmationEBlankViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the progress field and rebuild the PinView
            // listener; notifyPropertyChanged then tells observers of this binding that model
            // changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // model.progressBarVisibility changed
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set by onFieldChange or setModel during
        // this pass stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnelix.fsclient_android.activities.eblank.confirmationEBlank.ConfirmationEBlankViewModel model = mModel;
        OnTextChangedImpl modelOnTextChanged = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelProgressBarVisibility = null;
        boolean modelProgressBarVisibilityGetValue = false;
        int modelProgressBarVisibilityViewGONEViewVISIBLE = 0;

        // 0x7 covers any input: a field change, a new model or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.progressBarVisibility
                    modelProgressBarVisibility = model.getProgressBarVisibility();
                }
                // Registering the current field, or null, replaces whatever slot 0 watched before,
                // so a previous model's field no longer triggers rebinds of this view.
                updateRegistration(0, modelProgressBarVisibility);

                // read model.progressBarVisibility.get()
                modelProgressBarVisibilityGetValue = ViewDataBinding.safeUnbox(modelProgressBarVisibility != null ? modelProgressBarVisibility.get() : null);

                // A null model, null field or null value all unbox to false, which gives GONE;
                // only true gives VISIBLE.
                if ((dirtyFlags & 0x7L) != 0) {
                        dirtyFlags |= modelProgressBarVisibilityGetValue ? (long) 0x10L : 0x8L;
                }

                        // read model.progressBarVisibility.get() ? View.VISIBLE : View.GONE
                        modelProgressBarVisibilityViewGONEViewVISIBLE = ((modelProgressBarVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // 0x6 is a new model or a full rebind, so a progress-only change (0x1) keeps the
            // existing watcher; with a null model no listener is built and the PinView's watcher
            // is cleared.
            if ((dirtyFlags & 0x6L) != 0 && model != null) {
                // read model::onTextChanged
                modelOnTextChanged = (((mModelOnCodeTextChangedComChaosViewPinViewComChaosViewPinView == null) ? (mModelOnCodeTextChangedComChaosViewPinViewComChaosViewPinView = new OnTextChangedImpl()) : mModelOnCodeTextChangedComChaosViewPinViewComChaosViewPinView).setValue(model));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // For example setModel(vm) leaves 0x2: 0x2 & 0x6 is nonzero, so the PinView gets the
            // listener bound to vm, and 0x2 & 0x7 refreshes the progress bar in the same pass.
            TextViewBindingAdapter.setTextWatcher(this.firstPinView,
                (TextViewBindingAdapter.BeforeTextChanged)null,
                modelOnTextChanged,
                (TextViewBindingAdapter.AfterTextChanged)null,
                (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(modelProgressBarVisibilityViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        public ConfirmationEBlankViewModel value;
        /**
         * Returns null for a null model, so a listener is only ever handed out while it points at
         * a model.
         */
        public OnTextChangedImpl setValue(ConfirmationEBlankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Passes each PinView edit to the model with the same arguments.
            value.onTextChanged(s, start, before, count);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.progressBarVisibility
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.progressBarVisibility.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.progressBarVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
