/*
 * Keeps the score calculator screen in step with a ScoreViewModel. The constructor maps the
 * layout's 15 view slots, tags the four point views and calls invalidateAll, which schedules
 * executeBindings. Each pass registers the model's ten observable fields under local ids 0 to 9,
 * so a later change to any of them reaches onFieldChange, and then rewrites every view from the
 * current values. Only the one dirty bit 0x1 is used, so any change, whether from setModel or a
 * watched field, redraws the whole screen.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.score.ScoreViewModel;
import com.telnelix.fsclient_android.entities.RatingCalc;
import com.telnelix.fsclient_android.entities.RatingCalcParams;

/**
 * Binds the score calculator: the amount and period texts, the point choice (tags 0, 12, 24,
 * 60), the seek bar ranges from the loaded params, the calculation result and the loan button.
 */
public class ActivityScoreBindingImpl extends ActivityScoreBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 13 and 14 receive the seek bars, found by id; slots 0 to 12 are the root and the
        // layout's bound views.
        sViewsWithIds.put(R.id.seekBakAmount, 13);
        sViewsWithIds.put(R.id.seekBakPeriod, 14);
    }
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView periodText;
    @NonNull
    private final TextView[] pointViews;
    @NonNull
    private final TextView percentText;
    @NonNull
    private final TextView paymentOldText;
    @NonNull
    private final TextView paymentNewText;
    @NonNull
    private final TextView savingText;
    @NonNull
    private final Button getLoanButton;
    @NonNull
    private final TextView levelTitleText;

    /**
     * Only bit 0x1 is set by the methods here; any nonzero value means a pass is pending.
     */
    private long mDirtyFlags = -1;

    public ActivityScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 matches the number of observable fields registered in executeBindings.
        super(bindingComponent, root, 10, (SeekBar) bindings[13], (SeekBar) bindings[14]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.amountText = (TextView) bindings[1];
        this.periodText = (TextView) bindings[2];
        String[] points = {"0", "12", "24", "60"};
        this.pointViews = new TextView[4];
        for (int i = 0; i < 4; i++) {
            pointViews[i] = (TextView) bindings[3 + i];
            pointViews[i].setTag(points[i]);
        }
        this.percentText = (TextView) bindings[7];
        this.paymentOldText = (TextView) bindings[8];
        this.paymentNewText = (TextView) bindings[9];
        this.savingText = (TextView) bindings[10];
        this.getLoanButton = (Button) bindings[11];
        this.levelTitleText = (TextView) bindings[12];
        // Clears tags on slots 1, 2 and 7 to 12 while slots 3 to 6 keep the point strings set just
        // above; for example i = 4 is skipped, so the second point view keeps "12".
        for (int i = 1; i <= 12; i++) {
            if (i < 3 || i > 6) ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3, the same id setModel reports through notifyPropertyChanged, is
        // accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setModel((ScoreViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ScoreViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Any watched field of the model changed: everything is bound again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Returning true makes the framework schedule a rebind for the change.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the model is read, so a change arriving during this
            // pass sets the bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        final ScoreViewModel model = mModel;
        if (model == null) {
            // With no model the views keep their previous content and no fields are registered.
            return;
        }
        ObservableField<?>[] watched = {
            model.getAmountValue(), model.getPeriodValue(), model.getRatingCalcParams(), model.getRatingCalc(),
            model.getPointSelection0(), model.getPointSelection12(), model.getPointSelection24(),
            model.getPointSelection48(), model.getLevelClassicBtn(), model.getLevelTitle()
        };
        for (int i = 0; i < watched.length; i++) {
            // Doing this on every pass moves each local id to the field object the model returns
            // now.
            updateRegistration(i, watched[i]);
        }
        amountText.setText(model.getAmountValue().get());
        periodText.setText(model.getPeriodValue().get());
        ObservableField<?>[] selections = {
            model.getPointSelection0(), model.getPointSelection12(), model.getPointSelection24(), model.getPointSelection48()
        };
        for (int i = 0; i < 4; i++) {
            // Only Boolean.TRUE selects a view; null or false leaves it unselected.
            pointViews[i].setSelected(Boolean.TRUE.equals(selections[i].get()));
            pointViews[i].setOnClickListener(model::selectedPoint);
        }
        RatingCalcParams params = model.getRatingCalcParams().get();
        if (params != null) {
            // The amount moves in steps of 1000 and the period in steps of one month.
            seekBakAmount.setMax(Math.max(0, (params.getAMOUNT_MAX() - params.getAMOUNT_MIN()) / 1000));
            // Example: PERIOD_MIN 3 and PERIOD_MAX 24 give a max of 21.
            seekBakPeriod.setMax(Math.max(0, params.getPERIOD_MAX() - params.getPERIOD_MIN()));
        }
        // Listeners are set on every pass, even while params are still null.
        seekBakAmount.setOnSeekBarChangeListener(model.getAmountSeekBarListener());
        seekBakPeriod.setOnSeekBarChangeListener(model.getPeriodSeekBarListener());
        RatingCalc calc = model.getRatingCalc().get();
        // A null result empties all four result views instead of leaving old numbers.
        percentText.setText(calc == null ? "" : calc.getPERCENT() + " %");
        // The currency string is appended directly, with no separator.
        paymentOldText.setText(calc == null ? "" : calc.getMONTHLY_PAYMENT_OLD() + model.getCurrencyS());
        paymentNewText.setText(calc == null ? "" : calc.getMONTHLY_PAYMENT_NEW() + model.getCurrencyS());
        savingText.setText(calc == null ? "" : calc.getSAVING_AMOUNT() + model.getCurrencyS());
        // The button is GONE unless the flag is exactly Boolean.TRUE; the title below follows the
        // same rule.
        getLoanButton.setVisibility(Boolean.TRUE.equals(model.getLevelClassicBtn().get()) ? View.VISIBLE : View.GONE);
        getLoanButton.setOnClickListener(model::getLoan);
        levelTitleText.setVisibility(Boolean.TRUE.equals(model.getLevelTitle().get()) ? View.VISIBLE : View.GONE);
    }
}
