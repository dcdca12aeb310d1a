/*
 * Binds the loan-history detail screen to a LoanHistoryDetailViewModel. It shows the loan's
 * contract number, the disbursed amount formatted with the model's currency, the disbursement and
 * closed dates, a debt-document row whose visibility and text come from the detail, and a progress
 * bar. It also wires two click handlers. Bits 0x1 and 0x2 come from the two observed fields
 * through onFieldChange, 0x4 from setModel and 0x8 from invalidateAll. executeBindings takes the
 * bits under the lock, computes values in three overlapping groups tested with masks 0xc, 0xd and
 * 0xe, adds per-pass bits for its null and visibility branches, then writes only the affected
 * views.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.utilities.AmountFormatter;

public class ActivityLoanHistoryDetailBindingImpl extends ActivityLoanHistoryDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.backBtn to index 9, so mapBindings puts the back button, found by its view id, at
     * bindings[9], after the tagged views 0 to 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.ProgressBar mboundView7;
    @NonNull
    public final android.widget.Button mboundView8;
    // variables
    @Nullable
    public OnClickListenerImpl1 mModelOnDocClickAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl mModelOnPrepApplicationAndroidViewViewOnClickListener;

    public ActivityLoanHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the tagged views 0 to 8 plus the id-mapped back button at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoanHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for model.loanHistoryDetail and 1 for
        // model.progressBarVisibility, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Subclass field initializers have already run, so this replaces the all-ones start value
        // of mDirtyFlags with 0x8 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes the 0xc, 0xd and 0xe tests, so a full invalidation refreshes every
                // bound view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id for model, the same one setModel passes to notifyPropertyChanged; any other
        // id returns false.
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.loanHistoryDetail.LoanHistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telnelix.fsclient_android.activities.loanHistoryDetail.LoanHistoryDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 also passes all three tests, since a new model can bring a different loan,
            // different listeners and different observed fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoanHistoryDetail((androidx.databinding.ObservableField<com.telnelix.fsclient_android.entities.LoanHistoryDetail>) object, fieldId);
            case 1 :
                return onChangeModelProgressBarVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoanHistoryDetail(androidx.databinding.ObservableField<com.telnelix.fsclient_android.entities.LoanHistoryDetail> ModelLoanHistoryDetail, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1 and returns true; other property ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgressBarVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelProgressBarVisibility, int fieldId) {
        // Same rule for the progress field, marking 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock lets changes made during the view
            // updates set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnelix.fsclient_android.activities.loanHistoryDetail.LoanHistoryDetailViewModel model = mModel;
        OnClickListenerImpl modelOnPrepApplicationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelOnDocClickAndroidViewViewOnClickListener = null;
        com.telnelix.fsclient_android.entities.LoanHistory modelLoan = null;
        java.lang.String modelLoanKKONTRACTNO = null;
        androidx.databinding.ObservableField<com.telnelix.fsclient_android.entities.LoanHistoryDetail> modelLoanHistoryDetail = null;
        java.lang.String modelCurrency = null;
        com.telnelix.fsclient_android.entities.LoanHistoryDetail modelLoanHistoryDetailGetValue = null;
        int modelLoanHistoryDetailGetValueKDISBAMOUNT = 0;
        int modelLoanHistoryDetailGetValueEdocLoanDebtVisible = 0;
        java.lang.String modelLoanHistoryDetailGetValueEdocLoanDebtTxt = null;
        boolean modelLoanHistoryDetailGetValueJavaLangObjectNull = false;
        boolean modelLoanHistoryDetailEdocLoanDebtVisibleInt1 = false;
        int modelLoanHistoryDetailEdocLoanDebtVisibleInt1ViewVisibilityVISIBLEViewVisibilityGONE = 0;
        java.lang.String modelLoanHistoryDetailGetValueKDISBAMOUNTJavaLangStringValueOf = null;
        java.lang.String modelLoanHistoryDetailKDISBAMOUNTModelCurrency = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelProgressBarVisibility = null;
        java.lang.Boolean modelProgressBarVisibilityGetValue = null;
        boolean modelProgressBarVisibilityGetValueViewVisibilityVISIBLE = false;
        int modelProgressBarVisibilityGetValueViewVisibilityVISIBLEViewVisibilityGONE = 0;
        java.lang.String modelLoanHistoryDetailGetValueKDISBDATE = null;
        java.lang.String modelLoanHistoryDetailGetValueKCLOSEDDATE = null;
        java.lang.String modelLoanHistoryDetailDisbDateText = null;
        java.lang.String modelLoanHistoryDetailClosedDateText = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Group 0xc depends only on the model reference: the loan's contract number and
                // the two click listeners, so a change in either observed field skips it.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (model != null) {
                        // read model.loan
                        modelLoan = model.getLoan();
                        // read model::onPrepApplication
                        if (mModelOnPrepApplicationAndroidViewViewOnClickListener == null) {
                            mModelOnPrepApplicationAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // Listener objects are created once and reused with their target swapped;
                        // with a null model both locals stay null and the views lose their
                        // listeners.
                        modelOnPrepApplicationAndroidViewViewOnClickListener = mModelOnPrepApplicationAndroidViewViewOnClickListener.setValue(model);
                        // read model::onDocClick
                        if (mModelOnDocClickAndroidViewViewOnClickListener == null) {
                            mModelOnDocClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        modelOnDocClickAndroidViewViewOnClickListener = mModelOnDocClickAndroidViewViewOnClickListener.setValue(model);
                    }


                    // A null loan leaves the contract number null, which blanks mboundView1.
                    if (modelLoan != null) {
                        // read model.loan.K_KONTRACT_NO
                        modelLoanKKONTRACTNO = modelLoan.getK_KONTRACT_NO();
                    }
                }


                // Group 0xd adds bit 0x1, so a new loanHistoryDetail value refreshes amount, dates
                // and debt row without touching the listeners.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.loanHistoryDetail
                        modelLoanHistoryDetail = model.getLoanHistoryDetail();
                        // read model.currency
                        modelCurrency = model.getCurrency();
                    }


                    // Moves slot 0's listener onto the current detail field; null with no model
                    // drops the listener from the previously observed field.
                    updateRegistration(0, modelLoanHistoryDetail);


                    if (modelLoanHistoryDetail != null) {
                        // read model.loanHistoryDetail.get()
                        modelLoanHistoryDetailGetValue = modelLoanHistoryDetail.get();
                    }


                    // With no detail object the three values keep their defaults: amount 0, debt
                    // text null, debt flag 0.
                    if (modelLoanHistoryDetailGetValue != null) {
                        // read model.loanHistoryDetail.get().K_DISB_AMOUNT
                        modelLoanHistoryDetailGetValueKDISBAMOUNT = modelLoanHistoryDetailGetValue.getK_DISB_AMOUNT();
                        // read model.loanHistoryDetail.get().EDOC_LOAN_DEBT_TXT
                        modelLoanHistoryDetailGetValueEdocLoanDebtTxt = modelLoanHistoryDetailGetValue.getEDOC_LOAN_DEBT_TXT();
                        // read model.loanHistoryDetail.get().EDOC_LOAN_DEBT_VISIBLE
                        modelLoanHistoryDetailGetValueEdocLoanDebtVisible = modelLoanHistoryDetailGetValue.getEDOC_LOAN_DEBT_VISIBLE();
                    }


                    // read model.loanHistoryDetail.get() == null
                    modelLoanHistoryDetailGetValueJavaLangObjectNull = (modelLoanHistoryDetailGetValue) == (null);
                    if ((dirtyFlags & 0xdL) != 0) {
                        // These bits live only in this pass's local copy; 0x100 and 0x400 set in
                        // the non-null case are what allow the date reads further down.
                        if(modelLoanHistoryDetailGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                        }
                    }


                    // read String.valueOf(model.loanHistoryDetail.get().K_DISB_AMOUNT)
                    modelLoanHistoryDetailGetValueKDISBAMOUNTJavaLangStringValueOf = java.lang.String.valueOf(modelLoanHistoryDetailGetValueKDISBAMOUNT);


                    // read model.loanHistoryDetail.get().EDOC_LOAN_DEBT_VISIBLE == 1
                    modelLoanHistoryDetailEdocLoanDebtVisibleInt1 = (modelLoanHistoryDetailGetValueEdocLoanDebtVisible) == (1);
                    // Only exactly 1 shows the debt row; 0, 2 or a missing detail give GONE, e.g.
                    // EDOC_LOAN_DEBT_VISIBLE 2 hides mboundView5.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(modelLoanHistoryDetailEdocLoanDebtVisibleInt1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read AmountFormatter.Companion.formatAmount(String.valueOf(model.loanHistoryDetail.get().K_DISB_AMOUNT), model.currency)
                    modelLoanHistoryDetailKDISBAMOUNTModelCurrency = AmountFormatter.Companion.formatAmount(modelLoanHistoryDetailGetValueKDISBAMOUNTJavaLangStringValueOf, modelCurrency);
                    // read model.loanHistoryDetail.get().EDOC_LOAN_DEBT_VISIBLE == 1 ? View.VISIBLE : View.GONE
                    modelLoanHistoryDetailEdocLoanDebtVisibleInt1ViewVisibilityVISIBLEViewVisibilityGONE = ((modelLoanHistoryDetailEdocLoanDebtVisibleInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // Group 0xe is the progress bar, refreshed by bit 0x2, a new model or full
                // invalidation.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.progressBarVisibility
                        modelProgressBarVisibility = model.getProgressBarVisibility();
                    }


                    // Slot 1 follows the current progress field the same way slot 0 follows the
                    // detail.
                    updateRegistration(1, modelProgressBarVisibility);


                    if (modelProgressBarVisibility != null) {
                        // read model.progressBarVisibility.get()
                        modelProgressBarVisibilityGetValue = modelProgressBarVisibility.get();
                    }


                    // read safeUnbox(model.progressBarVisibility.get())
                    modelProgressBarVisibilityGetValueViewVisibilityVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(modelProgressBarVisibilityGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(modelProgressBarVisibilityGetValueViewVisibilityVISIBLE) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read safeUnbox(model.progressBarVisibility.get()) ? View.VISIBLE : View.GONE
                    modelProgressBarVisibilityGetValueViewVisibilityVISIBLEViewVisibilityGONE = ((modelProgressBarVisibilityGetValueViewVisibilityVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // 0x400 is set only by the non-null branch of group 0xd, so the closed date is read only
        // when a detail was loaded in this pass; otherwise the local stays null.
        if ((dirtyFlags & 0x400L) != 0) {


                if (modelLoanHistoryDetailGetValue != null) {
                    // read model.loanHistoryDetail.get().K_CLOSED_DATE
                    modelLoanHistoryDetailGetValueKCLOSEDDATE = modelLoanHistoryDetailGetValue.getK_CLOSED_DATE();
                }
        }
        // Same gating for the disbursement date through 0x100.
        if ((dirtyFlags & 0x100L) != 0) {


                if (modelLoanHistoryDetailGetValue != null) {
                    // read model.loanHistoryDetail.get().K_DISB_DATE
                    modelLoanHistoryDetailGetValueKDISBDATE = modelLoanHistoryDetailGetValue.getK_DISB_DATE();
                }
        }
        // A loaded detail with a disbursement date but a null closed date shows the date in
        // mboundView3 and a blank mboundView4; the no_data_dash string is used only when the whole
        // detail is missing.
        if ((dirtyFlags & 0xdL) != 0) {
                // a missing detail shows the same placeholder text in both date fields
                modelLoanHistoryDetailDisbDateText = ((modelLoanHistoryDetailGetValueJavaLangObjectNull) ? (this.mboundView3.getResources().getString(R.string.no_data_dash)) : (modelLoanHistoryDetailGetValueKDISBDATE));
                modelLoanHistoryDetailClosedDateText = ((modelLoanHistoryDetailGetValueJavaLangObjectNull) ? (this.mboundView4.getResources().getString(R.string.no_data_dash)) : (modelLoanHistoryDetailGetValueKCLOSEDDATE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // mboundView5 is both the onDocClick target and the debt row whose visibility is set
            // below; the button mboundView8 gets the onPrepApplication handler.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelLoanKKONTRACTNO);
            this.mboundView5.setOnClickListener(modelOnDocClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(modelOnPrepApplicationAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The amount is the int K_DISB_AMOUNT turned into a string and passed with
            // model.currency to AmountFormatter.Companion.formatAmount; e.g. 150000 goes in as
            // "150000", and a missing detail goes in as "0" rather than the dash.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelLoanHistoryDetailKDISBAMOUNTModelCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelLoanHistoryDetailDisbDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelLoanHistoryDetailClosedDateText);
            this.mboundView5.setVisibility(modelLoanHistoryDetailEdocLoanDebtVisibleInt1ViewVisibilityVISIBLEViewVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelLoanHistoryDetailGetValueEdocLoanDebtTxt);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns a missing model, field or value into false, so the bar is GONE then
            // and VISIBLE only for a stored true.
            this.mboundView7.setVisibility(modelProgressBarVisibilityGetValueViewVisibilityVISIBLEViewVisibilityGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telnelix.fsclient_android.activities.loanHistoryDetail.LoanHistoryDetailViewModel value;
        public OnClickListenerImpl setValue(com.telnelix.fsclient_android.activities.loanHistoryDetail.LoanHistoryDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onPrepApplication; the only view given this
            // listener is mboundView8.
            this.value.onPrepApplication(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.telnelix.fsclient_android.activities.loanHistoryDetail.LoanHistoryDetailViewModel value;
        public OnClickListenerImpl1 setValue(com.telnelix.fsclient_android.activities.loanHistoryDetail.LoanHistoryDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onDocClick; the only view given this
            // listener is mboundView5.
            this.value.onDocClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loanHistoryDetail
        flag 1 (0x2L): model.progressBarVisibility
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.loanHistoryDetail.get().EDOC_LOAN_DEBT_VISIBLE != 1
        flag 5 (0x20L): model.loanHistoryDetail.get().EDOC_LOAN_DEBT_VISIBLE == 1
        flag 6 (0x40L): safeUnbox(model.progressBarVisibility.get()) is false
        flag 7 (0x80L): safeUnbox(model.progressBarVisibility.get()) is true
        flag 8 (0x100L): model.loanHistoryDetail.get() != null, disbursement date
        flag 9 (0x200L): model.loanHistoryDetail.get() == null, disbursement date
        flag 10 (0x400L): model.loanHistoryDetail.get() != null, closed date
        flag 11 (0x800L): model.loanHistoryDetail.get() == null, closed date
    flag mapping end*/
}
