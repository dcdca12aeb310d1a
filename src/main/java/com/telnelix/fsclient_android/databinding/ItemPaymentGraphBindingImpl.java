/*
 * Renders one OnlineAppDataPayment as two texts: the total with the rial string appended, and the
 * date. setModel stores the model, sets dirty bit 0 and requests a rebind. executeBindings later
 * takes the flags under the lock and rewrites both TextViews whenever bit 0 or bit 1 is set.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.entities.OnlineAppDataPayment;

import helpers.ListUtils;

public class ItemPaymentGraphBindingImpl extends ItemPaymentGraphBinding {

    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public ItemPaymentGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, mapBindings fills 3 slots from tagged views: the root LinearLayout and
        // two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemPaymentGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a row without a model still gets text set.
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
        // Only variable id 3 reaches setModel, and other ids return false. An object of the wrong
        // type throws on the cast.
        if (3 == variableId) {
            setModel((OnlineAppDataPayment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OnlineAppDataPayment Model) {
        // The model is stored before the flag is set, so the pending bind sees it.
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
            // Snapshots and clears the flags under one lock, so a setModel during binding raises a
            // new bit and another pass.
            mDirtyFlags = 0;
        }
        com.telnelix.fsclient_android.entities.OnlineAppDataPayment model = mModel;
        java.lang.String modelTotalString = null;
        java.lang.StringBuilder modelTotalMboundView1AndroidStringRialAndroidStringPaymentGraphMboundView2AndroidJavaLangString = null;
        java.lang.String modelDate = null;
        java.lang.Integer modelTotal = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelTotal and modelDate null, and safeUnbox turns the null
                // total into 0, so String.valueOf yields "0". A total of 1500 yields "1500". That
                // string goes to ListUtils.builderOf, and the rial resource string is appended to
                // the returned builder.
                if (model != null) {
                    // read model.total
                    modelTotal = model.getTotal();
                    // read model.date
                    modelDate = model.getDate();
                }


                // read String.valueOf(model.total)
                modelTotalString = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelTotal));
                // read builderOf(String.valueOf(model.total))
                modelTotalMboundView1AndroidStringRialAndroidStringPaymentGraphMboundView2AndroidJavaLangString = ListUtils.builderOf(modelTotalString);
                // read builderOf(String.valueOf(model.total)).append(mboundView1.getResources().getString(R.string.rial))
                modelTotalMboundView1AndroidStringRialAndroidStringPaymentGraphMboundView2AndroidJavaLangString = modelTotalMboundView1AndroidStringRialAndroidStringPaymentGraphMboundView2AndroidJavaLangString.append(mboundView1.getResources().getString(R.string.rial));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both blocks test the same 0x3 mask and nothing changes the flags between them, so
            // the builder is always assigned before toString runs here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTotalMboundView1AndroidStringRialAndroidStringPaymentGraphMboundView2AndroidJavaLangString.toString());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDate);
        }
    }
    // bit 0: model changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
