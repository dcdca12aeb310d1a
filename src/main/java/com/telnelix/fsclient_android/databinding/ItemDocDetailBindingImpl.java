/*
 * Turns a DocField into one input row. The model's data_type picks which of four input views is
 * VISIBLE, the name becomes every input's hint, the value fills the three EditText inputs, and
 * is_accepted chooses the dot's tint. setModel and invalidateAll set dirty bits and request a
 * rebind. executeBindings snapshots those bits under the lock, computes each condition, and writes
 * all views in one pass. Tests that matter only when an earlier test fails run only when the
 * matching bit is set in the local copy of the flags.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telnelix.fsclient_android.R;

public class ItemDocDetailBindingImpl extends ItemDocDetailBinding  {

    public ItemDocDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: 0 is the root LinearLayout, and 1 to 5 are the dot and the four inputs
        // handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemDocDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.telnelix.fsclient_android.widget.EditTextSpinner) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.datePickerEt.setTag(null);
        this.editTextNumber.setTag(null);
        this.editTextPicker.setTag(null);
        this.editTextString.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.viewDot.setTag(null);
        setRootTag(root);
        // The first pass runs with a null model, which reads data_type 0 and is_accepted 0. So
        // editTextNumber starts visible with null hint and text, and the dot gets dot_unfilled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2 only; executeBindings treats that
                // bit like a model change.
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
        // Id 3 is the only variable this layout takes; other ids return false.
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.entities.DocField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.entities.DocField Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The model is stored before the bit is set, so the pass triggered by the bit reads the
        // new reference.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside the DocField after setModel, such as a changed
        // value, need another setModel to show.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setModel arriving mid-pass sets a new bit
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelValue = null;
        int modelDataType = 0;
        int modelIsAccept = 0;
        boolean modelDataTypeEquals4 = false;
        boolean modelDataTypeEquals3 = false;
        boolean modelDataTypeEquals2 = false;
        boolean modelDataTypeEquals1 = false;
        boolean modelDataTypeEquals0 = false;
        boolean modelDataTypeGreaterThan4 = false;
        boolean modelIsAcceptedEquals1 = false;
        boolean modelDataTypeEquals4ModelDataTypeEquals3 = false;
        boolean modelDataTypeEquals0ModelDataTypeGreaterThan4 = false;
        int modelDataTypeEquals1VISIBLEGONE = 0;
        int modelDataTypeEquals2VISIBLEGONE = 0;
        int modelDataTypeEquals4ModelDataTypeEquals3VISIBLEGONE = 0;
        int modelDataTypeEquals0ModelDataTypeGreaterThan4VISIBLEGONE = 0;
        int modelIsAcceptedColor = 0;
        com.telnelix.fsclient_android.entities.DocField model = mModel;

        // Bit 0x1 or 0x2 recomputes everything. Each getter is read once into a local, and a null
        // model leaves name and value null and both ints 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.data_type
                    modelDataType = model.getData_type();
                    // read model.name
                    modelName = model.getName();
                    // read model.value
                    modelValue = model.getValue();
                    // read model.is_accepted
                    modelIsAccept = model.is_accepted();
                }


                // read model.data_type == 4
                modelDataTypeEquals4 = (modelDataType) == (4);
                // read model.data_type == 2
                modelDataTypeEquals2 = (modelDataType) == (2);
                // read model.data_type == 0
                modelDataTypeEquals0 = (modelDataType) == (0);
                // read model.data_type == 1
                modelDataTypeEquals1 = (modelDataType) == (1);
                // read model.is_accepted == 1
                modelIsAcceptedEquals1 = (modelIsAccept) == (1);
            // Each test records its outcome as one bit of a pair in the local dirtyFlags. Later
            // blocks read 0x4000 and 0x4 to decide whether the second half of an either-or test
            // needs evaluating.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataTypeEquals4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataTypeEquals2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataTypeEquals0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataTypeEquals1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsAcceptedEquals1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read model.data_type == 2 ? View.VISIBLE : View.GONE
                modelDataTypeEquals2VISIBLEGONE = modelDataTypeEquals2 ? View.VISIBLE : View.GONE;
                // read model.data_type == 1 ? View.VISIBLE : View.GONE
                modelDataTypeEquals1VISIBLEGONE = modelDataTypeEquals1 ? View.VISIBLE : View.GONE;
                // read model.is_accepted == 1 ? green : the app's color resource
                modelIsAcceptedColor = modelIsAcceptedEquals1 ? getColorFromResource(this.viewDot, android.R.color.holo_green_light) : getColorFromResource(this.viewDot, R.color.dot_unfilled);
        }

        // data_type > 4 is computed only when data_type is not 0. When it is 0 the flag stays
        // false, but the either-or below is already true.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read model.data_type > 4
                modelDataTypeGreaterThan4 = (modelDataType) > (4);
        }
        // Likewise, data_type == 3 is tested only when data_type is not 4.
        if ((dirtyFlags & 0x4L) != 0) {
                // read model.data_type == 3
                modelDataTypeEquals3 = (modelDataType) == (3);
        }

        // Worked cases: 3 or 4 shows editTextPicker; 0, 5 or 9 shows editTextNumber; 1 shows
        // datePickerEt; 2 shows editTextString; and -1 hides all four.
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.data_type == 4 ? true : model.data_type == 3
                modelDataTypeEquals4ModelDataTypeEquals3 = ((modelDataTypeEquals4) ? (true) : (modelDataTypeEquals3));
                // read model.data_type == 0 ? true : model.data_type > 4
                modelDataTypeEquals0ModelDataTypeGreaterThan4 = ((modelDataTypeEquals0) ? (true) : (modelDataTypeGreaterThan4));
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataTypeEquals4ModelDataTypeEquals3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataTypeEquals0ModelDataTypeGreaterThan4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                modelDataTypeEquals4ModelDataTypeEquals3VISIBLEGONE = modelDataTypeEquals4ModelDataTypeEquals3 ? View.VISIBLE : View.GONE;
                modelDataTypeEquals0ModelDataTypeGreaterThan4VISIBLEGONE = modelDataTypeEquals0ModelDataTypeGreaterThan4 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.datePickerEt.setHint(modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datePickerEt, modelValue);
            this.datePickerEt.setVisibility(modelDataTypeEquals1VISIBLEGONE);
            this.editTextNumber.setHint(modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextNumber, modelValue);
            this.editTextNumber.setVisibility(modelDataTypeEquals0ModelDataTypeGreaterThan4VISIBLEGONE);
            this.editTextPicker.setHint(modelName);
            // editTextPicker gets the hint and visibility but no text from the model.
            this.editTextPicker.setVisibility(modelDataTypeEquals4ModelDataTypeEquals3VISIBLEGONE);
            this.editTextString.setHint(modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextString, modelValue);
            this.editTextString.setVisibility(modelDataTypeEquals2VISIBLEGONE);
            // setBackgroundTintList exists only from API 21. Below that level the dot keeps its
            // layout background and the is_accepted color is not applied.
            if(getBuildSdkInt() >= 21) {
                // api target 21

                this.viewDot.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelIsAcceptedColor));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.data_type != 4
        flag 3 (0x8L): model.data_type == 4
        flag 4 (0x10L): !(model.data_type == 0 || model.data_type > 4)
        flag 5 (0x20L): model.data_type == 0 || model.data_type > 4
        flag 6 (0x40L): model.data_type != 1
        flag 7 (0x80L): model.data_type == 1
        flag 8 (0x100L): model.is_accepted != 1
        flag 9 (0x200L): model.is_accepted == 1
        flag 10 (0x400L): !(model.data_type == 4 || model.data_type == 3)
        flag 11 (0x800L): model.data_type == 4 || model.data_type == 3
        flag 12 (0x1000L): model.data_type != 2
        flag 13 (0x2000L): model.data_type == 2
        flag 14 (0x4000L): model.data_type != 0
        flag 15 (0x8000L): model.data_type == 0
    flag mapping end*/
}
