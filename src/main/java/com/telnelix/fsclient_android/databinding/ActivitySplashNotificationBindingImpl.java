/*
 * Concrete splash notification binding that only maps views into its base-class fields; it has no
 * variables, no observable fields and no binding expressions. Its dirty-flag methods follow the
 * usual lock-and-clear pattern, but executeBindings only resets the mask, so a rebind changes no
 * view.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telnelix.fsclient_android.R;

public class ActivitySplashNotificationBindingImpl extends ActivitySplashNotificationBinding  {

    /**
     * Sends each view id to its slot in the five-entry array that mapBindings fills; slot 0 is the
     * root LinearLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iconIv, 1);
        sViewsWithIds.put(com.telnelix.fsclient_android.R.id.titleTv, 2);
        sViewsWithIds.put(com.telnelix.fsclient_android.R.id.subTitleTv, 3);
        sViewsWithIds.put(com.telnelix.fsclient_android.R.id.okBt, 4);
    }

    public ActivitySplashNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySplashNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (icon, button, subtitle, title), so the
        // slots are read as 1, 4, 3, 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping; it marks the binding as pending until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and reports it as set, without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every change returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask is all a pass does; afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
