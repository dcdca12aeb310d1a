/*
 * Concrete binding for activity_unsuccess_ident that turns UnsuccessViewModel state into view
 * state. The model's getFio text goes into the TextView in slot 2, and the back, yes and no
 * buttons get click listeners that forward to the model. mapBindings fills an eight-slot array in
 * which slots 5 to 7 come from the id table and slots 1 to 4 from the views this binding updates.
 * Bit 0x1 records a new view model and bit 0x2 a full invalidation. executeBindings snapshots and
 * clears both under the lock, then rebuilds listener state and updates all four views when either
 * bit was set. Two small listener classes are kept across passes and only retargeted to the
 * current model.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.identification.unsuccessIdent.UnsuccessViewModel;

public class ActivityUnsuccessIdentBindingImpl extends ActivityUnsuccessIdentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with an id and no bound value are listed; slots 1 to 4 are filled by
        // mapBindings without an entry here, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar2, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.text, 7);
    }
    @NonNull
    public final TextView mboundView2;
    public OnClickListenerImpl mViewModelYesBtnClickAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mViewModelNoBtnClickAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set, so a pass is pending from construction.
     */
    public long mDirtyFlags = -1L;

    public ActivityUnsuccessIdentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven views, matching the highest index 7 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUnsuccessIdentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (Button) bindings[4]
            , (TextView) bindings[7]
            , (Toolbar) bindings[5]
            , (Button) bindings[3]
            );
        this.backBtn.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.noBtn.setTag(null);
        this.yesBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so an invalidation rebinds the text and listeners
                // even when the model is unchanged.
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
        // 6 is the id for the viewModel variable, the same one passed to notifyPropertyChanged
        // below; any other id returns false.
        if (6 == variableId) {
            setViewModel((UnsuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UnsuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This lock pairs with the one in executeBindings, so the bit is not lost between the
            // snapshot and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Because the clear happens inside the lock, any setViewModel after this point sets a
            // fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFio = null;
        com.telnelix.fsclient_android.activities.identification.unsuccessIdent.UnsuccessViewModel viewModel = mViewModel;
        View.OnClickListener viewModelYesBtnClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelNoBtnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model all three locals stay null, so the pass hands null to the text
            // adapter and to every setOnClickListener call, removing the listeners.
            if (viewModel != null) {
                viewModelFio = viewModel.getFio();
                // Each listener object is created once and later only retargeted, so repeated
                // passes do not allocate new ones.
                if (mViewModelYesBtnClickAndroidViewViewOnClickListener == null) {
                    mViewModelYesBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null model, and the model is
                // non-null in this branch, so the local receives the listener.
                viewModelYesBtnClickAndroidViewViewOnClickListener = mViewModelYesBtnClickAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelNoBtnClickAndroidViewViewOnClickListener == null) {
                    mViewModelNoBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelNoBtnClickAndroidViewViewOnClickListener = mViewModelNoBtnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // backBtn shares the yes listener, so a back tap calls yesBtnClick just as a yes tap
            // does.
            this.backBtn.setOnClickListener(viewModelYesBtnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelFio);
            this.noBtn.setOnClickListener(viewModelNoBtnClickAndroidViewViewOnClickListener);
            this.yesBtn.setOnClickListener(viewModelYesBtnClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model clicks are forwarded to; replaced on each pass through setValue.
         */
        public UnsuccessViewModel value;
        public OnClickListenerImpl setValue(UnsuccessViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model's yes handler; value has to be set before a
            // click arrives.
            this.value.yesBtnClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public UnsuccessViewModel value;
        public OnClickListenerImpl1 setValue(UnsuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model's no handler; value has to be set before a
            // click arrives.
            this.value.noBtnClick(arg0); 
        }
    }
}
