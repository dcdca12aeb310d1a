/*
 * Keeps the loan request screen's views in step with a GetLoanViewModel. setModel and changes in
 * six observable fields of the model only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits under the object lock, fetches only the model
 * values whose bits are set, and writes them to the views. Each observable is registered by
 * updateRegistration with a local id from 0 to 5, and onFieldChange maps that id back to its dirty
 * bit, so a change in the city field (id 3, bit 0x8) refreshes only the city input. Bits 0x40 (new
 * model) and 0x80 (full invalidation) are part of every mask, so either one reruns every section;
 * three small listener classes hold the current model and forward clicks to it.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Strings;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.getLoan.GetLoanViewModel;
import com.telnelix.fsclient_android.activities.getLoan.recyclerView.PasskindsRVAdapter;
import com.telnelix.fsclient_android.adapters.RecyclerViewDataBindingAdapter;
import com.telnelix.fsclient_android.widget.EditTextSpinner;

public class ActivityGetLoanBindingImpl extends ActivityGetLoanBinding  {

    // views
    @NonNull
    public final RecyclerView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final Button mboundView12;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final ProgressBar mboundView8;
    @NonNull
    public final LinearLayout mboundView9;
    // variables
    public OnClickListenerImpl mModelBackButtonClickedComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnBackButtonClickedAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mModelOnGetLoanClickedComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnGetLoanClickedAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mModelOnAddDocClickeComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnAddDocClickeAndroidViewViewOnClickListener;
    // inverse listeners for the city and office inputs
    public final GetLoanInverseListener cityTextWatcher = new GetLoanInverseListener(this, 0);
    public final GetLoanInverseListener officeTextWatcher = new GetLoanInverseListener(this, 1);
    // dirty flags: 0x1 progressBarVisibility, 0x2 address, 0x4 office, 0x8 city,
    // 0x10 addDocVisibility, 0x20 officeDescription, 0x40 model, 0x80 invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Collects the 13 view slots of the layout, indices 0 to 12, and hands them to the private
     * constructor.
     */
    public ActivityGetLoanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }
    private ActivityGetLoanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable slots this binding can register, matching the local ids
        // 0 to 5 used by updateRegistration and onFieldChange. Slots 1 to 5 become the parent's
        // named views; a different view type in one of those slots makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 6
            , (ImageView) bindings[1]
            , (EditTextSpinner) bindings[4]
            , (EditTextSpinner) bindings[5]
            , (EditTextSpinner) bindings[2]
            , (EditTextSpinner) bindings[3]
            );
        this.backBtn.setTag(null);
        this.editTextCity.setTag(null);
        this.editTextOffice.setTag(null);
        this.loanEdText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView10 = (RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.periodEdText.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass with the full-invalidation bit, which writes
        // every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x80 alone is enough, because every check in
        // executeBindings includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a change has been recorded but not yet applied; executeBindings puts the
        // flags back to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted and it is routed to setModel; any other id leaves the binding
     * unchanged and returns false. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((GetLoanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GetLoanViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; localFieldId is the slot the field was
        // registered under. Only fieldId 0, the observable's own value, sets a bit; other field
        // ids and unknown slots return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onProgressBarVisibilityChange(fieldId);
            case 1 :
                return onAddressChange(fieldId);
            case 2 :
                return onOfficeChange(fieldId);
            case 3 :
                return onCityChange(fieldId);
            case 4 :
                return onAddDocVisibilityChange(fieldId);
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * This method and the four after it each set one dirty bit for their observable: progress bar
     * 0x1, address 0x2, office 0x4, city 0x8 and add-document visibility 0x10.
     */
    public final boolean onProgressBarVisibilityChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddressChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOfficeChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCityChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddDocVisibilityChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step, so a change recorded while the
        // views are being written stays in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetLoanViewModel model = mModel;
        int ModelGetLoanBtnVisibilityViewVISIBLEViewGONE;
        int ModelAddDocVisibilityViewVISIBLEViewGONE;
        int ModelAddDocVisibilityViewGONEViewVISIBLE;
        String modelCityGet;
        String modelLoanGet;
        String modelVisibilityMessage;
        int ModelProgressBarVisibilityViewVISIBLEViewGONE;
        String modelOffice;
        PasskindsRVAdapter modelPasskindAdapter;
        OnClickListenerImpl2 modelOnAddDocClickeComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnAddDocClickeAndroidViewViewOnClickListener;
        int ModelOfficeDescriptionEmptyViewGONEViewVISIBLE;
        OnClickListenerImpl modelBackButtonClickedComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnBackButtonClickedAndroidViewViewOnClickListener;
        String modelAddressGet;
        int ModelGetLoanBtnVisibilityViewGONEViewVISIBLE;
        OnClickListenerImpl1 modelOnGetLoanClickedComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnGetLoanClickedAndroidViewViewOnClickListener;
        String modelPeriod;
        String modelOfficeDescription;

        // Work is needed only if some bit in the low byte is set; otherwise every local takes a
        // default and each view write below is skipped.
        if ((dirtyFlags & 0xffL) != 0) {
            // Values read straight from the model, not through observables, refresh only on 0x40
            // or 0x80, because no registration reports their changes.
            long modelDirtyFlags = dirtyFlags & 0xc0L;
            if (modelDirtyFlags != 0) {
                boolean modelGetLoanBtnVisibility;
                // With a null model every value reads as null or false, so the get-loan button
                // ends up hidden and the message text shown.
                if (model != null) {
                    // read model.getLoan()
                    modelLoanGet = model.getLoan();
                    // read model.getVisibilityMessage()
                    modelVisibilityMessage = model.getVisibilityMessage();
                    // read model.getPasskindAdapter()
                    modelPasskindAdapter = model.getPasskindAdapter();
                    // read model.getPeriod()
                    modelPeriod = model.getPeriod();
                    modelGetLoanBtnVisibility = model.getGetLoanBtnVisibility();
                    // setValue returns the listener itself for a non-null model, so the views get
                    // a listener that calls into the model bound in this pass.
                    OnClickListenerImpl backListener = mModelBackButtonClickedComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnBackButtonClickedAndroidViewViewOnClickListener;
                    if (backListener == null) {
                        backListener = new OnClickListenerImpl();
                        mModelBackButtonClickedComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnBackButtonClickedAndroidViewViewOnClickListener = backListener;
                    }
                    modelBackButtonClickedComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnBackButtonClickedAndroidViewViewOnClickListener = backListener.setValue(model);
                    OnClickListenerImpl1 getLoanListener = mModelOnGetLoanClickedComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnGetLoanClickedAndroidViewViewOnClickListener;
                    if (getLoanListener == null) {
                        getLoanListener = new OnClickListenerImpl1();
                        mModelOnGetLoanClickedComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnGetLoanClickedAndroidViewViewOnClickListener = getLoanListener;
                    }
                    modelOnGetLoanClickedComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnGetLoanClickedAndroidViewViewOnClickListener = getLoanListener.setValue(model);
                    OnClickListenerImpl2 addDocListener = mModelOnAddDocClickeComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnAddDocClickeAndroidViewViewOnClickListener;
                    if (addDocListener == null) {
                        addDocListener = new OnClickListenerImpl2();
                        mModelOnAddDocClickeComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnAddDocClickeAndroidViewViewOnClickListener = addDocListener;
                    }
                    modelOnAddDocClickeComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnAddDocClickeAndroidViewViewOnClickListener = addDocListener.setValue(model);
                } else {
                    modelGetLoanBtnVisibility = false;
                    modelBackButtonClickedComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnBackButtonClickedAndroidViewViewOnClickListener = null;
                    modelOnGetLoanClickedComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnGetLoanClickedAndroidViewViewOnClickListener = null;
                    modelOnAddDocClickeComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnAddDocClickeAndroidViewViewOnClickListener = null;
                    modelLoanGet = null;
                    modelVisibilityMessage = null;
                    modelPasskindAdapter = null;
                    modelPeriod = null;
                }
                if (modelDirtyFlags != 0) {
                    dirtyFlags |= modelGetLoanBtnVisibility ? 0x22000L : 0x11000L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. If getGetLoanBtnVisibility() returns true,
                // the button gets 0 and the message text gets 8; false swaps the two.
                ModelGetLoanBtnVisibilityViewVISIBLEViewGONE = modelGetLoanBtnVisibility ? 0 : 8;
                ModelGetLoanBtnVisibilityViewGONEViewVISIBLE = modelGetLoanBtnVisibility ? 8 : 0;
            } else {
                ModelGetLoanBtnVisibilityViewVISIBLEViewGONE = 0;
                ModelGetLoanBtnVisibilityViewGONEViewVISIBLE = 0;
                modelBackButtonClickedComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnBackButtonClickedAndroidViewViewOnClickListener = null;
                modelOnGetLoanClickedComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnGetLoanClickedAndroidViewViewOnClickListener = null;
                modelOnAddDocClickeComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnAddDocClickeAndroidViewViewOnClickListener = null;
                modelLoanGet = null;
                modelVisibilityMessage = null;
                modelPasskindAdapter = null;
                modelPeriod = null;
            }
            // Each observable section runs when its own bit or 0x40 or 0x80 is set. It registers
            // the current model's field before reading it, so later changes of that field call
            // onFieldChange with the same slot.
            long progressBarDirtyFlags = dirtyFlags & 0xc1L;
            if (progressBarDirtyFlags != 0) {
                ObservableField<Boolean> modelProgressBarVisibilityField;
                if (model != null) {
                    // read model.getProgressBarVisibility()
                    modelProgressBarVisibilityField = model.getProgressBarVisibility();
                } else {
                    modelProgressBarVisibilityField = null;
                }
                // Registering slot 0 with a new or null field drops the earlier registration, so a
                // field of a previous model no longer causes rebinds.
                updateRegistration(0, modelProgressBarVisibilityField);
                // safeUnbox turns a null field or a null value into false, so the progress bar
                // stays GONE (8) until the field holds true.
                boolean progressBarVisible = ViewDataBinding.safeUnbox(modelProgressBarVisibilityField != null
                        ? modelProgressBarVisibilityField.get() : null);
                if (progressBarDirtyFlags != 0) {
                    dirtyFlags |= progressBarVisible ? 0x800L : 0x400L;
                }
                if (!progressBarVisible) {
                    ModelProgressBarVisibilityViewVISIBLEViewGONE = 8;
                } else {
                    ModelProgressBarVisibilityViewVISIBLEViewGONE = 0;
                }
            } else {
                ModelProgressBarVisibilityViewVISIBLEViewGONE = 0;
            }
            // Address, office and city follow one pattern: register the slot, then read the
            // string, which is null when the model or the field is null.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> modelAddressField;
                if (model != null) {
                    // read model.getAddress()
                    modelAddressField = model.getAddress();
                } else {
                    modelAddressField = null;
                }
                updateRegistration(1, modelAddressField);
                if (modelAddressField != null) {
                    modelAddressGet = modelAddressField.get();
                } else {
                    modelAddressGet = null;
                }
            } else {
                modelAddressGet = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> modelOfficeField;
                if (model != null) {
                    // read model.getOffice()
                    modelOfficeField = model.getOffice();
                } else {
                    modelOfficeField = null;
                }
                updateRegistration(2, modelOfficeField);
                if (modelOfficeField != null) {
                    modelOffice = modelOfficeField.get();
                } else {
                    modelOffice = null;
                }
            } else {
                modelOffice = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> modelCityField;
                if (model != null) {
                    // read model.getCity()
                    modelCityField = model.getCity();
                } else {
                    modelCityField = null;
                }
                updateRegistration(3, modelCityField);
                if (modelCityField != null) {
                    modelCityGet = modelCityField.get();
                } else {
                    modelCityGet = null;
                }
            } else {
                modelCityGet = null;
            }
            // The add-document flag drives two views in opposite ways.
            long addDocDirtyFlags = dirtyFlags & 0xd0L;
            if (addDocDirtyFlags != 0) {
                ObservableField<Boolean> modelAddDocVisibilityField;
                if (model != null) {
                    // read model.getAddDocVisibility()
                    modelAddDocVisibilityField = model.getAddDocVisibility();
                } else {
                    modelAddDocVisibilityField = null;
                }
                updateRegistration(4, modelAddDocVisibilityField);
                boolean addDocVisible = ViewDataBinding.safeUnbox(modelAddDocVisibilityField != null
                        ? modelAddDocVisibilityField.get() : null);
                if (addDocDirtyFlags != 0) {
                    dirtyFlags |= addDocVisible ? 0x8200L : 0x4100L;
                }
                // When the flag is true, the add-document row (mboundView9) is VISIBLE and the
                // RecyclerView (mboundView10) is GONE. When it is false or null, the row is GONE
                // and the RecyclerView is VISIBLE.
                ModelAddDocVisibilityViewVISIBLEViewGONE = addDocVisible ? 0 : 8;
                ModelAddDocVisibilityViewGONEViewVISIBLE = addDocVisible ? 8 : 0;
            } else {
                ModelAddDocVisibilityViewGONEViewVISIBLE = 0;
                ModelAddDocVisibilityViewVISIBLEViewGONE = 0;
            }
            long officeDescriptionDirtyFlags = dirtyFlags & 0xe0L;
            if (officeDescriptionDirtyFlags != 0) {
                ObservableField<String> modelOfficeDescriptionField;
                if (model != null) {
                    // read model.getOfficeDescription()
                    modelOfficeDescriptionField = model.getOfficeDescription();
                } else {
                    modelOfficeDescriptionField = null;
                }
                updateRegistration(5, modelOfficeDescriptionField);
                if (modelOfficeDescriptionField != null) {
                    modelOfficeDescription = modelOfficeDescriptionField.get();
                } else {
                    modelOfficeDescription = null;
                }
                // The description view is hidden when the text is null or empty. For "",
                // isNullOrEmpty is true, giving 8 (GONE); any non-empty text gives 0 (VISIBLE).
                boolean officeDescriptionEmpty = Strings.isNullOrEmpty(modelOfficeDescription);
                ModelOfficeDescriptionEmptyViewGONEViewVISIBLE = !officeDescriptionEmpty ? 0 : 8;
                dirtyFlags = officeDescriptionDirtyFlags != 0
                        ? dirtyFlags | (officeDescriptionEmpty ? 0x80000L : 0x40000L) : dirtyFlags;
            } else {
                modelOfficeDescription = null;
                ModelOfficeDescriptionEmptyViewGONEViewVISIBLE = 0;
            }
        } else {
            modelOfficeDescription = null;
            modelLoanGet = null;
            modelVisibilityMessage = null;
            ModelGetLoanBtnVisibilityViewGONEViewVISIBLE = 0;
            ModelAddDocVisibilityViewGONEViewVISIBLE = 0;
            ModelGetLoanBtnVisibilityViewVISIBLEViewGONE = 0;
            modelAddressGet = null;
            modelPeriod = null;
            modelBackButtonClickedComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnBackButtonClickedAndroidViewViewOnClickListener = null;
            modelOnGetLoanClickedComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnGetLoanClickedAndroidViewViewOnClickListener = null;
            modelPasskindAdapter = null;
            modelOnAddDocClickeComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnAddDocClickeAndroidViewViewOnClickListener = null;
            modelOffice = null;
            ModelAddDocVisibilityViewVISIBLEViewGONE = 0;
            modelCityGet = null;
            ModelProgressBarVisibilityViewVISIBLEViewGONE = 0;
            ModelOfficeDescriptionEmptyViewGONEViewVISIBLE = 0;
        }
        // Writes the values read directly from the model: texts, the RecyclerView adapter and the
        // three click listeners. With a null model the listeners set here are null.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.backBtn.setOnClickListener(modelBackButtonClickedComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnBackButtonClickedAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.loanEdText, modelLoanGet);
            RecyclerViewDataBindingAdapter.setAdapter(this.mboundView10, modelPasskindAdapter, null);
            TextViewBindingAdapter.setText(this.mboundView11, modelVisibilityMessage);
            // The message text and the get-loan button always receive opposite visibilities.
            this.mboundView11.setVisibility(ModelGetLoanBtnVisibilityViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(ModelGetLoanBtnVisibilityViewVISIBLEViewGONE);
            this.mboundView12.setOnClickListener(modelOnGetLoanClickedComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnGetLoanClickedAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(modelOnAddDocClickeComMbfFsclientAndroidActivitiesGetLoanGetLoanViewModelOnAddDocClickeAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.periodEdText, modelPeriod);
        }
        // Each remaining write repeats its section's mask, so a view is touched only when its
        // value was read in this same pass.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.editTextCity, modelCityGet);
        }
        // Done only on full invalidation: the text watchers are attached once, and the button's
        // background and text color come from fixed resources, not from the model.
        if ((dirtyFlags & 0x80L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.editTextCity, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cityTextWatcher);
                TextViewBindingAdapter.setTextWatcher(this.editTextOffice, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, officeTextWatcher);
            ViewBindingAdapter.setBackground(this.mboundView12, AppCompatResources.getDrawable(this.mboundView12.getContext(), R.drawable.btn_active_bg));
            this.mboundView12.setTextColor(ViewDataBinding.getColorFromResource(this.mboundView12, R.color.button_text_enabled));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.editTextOffice, modelOffice);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView10.setVisibility(ModelAddDocVisibilityViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(ModelAddDocVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, modelAddressGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, modelOfficeDescription);
            this.mboundView7.setVisibility(ModelOfficeDescriptionEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView8.setVisibility(ModelProgressBarVisibilityViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Model whose onBackButtonClicked receives the click; replaced on each rebind through
         * setValue.
         */
        public GetLoanViewModel value;

        @Override
        public void onClick(View view) {
            value.onBackButtonClicked(view);
        }

        /**
         * For a null model this returns null, and executeBindings then sets null as the view's
         * listener; otherwise it returns this same object.
         */
        public OnClickListenerImpl setValue(GetLoanViewModel value) {
            this.value = value;
            if (value == null) { return null; }
            return this;
        }
    }

    /**
     * Same pattern, forwarding clicks of the get-loan button (mboundView12) to the model's
     * onGetLoanClicked.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public GetLoanViewModel value;

        @Override
        public void onClick(View view) {
            value.onGetLoanClicked(view);
        }

        public OnClickListenerImpl1 setValue(GetLoanViewModel value) {
            this.value = value;
            if (value == null) { return null; }
            return this;
        }
    }

    /**
     * Same pattern, forwarding clicks of the add-document row (mboundView9) to the model's
     * onAddDocClicke.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        public GetLoanViewModel value;

        @Override
        public void onClick(View view) {
            value.onAddDocClicke(view);
        }

        public OnClickListenerImpl2 setValue(GetLoanViewModel value) {
            this.value = value;
            if (value == null) { return null; }
            return this;
        }
    }
}
