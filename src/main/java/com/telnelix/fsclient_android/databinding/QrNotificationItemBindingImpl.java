/*
 * Shows a QRCheck in a notification item. setModel stores the check, raises a dirty bit and
 * requests a rebind. The next executeBindings copies the amount, date, check number and state text
 * into four text views. mDirtyFlags, guarded by the object's lock, carries the pending work
 * between those two steps.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QrNotificationItemBindingImpl extends QrNotificationItemBinding {

    // views
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView checkNumberView;
    @NonNull
    public final android.widget.TextView stateView;
    @NonNull
    public final android.widget.TextView amountView;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full rebind. Either one refreshes all four texts.
     * The constructor's invalidateAll replaces the -1 start.
     */
    public long mDirtyFlags = -1L;

    public QrNotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0 and the four text views at 1 to 4. No id map is
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private QrNotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.dateView = (android.widget.TextView) bindings[1];
        this.dateView.setTag(null);
        this.checkNumberView = (android.widget.TextView) bindings[2];
        this.checkNumberView.setTag(null);
        this.stateView = (android.widget.TextView) bindings[3];
        this.stateView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[4];
        this.amountView.setTag(null);
        setRootTag(root);
        // Raising 0x2 here makes the first pass run even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 3 is handled. A value that is not a QRCheck fails at the cast, and other ids
        // return false.
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.entities.QRCheck) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.entities.QRCheck Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The texts change only when executeBindings runs, not during this call.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so this never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a concurrent setModel for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.telnelix.fsclient_android.entities.QRCheck Model = mModel;
        java.lang.String amountView_Data_ = null;
        java.lang.String dateView_Data_ = null;
        java.lang.String checkNumberView_Data_ = null;
        java.lang.String stateViewModelGetIQP_STATE_STR = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null, which clears every text.
                if (Model != null) {
                    // read Model.amount()
                    amountView_Data_ = Model.amount();
                    // read Model.date()
                    dateView_Data_ = Model.date();
                    // read Model.IQP_CHECK_NUMBER
                    checkNumberView_Data_ = Model.getIQP_CHECK_NUMBER();
                    // read Model.IQP_STATE_STR
                    stateViewModelGetIQP_STATE_STR = Model.getIQP_STATE_STR();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, amountView_Data_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateView_Data_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkNumberView, checkNumberView_Data_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateView, stateViewModelGetIQP_STATE_STR);
        }
    }
}
