/*
 * Fills the three TextViews of item_contact from a ContactModel. setModel or invalidateAll sets a
 * dirty bit and requests a rebind, and executeBindings later reads icon, name and phone and writes
 * them as text. The dirty bits, guarded by the object lock, are the only link between the setters
 * and executeBindings.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemContactBindingImpl extends ItemContactBinding  {

    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses a 4-slot array: index 0 is the root LinearLayout and 1 to 3 are the tagged text
        // views. There are no id-only views, hence the null id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass so the three texts are set, to null, even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with just 0x2, which executeBindings
                // handles the same as a model change.
                mDirtyFlags = 0x2L;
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
        // Id 3 is the only variable; any other id returns false without changing anything.
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.sendToFriend.recyclerView.ContactModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.activities.sendToFriend.recyclerView.ContactModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, edits to the ContactModel after setModel do not refresh the
        // row; set the model again instead.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared in one locked step, so a setModel during the update schedules its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPhone = null;
        java.lang.String modelIcon = null;
        java.lang.String modelName = null;
        com.telnelix.fsclient_android.activities.sendToFriend.recyclerView.ContactModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.name();
                    // read model.phone
                    modelPhone = model.phone();
                    // read model.icon
                    modelIcon = model.icon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon value is shown as text in mboundView1. All three texts get null when the
            // model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPhone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
