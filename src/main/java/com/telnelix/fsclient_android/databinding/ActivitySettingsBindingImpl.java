/*
 * Drives the settings screen from a SettingsViewModel through a bitmask of pending work. The
 * constructor maps seven view slots, creates three click callbacks and calls invalidateAll;
 * setModel, onFieldChange and invalidateAll only set bits and request a rebind. executeBindings
 * then takes and clears the mask under the lock and refreshes only the view groups whose own bit,
 * the new-model bit or the full-rebind bit is set, registering each observable field under local
 * ids 0 to 3 as it goes. Clicks come back through _internalCallbackOnClick, which reads the
 * current model at click time.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.main.fragments.profile.settings.SettingsViewModel;
import com.telnelix.fsclient_android.generated.callback.OnClickListener;

/**
 * Binds a SettingsViewModel to the settings layout: the chosen language (click: language picker),
 * the client's phone (click: change phone, shown when the phone may be edited), the version label,
 * the delete-account button and the progress bar. Bits 0x1 to 0x8 of mDirtyFlags stand for
 * selectedLanguage, clientLogin, version and progressBarVisibility, 0x10 for a new model and 0x20
 * for a full rebind.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The back button is found by id into slot 6; slots 0 to 5 are the root and the bound
        // views.
        sViewsWithIds.put(R.id.backBtn, 6);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * The three callbacks carry source ids 1, 2 and 3, which _internalCallbackOnClick maps to
     * language, phone and account deletion.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    /**
     * The all-ones start value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields registered, local ids 0 to 3.
        super(bindingComponent, root, 4, (android.widget.ImageView) bindings[6]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the model variable is accepted; any other id returns false and changes nothing.
        if (com.telnelix.fsclient_android.BR.model == variableId) {
            setModel((SettingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable SettingsViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.telnelix.fsclient_android.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 from local ids 0 to 3 marks a bit; anything else returns false and
        // schedules no rebind.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // Example: a change in the version field, local id 2, sets bit 0x4, which only the
            // 0x34 mask below picks up, so only the version label is redrawn.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask in one locked step means a change landing during the
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsViewModel model = mModel;
        // With a null model every field is null, so the texts become null, the phone is hidden and
        // the progress bar is GONE.
        ObservableField<String> language = model != null ? model.getSelectedLanguage() : null;
        ObservableField<String> login = model != null ? model.getClientLogin() : null;
        ObservableField<String> version = model != null ? model.getVersion() : null;
        ObservableField<Boolean> progress = model != null ? model.getProgressBarVisibility() : null;
        if ((dirtyFlags & 0x31L) != 0) {
            updateRegistration(0, language);
            TextViewBindingAdapter.setText(this.mboundView1, language != null ? language.get() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            updateRegistration(1, login);
            TextViewBindingAdapter.setText(this.mboundView2, login != null ? login.get() : null);
            // getCanEditPhone is not observed, so a change to it shows only when the login, the
            // model or the whole binding is marked dirty.
            this.mboundView2.setVisibility(model != null && model.getCanEditPhone() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            updateRegistration(2, version);
            TextViewBindingAdapter.setText(this.mboundView3, version != null ? version.get() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            updateRegistration(3, progress);
            // safeUnbox turns a null Boolean into false.
            boolean visible = progress != null && safeUnbox(progress.get());
            this.mboundView5.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full rebind; a new model needs no new listeners
            // because the callback reads mModel at click time.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SettingsViewModel model = mModel;
        if (model == null) {
            // A click while no model is set is dropped.
            return;
        }
        switch (sourceId) {
            case 1:
                model.changeLanguage();
                break;
            case 2:
                model.changePhone(callbackArg_0);
                break;
            case 3:
                model.deleteAccount(callbackArg_0);
                break;
        }
    }
}
