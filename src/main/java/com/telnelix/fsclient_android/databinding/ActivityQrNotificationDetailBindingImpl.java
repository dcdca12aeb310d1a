/*
 * Fills the QR notification detail screen from two variables: the notification supplies the client
 * name, and the check supplies shop, date, amount, fee, sum to pay and state. Each setter raises
 * its own dirty bit, notifies its property id and requests a rebind. executeBindings then clears
 * every bit without reading them and rewrites all seven text views. No observable field is
 * registered, so a change inside an object already set appears only after another setter call or
 * invalidateAll.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.entities.QRCheck;
import com.telnelix.fsclient_android.entities.QRNotification;

public class ActivityQrNotificationDetailBindingImpl extends ActivityQrNotificationDetailBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // backBtn is found by id at index 1. The root sits at 0 and the seven tagged text views at
        // 2 to 8, which gives the 9 slots passed to mapBindings.
        sViewsWithIds.put(R.id.backBtn, 1);
    }

    /** The client name, shop, date, amount, fee, sum to pay and state of the check (tags binding_2..8). */
    public final TextView[] checkViews = new TextView[7];

    public ActivityQrNotificationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityQrNotificationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is ever registered for change callbacks, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // checkViews[i] takes bindings[i + 2]. So index 0 is the client name view tagged binding_2
        // and index 6 is the state view tagged binding_8.
        for (int i = 0; i < checkViews.length; i++) {
            checkViews[i] = (TextView) bindings[i + 2];
            checkViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for invalidate all and replaces whatever was pending. Because
            // executeBindings ignores the bits, any non-zero value causes the same full pass.
            mDirtyFlags = 0x4L;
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
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.model == variableId) {
            setModel((QRCheck) variable);
        } else if (BR.notification == variableId) {
            setNotification((QRNotification) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(@Nullable QRCheck model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 0 marks the model and bit 1 the notification. Both lead to the same full
            // rewrite.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setNotification(@Nullable QRNotification notification) {
        this.mNotification = notification;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.notification);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared unread, so every pass recomputes all seven texts even if only
            // one variable changed.
            mDirtyFlags = 0;
        }
        QRCheck model = mModel;
        QRNotification notification = mNotification;
        // The order matches checkViews: index 0 comes from the notification and indices 1 to 6
        // come from the check. A null source leaves its views with null text.
        String[] texts = {
                notification == null ? null : notification.getCS_NAME(),
                model == null ? null : model.getTSP_NAME(),
                model == null ? null : model.date(),
                model == null ? null : model.amount(),
                model == null ? null : model.fee(),
                model == null ? null : model.toPay(),
                model == null ? null : model.getIQP_STATE_STR()};
        // texts and checkViews both hold seven entries, so each view receives exactly one value
        // per pass.
        for (int i = 0; i < texts.length; i++)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(checkViews[i], texts[i]);
    }

    /**
     * Starts with every bit set. Instance initialisers run right after the super call, so the
     * constructor's invalidateAll then overwrites this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
