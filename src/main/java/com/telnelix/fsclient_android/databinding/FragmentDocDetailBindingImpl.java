/*
 * Binds a DocDetailViewModel to a document detail screen: a title, an action button, a retry
 * message, a progress bar, an agreement checkbox with HTML hint text, two page images and a list.
 * Each observable field of the view model is registered in one of slots 0–8. A change in a slot
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits, rereads only the affected values and pushes them to the views. Setting the view model, or
 * calling invalidateAll, sets a bit that every update mask contains, so every view is refreshed.
 * The checkbox writes its state back through an inverse listener, and three small listener classes
 * forward clicks to view model methods.
 */
package com.telnelix.fsclient_android.databinding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Strings;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.docDetailFragment.DocDetailViewModel;
import com.telnelix.fsclient_android.activities.docDetailFragment.recyclerView.DocDetailRVAdapter;
import com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter;
import com.telnelix.fsclient_android.adapters.RecyclerViewDataBindingAdapter;
import com.telnelix.fsclient_android.entities.DocRecog;

/**
 * Holds the view references, the cached click listeners and the dirty-bit state for one inflated
 * layout. Every read or write of mDirtyFlags happens inside synchronized(this), so bits set by
 * callbacks and setters are not lost while executeBindings takes its snapshot.
 */
public class FragmentDocDetailBindingImpl extends FragmentDocDetailBinding  {

