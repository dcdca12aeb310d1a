/*
 * Keeps the loan detail screen's views in step with a LoanDetailViewModel. setModel, or a change
 * in either of the two observed model fields, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads only the model values whose bits are
 * set, and pushes them into the cached views. Loan fields fill the text views, model.isKG picks
 * label strings and which of two sections is shown, progressBarVisibility drives the progress bar,
 * and isShowingDocs picks which of the two segment buttons looks selected. Clicks on those buttons
 * come back through _internalCallbackOnClick, which calls onGraphClick or onDocClick on whatever
 * model is current at click time.
 */
package com.telnelix.fsclient_android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.loanDetail.LoanDetailViewModel;
import com.telnelix.fsclient_android.activities.loanDetail.recyclerView.LoanDetailRVAdapter;
import com.telnelix.fsclient_android.adapters.RecyclerViewDataBindingAdapter;
import com.telnelix.fsclient_android.entities.Loan;
import com.telnelix.fsclient_android.generated.callback.OnClickListener;

public class ActivityLoanDetailBindingImpl extends ActivityLoanDetailBinding implements com.telnelix.fsclient_android.generated.callback.OnClickListener.Listener {

    /**
     * Only back_btn is found by id, at slot 21 of the bindings array; mapBindings fills slots 0 to
     * 20 from the views' tags, which is why the constructor clears each of those tags with
     * setTag(null).
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 21);
    }
    // views
    @NonNull
    public final TextView contractNoText;
    @NonNull
    public final TextView debtShPercText;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final LinearLayout mboundView14;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final Button mboundView17;
    @NonNull
    public final Button mboundView18;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView prNameText;
    @NonNull
    public final RecyclerView mboundView20;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView totalDebtText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView debtOsText;
    @NonNull
    public final TextView secondLabelText;
    @NonNull
    public final TextView uahText;
    @NonNull
    public final LinearLayout bottomLayout;
    // listeners
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    public ActivityLoanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each view index from 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityLoanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 holds progressBarVisibility and slot 1
        // holds isShowingDocs, matching the updateRegistration calls and onFieldChange;
        // bindings[21] is the back button found through sViewsWithIds.
        super(bindingComponent, root, 2
            , (ImageView) bindings[21]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.contractNoText = (TextView) bindings[1];
        this.contractNoText.setTag(null);
        this.debtShPercText = (TextView) bindings[10];
        this.debtShPercText.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (Button) bindings[18];
        this.mboundView18.setTag(null);
        this.progressBar = (ProgressBar) bindings[19];
        this.progressBar.setTag(null);
        this.prNameText = (TextView) bindings[2];
        this.prNameText.setTag(null);
        this.mboundView20 = (RecyclerView) bindings[20];
        this.mboundView20.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.totalDebtText = (TextView) bindings[4];
        this.totalDebtText.setTag(null);
        this.labelText = (TextView) bindings[5];
        this.labelText.setTag(null);
        this.debtOsText = (TextView) bindings[6];
        this.debtOsText.setTag(null);
        this.secondLabelText = (TextView) bindings[7];
        this.secondLabelText.setTag(null);
        this.uahText = (TextView) bindings[8];
        this.uahText.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[9];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Marks a full rebind so the first executeBindings fills every view and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is bit 3, the full-rebind bit. It replaces the flags instead of ORing into
                // them, but 8 lies inside every mask executeBindings tests (0xc, 0xd, 0xe and
                // 0x8), so every section still runs.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are stale, including a change that arrived after the
            // last executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of model; any other id is left unset and reported with false, so
        // the caller can tell it was not handled.
        if (3 == variableId) {
            setModel((LoanDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LoanDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 2 lies inside the 0xc, 0xd and 0xe masks, so a new model re-reads the loan
            // fields, the progress bar flag and the docs flag. It is not in 0x8, so the click
            // listeners stay as they are.
            mDirtyFlags |= 0x4L;
        }
        // Reports the change of the bindable model property (id 3) to observers of this binding,
        // then schedules the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // model.progressBarVisibility and 1 is model.isShowingDocs. Any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressBarVisibility(fieldId);
            case 1 :
                // fieldId 0: the whole observable changed
                if (fieldId == 0) {
                    synchronized(this) {
                        // Bit 1 reaches only the 0xe sections, so a docs toggle restyles the two
                        // segment buttons and nothing else.
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) counts. It sets bit 0, which only the 0xd sections
     * test, so a visibility change leaves the loan texts and the buttons alone.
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands while this method
        // runs sets fresh bits and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once so every section below works against the same model object.
        LoanDetailViewModel Model = mModel;
        // Each value starts at null, false or 0 and keeps that value when its section is skipped.
        // The apply steps below are guarded by the same masks, so a skipped value is never written
        // to a view.
        boolean modelIsKG = false;
        Loan modelLoan = null;
        LoanDetailRVAdapter modelAdapter = null;
        String modelLoanDEBTOS = null;
        String modelLoanK_KONTRACT_NO = null;
        String modelLoanRECOMENDEDAMOUNT = null;
        String modelLoanDEBTSHPERC = null;
        String modelLoanAMOUNTAPPROVED = null;
        String modelLoanTOTALDEBT = null;
        String modelLoanDEBTPERC = null;
        String modelLoanDEBTFINE = null;
        String modelLoanPRNAME = null;
        String modelLoanDEBTOTHER = null;
        String modelLoanDEBTKOMMISAMOUNT = null;
        String mboundView11Text = null;
        String labelTextString = null;
        String secondLabelTextString = null;
        int mboundView14Visibility = 0;
        int bottomLayoutVisibility = 0;
        ObservableField<Boolean> modelProgressBarVisibility = null;
        Boolean modelProgressBarVisibilityGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGet = false;
        int progressBarVisibility = 0;
        ObservableField<Boolean> modelIsShowingDocs = null;
        Boolean modelIsShowingDocsGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsShowingDocsGet = false;
        Drawable mboundView17Background = null;
        int mboundView17TextColor = 0;
        Drawable mboundView18Background = null;
        int mboundView18TextColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                // Bits 2 and 3 (0xc) run only for a new model or a full rebind, because loan, isKG
                // and adapter are plain getters with no change observer.
                if ((dirtyFlags & 0xcL) != 0) {
                        // With a null model, modelLoan stays null and modelIsKG stays false. The
                        // non-KG strings are then used, mboundView14 is shown and bottomLayout is
                        // hidden.
                        if (Model != null) {
                            // read model.loan
                            modelLoan = Model.getLoan();
                            // read model.isKG
                            modelIsKG = Model.isKG();
                            // read model.adapter
                            modelAdapter = Model.getAdapter();
                        }
                        if ((dirtyFlags & 0xcL) != 0) {
                            if (modelIsKG) {
                                    dirtyFlags |= 8553088L;
                            }
                            else {
                                    dirtyFlags |= 4276544L;
                            }
                        }

                        // A null loan leaves all eleven loan strings null, and those texts are
                        // then set to null.
                        if (modelLoan != null) {
                            // read model.loan.DEBT_OS
                            modelLoanDEBTOS = modelLoan.getDEBT_OS();
                            // read model.loan.K_KONTRACT_NO
                            modelLoanK_KONTRACT_NO = modelLoan.getK_KONTRACT_NO();
                            // read model.loan.RECOMENDED_AMOUNT
                            modelLoanRECOMENDEDAMOUNT = modelLoan.getRECOMENDED_AMOUNT();
                            // read model.loan.DEBT_SH_PERC
                            modelLoanDEBTSHPERC = modelLoan.getDEBT_SH_PERC();
                            // read model.loan.AMOUNT_APPROVED
                            modelLoanAMOUNTAPPROVED = modelLoan.getAMOUNT_APPROVED();
                            // read model.loan.TOTAL_DEBT
                            modelLoanTOTALDEBT = modelLoan.getTOTAL_DEBT();
                            // read model.loan.DEBT_PERC
                            modelLoanDEBTPERC = modelLoan.getDEBT_PERC();
                            // read model.loan.DEBT_FINE
                            modelLoanDEBTFINE = modelLoan.getDEBT_FINE();
                            // read model.loan.PR_NAME
                            modelLoanPRNAME = modelLoan.getPR_NAME();
                            // read model.loan.DEBT_OTHER
                            modelLoanDEBTOTHER = modelLoan.getDEBT_OTHER();
                            // read model.loan.DEBT_KOMMIS_AMOUNT
                            modelLoanDEBTKOMMISAMOUNT = modelLoan.getDEBT_KOMMIS_AMOUNT();
                        }

                        // modelIsKG drives the two sections in opposite directions. When it is
                        // true, bottomLayout is VISIBLE and mboundView14 is GONE; when it is false
                        // the reverse holds, so exactly one of them shows.
                        mboundView11Text = mboundView11.getResources().getString(modelIsKG ? R.string.loan_label_debt_kg : R.string.loan_label_debt);
                        secondLabelTextString = secondLabelText.getResources().getString(modelIsKG ? R.string.loan_label_interest_kg : R.string.loan_label_interest);
                        bottomLayoutVisibility = modelIsKG ? View.VISIBLE : View.GONE;
                        mboundView14Visibility = modelIsKG ? View.GONE : View.VISIBLE;
                        labelTextString = labelText.getResources().getString(modelIsKG ? R.string.loan_label_total_kg : R.string.loan_label_total);
                }
                // Bits 0, 2 and 3 (0xd) cover a change of the progressBarVisibility value, a new
                // model or a full rebind.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (Model != null) {
                            // read model.progressBarVisibility
                            modelProgressBarVisibility = Model.getProgressBarVisibility();
                        }
                        // Re-registers slot 0 on whatever observable the current model returns, so
                        // later changes to it reach onFieldChange with localFieldId 0. With a null
                        // model, the slot is given null.
                        updateRegistration(0, modelProgressBarVisibility);
                        if (modelProgressBarVisibility != null) {
                            // read model.progressBarVisibility.get()
                            modelProgressBarVisibilityGet = modelProgressBarVisibility.get();
                        }
                        // safeUnbox turns a null Boolean into false, so an unset or missing value
                        // hides the bar (GONE) instead of failing on unboxing.
                        androidxDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGet = ViewDataBinding.safeUnbox(modelProgressBarVisibilityGet);
                        if ((dirtyFlags & 0xdL) != 0) {
                            if (androidxDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGet) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                        progressBarVisibility = androidxDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGet ? View.VISIBLE : View.GONE;
                }
                // Bits 1, 2 and 3 (0xe). Example: with isShowingDocs true, mboundView18 gets
                // bg_segment_right_selected and text_active while mboundView17 gets a null
                // background and text_inactive. With false or null the two swap, so one button
                // always looks selected.
                if ((dirtyFlags & 0xeL) != 0) {
                                if (Model != null) {
                                    // read model.isShowingDocs
                                    modelIsShowingDocs = Model.isShowingDocs();
                                }
                                // Same registration as slot 0, this time for isShowingDocs in slot
                                // 1.
                                updateRegistration(1, modelIsShowingDocs);
                                if (modelIsShowingDocs != null) {
                                    // read model.isShowingDocs.get()
                                    modelIsShowingDocsGet = modelIsShowingDocs.get();
                                }
                                androidxDatabindingViewDataBindingSafeUnboxModelIsShowingDocsGet = ViewDataBinding.safeUnbox(modelIsShowingDocsGet);
                                if ((dirtyFlags & 0xeL) != 0) {
                                    if (androidxDatabindingViewDataBindingSafeUnboxModelIsShowingDocsGet) {
                                            dirtyFlags |= 2105344L;
                                    }
                                    else {
                                            dirtyFlags |= 1052672L;
                                    }
                                }

                                mboundView18Background = androidxDatabindingViewDataBindingSafeUnboxModelIsShowingDocsGet ? AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.bg_segment_right_selected) : null;
                                mboundView18TextColor = androidxDatabindingViewDataBindingSafeUnboxModelIsShowingDocsGet ? ViewDataBinding.getColorFromResource(mboundView18, R.color.text_active) : ViewDataBinding.getColorFromResource(mboundView18, R.color.text_inactive);

                                if ((dirtyFlags & 0xeL) != 0) {
                                    if (!androidxDatabindingViewDataBindingSafeUnboxModelIsShowingDocsGet) {
                                            dirtyFlags |= 526336L;
                                    }
                                    else {
                                            dirtyFlags |= 263168L;
                                    }
                                }
                                mboundView17TextColor = !androidxDatabindingViewDataBindingSafeUnboxModelIsShowingDocsGet ? ViewDataBinding.getColorFromResource(mboundView17, R.color.text_active) : ViewDataBinding.getColorFromResource(mboundView17, R.color.text_inactive);
                                mboundView17Background = !androidxDatabindingViewDataBindingSafeUnboxModelIsShowingDocsGet ? AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.bg_segment_left_selected) : null;
                }
        }

        // The field-to-view pairing is fixed here. For example, AMOUNT_APPROVED goes into
        // statusText and DEBT_PERC goes into uahText, so change the pairing only in this block.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.contractNoText, modelLoanK_KONTRACT_NO);
            TextViewBindingAdapter.setText(this.debtShPercText, modelLoanDEBTSHPERC);
            TextViewBindingAdapter.setText(this.mboundView11, mboundView11Text);
            TextViewBindingAdapter.setText(this.mboundView12, modelLoanDEBTFINE);
            TextViewBindingAdapter.setText(this.mboundView13, modelLoanDEBTKOMMISAMOUNT);
            this.mboundView14.setVisibility(mboundView14Visibility);
            TextViewBindingAdapter.setText(this.mboundView15, modelLoanDEBTOTHER);
            TextViewBindingAdapter.setText(this.mboundView16, modelLoanRECOMENDEDAMOUNT);
            TextViewBindingAdapter.setText(this.prNameText, modelLoanPRNAME);
            // The RecyclerView adapter is swapped only on a new model or a full rebind, not when
            // the observed fields change.
            RecyclerViewDataBindingAdapter.setAdapter(this.mboundView20, modelAdapter, null);
            TextViewBindingAdapter.setText(this.statusText, modelLoanAMOUNTAPPROVED);
            TextViewBindingAdapter.setText(this.totalDebtText, modelLoanTOTALDEBT);
            TextViewBindingAdapter.setText(this.labelText, labelTextString);
            TextViewBindingAdapter.setText(this.debtOsText, modelLoanDEBTOS);
            TextViewBindingAdapter.setText(this.secondLabelText, secondLabelTextString);
            TextViewBindingAdapter.setText(this.uahText, modelLoanDEBTPERC);
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView17, mboundView17Background);
            this.mboundView17.setTextColor(mboundView17TextColor);
            ViewBindingAdapter.setBackground(this.mboundView18, mboundView18Background);
            this.mboundView18.setTextColor(mboundView18TextColor);
        }
        // Only bit 3 attaches the listeners, so they are set once after invalidateAll. They need
        // no refresh on a model change because the click handler reads mModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView17.setOnClickListener(mCallback1);
            this.mboundView18.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 belongs to
        // mboundView17 and 2 to mboundView18. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                LoanDetailViewModel model = mModel;
                // A click before a model is set, or after it is set to null, is dropped.
                if (model != null) {
                    model.onGraphClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LoanDetailViewModel model = mModel;
                if (model != null) {
                    model.onDocClick();
                }
                break;
            }
        }
    }

    // dirty flag
    // bit 0: model.progressBarVisibility, bit 1: model.isShowingDocs, bit 2: model, bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
