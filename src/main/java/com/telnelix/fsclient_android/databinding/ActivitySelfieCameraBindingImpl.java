/*
 * Keeps the selfie camera screen in step with its SelfieCameraViewModel. The constructor locates
 * the views, then invalidateAll schedules a first pass. setModel and change notices from the
 * model's observables set bits in mDirtyFlags and request a rebind. executeBindings later reads
 * and clears those bits and updates only the views whose inputs changed. Bits 0x1, 0x2, 0x4 and
 * 0x8 stand for the four observed slots, 0x10 for a new model and 0x20 for a full refresh.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.identification.selfieCamera.SelfieCameraViewModel;

public class ActivitySelfieCameraBindingImpl extends ActivitySelfieCameraBinding {

    /**
     * Maps views that have ids but no bound expressions to their slots in the bindings array.
     * Slots 0 to 5 hold the root and the views that do carry expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar2, 6);
        sViewsWithIds.put(R.id.back_btn, 7);
        sViewsWithIds.put(R.id.viewFinder, 8);
        sViewsWithIds.put(R.id.frame, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.error_message_t_v, 13);
    }

    public ActivitySelfieCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array size, one slot for each index 0 through 13 used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivitySelfieCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed as local field count covers the four observable slots, ids 0 to 3, that
        // executeBindings registers and onFieldChange dispatches.
        super(bindingComponent, root, 4
            , (ImageView) bindings[7]
            , (Button) bindings[4]
            , (TextView) bindings[13]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[5]
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (Toolbar) bindings[6]
            , (View) bindings[12]
            , (View) bindings[10]
            , (View) bindings[11]
            , (PreviewView) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views, leaving each view's tag
        // free.
        this.cameraCaptureButton.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar2.setTag(null);
        this.retakePhotoBtn.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone lies inside every mask tested in
                // executeBindings (0x31, 0x32, 0x34 and 0x38), so the whole screen is recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the model variable, the same id setModel announces. Any other id is
        // refused with false.
        if (3 == variableId) {
            setModel((SelfieCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SelfieCameraViewModel Model) {
        // Bit 0x10 lies in each of the four masks, so a new model, or null, refreshes every bound
        // view and moves the observer registrations to the new model's fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registration calls: 0 is the progress-bar LiveData, 1 and 3 are the
        // isImageViewMode field, and 2 is the progress field. An unknown slot returns false and
        // triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onProgressBarChanged(fieldId);
            case 1 :
                return onImageViewModeChanged(fieldId);
            case 2 :
                return onProgressChanged(fieldId);
            case 3 :
                return onModelIsImageViewMode(fieldId);
        }
        return false;
    }
    public final boolean onProgressBarChanged(int fieldId) {
        // Only a whole-object notice (BR._all) counts. Any other field id leaves the flags alone
        // and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onImageViewModeChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onProgressChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * isImageViewMode is registered under both slot 1 and slot 3. One set on that field therefore
     * reaches both listeners and marks 0x2 and 0x8 together, refreshing the texts and the
     * visibilities alike.
     */
    private boolean onModelIsImageViewMode(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setModel cannot switch it halfway
        // through the pass.
        SelfieCameraViewModel model = mModel;
        boolean modelIsOnlineLoan = false;
        int modelProgressBarVisibility = 0;
        boolean modelIsImageViewModeValue = false;
        String cameraCaptureButtonText = null;
        int modelProgressValue = 0;
        int modelIsImageViewModeVisibility = 0;
        String titleOnlineLoanText = null;
        String titleText = null;

        // 0x3f is the union of all six input bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                    LiveData<Boolean> modelProgressBar = null;
                    if (model != null) {
                        // read Model.progressBar
                        modelProgressBar = model.getProgressBar();
                    }
                    // Registering the new LiveData also drops the observer on the previous model's
                    // LiveData when the model has changed.
                    updateLiveDataRegistration(0, modelProgressBar);

                    // A null LiveData or a null value unboxes to false.
                    boolean modelProgressBarValue = ViewDataBinding.safeUnbox(modelProgressBar != null ? modelProgressBar.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelProgressBarValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // INVISIBLE rather than GONE, so the bar keeps its space in the layout while
                    // hidden.
                    modelProgressBarVisibility = modelProgressBarValue ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<Boolean> modelIsImageViewMode = null;
                    if (model != null) {
                        // read Model.isImageViewMode
                        modelIsImageViewMode = model.isImageViewMode();
                    }
                    updateRegistration(1, modelIsImageViewMode);

                    modelIsImageViewModeValue = ViewDataBinding.safeUnbox(modelIsImageViewMode != null ? modelIsImageViewMode.get() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(modelIsImageViewModeValue) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            // The false branch's 0x140 includes 0x100, the bit that later causes
                            // the online-loan flag to be read. The true branch's 0x280 does not
                            // include it.
                            dirtyFlags |= 0x140L;
                    }
                }

                    // Example: isImageViewMode true shows next_step, while false or null shows
                    // take_photo.
                    cameraCaptureButtonText = cameraCaptureButton.getResources().getString(modelIsImageViewModeValue ? R.string.next_step : R.string.take_photo);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<Integer> modelProgress = null;
                    if (model != null) {
                        // read Model.progress
                        modelProgress = model.getProgress();
                    }
                    updateRegistration(2, modelProgress);

                    // With no model or a null value, progress is 0.
                    modelProgressValue = ViewDataBinding.safeUnbox(modelProgress != null ? modelProgress.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<Boolean> modelIsImageViewMode = null;
                    if (model != null) {
                        // read Model.isImageViewMode
                        modelIsImageViewMode = model.isImageViewMode();
                    }
                    // This is the same field as slot 1, observed again so that visibility has its
                    // own dirty bit, 0x8.
                    updateRegistration(3, modelIsImageViewMode);

                    boolean modelIsImageViewModeShown = ViewDataBinding.safeUnbox(modelIsImageViewMode != null ? modelIsImageViewMode.get() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(modelIsImageViewModeShown) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // GONE takes the photo preview and the retake button out of the layout when
                    // not in image view mode.
                    modelIsImageViewModeVisibility = modelIsImageViewModeShown ? View.VISIBLE : View.GONE;
            }
        }

        // the title text depends on the online loan flag only outside image view mode
        if ((dirtyFlags & 0x100L) != 0) {

                // With no model, modelIsOnlineLoan stays false and the plain selfie_title is
                // chosen.
                if (model != null) {
                    // read Model.isOnlineLoan
                    modelIsOnlineLoan = model.isOnlineLoan();
                }
            if((dirtyFlags & 0x100L) != 0) {
                if(modelIsOnlineLoan) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                titleOnlineLoanText = title.getResources().getString(modelIsOnlineLoan ? R.string.selfie_title_online_loan : R.string.selfie_title);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Trace with isImageViewMode false and isOnlineLoan true after invalidateAll: 0x140 is
            // set, 0x100 triggers the read, and the title becomes selfie_title_online_loan. With
            // isImageViewMode true, 0x100 is never set and selfie_check_title is used.
            titleText = modelIsImageViewModeValue ? title.getResources().getString(R.string.selfie_check_title) : titleOnlineLoanText;
        }

        // The button text and the title share mask 0x32 because both derive from the slot-1 value.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.cameraCaptureButton, cameraCaptureButtonText);
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        // The photo preview and the retake button always share one visibility.
        if ((dirtyFlags & 0x38L) != 0) {
            this.imageView.setVisibility(modelIsImageViewModeVisibility);
            this.retakePhotoBtn.setVisibility(modelIsImageViewModeVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Progress and visibility are written under separate masks, so a progress change alone
            // does not touch visibility.
            this.progressBar2.setProgress(modelProgressValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.progressBar2.setVisibility(modelProgressBarVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
