/*
 * Keeps the document picker screen in step with a DocPickerViewModel. Two observable Boolean
 * fields and the isKG value decide the icon tints, the text colours, the passport title and the
 * progress bar, and two card clicks are passed back to the view model. setViewModel and
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and redoes only the groups the bits select. Bit 0x1 marks mainDocsEnable, 0x2
 * progressBarVisibility, 0x4 a new view model and 0x8 a full refresh, and every group mask in
 * executeBindings includes 0x8.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telnelix.fsclient_android.R;

/**
 * Serves as the listener for both click callbacks built in its constructor, so taps on the two
 * cards arrive at _internalCallbackOnClick carrying the id given to each callback.
 */
public class FragmentDocPickerBindingImpl extends FragmentDocPickerBinding implements com.telnelix.fsclient_android.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.ProgressBar mboundView1;
    /**
     * Card at index 2. Its clicks reach onClickPassport through mCallback6.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView2;
    /**
     * Indexes 3 to 5 (icon, text, icon) are coloured from mainDocsEnable, and the text view at 4
     * also shows the title chosen by isKG.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    /**
     * Card at index 6. Its clicks reach onClickDoc through mCallback5.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView6;
    /**
     * Indexes 7 to 9 (icon, text, icon) are coloured from progressBarVisibility and turn grey
     * while it is true.
     */
    @NonNull
    public final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    public final com.telnelix.fsclient_android.generated.callback.OnClickListener mCallback5;
    @Nullable
    public final com.telnelix.fsclient_android.generated.callback.OnClickListener mCallback6;

    public FragmentDocPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the ten bound views into slots 0 to 9. The null last argument means the layout
        // has no extra id-only views to expose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private FragmentDocPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable slots, 0 and 1, that executeBindings registers.
        super(bindingComponent, root, 2
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties the root view to this binding so that the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Until that bind runs, the views keep the values from the
        // layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x8 on its own already selects every group in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one that onFieldChange added after the last
            // bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (6 == variableId) {
            setViewModel((com.telnelix.fsclient_android.activities.docPickerFragment.DocPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telnelix.fsclient_android.activities.docPickerFragment.DocPickerViewModel ViewModel) {
        // The new model's fields are not observed yet. executeBindings registers them and moves
        // slots 0 and 1 away from the old model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its bindable viewModel property changed, before the
        // rebind runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for mainDocsEnable and 1 for
        // progressBarVisibility. Only a fieldId of 0 marks a slot dirty. Returning false means no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMainDocsEnable(fieldId);
            case 1 :
                // viewModel.progressBarVisibility changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Follows the same fieldId rule for slot 0 and sets 0x1, so the next bind recomputes the
     * passport colours.
     */
    public final boolean onChangeMainDocsEnable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this pass therefore sets a fresh bit for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassportTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMainDocsEnable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgressBarVisibility = null;
        int viewModelProgressBarVisibilityViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelProgressBarVisibilityGetBoolean = false;
        boolean viewModelIsKG = false;
        // Reads mViewModel once, so the whole pass uses one model even if setViewModel runs in the
        // meantime.
        com.telnelix.fsclient_android.activities.docPickerFragment.DocPickerViewModel viewModel = mViewModel;
        boolean viewModelMainDocsEnableGetBoolean = false;
        int passportFirstImageTint = 0;
        int passportTextColor = 0;
        int passportSecondImageTint = 0;
        int docFirstImageTint = 0;
        int docTextColor = 0;
        int docSecondImageTint = 0;

        // Runs for a mainDocsEnable change (0x1), a new model (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mainDocsEnable
                    viewModelMainDocsEnable = viewModel.getMainDocsEnable();
                }
                // Points slot 0 at the current model's field. With no model the value is null, and
                // the slot stops observing.
                updateRegistration(0, viewModelMainDocsEnable);


                // safeUnbox turns a null Boolean into false. With no model or an empty field, the
                // passport group is drawn as disabled.
                if (viewModelMainDocsEnable != null) {
                    // read viewModel.mainDocsEnable.get()
                    viewModelMainDocsEnableGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMainDocsEnable.get());
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelMainDocsEnableGetBoolean) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200L;
                }
            }


                // Example: if mainDocsEnable is true, both icons get accent_main and the text gets
                // text_active. If it is false or null, all three get doc_disabled_grey.
                passportSecondImageTint = ((viewModelMainDocsEnableGetBoolean) ? (getColorFromResource(mboundView5, R.color.accent_main)) : (getColorFromResource(mboundView5, R.color.doc_disabled_grey)));
                passportTextColor = ((viewModelMainDocsEnableGetBoolean) ? (getColorFromResource(mboundView4, R.color.text_active)) : (getColorFromResource(mboundView4, R.color.doc_disabled_grey)));
                passportFirstImageTint = ((viewModelMainDocsEnableGetBoolean) ? (getColorFromResource(mboundView3, R.color.accent_main)) : (getColorFromResource(mboundView3, R.color.doc_disabled_grey)));
        }
        // isKG is read as a plain value with no registration, so it is re-read only on a new model
        // or a full refresh (mask 0xc).
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isKG
                    viewModelIsKG = viewModel.isKG();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsKG) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // isKG true selects passport_title_kg, and false or no model selects
                // passport_title.
                viewModelPassportTitle = ((viewModelIsKG) ? (mboundView4.getResources().getString(R.string.passport_title_kg)) : (mboundView4.getResources().getString(R.string.passport_title)));
        }
        // Runs for a progressBarVisibility change (0x2), a new model or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressBarVisibility
                    viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                }
                // Points slot 1 at the current model's progressBarVisibility, or at null when
                // there is no model.
                updateRegistration(1, viewModelProgressBarVisibility);


                if (viewModelProgressBarVisibility != null) {
                    // read viewModel.progressBarVisibility.get()
                    viewModelProgressBarVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarVisibility.get());
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelProgressBarVisibilityGetBoolean) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
            }


                // The colours are the reverse of the progress state. While progressBarVisibility
                // is true, the doc icons and text are grey. When it is false, they use accent_main
                // and text_active.
                docFirstImageTint = ((viewModelProgressBarVisibilityGetBoolean) ? (getColorFromResource(mboundView7, R.color.doc_disabled_grey)) : (getColorFromResource(mboundView7, R.color.accent_main)));
                docSecondImageTint = ((viewModelProgressBarVisibilityGetBoolean) ? (getColorFromResource(mboundView9, R.color.doc_disabled_grey)) : (getColorFromResource(mboundView9, R.color.accent_main)));
                docTextColor = ((viewModelProgressBarVisibilityGetBoolean) ? (getColorFromResource(mboundView8, R.color.doc_disabled_grey)) : (getColorFromResource(mboundView8, R.color.text_active)));
            // read (viewModel.progressBarVisibility.get) ? View.VISIBLE : View.INVISIBLE
            viewModelProgressBarVisibilityViewVISIBLEViewINVISIBLE = (viewModelProgressBarVisibilityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }

        // INVISIBLE rather than GONE keeps the progress bar's space in the layout when it is
        // hidden.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelProgressBarVisibilityViewVISIBLEViewINVISIBLE);
            this.mboundView8.setTextColor(docTextColor);
            // setImageTintList exists only from API 21. Older devices skip the tints, but the text
            // colour is still applied.
            if (getBuildSdkInt() >= 21) {
                this.mboundView7.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(docFirstImageTint));
                this.mboundView9.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(docSecondImageTint));
            }
        }
        // Listeners are attached only on a full refresh. Swapping the model needs no reattach
        // because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback5);
        }
        // Applies the passport group computed under the same 0xd mask.
        if ((dirtyFlags & 0xdL) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.mboundView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(passportFirstImageTint));
                this.mboundView5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(passportSecondImageTint));
            }
            this.mboundView4.setTextColor(passportTextColor);
        }
        // The title follows the 0xc group, so it changes only with the model or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPassportTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 comes from mCallback5 on the card at index 6, and id 1 from mCallback6 on
        // the card at index 2. A click while no model is set does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.telnelix.fsclient_android.activities.docPickerFragment.DocPickerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickDoc();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.telnelix.fsclient_android.activities.docPickerFragment.DocPickerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickPassport();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
