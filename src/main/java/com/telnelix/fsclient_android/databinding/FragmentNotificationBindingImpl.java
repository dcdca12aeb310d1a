/*
 * Renders a NotificationViewModel into the notification screen. It fills a header card whose
 * colors and texts come from the current NotificationHeaderMessage, and sets visibility for the
 * header, placeholder and progress bar from three Boolean fields. It also puts the model's adapter
 * on the list. Each observed field owns a registration slot and dirty bit (message 0x1, header
 * 0x2, placeholder 0x4, progress 0x8), with 0x10 for a new model and 0x20 for invalidateAll.
 * Setters only set bits and request a rebind; executeBindings clears the bits and updates only
 * views whose bits are set.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import androidx.recyclerview.widget.RecyclerView;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.NotificationViewModel;
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.recyclerView.NotificationRVAdapter;
import com.telnelix.fsclient_android.adapters.RecyclerViewDataBindingAdapter;
import com.telnelix.fsclient_android.entities.NotificationHeaderMessage;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding  {

    /**
     * Maps the title view's id to binding index 7 so mapBindings can find that view by id; the
     * constructor takes indexes 0 to 6 as the other views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
    }
    // views
    @NonNull
    public final CardView headerCard;
    @NonNull
    public final TextView subjectText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final RecyclerView notificationsRecyclerView;
    @NonNull
    public final LinearLayout placeholderLayout;
    @NonNull
    public final ProgressBar progressBar;
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Handles slot 0: only a BR._all notification marks bit 0x1 and reports the change as handled,
     * and any other field id returns false without marking anything.
     */
    public final boolean onChangeModelNotificationHeaderMessage(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, marking 0x2 so the header card's visibility is recomputed.
     */
    public final boolean onChangeModelHeaderVisibility(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2, marking 0x4 so the placeholder's visibility is recomputed.
     */
    public final boolean onChangeModelPlaceholder(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public FragmentNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 8 views: indexes 0 to 6 are cast below, and index 7, the title, is
        // found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3, one for each field that executeBindings
        // registers.
        super(bindingComponent, root, 4
            , (TextView) bindings[7]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.headerCard = (CardView) bindings[1];
        this.headerCard.setTag(null);
        this.subjectText = (TextView) bindings[2];
        this.subjectText.setTag(null);
        this.bodyText = (TextView) bindings[3];
        this.bodyText.setTag(null);
        this.notificationsRecyclerView = (RecyclerView) bindings[4];
        this.notificationsRecyclerView.setTag(null);
        this.placeholderLayout = (LinearLayout) bindings[5];
        this.placeholderLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes every mask in executeBindings (0x31, 0x32, 0x34, 0x38, 0x30),
                // so a full invalidate refreshes every view.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable NotificationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 also sits in every mask, so a new model re-reads all four fields and the
            // adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelNotificationHeaderMessage(fieldId);
            case 1 :
                return onChangeModelHeaderVisibility(fieldId);
            case 2 :
                return onChangeModelPlaceholder(fieldId);
            case 3 :
                // model.progress changed
                if (fieldId == BR._all) {
                    synchronized (this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationViewModel model = mModel;
        ObservableField<NotificationHeaderMessage> notificationHeaderMessage = null;
        NotificationHeaderMessage message = null;
        String subject = null;
        String body = null;
        int textColorRes = 0;
        int bgColorRes = 0;
        int textColor = 0;
        int bgColor = 0;
        ObservableField<Boolean> headerVisibility = null;
        ObservableField<Boolean> placeholder = null;
        ObservableField<Boolean> progress = null;
        int headerCardVisibility = 0;
        int placeholderVisibility = 0;
        int progressBarVisibility = 0;
        NotificationRVAdapter adapter = null;

        // 0x3f is the union of all six bits; with none set, nothing is read and no view is
        // written.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read model.notificationHeaderMessage
                    notificationHeaderMessage = model.getNotificationHeaderMessage();
                }
                // Rebinds slot 0 to the current field, or clears it when null, so a later change
                // to the message comes back as bit 0x1.
                updateRegistration(0, notificationHeaderMessage);

                if (notificationHeaderMessage != null) {
                    // read model.notificationHeaderMessage.get()
                    message = notificationHeaderMessage.get();
                }

                // With a null message, subject and body stay null and both colors stay 0.
                if (message != null) {
                    body = message.getBODY();
                    textColorRes = message.textColor();
                    bgColorRes = message.bgColor();
                    subject = message.getSUBJECT();
                    // resolve the color resources of the header
                    textColor = getRoot().getContext().getColor(textColorRes);
                    bgColor = getRoot().getContext().getColor(bgColorRes);
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (model != null) {
                    // read model.headerVisibility
                    headerVisibility = model.getHeaderVisibility();
                }
                updateRegistration(1, headerVisibility);

                // safeUnbox treats a null field or a null value as false, so holding true gives
                // VISIBLE while holding null or false gives GONE.
                boolean headerVisible = ViewDataBinding.safeUnbox(headerVisibility != null ? headerVisibility.get() : null);
                dirtyFlags |= headerVisible ? 0x800L : 0x400L;
                headerCardVisibility = headerVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (model != null) {
                    // read model.placeholder
                    placeholder = model.getPlaceholder();
                }
                updateRegistration(2, placeholder);

                boolean placeholderVisible = ViewDataBinding.safeUnbox(placeholder != null ? placeholder.get() : null);
                dirtyFlags |= placeholderVisible ? 0x80L : 0x40L;
                placeholderVisibility = placeholderVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (model != null) {
                    // read model.progress
                    progress = model.getProgress();
                }
                updateRegistration(3, progress);

                boolean progressVisible = ViewDataBinding.safeUnbox(progress != null ? progress.get() : null);
                dirtyFlags |= progressVisible ? 0x200L : 0x100L;
                progressBarVisibility = progressVisible ? View.VISIBLE : View.GONE;
            }
            // The adapter is not observed, so it is read only for a new model (0x10) or a full
            // invalidate (0x20).
            if ((dirtyFlags & 0x30L) != 0 && model != null) {
                // read model.adapter
                adapter = model.getAdapter();
            }
        }
        // Example: a new message alone leaves dirtyFlags at 0x1, which passes 0x31 but fails 0x32,
        // 0x30, 0x34 and 0x38, so only the card color and the two texts change.
        if ((dirtyFlags & 0x31L) != 0) {
            this.headerCard.setCardBackgroundColor(bgColor);
            TextViewBindingAdapter.setText(this.subjectText, subject);
            this.subjectText.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.bodyText, body);
            this.bodyText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.headerCard.setVisibility(headerCardVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // This list gets the model's adapter with no scroll listener.
            RecyclerViewDataBindingAdapter.setAdapter(this.notificationsRecyclerView, adapter, (RecyclerView.OnScrollListener) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.placeholderLayout.setVisibility(placeholderVisibility);
        }
        // Progress has its own bit and mask, so showing or hiding the bar never touches the header
        // or the placeholder.
        if ((dirtyFlags & 0x38L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
}
