/*
 * Shows the EDC_NAME of an OnlineLoanDocs in the layout's only bound TextView. setModel or
 * invalidateAll sets a dirty bit and requests a rebind, and executeBindings then reads the name
 * and sets the text. The dirty bits, guarded by the object lock, are the only state shared between
 * the setters and executeBindings.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLoanDocsBindingImpl extends ItemLoanDocsBinding  {

    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemLoanDocsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: the root LinearLayout at 0 and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemLoanDocsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the text is set, to null, before any model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with just 0x2, handled like a model
                // change.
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
        // Only id 3 is accepted; other ids return false and change nothing.
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.entities.OnlineLoanDocs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.entities.OnlineLoanDocs Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a later change to EDC_NAME inside the same model needs
        // another setModel.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared in one locked step, so a concurrent setModel leaves its own bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelEDCNAME = null;
        com.telnelix.fsclient_android.entities.OnlineLoanDocs model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.EDC_NAME
                    modelEDCNAME = model.getEDC_NAME();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelEDCNAME);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
