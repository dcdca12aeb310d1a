/*
 * Binds the phone code picker's four rows to the PhoneCodePickerViewModel. Each row gets an
 * OnClickListener carrying a fixed source id from 1 to 4, and all clicks come back into
 * _internalCallbackOnClick, which reports that row's country name, phone code string and flag
 * drawable to the model. The listeners are created once in the constructor and attached only on a
 * full invalidate (bit 0x2); setting the view model marks only bit 0x1. No model field is
 * observed, so onFieldChange returns false and the model is looked up only when a click happens.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.authentication.phoneCodePicker.PhoneCodePickerViewModel;
import com.telnelix.fsclient_android.generated.callback.OnClickListener;

public class FragmentPhoneCodePickerBindingImpl extends FragmentPhoneCodePickerBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final LinearLayout firstItem;
    @NonNull
    public final LinearLayout secondItem;
    @NonNull
    public final LinearLayout thirdItem;
    @NonNull
    public final LinearLayout fourthItem;
    // callbacks
    public final OnClickListener fourthItemClickListener;
    public final OnClickListener secondItemClickListener;
    public final OnClickListener thirdItemClickListener;
    public final OnClickListener firstItemClickListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentPhoneCodePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views: index 0 is bottomSheet and indexes 1 to 4 are the rows,
        // first to fourth.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentPhoneCodePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, so nothing on the view model is watched for field
        // changes.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.bottomSheet.setTag(null);
        this.firstItem = (LinearLayout) bindings[1];
        this.firstItem.setTag(null);
        this.secondItem = (LinearLayout) bindings[2];
        this.secondItem.setTag(null);
        this.thirdItem = (LinearLayout) bindings[3];
        this.thirdItem.setTag(null);
        this.fourthItem = (LinearLayout) bindings[4];
        this.fourthItem.setTag(null);
        setRootTag(root);
        // listeners
        fourthItemClickListener = new OnClickListener(this, 4);
        secondItemClickListener = new OnClickListener(this, 2);
        thirdItemClickListener = new OnClickListener(this, 3);
        firstItemClickListener = new OnClickListener(this, 1);
        // Called last so the final listener fields are already assigned whenever the bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((PhoneCodePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhoneCodePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 full-invalidate bit attaches listeners; a setViewModel call (0x1) skips
        // this block because the listeners read mViewModel at click time instead.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstItem.setOnClickListener(firstItemClickListener);
            this.secondItem.setOnClickListener(secondItemClickListener);
            this.thirdItem.setOnClickListener(thirdItemClickListener);
            this.fourthItem.setOnClickListener(fourthItemClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // mViewModel is copied to a local before the null check, so a click with no model set does
        // nothing; each case reads its strings and drawable through its own row's resources and
        // context.
        switch(sourceId) {
            case 1: {
                PhoneCodePickerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    View itemView = firstItem;
                    // Example: a tap on firstItem arrives as sourceId 1 and passes the tajikistan
                    // string, the phone_code_tj string and the ic_tajikistan drawable.
                    viewModel.onItemClicked(itemView.getResources().getString(R.string.tajikistan),
                            itemView.getResources().getString(R.string.phone_code_tj),
                            AppCompatResources.getDrawable(itemView.getContext(), R.drawable.ic_tajikistan));
                }
                break;
            }
            case 2: {
                PhoneCodePickerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    View itemView = secondItem;
                    viewModel.onItemClicked(itemView.getResources().getString(R.string.kyrgyzstan),
                            itemView.getResources().getString(R.string.phone_code_kg),
                            AppCompatResources.getDrawable(itemView.getContext(), R.drawable.ic_kyrgyzstan));
                }
                break;
            }
            case 3: {
                PhoneCodePickerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    View itemView = thirdItem;
                    viewModel.onItemClicked(itemView.getResources().getString(R.string.kazakhstan),
                            itemView.getResources().getString(R.string.phone_code_kz),
                            AppCompatResources.getDrawable(itemView.getContext(), R.drawable.ic_kazakhstan));
                }
                break;
            }
            case 4: {
                PhoneCodePickerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    View itemView = fourthItem;
                    viewModel.onItemClicked(itemView.getResources().getString(R.string.azerbaijan),
                            itemView.getResources().getString(R.string.phone_code_az),
                            AppCompatResources.getDrawable(itemView.getContext(), R.drawable.ic_azerbaijan));
                }
                break;
            }
        }
    }
}
