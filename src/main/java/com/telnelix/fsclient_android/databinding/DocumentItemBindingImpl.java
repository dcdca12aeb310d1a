/*
 * Concrete binding for document_item that stores the Document passed to setModel or setVariable.
 * Its executeBindings writes nothing to the views and only clears the pending flags. The
 * constructor maps the single root view, calls setRootTag on it and then calls invalidateAll.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.entities.Document;

public class DocumentItemBindingImpl extends DocumentItemBinding {

    // dirty flag
    public long dirtyFlags = -1L;

    public DocumentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 makes mapBindings return a one-slot array that holds only the root
        // LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private DocumentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after the root is tagged, so the first rebind request finds the
        // binding fully built.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Any nonzero value makes hasPendingBindings report
                // true until executeBindings zeroes the field.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id leaves the binding untouched and returns false
        // so the caller knows the variable was not used.
        if (BR.model == variableId) {
            setModel((Document) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Document Model) {
        // Only stores the model; unlike the other item bindings here, it sets no dirty bit and
        // requests no rebind.
        this.mModel = Model;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock clears what invalidateAll set, so hasPendingBindings returns
            // false after a pass.
            this.dirtyFlags = 0;
        }
    }
}
