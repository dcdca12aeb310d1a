/*
 * Shows one LoanHistory as its K_KONTRACT_NO text, coloured by IS_ACTIVE, plus its K_DISB_DATE
 * text. setModel stores the model, sets dirty bit 0 and requests a rebind. executeBindings takes
 * and clears the flags under the lock. When bit 0 or bit 1 is set, it recomputes the text and
 * colour and applies them to the two TextViews.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.entities.LoanHistory;

public class LoanHistoryItemBindingImpl extends LoanHistoryItemBinding {

    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public LoanHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views fill the slots: the root LinearLayout at 0, then the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LoanHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so an unassigned row still gets a text colour.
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
        // Only variable id 3 is routed to setModel, and other ids return false.
        if (3 == variableId) {
            setModel((LoanHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LoanHistory Model) {
        // The model is written before the dirty bit, so the scheduled bind reads it.
        this.mModel = Model;
        synchronized(this) {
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
            // Flags are taken and reset together under the lock, so a change during binding
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.telnelix.fsclient_android.entities.LoanHistory model = mModel;
        java.lang.String modelKDISBDATE = null;
        int modelISACTIVE = 0;
        int colorAccentMboundView1AndroidColorPrimary = 0;
        boolean modelISACTIVEInt1 = false;
        java.lang.String modelKKONTRACTNO = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null and IS_ACTIVE at 0.
                if (model != null) {
                    // read model.K_DISB_DATE
                    modelKDISBDATE = model.getK_DISB_DATE();
                    // read model.IS_ACTIVE
                    modelISACTIVE = model.getIS_ACTIVE();
                    // read model.K_KONTRACT_NO
                    modelKKONTRACTNO = model.getK_KONTRACT_NO();
                }


                // read (model.IS_ACTIVE) == (1)
                modelISACTIVEInt1 = (modelISACTIVE) == (1);
            // Only IS_ACTIVE equal to exactly 1 counts as active: 1 gives colorAccent, while 0, 2
            // or a null model gives colorPrimary. The colour is resolved through mboundView1's
            // resources.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelISACTIVEInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (model.IS_ACTIVE) == (1) ? @color/colorAccent : @color/colorPrimary
                colorAccentMboundView1AndroidColorPrimary = ((modelISACTIVEInt1) ? (getColorFromResource(mboundView1, R.color.colorAccent)) : (getColorFromResource(mboundView1, R.color.colorPrimary)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelKKONTRACTNO);
            // The colour is set on every bind in both branches, so a view bound to an active model
            // and then to an inactive one returns to colorPrimary.
            this.mboundView1.setTextColor(colorAccentMboundView1AndroidColorPrimary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelKDISBDATE);
        }
    }
    // bit 0: model changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
