/*
 * Concrete binding for the map screen that finds the MapView, the bottom sheet and a RecyclerView.
 * On each rebind it passes the model's adapter and its position ObservableField to
 * RecyclerViewDataBindingAdapter.setMapAdapter for that list. The position is registered as local
 * field 0; when it changes, onFieldChange sets dirty bit 0x1 and returns true, so another pass is
 * requested. Bit 0x2 marks a new model and 0x4 marks everything invalid. executeBindings copies
 * and clears the bits under the lock and rebinds when any of the three is set.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.R;

@SuppressWarnings("unchecked")
public class FragmentMapBindingImpl extends FragmentMapBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 2);
        // Slot 0 is the root CoordinatorLayout and slot 1 the RecyclerView; the map and the bottom
        // sheet, found by id, take slots 2 and 3.
        sViewsWithIds.put(R.id.bottomSheet, 3);
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mapRecyclerView;

    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the position observable that executeBindings registers under id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.gms.maps.MapView) bindings[2]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.mapRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mapRecyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass calls setMapAdapter even without a model,
        // passing a null adapter and a null position.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" bit within the 0x7 mask tested in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than 3, the model variable.
        boolean variableSet = true;
        // 3 is the binding id of the "model" variable
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.activities.map.MapViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit; the listener moves from the old model's position to the new
            // one in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the position) is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPosition(androidx.databinding.ObservableField<java.lang.Integer> ModelPosition, int fieldId) {
        // Only BR._all, the id an ObservableField sends when its value is set, marks the binding
        // dirty; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a change that arrives during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> modelPosition = null;
        com.telnelix.fsclient_android.activities.map.recyclerView.MapRVAdapter modelAdapter = null;
        com.telnelix.fsclient_android.activities.map.MapViewModel model = mModel;
        java.lang.Integer modelPositionGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.position
                    modelPosition = model.getPosition();
                    // read model.adapter
                    modelAdapter = model.getAdapter();
                }
                // Registering even a null field removes the listener from a previous model's
                // position, so a replaced model no longer triggers rebinds.
                updateRegistration(0, modelPosition);

                if (modelPosition != null) {
                    // read model.position.get()
                    modelPositionGet = modelPosition.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Passes the ObservableField itself, not its current value; with no model, both
                // the adapter and the position are null here.
                com.telnelix.fsclient_android.adapters.RecyclerViewDataBindingAdapter.setMapAdapter(this.mapRecyclerView, modelAdapter, modelPosition);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
