/*
 * Binds the create-OEP screen to a CreateOepViewModel: title and description text follow two
 * observable fields, and pin view text changes are forwarded to the model's onPinChanged. Dirty
 * bits record what changed: 0x1 title, 0x2 description, 0x4 model set, 0x8 full invalidate.
 * executeBindings clears them, rereads the matching fields, re-registers the observables and
 * updates only the affected views. A single reusable OnTextChangedImpl is repointed at each new
 * model.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnelix.fsclient_android.R;

public class ActivityCreateOepBindingImpl extends ActivityCreateOepBinding  {

    /**
     * Views with ids but no binding expressions get fixed slots 4 and 5 in the bindings array so
     * the superclass receives the back button and reset-password text.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.resetPassword, 5);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    public OnTextChangedImpl mModelOnPinChangedImpl;

    public ActivityCreateOepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root LinearLayout, 1 and 2 title and description texts, 3 pin view, 4 and 5
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityCreateOepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for title and 1 for description, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.chaos.view.PinView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pinView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xc, 0xd, 0xe), so it alone forces
                // all reads and view updates on the first pass.
                mDirtyFlags = 0x8L;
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
        // The model is variable id 3; any other id returns false and changes nothing.
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.CreateOepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.CreateOepViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in all three masks, so a new model rewrites both texts and the pin
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> MModelTitle, int fieldId) {
        // Only fieldId 0, sent when ObservableField's value is set, marks the title dirty; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> MModelDescription, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so a change during this pass starts a new one.
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        OnTextChangedImpl modelOnPinChanged = null;
        java.lang.String modelDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelDescription = null;
        com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.CreateOepViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is model plus invalidate, the only bits that can change which model the pin
            // listener calls.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model::onPinChanged
                        if (mModelOnPinChangedImpl == null) {
                            mModelOnPinChangedImpl = new OnTextChangedImpl();
                        }
                        // setValue returns null for a null model, so with no model the watcher
                        // below gets no change callback.
                        modelOnPinChanged = mModelOnPinChangedImpl.setValue(model);
                    }
            }
            // 0xd is 0x1 plus model and invalidate; a title change alone gives 0x1, which hits 0xd
            // but not 0xe or 0xc, so only the title text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read Model.title
                        modelTitle = model.getTitle();
                    }
                    // Re-registers slot 0 to the current title field, or none, so its next set
                    // arrives in onFieldChange case 0.
                    updateRegistration(0, modelTitle);


                    if (modelTitle != null) {
                        // read Model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read Model.description
                        modelDescription = model.getDescription();
                    }
                    updateRegistration(1, modelDescription);


                    if (modelDescription != null) {
                        // read Model.description.get()
                        modelDescriptionGet = modelDescription.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDescriptionGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the on-change callback is supplied; the before, after and inverse listeners are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)modelOnPinChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Model that callbacks forward to, assigned by setValue during executeBindings.
         */
        public com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.CreateOepViewModel value;
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before,
                int count) {
            // Passes the text and its positions to the model unchanged.
            value.onPinChanged(s, start, before, count);
        }
        public OnTextChangedImpl setValue(com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.CreateOepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