    // listeners
    public OnClickListenerImpl mViewModelScanPage2OpenSmartIdScannerAndroidViewView;
    /**
     * Together with the field above, these cached listeners are created the first time
     * executeBindings sees a view model, then reused on later passes with the model swapped in
     * through setValue.
     */
    public OnClickListenerImpl1 mViewModelDocRecogActionAndroidViewView;
    public OnClickListenerImpl2 mViewModelOpenSmartIdScannerAndroidViewView;
    /**
     * Installed on the checkbox in executeBindings when bit 0x400 is set, and called when its
     * checked state changes. Writing the value into viewModel.checkBox fires that observable,
     * which marks bit 0x10 and reapplies the same value on the next pass.
     */
    public final InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCheckBox()
            //         is viewModel.getCheckBox().set(callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            // localize variables for thread safety
            DocDetailViewModel viewModel = mViewModel;
            ObservableField<Boolean> viewModelCheckBox = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, the toggle is not stored anywhere and only the view keeps
            // it.
            if (viewModelJavaLangObjectNull) {
                viewModelCheckBox = viewModel.getCheckBox();

                viewModelCheckBox.set(((boolean) (callbackArg_0)));
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    public final TextView mboundView1;
    /**
     * The numbers follow each view's index in the array from mapBindings: index 0 is the root
     * LinearLayout, which gets no field, and indexes 1–9 are the bound children.
     */
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final ProgressBar mboundView4;
    public final CheckBox mboundView5;
    public final TextView mboundView6;
    public final ImageView mboundView7;
    public final ImageView mboundView8;
    public final RecyclerView mboundView9;

    public FragmentDocDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 10 views into an array, the root plus the nine
        // bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private FragmentDocDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching the slots 0–8 used by
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 9);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Until this runs, mDirtyFlags holds -1L (every bit set). invalidateAll replaces that with
        // 0x400 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This one bit is enough because every update mask in executeBindings includes
                // 0x400. It is also the only bit that installs the checkbox's inverse listener.
                mDirtyFlags = 0x400L;
        }
        // Only schedules executeBindings; the views are not touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: viewModel variable id
        if (6 == variableId) {
            setViewModel((DocDetailViewModel) variable);
        }
        else {
            // Any id other than 6 leaves the binding unchanged and reports false, so the caller
            // knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocDetailViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass triggered below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every update mask, so a new model rereads all values and re-points
            // all nine slots at the new model's observables.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that the variable with id 6 has changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and slot n sets bit 1<<n.
        // For example, a change in buttonTitle (slot 3) sets 0x8. Returning true means a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onProgressChanged(fieldId);
            case 1 :
                return onImage2BitmapChanged(fieldId);
            case 2 :
                return onHasPage2Changed(fieldId);
            case 3 :
                return onButtonTitleChanged(fieldId);
            case 4 :
                return onCheckBoxChanged(fieldId);
            case 5 :
                return onCheckBoxIsEnabledChanged(fieldId);
            case 6 :
                return onRetryTextChanged(fieldId);
            case 7 :
                return onImageBitmapChanged(fieldId);
            case 8 :
                // viewModel.progressBar
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                // Unknown slots, and changes with a nonzero fieldId, return false and mark nothing
                // dirty.
                break;
        }
        return false;
    }
    /**
     * Slot 0, viewModel.progress, sets bit 0x1. Only a fieldId of 0 counts, as in each handler
     * below.
     */
    public final boolean onProgressChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, viewModel.image2Bitmap, sets bit 0x2.
     */
    public final boolean onImage2BitmapChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, viewModel.hasPage2Obser, sets bit 0x4.
     */
    public final boolean onHasPage2Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, viewModel.buttonTitle, sets bit 0x8.
     */
    public final boolean onButtonTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, viewModel.checkBox, sets bit 0x10.
     */
    public final boolean onCheckBoxChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, viewModel.checkBoxIsEnabled, sets bit 0x20.
     */
    public final boolean onCheckBoxIsEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, viewModel.retryText, sets bit 0x40.
     */
    public final boolean onRetryTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, viewModel.imageBitmap, sets bit 0x80.
     */
    public final boolean onImageBitmapChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A change that arrives during this pass
        // sets a fresh bit and leads to another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every step of this pass works on the same model even if
        // setViewModel runs meanwhile.
        DocDetailViewModel viewModel = mViewModel;
        // These defaults are what the views get when the model or an observable is null: progress
        // 0, null texts and bitmaps, unchecked and disabled checkbox.
        int viewModelProgressGet = 0;
        DocRecog viewModelDocument = null;
        OnClickListenerImpl viewModelScanPage2OpenSmartIdScannerAndroidViewView = null;
        int viewModelProgressBarVisibility = 0;
        String viewModelButtonTitleGet = null;
        OnClickListenerImpl2 viewModelOpenSmartIdScannerAndroidViewView = null;
        boolean viewModelCheckBoxIsEnabledGet = false;
        DocDetailRVAdapter viewModelAdapter = null;
        boolean viewModelDocumentIsNull = false;
        String viewModelHintText = null;
        Bitmap viewModelImageBitmapGet = null;
        int viewModelButtonTitleTextColor = 0;
        Bitmap viewModelImage2BitmapGet = null;
        OnClickListenerImpl1 viewModelDocRecogActionAndroidViewView = null;
        String viewModelRetryTextGet = null;
        int viewModelRetryTextVisibility = 0;
        int viewModelHasPage2ObserViewVISIBLEViewGONE = 0;
        boolean viewModelCheckBoxGet = false;

        // 0x7ff covers bits 0x1 through 0x400. Bits from 0x800 upward are set only in the local
        // copy to record which branch a value took in this pass, and they never reach mDirtyFlags.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each block's mask is its slot bit plus 0x200 and 0x400; here 0x601 is 0x1 | 0x200 |
            // 0x400. A block rereads its value and calls updateRegistration, so the slot follows
            // whichever ObservableField the current model returns.
            if ((dirtyFlags & 0x601L) != 0) {
                    ObservableField<Integer> viewModelProgress = null;
                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateRegistration(0, viewModelProgress);

                    // read viewModel.progress.get()
                    viewModelProgressGet = safeUnbox(viewModelProgress != null ? viewModelProgress.get() : null);
            }
            // isKG, document, adapter and the method references are plain values, not observables.
            // They are reread only when the model is set or everything is invalidated, so a later
            // change to them is not shown until then.
            if ((dirtyFlags & 0x600L) != 0) {
                    boolean viewModelIsKG = false;
                    if (viewModel != null) {
                        // read viewModel::openSmartIdScannerToScanPage2
                        viewModelScanPage2OpenSmartIdScannerAndroidViewView = (((mViewModelScanPage2OpenSmartIdScannerAndroidViewView == null) ? (mViewModelScanPage2OpenSmartIdScannerAndroidViewView = new OnClickListenerImpl()) : mViewModelScanPage2OpenSmartIdScannerAndroidViewView).setValue(viewModel));
                        // read viewModel.isKG
                        viewModelIsKG = viewModel.isKG();
                        // read viewModel::docRecogAction
                        viewModelDocRecogActionAndroidViewView = (((mViewModelDocRecogActionAndroidViewView == null) ? (mViewModelDocRecogActionAndroidViewView = new OnClickListenerImpl1()) : mViewModelDocRecogActionAndroidViewView).setValue(viewModel));
                        // read viewModel::openSmartIdScanner
                        viewModelOpenSmartIdScannerAndroidViewView = (((mViewModelOpenSmartIdScannerAndroidViewView == null) ? (mViewModelOpenSmartIdScannerAndroidViewView = new OnClickListenerImpl2()) : mViewModelOpenSmartIdScannerAndroidViewView).setValue(viewModel));
                        // read viewModel.document
                        viewModelDocument = viewModel.getDocument();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelIsKG) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.isKG ? R.string.agreement_text_kg_html : R.string.agreement_text_html
                    viewModelHintText = ((viewModelIsKG) ? (mboundView6.getResources().getString(R.string.agreement_text_kg_html)) : (mboundView6.getResources().getString(R.string.agreement_text_html)));
                    // read viewModel.document == null
                    viewModelDocumentIsNull = (viewModelDocument) == (null);
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelDocumentIsNull) {
                            // 0x1000 records a missing document, and 0x800 records a present one;
                            // 0x800 decides below whether DRM_NAME is read.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    ObservableField<Bitmap> viewModelImage2Bitmap = null;
                    if (viewModel != null) {
                        // read viewModel.image2Bitmap
                        viewModelImage2Bitmap = viewModel.getImage2Bitmap();
                    }
                    updateRegistration(1, viewModelImage2Bitmap);

                    if (viewModelImage2Bitmap != null) {
                        // read viewModel.image2Bitmap.get()
                        viewModelImage2BitmapGet = viewModelImage2Bitmap.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    ObservableField<Boolean> viewModelHasPage2Obser = null;
                    if (viewModel != null) {
                        // read viewModel.hasPage2Obser
                        viewModelHasPage2Obser = viewModel.getHasPage2Obser();
                    }
                    updateRegistration(2, viewModelHasPage2Obser);

                    // A null Boolean unboxes to false, so page 2's image is hidden when the
                    // observable or its value is missing.
                    boolean viewModelHasPage2ObserGet = safeUnbox(viewModelHasPage2Obser != null ? viewModelHasPage2Obser.get() : null);
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelHasPage2ObserGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read viewModel.hasPage2Obser.get() ? View.VISIBLE : View.GONE
                    viewModelHasPage2ObserViewVISIBLEViewGONE = ((viewModelHasPage2ObserGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    ObservableField<String> viewModelButtonTitle = null;
                    if (viewModel != null) {
                        // read viewModel.buttonTitle
                        viewModelButtonTitle = viewModel.getButtonTitle();
                    }
                    updateRegistration(3, viewModelButtonTitle);

                    if (viewModelButtonTitle != null) {
                        // read viewModel.buttonTitle.get()
                        viewModelButtonTitleGet = viewModelButtonTitle.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    ObservableField<Boolean> viewModelCheckBox = null;
                    if (viewModel != null) {
                        // read viewModel.checkBox
                        viewModelCheckBox = viewModel.getCheckBox();
                    }
                    updateRegistration(4, viewModelCheckBox);

                    // read viewModel.checkBox.get()
                    viewModelCheckBoxGet = safeUnbox(viewModelCheckBox != null ? viewModelCheckBox.get() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    ObservableField<Boolean> viewModelCheckBoxIsEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.checkBoxIsEnabled
                        viewModelCheckBoxIsEnabled = viewModel.getCheckBoxIsEnabled();
                    }
                    updateRegistration(5, viewModelCheckBoxIsEnabled);

                    // read viewModel.checkBoxIsEnabled.get()
                    viewModelCheckBoxIsEnabledGet = safeUnbox(viewModelCheckBoxIsEnabled != null ? viewModelCheckBoxIsEnabled.get() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    ObservableField<String> viewModelRetryText = null;
                    if (viewModel != null) {
                        // read viewModel.retryText
                        viewModelRetryText = viewModel.getRetryText();
                    }
                    updateRegistration(6, viewModelRetryText);

                    if (viewModelRetryText != null) {
                        // read viewModel.retryText.get()
                        viewModelRetryTextGet = viewModelRetryText.get();
                    }

                    // read Strings.isNullOrEmpty(viewModel.retryText.get())
                    boolean viewModelRetryTextIsEmpty = Strings.isNullOrEmpty(viewModelRetryTextGet);
                    // read Strings.isNullOrEmpty(viewModel.retryText.get()) ? View.GONE : View.VISIBLE
                    viewModelRetryTextVisibility = ((viewModelRetryTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelRetryTextIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    ObservableField<Bitmap> viewModelImageBitmap = null;
                    if (viewModel != null) {
                        // read viewModel.imageBitmap
                        viewModelImageBitmap = viewModel.getImageBitmap();
                    }
                    updateRegistration(7, viewModelImageBitmap);

                    if (viewModelImageBitmap != null) {
                        // read viewModel.imageBitmap.get()
                        viewModelImageBitmapGet = viewModelImageBitmap.get();
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelImageBitmapGet == null) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.imageBitmap.get() == null ? R.color.doc_disabled_grey : R.color.accent_main
                    viewModelButtonTitleTextColor = ((viewModelImageBitmapGet == null) ? (getColorFromResource(this.mboundView2, R.color.doc_disabled_grey)) : (getColorFromResource(this.mboundView2, R.color.accent_main)));
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    ObservableField<Boolean> viewModelProgressBar = null;
                    if (viewModel != null) {
                        // read viewModel.progressBar
                        viewModelProgressBar = viewModel.getProgressBar();
                    }
                    updateRegistration(8, viewModelProgressBar);

                    // read viewModel.progressBar.get()
                    boolean viewModelProgressBarGet = safeUnbox(viewModelProgressBar != null ? viewModelProgressBar.get() : null);
                    // read viewModel.progressBar.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelProgressBarVisibility = ((viewModelProgressBarGet) ? (View.VISIBLE) : (View.INVISIBLE));
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelProgressBarGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        // read viewModel.document.getDRM_NAME()
        String viewModelDocumentDRMNAME = ((dirtyFlags & 0x800L) != 0 && viewModelDocument != null) ? (viewModelDocument.getDRM_NAME()) : (null);
        if ((dirtyFlags & 0x600L) != 0) {
            // Example: a model whose document is null, or no model at all, takes this branch and
            // shows document_default_name.
            if (viewModelDocumentIsNull) {
                // placeholder title when there is no document
                viewModelDocumentDRMNAME = this.mboundView1.getResources().getString(R.string.document_default_name);
            }
        }
        else {
            // Without 0x600 the title view is not updated below, so this null is never applied.
            viewModelDocumentDRMNAME = null;
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // All of these values come from the 0x600 block, so they are applied together only
            // when the model changes or everything is invalidated.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDocumentDRMNAME);
            this.mboundView2.setOnClickListener(viewModelDocRecogActionAndroidViewView);
            // The hint goes through the app's own setHtmlText adapter rather than the plain
            // setText used for the other texts.
            com.telnelix.fsclient_android.adapters.TextViewBindingAdapter.setHtmlText(this.mboundView6, viewModelHintText);
            this.mboundView7.setOnClickListener(viewModelOpenSmartIdScannerAndroidViewView);
            this.mboundView8.setOnClickListener(viewModelScanPage2OpenSmartIdScannerAndroidViewView);
            // The adapter comes straight from the model; the third argument is passed as null.
            RecyclerViewDataBindingAdapter.setAdapter(this.mboundView9, viewModelAdapter, null);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelButtonTitleGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.mboundView2.setTextColor(viewModelButtonTitleTextColor);
            ImageViewDataBindingAdapter.setImageBitmap(this.mboundView7, viewModelImageBitmapGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelRetryTextGet);
            this.mboundView3.setVisibility(viewModelRetryTextVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Progress is applied for the 0x1 bit alone, separately from visibility, which follows
            // 0x100.
            this.mboundView4.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.mboundView4.setVisibility(viewModelProgressBarVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Enabled state (0x20) and checked state (0x10) update independently of each other.
            this.mboundView5.setEnabled(viewModelCheckBoxIsEnabledGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelCheckBoxGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Only the inverse listener is attached, with no OnCheckedChangeListener. Because it
            // reads mViewModel when the event fires, it does not need reinstalling when the model
            // changes.
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Visibility and bitmap for page 2 update on separate bits, so one can change without
            // redrawing the other.
            this.mboundView8.setVisibility(viewModelHasPage2ObserViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ImageViewDataBindingAdapter.setImageBitmap(this.mboundView8, viewModelImage2BitmapGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model whose method runs on click; it is replaced each time executeBindings hands out
         * this listener.
         */
        public DocDetailViewModel value;
        /**
         * Returning null for a null model lets the caller give the view no click listener at all.
         * The same pattern is used in the two classes below.
         */
        public OnClickListenerImpl setValue(DocDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the model's page 2 scanner method. The value is non-null
            // because the listener is handed out only after setValue with a model.
            this.value.openSmartIdScannerToScanPage2(arg0);
        }
    }
    /**
     * Forwards clicks on the action button (mboundView2) to docRecogAction.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public DocDetailViewModel value;
        public OnClickListenerImpl1 setValue(DocDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.docRecogAction(arg0);
        }
    }
    /**
     * Forwards clicks on the first page image (mboundView7) to openSmartIdScanner.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public DocDetailViewModel value;
        public OnClickListenerImpl2 setValue(DocDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.openSmartIdScanner(arg0);
        }
    }
}
