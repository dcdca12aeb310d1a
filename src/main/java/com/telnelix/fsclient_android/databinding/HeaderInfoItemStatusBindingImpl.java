/*
 * Keeps a loan-status card in step with a HeaderInfoStatusViewModel. The card shows an amount, a
 * period, three steps (each with a label, an icon and a date) and a button that is shown or
 * hidden. setModel or invalidateAll sets bits in mDirtyFlags and asks the androidx data binding
 * base class for a rebind. That rebind calls executeBindings, which reads the model's loan status
 * once and pushes every value into the cached views. The button's click listener is attached only
 * on a full rebind, and a click calls cancelSubscribe on whatever model is current at that moment.
 * mModel and mDirtyFlags are shared by these paths, and flag updates take a lock on this object.
 */
package com.telnelix.fsclient_android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.status.HeaderInfoStatusViewModel;
import com.telnelix.fsclient_android.generated.callback.OnClickListener;

public class HeaderInfoItemStatusBindingImpl extends HeaderInfoItemStatusBinding implements com.telnelix.fsclient_android.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final TextView mboundView1;
    /**
     * Each view is taken once from the array filled by mapBindings and kept here, so
     * executeBindings never has to search the view tree.
     */
    @NonNull
    public final ImageView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final Button mboundView12;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final ImageView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    // listeners
    @Nullable
    public final OnClickListener mCallback2;

    /**
     * mapBindings collects the 13 bound views of root into an array indexed as the layout numbers
     * them, and the private constructor then casts them into fields.
     */
    public HeaderInfoItemStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }
    /**
     * super gets 0 as the number of observed fields, which matches onFieldChange never reporting a
     * change. Slot 0 is a CardView that only has its tag cleared. The click callback is created
     * with id 1 before invalidateAll, so it already exists when the first rebind reads it.
     */
    private HeaderInfoItemStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((CardView) bindings[0]).setTag(null);
        // A view of another type in any slot makes these casts throw ClassCastException, so the
        // layout must keep the same view kinds at indexes 1 to 12.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with bit 1 alone, so the first
        // executeBindings both reads the model and attaches the click listener.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them. Bit 1 alone is enough because executeBindings
     * treats bit 0 and bit 1 alike for view values and uses bit 1 alone for the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any flag bit is set. executeBindings resets the field to 0 under
     * the same lock, so this turns false once a rebind has taken its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted, and it goes to setModel; any other id returns false to tell
     * the caller the variable is not part of this layout. A non-null value that is not a
     * HeaderInfoStatusViewModel makes the cast throw ClassCastException, while null passes through
     * and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.status.HeaderInfoStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0 is set, so the rebind that follows reads the new value. A
     * null model is allowed: executeBindings then shows empty texts, pending icons and a hidden
     * button, and clicks do nothing. notifyPropertyChanged(3) tells listeners on this binding that
     * the model variable changed.
     */
    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.status.HeaderInfoStatusViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Always returns false, so a field change reported here never schedules a rebind. New loan
     * status data reaches the views only when setModel or invalidateAll runs again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setModel that arrives during this run sets
     * bit 0 again and gets its own pass. It then reads the loan status once, with defaults when
     * the model or its status is missing. Finally it widens the local flags with per-step bits
     * that decide which icons are loaded.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAMOUNT = null;
        int modelPOINT1STATE = 0;
        int modelPOINT2STATE = 0;
        int modelPOINT3STATE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelSHOWREJECTIONBUTTON = 0;
        int rejectionButtonVisibility = 0;
        java.lang.String modelPERIOD = null;
        java.lang.String modelPOINT1DATE = null;
        java.lang.String modelPOINT2DATE = null;
        java.lang.String modelPOINT3DATE = null;
        boolean modelPOINT1STATEInt1 = false;
        java.lang.String modelPOINT2TEXT = null;
        boolean modelPOINT2STATEInt1 = false;
        java.lang.String modelPOINT1TEXT = null;
        java.lang.String modelPOINT3TEXT = null;
        boolean modelPOINT3STATEInt1 = false;
        boolean modelSHOWREJECTIONBUTTONInt1 = false;
        boolean modelPOINT1STATEIntMinus1 = false;
        boolean modelPOINT2STATEIntMinus1 = false;
        boolean modelPOINT3STATEIntMinus1 = false;
        java.lang.Integer modelSHOWREJECTIONBUTTON = null;
        Drawable point2StateDrawable = null;
        Drawable point2Drawable = null;
        Drawable point1StateDrawable = null;
        Drawable point1Drawable = null;
        Drawable point3StateDrawable = null;
        Drawable point3Drawable = null;
        com.telnelix.fsclient_android.entities.LoanStatus modelLoanStatus = null;
        // mModel is read once into a local, so the whole pass uses one model even if setModel
        // swaps it in the meantime.
        HeaderInfoStatusViewModel model = mModel;

        // Bit 0 (new model) or bit 1 (full rebind) makes every value be recomputed; with neither
        // set, the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.loanStatus
                    modelLoanStatus = model.getLoanStatus();
                }


                // When the status is null, every local keeps its default: null texts, step states
                // of 0 and a null rejection flag, which safeUnbox later turns into 0.
                if (modelLoanStatus != null) {
                    // read model.loanStatus.AMOUNT
                    modelAMOUNT = modelLoanStatus.getAMOUNT();
                    // read model.loanStatus.POINT_1_STATE
                    modelPOINT1STATE = modelLoanStatus.getPOINT_1_STATE();
                    // read model.loanStatus.POINT_2_STATE
                    modelPOINT2STATE = modelLoanStatus.getPOINT_2_STATE();
                    // read model.loanStatus.POINT_3_STATE
                    modelPOINT3STATE = modelLoanStatus.getPOINT_3_STATE();
                    // read model.loanStatus.SHOW_REJECTION_BUTTON
                    modelSHOWREJECTIONBUTTON = modelLoanStatus.getSHOW_REJECTION_BUTTON();
                    // read model.loanStatus.PERIOD
                    modelPERIOD = modelLoanStatus.getPERIOD();
                    // read model.loanStatus.POINT_1_DATE
                    modelPOINT1DATE = modelLoanStatus.getPOINT_1_DATE();
                    // read model.loanStatus.POINT_2_DATE
                    modelPOINT2DATE = modelLoanStatus.getPOINT_2_DATE();
                    // read model.loanStatus.POINT_3_DATE
                    modelPOINT3DATE = modelLoanStatus.getPOINT_3_DATE();
                    // read model.loanStatus.POINT_2_TEXT
                    modelPOINT2TEXT = modelLoanStatus.getPOINT_2_TEXT();
                    // read model.loanStatus.POINT_1_TEXT
                    modelPOINT1TEXT = modelLoanStatus.getPOINT_1_TEXT();
                    // read model.loanStatus.POINT_3_TEXT
                    modelPOINT3TEXT = modelLoanStatus.getPOINT_3_TEXT();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.loanStatus.SHOW_REJECTION_BUTTON)
                androidxDatabindingViewDataBindingSafeUnboxModelSHOWREJECTIONBUTTON = androidx.databinding.ViewDataBinding.safeUnbox(modelSHOWREJECTIONBUTTON);
                // read model.loanStatus.POINT_1_STATE == 1
                modelPOINT1STATEInt1 = (modelPOINT1STATE == 1);
                // read model.loanStatus.POINT_2_STATE == 1
                modelPOINT2STATEInt1 = (modelPOINT2STATE == 1);
                // read model.loanStatus.POINT_3_STATE == 1
                modelPOINT3STATEInt1 = (modelPOINT3STATE == 1);
                // the higher bits choose which step drawables are resolved below
                if (modelPOINT1STATEInt1) {
                    // Bit 0x800 marks step 1 as done; 0x400 sends it to the block that picks the
                    // failed or pending icon. Step 2 uses 0x2000 and 0x1000 in the same way, and
                    // step 3 uses 0x20 and 0x10.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                if (modelPOINT2STATEInt1) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                if (modelPOINT3STATEInt1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
                // read safeUnbox(model.loanStatus.SHOW_REJECTION_BUTTON) == 1
                modelSHOWREJECTIONBUTTONInt1 = (androidxDatabindingViewDataBindingSafeUnboxModelSHOWREJECTIONBUTTON == 1);
                if (modelSHOWREJECTIONBUTTONInt1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
                // Only the exact value 1 shows the button. A value of 0 or 2, or a null flag
                // unboxed to 0, gives View.GONE, which also frees the button's layout space.
                rejectionButtonVisibility = modelSHOWREJECTIONBUTTONInt1 ? View.VISIBLE : View.GONE;
        }
        // Runs only when step 2 is not done. Example: a POINT_2_STATE of -1 sets 0x1000 above and
        // then loads ic_step_failed, while a state of 0 or 2 loads ic_step_pending. With state 1
        // this block is skipped and point2StateDrawable stays null, which is harmless because the
        // done icon replaces it below.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read model.loanStatus.POINT_2_STATE == -1
                modelPOINT2STATEIntMinus1 = (modelPOINT2STATE == -1);
                if (modelPOINT2STATEIntMinus1) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                point2StateDrawable = AppCompatResources.getDrawable(mboundView7.getContext(), modelPOINT2STATEIntMinus1 ? R.drawable.ic_step_failed : R.drawable.ic_step_pending);
        }
        // Makes the same choice for step 1 through bit 0x400, loading the icon with the context of
        // mboundView4, the view that will show it.
        if ((dirtyFlags & 0x400L) != 0) {
                // read model.loanStatus.POINT_1_STATE == -1
                modelPOINT1STATEIntMinus1 = (modelPOINT1STATE == -1);
                if (modelPOINT1STATEIntMinus1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
                point1StateDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), modelPOINT1STATEIntMinus1 ? R.drawable.ic_step_failed : R.drawable.ic_step_pending);
        }
        // Makes the same choice for step 3 through bit 0x10, using the context of mboundView10.
        if ((dirtyFlags & 0x10L) != 0) {
                // read model.loanStatus.POINT_3_STATE == -1
                modelPOINT3STATEIntMinus1 = (modelPOINT3STATE == -1);
                if (modelPOINT3STATEIntMinus1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
                point3StateDrawable = AppCompatResources.getDrawable(mboundView10.getContext(), modelPOINT3STATEIntMinus1 ? R.drawable.ic_step_failed : R.drawable.ic_step_pending);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Each step's final icon: state 1 gives R.drawable.ic_step_done, state -1 gives
                // R.drawable.ic_step_failed, and any other value, including 0 from a missing
                // loanStatus, gives R.drawable.ic_step_pending.
                point3Drawable = modelPOINT3STATEInt1 ? AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_step_done) : point3StateDrawable;
                // Example: a POINT_1_STATE of -1 leaves modelPOINT1STATEInt1 false, so
                // point1Drawable becomes the ic_step_failed loaded in the 0x400 block.
                point1Drawable = modelPOINT1STATEInt1 ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_step_done) : point1StateDrawable;
                point2Drawable = modelPOINT2STATEInt1 ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_step_done) : point2StateDrawable;

                // Views 1 and 2 take the amount and the period. Each step then uses three views in
                // a row for its text, icon and date: 3 to 5 for step 1, 6 to 8 for step 2 and 9 to
                // 11 for step 3.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelAMOUNT);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, point3Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelPOINT3DATE);
            // Visibility is set on every model or full rebind, but the listener below is set only
            // on a full rebind, since the callback object never changes.
            this.mboundView12.setVisibility(rejectionButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPERIOD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPOINT1TEXT);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, point1Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelPOINT1DATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelPOINT2TEXT);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, point2Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelPOINT2DATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelPOINT3TEXT);
        }
        // Only invalidateAll sets bit 1, including the call in the constructor, so the listener is
        // attached after creation and again on each later invalidateAll; setModel alone leaves it
        // untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView12.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.status.HeaderInfoStatusViewModel model = mModel;



        // mModel is read into a local once, so the null check and the call use the same object
        // even if setModel runs in between. sourceId is not checked, since the only callback here
        // is id 1 on the button.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // With a null model the click is dropped without any effect.
            model.cancelSubscribe();
        }
    }
    // dirty flag: bit 0 is the model, bit 1 a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
