/*
 * Keeps a bit set of pending changes and, on each rebind, pushes three things from the model into
 * the views: its adapter into the RecyclerView, its back handler onto backBtn, and its
 * progressBarVisibility value onto the ProgressBar. setModel and changes to the observed
 * progressBarVisibility field set bits and request a rebind. executeBindings then takes and clears
 * those bits under the object lock and refreshes only the views whose bits are set. The one
 * observed field sits in local slot 0, so its notifications arrive in onFieldChange.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnelix.fsclient_android.BR;

public class ActivityLoanHistoryBindingImpl extends ActivityLoanHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ProgressBar mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    // variables
    @Nullable
    public OnClickListenerImpl mModelOnBackButtonClickedAndroidViewViewOnClickListener;

    public ActivityLoanHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four bound views into an array indexed by binding
        // number, which the private constructor unpacks: 1 back button, 0 root, 3 ProgressBar, 2
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoanHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.backBtn.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Subclass field initializers run before this body, so this call overwrites mDirtyFlags'
        // all-ones starting value with the single bit 0x4 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits; 0x4 passes both the 0x6 and 0x7 tests in
                // executeBindings, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding uses for model, the same id setModel reports through
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was set.
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.loanHistory.LoanHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telnelix.fsclient_android.activities.loanHistory.LoanHistoryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read adapter, click handler and progress field from
            // the new model, a null one included.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressBarVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgressBarVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelProgressBarVisibility, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other property
        // id is ignored.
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
            // Copying and zeroing under the lock means a change that lands while views are being
            // updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelProgressBarVisibilityGetValueViewVisibilityVISIBLEViewVisibilityGONE = 0;
        com.telnelix.fsclient_android.activities.loanHistory.recyclerView.LoanHistoryRVAdapter modelAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelProgressBarVisibility = null;
        com.telnelix.fsclient_android.activities.loanHistory.LoanHistoryViewModel model = mModel;
        java.lang.Boolean modelProgressBarVisibilityGetValue = null;
        boolean modelProgressBarVisibilityGetValueViewVisibilityVISIBLE = false;
        OnClickListenerImpl modelOnBackButtonClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Adapter and listener depend only on the model reference, so a progress change
                // alone (bit 0x1) skips this block and the matching view updates.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.getAdapter();
                        // read model::onBackButtonClicked
                        if (mModelOnBackButtonClickedAndroidViewViewOnClickListener == null) {
                            mModelOnBackButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // The listener object is created once and reused with its target swapped;
                        // with a null model this block is skipped, the local stays null and the
                        // back button loses its listener.
                        modelOnBackButtonClickedAndroidViewViewOnClickListener = mModelOnBackButtonClickedAndroidViewViewOnClickListener.setValue(model);
                    }
                }


                if (model != null) {
                    // read model.progressBarVisibility
                    modelProgressBarVisibility = model.getProgressBarVisibility();
                }


                // Moves slot 0's listener onto the current field; passing null with no model drops
                // the listener from any field observed before.
                updateRegistration(0, modelProgressBarVisibility);


                if (modelProgressBarVisibility != null) {
                    // read model.progressBarVisibility.get()
                    modelProgressBarVisibilityGetValue = modelProgressBarVisibility.get();
                }


                // read safeUnbox(model.progressBarVisibility.get())
                modelProgressBarVisibilityGetValueViewVisibilityVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(modelProgressBarVisibilityGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelProgressBarVisibilityGetValueViewVisibilityVISIBLE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(model.progressBarVisibility.get()) ? View.VISIBLE : View.GONE
                modelProgressBarVisibilityGetValueViewVisibilityVISIBLEViewVisibilityGONE = ((modelProgressBarVisibilityGetValueViewVisibilityVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.backBtn.setOnClickListener(modelOnBackButtonClickedAndroidViewViewOnClickListener);
            // The RecyclerView, the model's adapter (null with no model) and a null third argument
            // go to RecyclerViewDataBindingAdapter.setAdapter.
            com.telnelix.fsclient_android.adapters.RecyclerViewDataBindingAdapter.setAdapter(this.mboundView2, modelAdapter, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a missing model, field or value into false, so the bar is GONE then
            // and VISIBLE only for a stored true; setting the field true raises only bit 0x1,
            // which passes this 0x7 test but not the 0x6 test above.
            this.mboundView1.setVisibility(modelProgressBarVisibilityGetValueViewVisibilityVISIBLEViewVisibilityGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telnelix.fsclient_android.activities.loanHistory.LoanHistoryViewModel value;
        public OnClickListenerImpl setValue(com.telnelix.fsclient_android.activities.loanHistory.LoanHistoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null when this runs, because setValue hands back null instead of this
            // for a null model, so no listener is installed then.
            this.value.onBackButtonClicked(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.progressBarVisibility
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(model.progressBarVisibility.get()) is false
        flag 4 (0x10L): safeUnbox(model.progressBarVisibility.get()) is true
    flag mapping end*/
}
