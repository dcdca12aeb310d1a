/*
 * Implements the partner program binding by keeping the screen's views in step with a
 * PartnerProgramViewModel. setModel and the observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits, reads the
 * model again and writes only the views whose bits were set. Four observable fields of the model
 * are registered as local fields 0 to 3, and a change to one of them sets its own bit. The click
 * listener objects are reused across binds and point at whichever model was bound last.
 */
package com.telnelix.fsclient_android.databinding;

import android.graphics.drawable.Drawable;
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

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramViewModel;
import com.telnelix.fsclient_android.entities.PartnerProgActivity;
import com.telnelix.fsclient_android.widget.EditTextSpinner;

public class ActivityPartnerProgramBindingImpl extends ActivityPartnerProgramBinding  {

    // views
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView pointsTv;
    @NonNull
    public final TextView rulesTv;
    @NonNull
    public final Button mboundView5;
    @NonNull
    public final Button mboundView6;
    @NonNull
    public final ProgressBar progressBar;
    // listeners
    public OnClickListenerImpl sendFriendListener;
    public OnClickListenerImpl1 goBackListener;
    public OnClickListenerImpl2 becomePartnerListener;
    /**
     * Built once per binding and attached to editTextSpinner only on the pass that has bit 0x20
     * set.
     */
    public final MultiScreenInverseListener textWatcher = new MultiScreenInverseListener(this, 4);
    // Bits 0x1..0x8: observable fields of the model, 0x10: the model itself, 0x20: initial bind
    public long mDirtyFlags = -1L;

