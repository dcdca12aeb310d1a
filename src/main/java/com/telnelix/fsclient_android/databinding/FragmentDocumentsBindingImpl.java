/*
 * Keeps the documents screen in step with a DocumentsViewModel. progressBarVisibility drives a
 * progress bar, addDocVisibility swaps an add card for the list, the model's passkind adapter is
 * given to the list, and both the card and the button call onAddButtonClicked. setModel and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits and redoes only the selected groups. Bit 0x1 is progressBarVisibility, 0x2
 * addDocVisibility, 0x4 a new model and 0x8 a full refresh.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Serves as the listener for both click callbacks, which report their source id to
 * _internalCallbackOnClick.
 */
public class FragmentDocumentsBindingImpl extends FragmentDocumentsBinding implements com.telnelix.fsclient_android.generated.callback.OnClickListener.Listener {

    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array:
     * errorText to 5 and docListText to 6, after the bound views at 0 to 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.telnelix.fsclient_android.R.id.errorText, 5);
        sViewsWithIds.put(com.telnelix.fsclient_android.R.id.docListText, 6);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
    /**
     * Shown while progressBarVisibility is true and GONE otherwise.
     */
    @NonNull
    public final android.widget.ProgressBar mboundView2;
    /**
     * Gets the model's passkind adapter and is hidden while addDocVisibility is true.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;
    /**
     * The button sends clicks through mCallback8.
     */
    @NonNull
    public final android.widget.Button mboundView4;
    // listeners
    @Nullable
    public final com.telnelix.fsclient_android.generated.callback.OnClickListener mCallback7;
    @Nullable
    public final com.telnelix.fsclient_android.generated.callback.OnClickListener mCallback8;

    public FragmentDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at index 0, then the card, progress bar, list and
        // button; slots 5-6 are the error and list texts from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots. Slot 6 (docListText) and slot 5 (errorText) are passed in the
        // order the base constructor declares them.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 1);
        // Both callbacks exist before invalidateAll, so the first full bind can attach them.
        mCallback8 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects every group below, so the bits are replaced rather than ORed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any outstanding bit means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Other ids return false and change nothing.
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.main.fragments.profile.documents.DocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telnelix.fsclient_android.activities.main.fragments.profile.documents.DocumentsViewModel Model) {
        // The new model's observables are registered only in the next executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its bindable model property changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is progressBarVisibility and slot 1 is addDocVisibility. A fieldId other than 0
        // leaves the flags alone and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressBarVisibility(fieldId);
            case 1 :
                // model.addDocVisibility changed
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
    /**
     * Sets 0x1, so the next pass recomputes only the progress bar group plus any group that is
     * already dirty.
     */
    public final boolean onChangeModelProgressBarVisibility(int fieldId) {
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
        // The snapshot and clear happen under one lock, so a change that arrives mid-pass sets a
        // new bit instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> modelProgressBarVisibility = null;
        // One read of mModel keeps the whole pass on the same model.
        com.telnelix.fsclient_android.activities.main.fragments.profile.documents.DocumentsViewModel model = mModel;
        com.telnelix.fsclient_android.activities.getLoan.recyclerView.PasskindsRVAdapter modelPasskindAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelAddDocVisibility = null;
        int modelProgressBarVisibilityViewVISIBLEViewGONE = 0;
        boolean modelProgressBarVisibilityGetBoolean1 = false;
        int modelAddDocVisibilityViewINVISIBLEViewVISIBLE = 0;
        boolean modelAddDocVisibilityGetBoolean = false;
        int modelAddDocVisibilityViewVISIBLEViewGONE = 0;

        // Runs for a progress change (0x1), a new model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.progressBarVisibility
                    modelProgressBarVisibility = model.getProgressBarVisibility();
                }
                // Moves slot 0 to the current model's field, or clears it when the model is null.
                updateRegistration(0, modelProgressBarVisibility);


                if (modelProgressBarVisibility != null) {
                    // read model.progressBarVisibility.get()
                    modelProgressBarVisibilityGetBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(modelProgressBarVisibility.get());
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelProgressBarVisibilityGetBoolean1) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (model.progressBarVisibility.get) ? View.VISIBLE : View.GONE
                modelProgressBarVisibilityViewVISIBLEViewGONE = (modelProgressBarVisibilityGetBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The adapter is not an observable, so it is fetched again only on a new model or a full
        // refresh (mask 0xc). With no model, null is passed on.
        if ((dirtyFlags & 0xcL) != 0) {



                if (model != null) {
                    // read model.passkindAdapter
                    modelPasskindAdapter = model.getPasskindAdapter();
                }
        }
        // Runs for an addDocVisibility change (0x2), a new model or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.addDocVisibility
                    modelAddDocVisibility = model.getAddDocVisibility();
                }
                updateRegistration(1, modelAddDocVisibility);


                // Example: if addDocVisibility is true, the card is VISIBLE and the list is
                // INVISIBLE, still holding its space. If it is false or null, the card is GONE and
                // the list is VISIBLE.
                if (modelAddDocVisibility != null) {
                    // read model.addDocVisibility.get()
                    modelAddDocVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelAddDocVisibility.get());
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(modelAddDocVisibilityGetBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (model.addDocVisibility.get) ? View.INVISIBLE : View.VISIBLE
                modelAddDocVisibilityViewINVISIBLEViewVISIBLE = (modelAddDocVisibilityGetBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                // read (model.addDocVisibility.get) ? View.VISIBLE : View.GONE
                modelAddDocVisibilityViewVISIBLEViewGONE = ((modelAddDocVisibilityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The click listeners are attached only on a full refresh. The callbacks read mModel when
        // clicked, so a model swap needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(modelAddDocVisibilityViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(modelAddDocVisibilityViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The progress bar is GONE, not merely invisible, when the flag is false or there is
            // no model.
            this.mboundView2.setVisibility(modelProgressBarVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The adapter is applied only under mask 0xc, matching when it was fetched.
            com.telnelix.fsclient_android.adapters.RecyclerViewDataBindingAdapter.setAdapter(this.mboundView3, modelPasskindAdapter, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids lead to onAddButtonClicked. A click while no model is set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.telnelix.fsclient_android.activities.main.fragments.profile.documents.DocumentsViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onAddButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.telnelix.fsclient_android.activities.main.fragments.profile.documents.DocumentsViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onAddButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
