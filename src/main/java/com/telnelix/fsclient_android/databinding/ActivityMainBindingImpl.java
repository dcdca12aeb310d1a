/*
 * Binds the main screen's layout to a MainViewModel: three bottom navigation views, a credit limit
 * alert block with its text, and its click handling. The model and the four observable fields it
 * exposes each own a bit in mDirtyFlags. setModel, invalidateAll and onFieldChange set bits and
 * request a rebind, and executeBindings later reads and clears those bits to decide which views to
 * refresh. Flags are written and read under the instance lock, so a change that arrives while
 * executeBindings runs lands in a fresh set of bits and causes another pass. Country checks on the
 * model choose which navigation view is visible and which alert string is shown.
 */
package com.telnelix.fsclient_android.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.main.MainViewModel;
import com.telnelix.fsclient_android.adapters.BottomNavigationViewDataBindingAdapter;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Maps layout ids to slots in the bindings array for views found by id. Slots 7, 8 and 9 go to
     * the main container, the navigation container and the credit limit alert layout, which the
     * constructor passes to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 7);
        sViewsWithIds.put(R.id.navigationContainer, 8);
        sViewsWithIds.put(R.id.creditLimitAlertLayout, 9);
    }
    // views
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final ConstraintLayout mboundView5;
    @NonNull
    public final TextView mboundView6;
    // listeners
    public OnClickListenerImpl mModelOnCreditLimitAlertClickAndroidViewViewOnClickListener;

    /**
     * The array has 10 slots, 0 to 9, matching the highest index the private constructor reads.
     */
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, ids 0 to 3, that onFieldChange and
        // executeBindings share.
        super(bindingComponent, root, 4
            , (BottomNavigationView) bindings[1]
            , (BottomNavigationView) bindings[2]
            , (BottomNavigationView) bindings[3]
            , (RelativeLayout) bindings[9]
            , (FrameLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            );
        this.bottomNavigation.setTag(null);
        this.bottomNavigationKg.setTag(null);
        this.bottomNavigationKz.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every view, even before a
        // model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Replacing the flags instead of OR-ing is enough,
                // because every mask tested in executeBindings (0x3f, 0x30, 0x3b, 0x34) includes
                // it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flags, since set bits are the only record of
        // pending work.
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
        // 3 is the id of the "model" variable
        if (3 == variableId) {
            setModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MainViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is the model bit; it selects the country, listener, observable and alert
            // branches in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 board visibility, 1
        // badge count, 2 credit alert visibility, 3 eDoc badge count (bit 0x8). Unknown ids return
        // false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBoardVisibility(fieldId);
            case 1 :
                return onChangeBadgeCount(fieldId);
            case 2 :
                return onChangeCreditLimitAlertVisibility(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0. Any other field id returns false, so no rebind follows.
     */
    public final boolean onChangeBoardVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, under the same fieldId rule.
     */
    public final boolean onChangeBadgeCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, which reaches the alert visibility branch through mask 0x34.
     */
    public final boolean onChangeCreditLimitAlertVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change reported during binding sets
        // a new bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel model = mModel;
        String mboundView4Text = null;
        OnClickListenerImpl modelOnCreditLimitAlertClickAndroidViewViewOnClickListener = null;
        ObservableField<Boolean> modelBoardVisibility = null;
        ObservableField<Integer> modelBadgeCount = null;
        ObservableField<Integer> modelEDocBadgeCount = null;
        BottomNavigationView.OnNavigationItemSelectedListener modelItemSelectedListener = null;
        int bottomNavigationVisibility = 0;
        int bottomNavigationKgVisibility = 0;
        int bottomNavigationKzVisibility = 0;
        int creditLimitAlertVisibility = 0;
        boolean modelIsRU = false;
        boolean modelIsAZ = false;

        // Mask 0x3f covers every source bit: 0x1 board, 0x2 badge, 0x4 alert, 0x8 eDoc badge, 0x10
        // model, 0x20 full refresh.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Country results change only with the model, so this block runs for 0x10 or 0x20
            // alone. With a null model every country check stays false and the listener stays
            // null.
            if ((dirtyFlags & 0x30L) != 0) {
                boolean modelIsKG = false;
                boolean modelIsKZ = false;
                if (model != null) {
                    modelIsKG = model.isKG();
                    modelIsRU = model.isRU();
                    if (mModelOnCreditLimitAlertClickAndroidViewViewOnClickListener == null) {
                        mModelOnCreditLimitAlertClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null model, so the alert views get no click
                    // listener. One listener instance is reused and pointed at each new model.
                    modelOnCreditLimitAlertClickAndroidViewViewOnClickListener = mModelOnCreditLimitAlertClickAndroidViewViewOnClickListener.setValue(model);
                    modelIsKZ = model.isKZ();
                }
                // Of these branch bits, only 0x400 is read later. It is set when the model is not
                // RU and decides whether the model is asked isAZ.
                dirtyFlags |= modelIsKG ? 0x20080L : 0x10040L;
                dirtyFlags |= modelIsRU ? 0x800L : 0x400L;
                dirtyFlags |= modelIsKZ ? 0x200L : 0x100L;

                Resources resources = mboundView4.getResources();
                // Example: a KG model gets credit_limit_alert_kg, while any other model or none
                // gets credit_limit_alert. The KG and KZ navigation views are shown only for their
                // own country.
                mboundView4Text = resources.getString(modelIsKG ? R.string.credit_limit_alert_kg : R.string.credit_limit_alert);
                bottomNavigationKgVisibility = modelIsKG ? View.VISIBLE : View.GONE;
                bottomNavigationKzVisibility = modelIsKZ ? View.VISIBLE : View.GONE;
            }
            // Mask 0x3b is the model and refresh bits plus the three observables handed to the
            // navigation adapter; the alert field 0x4 is left out.
            if ((dirtyFlags & 0x3bL) != 0) {
                if (model != null) {
                    modelBoardVisibility = model.getBoardVisibility();
                    modelBadgeCount = model.getBadgeCount();
                    modelEDocBadgeCount = model.getEDocBadgeCount();
                    modelItemSelectedListener = model.getItemSelectedListener();
                }
                // Registers each observable under its local id so its changes come back through
                // onFieldChange with that id. A null model passes null here.
                updateRegistration(0, modelBoardVisibility);
                updateRegistration(1, modelBadgeCount);
                updateRegistration(3, modelEDocBadgeCount);

                if ((dirtyFlags & 0x31L) != 0 && modelBoardVisibility != null) {
                    // The values read are discarded; the adapter below receives the observable
                    // fields themselves.
                    modelBoardVisibility.get();
                }
                if ((dirtyFlags & 0x32L) != 0 && modelBadgeCount != null) {
                    modelBadgeCount.get();
                }
                if ((dirtyFlags & 0x38L) != 0 && modelEDocBadgeCount != null) {
                    modelEDocBadgeCount.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Boolean> modelCreditLimitAlertVisibility = null;
                if (model != null) {
                    modelCreditLimitAlertVisibility = model.getCreditLimitAlertVisibility();
                }
                updateRegistration(2, modelCreditLimitAlertVisibility);

                Boolean modelCreditLimitAlertVisibilityGet = null;
                if (modelCreditLimitAlertVisibility != null) {
                    modelCreditLimitAlertVisibilityGet = modelCreditLimitAlertVisibility.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or unset field
                // hides the alert.
                boolean showCreditLimitAlert = ViewDataBinding.safeUnbox(modelCreditLimitAlertVisibilityGet);
                dirtyFlags |= showCreditLimitAlert ? 0x2000L : 0x1000L;
                creditLimitAlertVisibility = showCreditLimitAlert ? View.VISIBLE : View.GONE;
            }
        }
        // isAZ is asked only when the model is not RU. For an RU model the result is forced to
        // true below and the call is skipped.
        if ((dirtyFlags & 0x400L) != 0 && model != null) {
            modelIsAZ = model.isAZ();
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // the main navigation is shown for RU or AZ
            if (modelIsRU) {
                modelIsAZ = true;
            }
            dirtyFlags |= modelIsAZ ? 0x8000L : 0x4000L;
            // Example: an RU model shows the main navigation, and so does an AZ model that is not
            // RU. A KG model that is neither hides it, while bottomNavigationKg is shown.
            bottomNavigationVisibility = modelIsAZ ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // View updates follow the same masks as the computations above, so a view is touched
            // only when its inputs were recomputed in this pass.
            this.bottomNavigation.setVisibility(bottomNavigationVisibility);
            this.bottomNavigationKg.setVisibility(bottomNavigationKgVisibility);
            this.bottomNavigationKz.setVisibility(bottomNavigationKzVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            this.mboundView5.setOnClickListener(modelOnCreditLimitAlertClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(modelOnCreditLimitAlertClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // All three navigation views get the same listener and observables; the visibility set
            // above decides which one the user sees.
            BottomNavigationViewDataBindingAdapter.setDrawable(this.bottomNavigation, modelItemSelectedListener, modelBadgeCount,
                    modelEDocBadgeCount, modelBoardVisibility);
            BottomNavigationViewDataBindingAdapter.setDrawable(this.bottomNavigationKg, modelItemSelectedListener, modelBadgeCount,
                    modelEDocBadgeCount, modelBoardVisibility);
            BottomNavigationViewDataBindingAdapter.setDrawable(this.bottomNavigationKz, modelItemSelectedListener, modelBadgeCount,
                    modelEDocBadgeCount, modelBoardVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // mboundView5 is the alert block. mboundView4 carries its text, and both 5 and 6
            // forward clicks to the model.
            this.mboundView5.setVisibility(creditLimitAlertVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the current model so the alert's click reaches it. onClick relies on a non-null
         * value, which holds because a null model leaves the views with no listener.
         */
        public MainViewModel value;
        public OnClickListenerImpl setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onCreditLimitAlertClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
