/*
 * Binds a NotificationHolderViewModel to a notification row. The title, body and time go into
 * three TextViews, and the sign button is shown or hidden according to the notification's type.
 * Clicks on the two buttons are forwarded to the model. setModel marks bit 0x1 and invalidateAll
 * marks bit 0x2, and executeBindings snapshots and clears them, evaluates a chain of type
 * comparisons, and writes the views. Each click listener carries a source ID and calls back into
 * _internalCallbackOnClick, which reads mModel at click time, so a model replaced later still
 * receives clicks.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.generated.callback.OnClickListener;

public class NotificationItemBindingImpl extends NotificationItemBinding implements com.telnelix.fsclient_android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * This is index 4 of the mapped views; its clicks go to source ID 1, the payment handler.
     */
    @NonNull
    public final android.widget.Button mboundView5;
    /**
     * This is index 5; its visibility follows the notification type, and its clicks go to source
     * ID 2, the sign handler.
     */
    @NonNull
    public final Button signBtn;
    // listeners
    @Nullable
    public final OnClickListener mCallback5;
    /**
     * Carries source ID 1, while mCallback5 above carries source ID 2.
     */
    @Nullable
    public final OnClickListener mCallback4;

    public NotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root FrameLayout, three TextViews, then the two buttons. No ID
        // table is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[4];
        this.mboundView5.setTag(null);
        this.signBtn = (Button) bindings[5];
        this.signBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 2);
        // Both listeners exist before invalidateAll queues the first bind, and that bind attaches
        // them because bit 0x2 is set.
        mCallback4 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value. 0x2 is the only bit that also attaches
                // the click listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 3 is the model; other IDs are ignored and return false.
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.recyclerView.NotificationHolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.recyclerView.NotificationHolderViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property notification goes out right away, while view updates wait for
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set after this point are local to this pass. Bits 0x4 to 0x2000 only record
            // which branch of the type chain was taken and are never stored back.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.recyclerView.NotificationHolderViewModel model = mModel;
        java.lang.String modelNotificationTitle = null;
        java.lang.String modelTime = null;
        // rep_id stays null when the model or its notification is null, and null matches none of
        // the type constants.
        com.telnelix.fsclient_android.entities.NotificationType rep_id = null;
        int signBtnVisibility = 0;
        com.telnelix.fsclient_android.entities.Notification_ notification = null;
        java.lang.String modelNotificationBody = null;
        boolean modelIsCustomerSign = false;
        boolean modelIsOpenWebsite = false;
        boolean modelIsPartnerProgram = false;
        boolean modelIsPartnerProgramSign = false;
        boolean modelIsConsentFamily = false;
        // The six booleans form a running OR: each holds whether the type matched any of the types
        // tested so far.
        boolean modelIsBankCardAdd = false;

        // Everything from here up to the view writes is computed only if the model changed or a
        // full rebind is pending. Otherwise all flags stay false and nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.time
                    modelTime = model.getTime();
                    // read model.notification
                    notification = model.getNotification_();
                }


                // Without a notification, the title and body stay null and are shown as null.
                if (notification != null) {
                    // read model.notification.title
                    modelNotificationTitle = notification.getTitle();
                    // read model.notification.rep_id
                    rep_id = notification.getRep_id();
                    // read model.notification.body
                    modelNotificationBody = notification.getBody();
                }


                // read model.notification.rep_id == NotificationType.edoc_sign_notification
                modelIsCustomerSign = (rep_id) == (com.telnelix.fsclient_android.entities.NotificationType.edoc_sign_notification);
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks a match, and 0x4 asks for the next comparison.
                if(modelIsCustomerSign) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // each further type is only compared while no earlier one matched;
        // from here on every flag is also true when an earlier type matched
        if ((dirtyFlags & 0x4L) != 0) {
                // read model.notification.rep_id == NotificationType.website
                modelIsOpenWebsite = (rep_id) == (com.telnelix.fsclient_android.entities.NotificationType.website);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsCustomerSign) {
                        modelIsOpenWebsite = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsOpenWebsite) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read model.notification.rep_id == NotificationType.partner_program
                modelIsPartnerProgram = (rep_id) == (com.telnelix.fsclient_android.entities.NotificationType.partner_program);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsOpenWebsite) {
                        modelIsPartnerProgram = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsPartnerProgram) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Example for rep_id partner_program: edoc_sign_notification fails and sets 0x4, website
        // fails and sets 0x40, and partner_program matches and sets 0x800. This comparison is
        // therefore skipped, and every later flag, including modelIsBankCardAdd, is forced true.
        if ((dirtyFlags & 0x400L) != 0) {
                // read model.notification.rep_id == NotificationType.partner_program_invite
                modelIsPartnerProgramSign = (rep_id) == (com.telnelix.fsclient_android.entities.NotificationType.partner_program_invite);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsPartnerProgram) {
                        modelIsPartnerProgramSign = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsPartnerProgramSign) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Tested only when none of the first four types matched, that is when bit 0x100 was set.
        if ((dirtyFlags & 0x100L) != 0) {
                // read model.notification.rep_id == NotificationType.cons_fam
                modelIsConsentFamily = (rep_id) == (com.telnelix.fsclient_android.entities.NotificationType.cons_fam);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsPartnerProgramSign) {
                        modelIsConsentFamily = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsConsentFamily) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // read model.notification.rep_id == NotificationType.bank_card_add
                modelIsBankCardAdd = (rep_id) == (com.telnelix.fsclient_android.entities.NotificationType.bank_card_add);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsConsentFamily) {
                        modelIsBankCardAdd = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                // modelIsBankCardAdd now holds true for any of the six types, and false for any
                // other type or a null one.
                if(modelIsBankCardAdd) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // sign button is shown only for the matched notification types
                signBtnVisibility = modelIsBankCardAdd ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Text and visibility are rewritten on a model change or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, modelNotificationTitle);
            TextViewBindingAdapter.setText(this.mboundView3, modelNotificationBody);
            TextViewBindingAdapter.setText(this.mboundView4, modelTime);
            this.signBtn.setVisibility((signBtnVisibility));
        }
        // Listeners are attached only on a full invalidation. setModel alone does not reattach
        // them, because the callbacks read mModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView5.setOnClickListener(mCallback4);
            this.signBtn.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the ID given to each OnClickListener in the constructor: 1 for the button
        // mboundView5 and 2 for signBtn.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.recyclerView.NotificationHolderViewModel model = mModel;

                // A click with no model bound is ignored.
                if (model != null) {
                    model.onLoanDoPaymentClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.recyclerView.NotificationHolderViewModel model = mModel;

                if (model != null) {
                    // Reached by clicks on signBtn, which is visible only for the six matched
                    // types.
                    model.onLoanDoSign();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