    public ActivityPartnerProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the eight views of the layout into an array, and the indices 0 to 7
        // used below come from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private ActivityPartnerProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class to reserve four observable-field slots, matching the ids 0 to
        // 3 passed to updateRegistration.
        super(bindingComponent, root, 4
            , (com.telnelix.fsclient_android.widget.EditTextSpinner) bindings[3]
            );
        // Tags are cleared after mapping so those markers do not stay on the views.
        this.editTextSpinner.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.pointsTv = (TextView) bindings[2];
        this.pointsTv.setTag(null);
        this.rulesTv = (TextView) bindings[4];
        this.rulesTv.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks everything for the first bind, so the views get values without waiting for a model
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x20 falls inside every mask tested in executeBindings
                // (0x31, 0x32, 0x30, 0x34, 0x38), so one bit is enough to redo every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone field bit such as 0x4, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.model == variableId) {
            setModel((com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Like 0x20, bit 0x10 is inside every mask, so a new model re-reads all four fields
            // and rebuilds the click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so 0 is progressBarVisibility, 1
        // status, 2 programActivity and 3 rules; each marks bit 1 shifted by its slot, and only
        // when the whole field changed (BR._all).
        switch (localFieldId) {
            case 0 :
                return onProgressBarVisibilityChanged(fieldId);
            case 1 :
                return onStatusChanged(fieldId);
            case 2 :
                return onProgramActivityChanged(fieldId);
            case 3 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onProgressBarVisibilityChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgramActivityChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so a change that arrives during this pass sets new bits
        // and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramViewModel model = mModel;
        boolean sendFriendActive = false;
        boolean becomePartnerActive = false;
        boolean comboActive = false;
        String pointsText = null;
        String modelStatusGet = null;
        String modelRulesGet = null;
        int sendFriendTextColor = 0;
        int becomePartnerTextColor = 0;
        int spinnerHintColor = 0;
        int progressBarVisibilityValue = 0;
        Drawable sendFriendBackground = null;
        Drawable becomePartnerBackground = null;
        Drawable spinnerDropDownDrawable = null;
        OnClickListenerImpl sendFriendListenerValue = null;
        OnClickListenerImpl1 goBackListenerValue = null;
        OnClickListenerImpl2 becomePartnerListenerValue = null;

        // 0x3f covers all six tracked bits, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    ObservableField<Boolean> progressBarVisibility = null;
                    if (model != null) {
                        // read model.progressBarVisibility
                        progressBarVisibility = model.getProgressBarVisibility();
                    }
                    // Registration moves the change listener in slot 0 to the field of the current
                    // model; with a null model the slot is left empty.
                    updateRegistration(0, progressBarVisibility);

                    // safeUnbox turns a missing field or value into false, so with no model the
                    // bar gets INVISIBLE.
                    boolean progressBarVisible = ViewDataBinding.safeUnbox(progressBarVisibility != null ? progressBarVisibility.get() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= progressBarVisible ? 0x200L : 0x100L;
                }
                    // INVISIBLE rather than GONE, so the bar keeps its space in the layout while
                    // hidden.
                    progressBarVisibilityValue = progressBarVisible ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<String> status = null;
                    if (model != null) {
                        // read model.status
                        status = model.getStatus();
                    }
                    updateRegistration(1, status);


                    if (status != null) {
                        // read model.status.get()
                        modelStatusGet = status.get();
                    }
            }
            // With a null model the three listener values stay null, so the later
            // setOnClickListener calls remove click handling.
            if ((dirtyFlags & 0x30L) != 0 && model != null) {
                    // read (model)::onSendToFriendClick
                    if (sendFriendListener == null) {
                        // Created lazily once and then reused; setValue only switches which model
                        // the listener calls.
                        sendFriendListener = new OnClickListenerImpl();
                    }
                    sendFriendListenerValue = sendFriendListener.setValue(model);
                    // read (model)::onGoBackClick
                    if (goBackListener == null) {
                        goBackListener = new OnClickListenerImpl1();
                    }
                    goBackListenerValue = goBackListener.setValue(model);
                    // read (model)::onBecomePartnerClick
                    if (becomePartnerListener == null) {
                        becomePartnerListener = new OnClickListenerImpl2();
                    }
                    becomePartnerListenerValue = becomePartnerListener.setValue(model);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<PartnerProgActivity> programActivity = null;
                    if (model != null) {
                        // read model.programActivity
                        programActivity = model.getProgramActivity();
                    }
                    updateRegistration(2, programActivity);

                    PartnerProgActivity modelProgramActivityGet = null;
                    if (programActivity != null) {
                        // read model.programActivity.get()
                        modelProgramActivityGet = programActivity.get();
                    }

                    int sendFriendActiveValue = 0;
                    int becomePartnerActiveValue = 0;
                    int comboActiveValue = 0;
                    int score = 0;
                    // Without a program activity the flags and score stay 0, so all three controls
                    // are shown inactive and the score text is "0".
                    if (modelProgramActivityGet != null) {
                        sendFriendActiveValue = modelProgramActivityGet.getSEND_FRIEND_ACTIVE();
                        becomePartnerActiveValue = modelProgramActivityGet.getBECOME_PARTNER_ACTIVE();
                        comboActiveValue = modelProgramActivityGet.getCOMBO_ACTIVE();
                        score = modelProgramActivityGet.getSCORE();
                    }
                    // Only exactly 1 counts as active; 0, 2 or a negative value all give the
                    // inactive look and a disabled control.
                    sendFriendActive = sendFriendActiveValue == 1;
                    becomePartnerActive = becomePartnerActiveValue == 1;
                    comboActive = comboActiveValue == 1;
                    String scoreText = String.valueOf(score);
                if((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= sendFriendActive ? 0x20800L : 0x10400L;
                }
                if((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= becomePartnerActive ? 0x2080L : 0x1040L;
                }
                if((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= comboActive ? 0x88000L : 0x44000L;
                }

                    // Each flag picks a pair of resources: the send-to-friend button (mboundView6)
                    // gets the selected tab drawable and accent colour when active, and the
                    // become-partner button (mboundView5) the active background and enabled text
                    // colour.
                    sendFriendBackground = AppCompatResources.getDrawable(mboundView6.getContext(), sendFriendActive ? R.drawable.bg_tab_selected : R.drawable.bg_tab_inactive);
                    sendFriendTextColor = sendFriendActive ? getColorFromResource(mboundView6, R.color.accent_main) : getColorFromResource(mboundView6, R.color.button_text_disabled);
                    becomePartnerTextColor = becomePartnerActive ? getColorFromResource(mboundView5, R.color.button_text_enabled) : getColorFromResource(mboundView5, R.color.button_text_disabled);
                    becomePartnerBackground = becomePartnerActive ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.btn_active_bg) : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.btn_outline_inactive_bg);
                    // comboActive also decides whether the spinner is enabled, below, so its hint
                    // colour and arrow drawable match that state.
                    spinnerHintColor = comboActive ? getColorFromResource(editTextSpinner, R.color.text_active) : getColorFromResource(editTextSpinner, R.color.text_inactive);
                    spinnerDropDownDrawable = comboActive ? AppCompatResources.getDrawable(editTextSpinner.getContext(), R.drawable.ic_spinner_arrow_active) : AppCompatResources.getDrawable(editTextSpinner.getContext(), R.drawable.ic_spinner_arrow_inactive);
                    // points label followed by the score
                    pointsText = pointsTv.getResources().getString(R.string.partner_points_label) + scoreText;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<String> modelRules = null;
                    if (model != null) {
                        // read model.rules
                        modelRules = model.getRules();
                    }
                    // Slot 3 is handled inline in onFieldChange and sets bit 0x8 on a change.
                    updateRegistration(3, modelRules);


                    if (modelRules != null) {
                        // read model.rules.get()
                        modelRulesGet = modelRules.get();
                    }
            }
        }
        // Views fed by programActivity are written only when bit 0x4, the model or the initial
        // bind is pending, so a status-only change leaves them as they are.
        if ((dirtyFlags & 0x34L) != 0) {
            this.editTextSpinner.setEnabled(comboActive);
            this.editTextSpinner.setHintTextColor(spinnerHintColor);
            this.editTextSpinner.setDropDownDrawable(spinnerDropDownDrawable);
            TextViewBindingAdapter.setText(this.pointsTv, pointsText);
            ViewBindingAdapter.setBackground(this.mboundView5, becomePartnerBackground);
            this.mboundView5.setEnabled(becomePartnerActive);
            this.mboundView5.setTextColor(becomePartnerTextColor);
            ViewBindingAdapter.setBackground(this.mboundView6, sendFriendBackground);
            this.mboundView6.setEnabled(sendFriendActive);
            this.mboundView6.setTextColor(sendFriendTextColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The status string is written as the spinner's text; with a null model or value, null
            // is passed.
            TextViewBindingAdapter.setText(this.editTextSpinner, modelStatusGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Bit 0x20 is only set by invalidateAll, so the watcher is attached on the first bind
            // and after any full invalidation, not on each model change.
            TextViewBindingAdapter.setTextWatcher(this.editTextSpinner, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Listener values are null when no model is bound, which removes any earlier click
            // handler.
            this.mboundView1.setOnClickListener(goBackListenerValue);
            this.mboundView5.setOnClickListener(becomePartnerListenerValue);
            this.mboundView6.setOnClickListener(sendFriendListenerValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.rulesTv, modelRulesGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // progressBarVisibilityValue is only computed inside the 0x31 branch, and this write
            // uses the same mask, so it never applies the default 0 by mistake.
            this.progressBar.setVisibility(progressBarVisibilityValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramViewModel value;
        public OnClickListenerImpl setValue(com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramViewModel value) {
            this.value = value;
            // Returning null for a null model makes the view get no listener, so onClick is only
            // reached with a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model; the other two stubs do the same for going
            // back and becoming a partner.
            this.value.onSendToFriendClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramViewModel value;
        public OnClickListenerImpl1 setValue(com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGoBackClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramViewModel value;
        public OnClickListenerImpl2 setValue(com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBecomePartnerClick(arg0); 
        }
    }
}
