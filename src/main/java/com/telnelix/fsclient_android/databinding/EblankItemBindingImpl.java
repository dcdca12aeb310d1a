/*
 * Shows an EDocBlank as one line of text in eblank_item. setModel stores the model, sets dirty bit
 * 0x1 and requests a rebind; executeBindings later reads the name and the visited value and writes
 * the text and its color to mboundView1. The dirtyFlags field is shared between these calls under
 * the object's lock, and executeBindings snapshots and zeroes it before reading the model. The
 * checkBox and otherDocsLayout views are only handed to the base class and get no values here.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.entities.EDocBlank;

public class EblankItemBindingImpl extends EblankItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of the two named views to their slots in the bindings array.
        // otherDocsLayout goes to slot 2 and checkBox to slot 3, while slot 0 is the root and slot
        // 1 the text view kept in mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.otherDocsLayout, 2);
        sViewsWithIds.put(R.id.checkBox, 3);
    }
    // views
    @NonNull
    public final TextView mboundView1;

    public EblankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 sizes the array for the root, the text view and the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private EblankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (LinearLayout) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // invalidateAll comes last, so the first pass is requested only after mboundView1 is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces every value to be rewritten on the next pass; together with 0x1
                // it is one of the two bits the 0x3 tests in executeBindings react to.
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
        if (BR.model == variableId) {
            setModel((EDocBlank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EDocBlank Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records a model change. The lock keeps this update from interleaving with
            // the snapshot-and-clear in executeBindings.
            dirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.model);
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
            // Copying and zeroing in one locked step means a setModel arriving during this pass
            // sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelEDBNAME = null;
        int textColor = 0;
        EDocBlank model = mModel;
        int modelEDBVISITED = 0;
        boolean modelEDBVISITED2 = false;

        // Runs when bit 0x1 or 0x2 is set, meaning the model may differ from what the view shows.
        // With a null model the name stays null and the visited value stays 0, so the text is
        // cleared and the normal color is used.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.EDB_NAME
                    modelEDBNAME = model.getEDB_NAME();
                    // read model.EDB_VISITED
                    modelEDBVISITED = model.getEDB_VISITED();
                }

                // read model.EDB_VISITED == 1
                modelEDBVISITED2 = (modelEDBVISITED) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 record which color branch was taken, and they are set only on
                // the local copy.
                if(modelEDBVISITED2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        // visited blanks are drawn in a different color
        textColor = ViewDataBinding.getColorFromResource(mboundView1, modelEDBVISITED2 ? R.color.text_inactive : R.color.doc_item_text);
        }
        // Example: an EDB_VISITED of 1 gives R.color.text_inactive, while 0 or 2 gives
        // R.color.doc_item_text. Text and color are written under the same test, so they are
        // always updated together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelEDBNAME);
            this.mboundView1.setTextColor(textColor);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
