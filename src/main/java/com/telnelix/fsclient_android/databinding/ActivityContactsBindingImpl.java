/*
 * Keeps the contacts screen in step with a ContactsViewModel. The RecyclerView gets the model's
 * adapter, the back button calls the model's onGoBackClick, and the progress bar shows or hides
 * with progressBarVisibility. setModel sets bit 0x2, invalidateAll sets 0x4, and a change to the
 * registered visibility field sets 0x1 through onFieldChange. executeBindings takes and clears
 * these bits and updates only the views their masks cover. The adapter and click listener are
 * re-read only on 0x2 or 0x4, while the visibility is re-read on any of the three bits.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnelix.fsclient_android.activities.sendToFriend.contactsActivity.ContactsViewModel;
import com.telnelix.fsclient_android.activities.sendToFriend.recyclerView.ContactRVAdapter;
import com.telnelix.fsclient_android.adapters.RecyclerViewDataBindingAdapter;

public class ActivityContactsBindingImpl extends ActivityContactsBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar mboundView1;
    // listeners
    public OnClickListenerImpl mModelOnGoBackClickAndroidViewViewOnClickListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.progressBarVisibility
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/

    public ActivityContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the layout's 4 views by binding tag, with null include and id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for progressBarVisibility.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
        );
        this.backBtn.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[3];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in both masks executeBindings tests, 0x6 and 0x7, so a full refresh
            // redoes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3, the id setModel announces, is accepted; other ids return false.
        if (3 == variableId) {
            setModel((ContactsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ContactsViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x2 is in both masks too, so a new model redoes the adapter, the back listener and
            // the progress bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is progressBarVisibility; only fieldId 0, the whole-value change, marks
                // it dirty.
                if (fieldId == 0) {
                    synchronized (this) {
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
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change arriving mid-pass sets fresh
            // bits and a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> modelProgressBarVisibility = null;
        int modelProgressBarVisibilityViewVISIBLEViewGONE = 0;
        boolean modelProgressBarVisibilityAndroidDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGetInt1Int0 = false;
        OnClickListenerImpl modelOnGoBackClickAndroidViewViewOnClickListener = null;
        ContactRVAdapter modelAdapter = null;
        ContactsViewModel model = mModel;
        Boolean modelProgressBarVisibilityGet = null;

        // Example: a visibility change alone gives dirtyFlags 0x1. The 0x6 test fails, so the
        // adapter and listener are left as they are, while the visibility reads below run.
        if ((dirtyFlags & 0x7L) != 0) {


            // getAdapter is read without registration, so a new adapter in the model reaches the
            // RecyclerView only after setModel or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0 && model != null) {
                // read model.adapter
                modelAdapter = model.getAdapter();
                // read model.onGoBackClick(android.view.View)
                if (mModelOnGoBackClickAndroidViewViewOnClickListener == null) {
                    mModelOnGoBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                modelOnGoBackClickAndroidViewViewOnClickListener = mModelOnGoBackClickAndroidViewViewOnClickListener.setValue(model);
            }
            // Unlike the 0x6 block, this runs for any dirty bit, so every pass re-reads and
            // re-registers the visibility field.
            if (model != null) {
                // read model.progressBarVisibility
                modelProgressBarVisibility = model.getProgressBarVisibility();
            }
            // Re-subscribes slot 0 to the model's current field; with no model the null argument
            // drops the subscription.
            updateRegistration(0, modelProgressBarVisibility);


            // safeUnbox turns a null field or null value into false, which gives GONE.
            if (modelProgressBarVisibility != null) {
                // read model.progressBarVisibility.get()
                modelProgressBarVisibilityGet = modelProgressBarVisibility.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(model.progressBarVisibility.get())
            modelProgressBarVisibilityAndroidDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGetInt1Int0 = ViewDataBinding.safeUnbox(modelProgressBarVisibilityGet);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= modelProgressBarVisibilityAndroidDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGetInt1Int0 ? 0x10L : 0x8L;
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.progressBarVisibility.get()) ? View.VISIBLE : View.GONE
            modelProgressBarVisibilityViewVISIBLEViewGONE = ((modelProgressBarVisibilityAndroidDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGetInt1Int0) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // With no model both values are null: the back button loses its listener and the
            // adapter binding receives null.
            this.backBtn.setOnClickListener(modelOnGoBackClickAndroidViewViewOnClickListener);
            RecyclerViewDataBindingAdapter.setAdapter(this.recyclerView, modelAdapter, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(modelProgressBarVisibilityViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public ContactsViewModel value;

        /**
         * One stub instance is kept and repointed across rebinds.
         */
        public OnClickListenerImpl setValue(ContactsViewModel value) {
            this.value = value;
            // A null model yields null, so no listener that would call into a null model is
            // installed.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls the model stored by the latest setValue.
            this.value.onGoBackClick(arg0);
        }
    }
}
