/*
 * Keeps a PaysisProject in step with one radio button: its title becomes the button text and
 * isSelected its checked state. setModel and invalidateAll only mark mDirtyFlags and request a
 * rebind. executeBindings later reads and clears the flags under the object lock and pushes the
 * values into the views. The flags field is the state shared between callers and the rebind pass,
 * which is why each access is synchronized.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PaysisItemBindingImpl extends PaysisItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PaysisItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views from the layout: index 0 is the root LinearLayout and index 1 the radio
        // button handed to the parent as checkBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PaysisItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so the first rebind fills the views even if setModel is
        // never called.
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
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.entities.PaysisProject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.entities.PaysisProject Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending full rebind bit; for example, after the constructor the flags
            // are 0x2, and setModel makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while still holding the lock means a setModel that runs during this pass
            // sets its bit again and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        boolean modelIsSelected = false;
        java.lang.String modelTitle = null;
        com.telnelix.fsclient_android.entities.PaysisProject model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the button is unchecked and its text is set to null.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.isSelected()
                    modelIsSelected = model.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, modelIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, modelTitle);
        }
    }
    // bit 0x1: model changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
