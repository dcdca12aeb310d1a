/*
 * Connects the card type picker layout to its view model: the layout's one CardView gets a click
 * listener that calls onElcartClick on the current CardTypePickerViewModel. setViewModel or
 * invalidateAll sets dirty bits and requests a rebind. executeBindings clears the bits under the
 * lock, points a single reused OnClickListenerImpl at the view model and installs it, or installs
 * null when there is no view model.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.activities.cardTypePicker.CardTypePickerViewModel;

public class FragmentCardTypePickerBindingImpl extends FragmentCardTypePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id alone; both bound views come from mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CardView mboundView1;
    // listeners
    @Nullable
    public OnClickListenerImpl mViewModelOnElcartClickAndroidViewViewOnClickListener;

    // 0x1: viewModel changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public FragmentCardTypePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout, index 1 the CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCardTypePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the click listener gets installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the full-rebind bit alone passes the 0x3 test in
                // executeBindings.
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
        // 6 is the id of the "viewModel" variable
        if (6 == variableId) {
            setViewModel((CardTypePickerViewModel) variable);
        }
        else {
            // Any other variable id is not handled and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CardTypePickerViewModel ViewModel) {
        // Stored before the dirty bit is set so the scheduled pass sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters and invalidateAll cause rebinding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a change during this pass leaves a bit for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardTypePickerViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnElcartClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The listener is created once and afterwards only re-pointed at the current view
                // model, so later rebinds allocate nothing; with a null view model the local stays
                // null.
                if (viewModel != null) {
                    // read viewModel::onElcartClick
                    viewModelOnElcartClickAndroidViewViewOnClickListener = (((mViewModelOnElcartClickAndroidViewViewOnClickListener == null) ? (mViewModelOnElcartClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnElcartClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier listener, so the card stops reacting to clicks once
            // the view model is cleared.
            this.mboundView1.setOnClickListener(viewModelOnElcartClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model each click is forwarded to; every setValue call replaces it.
         */
        public CardTypePickerViewModel value;
        public OnClickListenerImpl setValue(CardTypePickerViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener rather than one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the clicked view unchanged to the view model.
            this.value.onElcartClick(view);
        }
    }
}
