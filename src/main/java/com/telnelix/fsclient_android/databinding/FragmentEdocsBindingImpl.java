/*
 * Keeps the e-documents screen in step with an EDocsViewModel. The model's adapter is given to a
 * list, the observable placeholder shows or removes an empty-state layout, and the observable
 * progress shows or removes a progress bar. setModel and onFieldChange only set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears them and updates only the
 * selected views. Bit 0x1 is progress, 0x2 placeholder, 0x4 a new model and 0x8 a full refresh.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Has no click callbacks, so it does not implement the listener interface.
 */
public class FragmentEdocsBindingImpl extends FragmentEdocsBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * The layout at index 2 is VISIBLE while placeholder is true and GONE otherwise.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * The progress bar at index 3 is VISIBLE while progress is true and GONE otherwise.
     */
    @NonNull
    public final android.widget.ProgressBar mboundView3;

    public FragmentEdocsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views, the root at 0 and the bound views at 1 to 3. There are no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentEdocsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for progress and 1 for placeholder.
        super(bindingComponent, root, 2
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. The views show the layout's values until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects every group, so the flags are replaced instead of ORed.
                mDirtyFlags = 0x8L;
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
        // Only variable id 3 is accepted. Any other id returns false.
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.main.fragments.edocs.EDocsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telnelix.fsclient_android.activities.main.fragments.edocs.EDocsViewModel Model) {
        // The model's observables are registered in the next executeBindings, not here.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is progress and slot 1 is placeholder. Only a fieldId of 0 marks a slot dirty and
        // asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgress(fieldId);
            case 1 :
                // model.placeholder changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeModelProgress(int fieldId) {
        if (fieldId == 0) {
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
        // Copying and clearing the flags under one lock means a change during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> modelProgress = null;
        boolean modelProgressGetBoolean1 = false;
        int modelPlaceholderViewVISIBLEViewGONE = 0;
        com.telnelix.fsclient_android.activities.main.fragments.edocs.recyclerView.EDocsRVAdapter modelAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelPlaceholder = null;
        boolean modelPlaceholderGetBoolean1 = false;
        com.telnelix.fsclient_android.activities.main.fragments.edocs.EDocsViewModel model = mModel;
        int modelProgressViewVISIBLEViewGONE = 0;

        // Runs for a progress change (0x1), a new model or a full refresh. safeUnbox makes a null
        // value count as false.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.progress
                    modelProgress = model.getProgress();
                }
                updateRegistration(0, modelProgress);


                if (modelProgress != null) {
                    // read model.progress.get()
                    modelProgressGetBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(modelProgress.get());
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelProgressGetBoolean1) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (model.progress.get) ? View.VISIBLE : View.GONE
                modelProgressViewVISIBLEViewGONE = (modelProgressGetBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The adapter is not observed, so it is fetched again only on a new model or a full
        // refresh. With no model, null is applied.
        if ((dirtyFlags & 0xcL) != 0) {



                if (model != null) {
                    // read model.adapter
                    modelAdapter = model.getAdapter();
                }
        }
        // Runs for a placeholder change (0x2), a new model or a full refresh. Example: placeholder
        // true gives VISIBLE, and false, null or no model gives GONE.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.placeholder
                    modelPlaceholder = model.getPlaceholder();
                }
                // Points slot 1 at the current model's placeholder, or at null when there is no
                // model.
                updateRegistration(1, modelPlaceholder);


                if (modelPlaceholder != null) {
                    // read model.placeholder.get()
                    modelPlaceholderGetBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(modelPlaceholder.get());
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(modelPlaceholderGetBoolean1) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (model.placeholder.get) ? View.VISIBLE : View.GONE
                modelPlaceholderViewVISIBLEViewGONE = (modelPlaceholderGetBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // The adapter is applied under the same 0xc mask that fetched it.
        if ((dirtyFlags & 0xcL) != 0) {

            com.telnelix.fsclient_android.adapters.RecyclerViewDataBindingAdapter.setAdapter(this.mboundView1, modelAdapter, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(modelPlaceholderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(modelProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
