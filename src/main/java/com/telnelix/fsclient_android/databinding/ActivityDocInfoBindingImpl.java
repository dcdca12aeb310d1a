/*
 * Drives the document-info screen from a DocInfoViewModel. It shows a text from the view model's
 * passkind name, two images from observable strings and a progress bar from an observable flag,
 * and gives both images one shared click handler. Setting the view model or changing an observed
 * field only marks a bit in mDirtyFlags; executeBindings later takes the bits, rereads only the
 * affected values and applies them. Bits 0x1, 0x2 and 0x4 follow registration slots 0 to 2, 0x8 is
 * the view model and 0x10 is a full refresh. Binding runs one way only, and nothing is written
 * back to the view model.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.docInfo.DocInfoViewModel;
import com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter;
import com.telnelix.fsclient_android.entities.Passkind;

/**
 * Every mask in executeBindings includes 0x18 (view model plus full refresh) together with the bit
 * of the value it refreshes.
 */
public class ActivityDocInfoBindingImpl extends ActivityDocInfoBinding {

    /**
     * The back button and the title have ids but no expressions; mapBindings places them at
     * indices 5 and 6 for the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    public final TextView mboundView1;
    /**
     * This is the progress bar at bindings index 4. The TextView above it, at index 1, shows the
     * passkind name.
     */
    @NonNull
    public final ProgressBar mboundView4;
    // variables
    public OnClickListenerImpl mModelOnImageClickAndroidViewViewOnClickListener;

    /**
     * The array has seven slots: root 0, passkind text 1, the two images 2 and 3, progress bar 4,
     * back button 5 and title 6.
     */
    public ActivityDocInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityDocInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots are registered in executeBindings as image 1, image 2 and the
        // progress flag.
        super(bindingComponent, root, 3
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            );
        this.firstImageView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.secondImageView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which reads every value.
        invalidateAll();
    }

    /**
     * Bit 0x10 is part of every mask tested in executeBindings, so setting it alone forces every
     * section to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted and passed to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((DocInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 makes every section reread from the new view model. This includes the passkind name,
     * which is not observed and so changes on screen only here or on a full refresh.
     */
    @Override
    public void setViewModel(@Nullable DocInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable 6 changed, then schedules a pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Maps a registration slot back to its handler; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onImageBls1Changed((ObservableField<String>) object, fieldId);
            case 1 :
                return onImageBls2Changed((ObservableField<String>) object, fieldId);
            case 2 :
                return onProgressBarVisibilityChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change (BR._all) to the first image string marks bit 0x1; other field ids are
     * ignored.
     */
    private boolean onImageBls1Changed(ObservableField<String> ImageBls1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for the second image string.
     */
    private boolean onImageBls2Changed(ObservableField<String> ImageBls2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for the progress flag.
     */
    private boolean onProgressBarVisibilityChanged(ObservableField<Boolean> ProgressBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, so changes during the pass are kept for the next
     * one. Example: viewModel.imageBls2.set sets 0x2, only mask 0x1a matches, and just
     * secondImageView's image is refreshed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelImageBls1Get = null;
        View.OnClickListener modelOnImageClickAndroidViewViewOnClickListener = null;
        String viewModelPasskindPASSKINDNAME = null;
        DocInfoViewModel viewModel = mViewModel;
        Boolean viewModelProgressBarVisibilityGet = null;
        String viewModelImageBls2Get = null;
        boolean viewModelProgressBarVisibityGet = false;
        int viewModelProgressBarVisibilityGetAndroidVisibleGoneInt = 0;
        Passkind viewModelPasskind = null;
        ObservableField<String> viewModelImageBls1 = null;
        ObservableField<String> viewModelImageBls2 = null;
        ObservableField<Boolean> viewModelProgressBarVisibility = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The click listener and the passkind name depend only on the view model reference.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onImageClick
                        modelOnImageClickAndroidViewViewOnClickListener = (((mModelOnImageClickAndroidViewViewOnClickListener == null) ? (mModelOnImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnImageClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.passkind
                        viewModelPasskind = viewModel.getPasskind();
                    }


                    // A null passkind leaves the text null.
                    if (viewModelPasskind != null) {
                        // read viewModel.passkind.PASSKIND_NAME
                        viewModelPasskindPASSKINDNAME = viewModelPasskind.getPASSKIND_NAME();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageBls1
                        viewModelImageBls1 = viewModel.getImageBls1();
                    }

                    // Moves slot 0's listener to the current first-image field, or drops it when
                    // that field is null.
                    updateRegistration(0, viewModelImageBls1);

                    if (viewModelImageBls1 != null) {
                        // read viewModel.imageBls1.get()
                        viewModelImageBls1Get = viewModelImageBls1.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageBls2
                        viewModelImageBls2 = viewModel.getImageBls2();
                    }

                    // Slot 1 follows the second image string.
                    updateRegistration(1, viewModelImageBls2);

                    if (viewModelImageBls2 != null) {
                        // read viewModel.imageBls2.get()
                        viewModelImageBls2Get = viewModelImageBls2.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }

                    // Slot 2 follows the progress flag.
                    updateRegistration(2, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }

                    // A null field or null value unboxes to false, which hides the bar with
                    // View.GONE.
                    viewModelProgressBarVisibityGet = ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelProgressBarVisibityGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.progressBarVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelProgressBarVisibilityGetAndroidVisibleGoneInt = ((viewModelProgressBarVisibityGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Both image views share one listener, and a null view model leaves them with none.
        if ((dirtyFlags & 0x18L) != 0) {

            this.firstImageView.setOnClickListener(modelOnImageClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPasskindPASSKINDNAME);
            this.secondImageView.setOnClickListener(modelOnImageClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Hands the first string to ImageViewDataBindingAdapter.setImageBase64; if the field
            // is absent, null is passed.
            ImageViewDataBindingAdapter.setImageBase64(this.firstImageView, viewModelImageBls1Get);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView4.setVisibility(viewModelProgressBarVisibilityGetAndroidVisibleGoneInt);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The second image gets its string the same way, under its own mask 0x1a.
            ImageViewDataBindingAdapter.setImageBase64(this.secondImageView, viewModelImageBls2Get);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public DocInfoViewModel value;
        /**
         * Reuses one listener instance. It returns itself for a non-null view model and null
         * otherwise, so the image views lose their listener when there is no view model.
         */
        public OnClickListenerImpl setValue(DocInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through, so the one onImageClick handler receives whichever
            // image was tapped.
            this.value.onImageClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
