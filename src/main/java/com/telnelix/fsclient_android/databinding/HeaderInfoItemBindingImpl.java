/*
 * Binds a HeaderInfoViewModel to a loan card. Five TextViews show loan amounts, payment text and
 * days left, a ProgressBar shows model.progress, and two buttons forward clicks to the model's pay
 * and moreInfo. setModel, invalidateAll and the progress-field observer record changes as bits in
 * mDirtyFlags. Each executeBindings call takes and clears those bits under the lock, then updates
 * only the views those bits cover. model.progress is the only observed field, registered as local
 * field 0, so a progress change refreshes the bar without re-reading the loan.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.loan.HeaderInfoViewModel;
import com.telnelix.fsclient_android.entities.Loan;
import com.telnelix.fsclient_android.generated.callback.OnClickListener;

public class HeaderInfoItemBindingImpl extends HeaderInfoItemBinding implements OnClickListener.Listener {

    /**
     * Places the two views with ids at slots 9 and 10 of the bindings array, the positions the
     * constructor reads for loanMessageContainer and loanMessageText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loanMessageContainer, 9);
        sViewsWithIds.put(R.id.loanMessageText, 10);
    }
    // views
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    /**
     * mboundView7 is the pay button, wired to mCallback1, and mboundView8 is the more-info button,
     * wired to mCallback2. Slot 6 is the ProgressBar held by the superclass, so it has no field
     * here.
     */
    public final Button mboundView7;
    public final Button mboundView8;
    /**
     * Each listener carries its source id, 1 or 2, which _internalCallbackOnClick switches on.
     */
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    // dirty flags: 0x1 model.progress, 0x2 model, 0x4 initial binding
    public long mDirtyFlags = -1L;

    public HeaderInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 11 views into slots 0 to 10 of the inflated tree, and the private
        // constructor casts each slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private HeaderInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (ProgressBar) bindings[6]
            );
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the initial-binding bit and schedules the first executeBindings. That pass attaches
        // the click listeners and fills the views from whatever model is set by then, or from null
        // if none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 passes both the 0x7 and 0x6
                // checks in executeBindings, so a full refresh follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left from construction, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id this class treats as model, the same value setModel passes to
        // notifyPropertyChanged. Any other id is ignored and reported as not set.
        if (3 == variableId) {
            setModel((HeaderInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HeaderInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 alone makes executeBindings re-read both the loan and the progress field,
            // since both the 0x6 and the 0x7 checks include it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableField registered by updateRegistration in
                // executeBindings, which is what makes this unchecked cast hold.
                return onChangeModelProgress((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgress(ObservableField<Integer> ModelProgress, int fieldId) {
        // Only field id 0 marks progress dirty. Returning true reports that a rebind is needed;
        // any other id is ignored.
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
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String loanAMOUNT_APPROVED = null;
        int ModelProgressGet = 0;
        int modelShowButtons = 0;
        String loanDAYS_LEFT = null;
        String loanRECOMENDED_AMOUNT = null;
        Loan modelLoan = null;
        boolean modelIsKZ = false;
        ObservableField<Integer> modelProgress = null;
        String loanRECOMENDED_AMOUNTModelLoa = null;
        String loanPAYMENT_TXT = null;
        Integer modelProgressGet = null;
        // mModel is read once, so the whole pass works on a single model even if setModel runs
        // meanwhile.
        HeaderInfoViewModel model = mModel;

        // Example: a progress-only change sets just 0x1, so this block runs but the 0x6 block
        // inside is skipped. The loan is not read, and only the bar is updated.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null model, the loan stays null and isKZ stays false, so the texts are
                // cleared and the pay button stays visible.
                if (model != null) {
                    // read model.loan
                    modelLoan = model.getLoan();
                    // read model.isKZ
                    modelIsKZ = model.isKZ();
                }

                if(modelIsKZ) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // A null loan leaves all five strings null, which clears the five text views.
                if (modelLoan != null) {
                    // read model.loan.AMOUNT_APPROVED
                    loanAMOUNT_APPROVED = modelLoan.getAMOUNT_APPROVED();
                    // read model.loan.DAYS_LEFT
                    loanDAYS_LEFT = modelLoan.getDAYS_LEFT();
                    // read model.loan.RECOMENDED_AMOUNT
                    loanRECOMENDED_AMOUNT = modelLoan.getRECOMENDED_AMOUNT();
                    // read model.loan.RECOMENDED_AMOUNT
                    loanRECOMENDED_AMOUNTModelLoa = modelLoan.getRECOMENDED_AMOUNT();
                    // read model.loan.PAYMENT_TXT
                    loanPAYMENT_TXT = modelLoan.getPAYMENT_TXT();
                }

                // the pay button is hidden for KZ
                modelShowButtons = ((modelIsKZ) ? (8) : (0));
            }

            if (model != null) {
                // read model.progress
                modelProgress = model.getProgress();
            }
            // Registering again on every pass moves the observer from the previous model's
            // progress field to the current one, or drops it when the field is null.
            updateRegistration(0, modelProgress);

            if (modelProgress != null) {
                // read model.progress.get()
                modelProgressGet = modelProgress.get();
            }

            // read safeUnbox(model.progress.get())
            ModelProgressGet = ViewDataBinding.safeUnbox(modelProgressGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, loanAMOUNT_APPROVED);
            TextViewBindingAdapter.setText(this.mboundView2, loanRECOMENDED_AMOUNTModelLoa);
            TextViewBindingAdapter.setText(this.mboundView3, loanPAYMENT_TXT);
            TextViewBindingAdapter.setText(this.mboundView4, loanRECOMENDED_AMOUNT);
            TextViewBindingAdapter.setText(this.mboundView5, loanDAYS_LEFT);
            this.mboundView7.setVisibility(modelShowButtons);
        }
        // Listeners are set only on the initial pass, because they read mModel at click time and
        // never need refreshing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView7.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
        }
        // Any of the three bits refreshes the bar, so it follows both model swaps and progress
        // changes.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setProgress(ModelProgressGet);
        }
    }

    // callback 1 pays, callback 2 opens more info
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both cases read mModel at click time and do nothing when no model is set.
        switch(sourceId) {
            case 1: {
                HeaderInfoViewModel model = mModel;
                if (model != null) {
                    model.pay();
                }
                break;
            }
            case 2: {
                HeaderInfoViewModel model = mModel;
                if (model != null) {
                    model.moreInfo();
                }
                break;
            }
        }
    }
}
