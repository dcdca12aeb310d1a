/*
 * Binds the views of activity_id_cart_scanner from an index array and sends capture button clicks
 * to the view model. The constructor fills seven slots with mapBindings, passes six of them to the
 * superclass and creates the click callback. It then calls invalidateAll, which sets bit 0x2, and
 * the next executeBindings takes and clears the flags and attaches the callback. setViewModel only
 * sets bit 0x1 and requests a rebind. The click handler reads mViewModel when the click happens,
 * so a new view model takes effect without the listener being set again.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.identification.idCartScanner.IdCartScannerViewModel;
import com.telnelix.fsclient_android.generated.callback.OnClickListener;

/**
 * Binding of activity_id_cart_scanner: the capture button opens the scanner for the first page.
 */
public class ActivityIdCartScannerBindingImpl extends ActivityIdCartScannerBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root; the views are mapped by id.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers fix the order of the bindings array. The private constructor casts by
        // slot (bindings[1] to Toolbar, bindings[6] to Button), so a slot and its cast must change
        // together.
        sViewsWithIds.put(R.id.toolbar2, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.animationView, 5);
        sViewsWithIds.put(R.id.cameraCaptureButton, 6);
    }
    public final OnClickListener mCallback1;

    public ActivityIdCartScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six id views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityIdCartScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[5]
            , (ImageView) bindings[2]
            , (Button) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (Toolbar) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId in _internalCallbackOnClick, which does not read it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 is the only bit executeBindings tests, and
                // it attaches the click callback.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, so the caller can
        // tell that nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((IdCartScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IdCartScannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings true and runs a pass, but executeBindings writes no
            // view for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so no change is ever handled
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.cameraCaptureButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // If the view model is null, the click does nothing. Boolean.TRUE.equals treats a null
        // isSecondPage value like false, so the first page opens.
        IdCartScannerViewModel viewModel = mViewModel;
        // After the first side is read, the same button asks for the second side.
        if (viewModel != null && Boolean.TRUE.equals(viewModel.isSecondPage().get())) {
            viewModel.openSmartIdScannerToScanPage2(callbackArg_0);
        } else if (viewModel != null) {
            viewModel.openSmartIdScanner(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
