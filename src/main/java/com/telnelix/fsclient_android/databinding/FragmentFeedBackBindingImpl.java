/*
 * Concrete binding for the feedback screen that holds two RecyclerViews and a TextView and, on
 * each rebind, passes the model's phone and email adapters to
 * RecyclerViewDataBindingAdapter.setAdapter and hides the TextView when the email adapter has no
 * items. setModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and applies values only when bit 0x1 (new model) or
 * 0x2 (all invalid) is set. No observables are registered, so changes inside the model show only
 * after setModel or invalidateAll runs again.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentFeedBackBindingImpl extends FragmentFeedBackBinding  {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;

    public FragmentFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root LinearLayout, and slots 1 to 3
        // are the phone list, the TextView and the email list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all three views even without a model:
        // both adapters are null, the count stays 0 and the TextView is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" bit; with 0x1 (model) it forms the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than 3, so a caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 3 is the binding id of the "model" variable
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.feedBack.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.activities.feedBack.FeedBackViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only the model bit is set, yet it is enough for a full pass, because every view is
            // bound under the same 0x3 mask; setting the same instance again also rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no local observables (its local field count
        // is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setModel that arrives during this pass
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnelix.fsclient_android.activities.feedBack.FeedBackViewModel model = mModel;
        com.telnelix.fsclient_android.activities.feedBack.recyclerView.ContactsRVAdapter modelAdapterPhones = null;
        com.telnelix.fsclient_android.activities.feedBack.recyclerView.ContactsRVAdapter modelAdapterEmails = null;
        int modelAdapterEmailsItemCount = 0;
        boolean modelAdapterEmailsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.adapterEmails
                    modelAdapterEmails = model.getAdapterEmails();
                    // read model.adapterPhones
                    modelAdapterPhones = model.getAdapterPhones();
                }

                // With no model or no email adapter the count stays 0 and the list counts as
                // empty; an email adapter with 2 items gives false, so the TextView is shown.
                if (modelAdapterEmails != null) {
                    // read model.adapterEmails.itemCount
                    modelAdapterEmailsItemCount = modelAdapterEmails.getItemCount();
                }

                // read model.adapterEmails.itemCount == 0
                modelAdapterEmailsEmpty = (modelAdapterEmailsItemCount) == (0);
            // Sets 0x8 for an empty email list and 0x4 otherwise, only in the local copy;
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelAdapterEmailsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                com.telnelix.fsclient_android.adapters.RecyclerViewDataBindingAdapter.setAdapter(this.mboundView1, modelAdapterPhones, null);
            // GONE rather than INVISIBLE, so the hidden TextView takes no space in the layout.
            this.mboundView2.setVisibility(((modelAdapterEmailsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
                com.telnelix.fsclient_android.adapters.RecyclerViewDataBindingAdapter.setAdapter(this.mboundView3, modelAdapterEmails, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
