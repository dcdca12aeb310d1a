/*
 * Keeps the QR-notification screen in step with a QrNotificationViewModel. Each of five observable
 * model fields gets its own dirty bit, set by onFieldChange when that field reports a change; two
 * more bits stand for a new model and a full rebind. executeBindings takes a snapshot of those
 * bits, clears them under the lock and reads only the model values the set bits need. It then
 * re-registers observers and writes visibility, text, the click listener and the RecyclerView
 * adapter into the views. Typed search text flows back through an inverse listener into
 * model.searchEditText.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentQrNotificationBindingImpl extends FragmentQrNotificationBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout placeholderLayout;
    /**
     * csNameTextView is visible only while the placeholder is off, and its text is the
     * notification's CS_NAME.
     */
    @NonNull
    public final android.widget.TextView csNameTextView;
    @NonNull
    public final android.widget.TextView periodTitleTextView;
    /**
     * contentScrollView shares csNameTextView's visibility, always the opposite of
     * placeholderLayout.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView contentScrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView countTextView;
    @NonNull
    public final android.widget.TextView amountTextView;
    /**
     * progressBar is VISIBLE while model.progress is true and GONE otherwise, including when no
     * model is set.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    // listeners
    public OnClickListenerImpl mModelPeriodAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public final androidx.databinding.InverseBindingListener searchEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed on a full rebind, on each change to the EditText.
        // It copies the current text into model.searchEditText; a changed value then reaches
        // onChangeModelSearchEditText, which sets bit 0x8 for the next pass.
        @Override
        public void onChange() {
            // Inverse of model.searchEditText.get()
            //         is model.getSearchEditText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            // model
            com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification.QrNotificationViewModel model = mModel;
            // model != null
            boolean modelSearchEditTextJavaLangObjectNull = false;
            // model.searchEditText
            androidx.databinding.ObservableField<java.lang.String> modelSearchEditText = null;

            modelSearchEditTextJavaLangObjectNull = (model) != (null);
            // With no model set, the typed text stays only in the EditText and nothing is written
            // back.
            if (modelSearchEditTextJavaLangObjectNull) {
                modelSearchEditText = model.getSearchEditText();

                modelSearchEditText.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentQrNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given: mapBindings fills 10 slots from the views' binding tags, with the
        // root in slot 0 and the bound views in 1–9; the EditText in slot 3 goes to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private FragmentQrNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed model fields, matching the registration slots 0–4 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.placeholderLayout = (android.widget.LinearLayout) bindings[1];
        this.placeholderLayout.setTag(null);
        this.csNameTextView = (android.widget.TextView) bindings[2];
        this.csNameTextView.setTag(null);
        this.periodTitleTextView = (android.widget.TextView) bindings[4];
        this.periodTitleTextView.setTag(null);
        this.contentScrollView = (androidx.core.widget.NestedScrollView) bindings[5];
        this.contentScrollView.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.countTextView = (android.widget.TextView) bindings[7];
        this.countTextView.setTag(null);
        this.amountTextView = (android.widget.TextView) bindings[8];
        this.amountTextView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.searchEditText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the full-rebind bit, which is enough to
        // run every section of the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone triggers everything because each group mask below (0x61, 0x62, 0x60,
                // 0x64, 0x68, 0x70) contains it, and it is the only bit that installs the text
                // watcher.
                mDirtyFlags = 0x40L;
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
        // 3 is the variable id of "model"
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification.QrNotificationViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification.QrNotificationViewModel Model) {
        // Any call, even with null or the same instance, sets 0x20; every group mask includes it,
        // so the next pass rereads all fields and moves each registration to the new model's
        // fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Reports a change of property id 3, the same id setVariable accepts for "model".
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 placeholder, 1 progress, 2
        // qrNotification, 3 searchEditText, 4 periodTitle. Returning true makes the base class
        // schedule a rebind; the handlers return true only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPlaceholder(fieldId);
            case 1 :
                return onChangeModelProgress(fieldId);
            case 2 :
                return onChangeModelQrNotification(fieldId);
            case 3 :
                return onChangeModelSearchEditText(fieldId);
            case 4 :
                return onChangeModelPeriodTitle(fieldId);
        }
        // Unknown slots mark nothing dirty and trigger no rebind.
        return false;
    }
    // only a change of the whole field (id 0) marks it dirty
    public final boolean onChangeModelPlaceholder(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * 0x2 reaches executeBindings through mask 0x62, which refreshes only the progress bar.
     */
    public final boolean onChangeModelProgress(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * 0x4 reaches mask 0x64, which rewrites the name, count and amount texts.
     */
    public final boolean onChangeModelQrNotification(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * 0x8 reaches mask 0x68, which writes the model's search text into the EditText.
     */
    public final boolean onChangeModelSearchEditText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * 0x10 reaches mask 0x70, which refreshes the period title text.
     */
    private boolean onChangeModelPeriodTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change arriving mid-pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelQrNotificationCsNAME = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelProgress = null;
        com.telnelix.fsclient_android.entities.QRNotification modelQrNotificationGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelProgressPlaceholder = null;
        androidx.databinding.ObservableField<java.lang.String> modelSearchEditText = null;
        int modelProgressPlaceholderViewVISIBLEViewGONE = 0;
        int modelProgressPlaceholderViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelPeriodTitle = null;
        com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification.QrNotificationViewModel model = mModel;
        java.lang.String modelQrNotificationAmount = null;
        int modelProgressAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        boolean modelProgressGet = false;
        java.lang.String modelQrNotificationCount = null;
        com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification.recyclerView.QrNotificationRVAdapter modelAdapter = null;
        boolean modelProgressPlaceholderGet1 = false;
        androidx.databinding.ObservableField<com.telnelix.fsclient_android.entities.QRNotification> modelQrNotification = null;
        java.lang.String modelSearchEditTextGet = null;
        OnClickListenerImpl modelOnPeriodClickListener = null;
        java.lang.String modelPeriodTitleGet = null;

        // 0x7f covers all seven mapped flags; if none is set, no model value is read and no view
        // is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a placeholder change alone gives dirtyFlags 0x1, so only this read and the
            // three visibility writes under 0x61 run; a new model (0x20) or a full rebind (0x40)
            // also enters here.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.placeholder
                        modelProgressPlaceholder = model.getPlaceholder();
                    }
                    // Points observer slot 0 at the current placeholder field, or drops it when
                    // there is no model, so later changes reach onChangeModelPlaceholder.
                    updateRegistration(0, modelProgressPlaceholder);


                    // read model.placeholder.get()
                    modelProgressPlaceholderGet1 = androidx.databinding.ViewDataBinding.safeUnbox(modelProgressPlaceholder != null ? modelProgressPlaceholder.get() : null);

                if((dirtyFlags & 0x61L) != 0) {
                    if(modelProgressPlaceholderGet1) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }
                    // read model.placeholder.get() ? View.VISIBLE : View.GONE
                    modelProgressPlaceholderViewVISIBLEViewGONE = ((modelProgressPlaceholderGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.placeholder.get() ? View.GONE : View.VISIBLE
                    modelProgressPlaceholderViewGONEViewVISIBLE = ((modelProgressPlaceholderGet1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.progress
                        modelProgress = model.getProgress();
                    }
                    updateRegistration(1, modelProgress);


                    // read model.progress.get()
                    modelProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(modelProgress != null ? modelProgress.get() : null);

                if((dirtyFlags & 0x62L) != 0) {
                    if(modelProgressGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read model.progress.get() ? View.VISIBLE : View.GONE
                    modelProgressAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((modelProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The adapter and click handler are plain reads that are not observed, so they refresh
            // only on a new model or a full rebind (0x60); with a null model both stay null.
            if ((dirtyFlags & 0x60L) != 0 && model != null) {
                    // read model.adapter
                    modelAdapter = model.getAdapter();

                    // One listener object is created lazily and reused across passes; setValue
                    // points it at the current model.
                    if (mModelPeriodAndroidViewViewOnClickListener == null) {
                        mModelPeriodAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // read model::onPeriodClick
                    modelOnPeriodClickListener = mModelPeriodAndroidViewViewOnClickListener.setValue(model);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.qrNotification
                        modelQrNotification = model.getQrNotification();
                    }
                    updateRegistration(2, modelQrNotification);


                    if (modelQrNotification != null) {
                        // read model.qrNotification.get()
                        modelQrNotificationGet = modelQrNotification.get();
                    }


                    // With no notification value, the three strings stay null and the text views
                    // are written with null.
                    if (modelQrNotificationGet != null) {
                        // read model.qrNotification.get().amount()
                        modelQrNotificationAmount = modelQrNotificationGet.amount();
                        // read model.qrNotification.get().getCS_NAME()
                        modelQrNotificationCsNAME = modelQrNotificationGet.getCS_NAME();
                        // read model.qrNotification.get().count()
                        modelQrNotificationCount = modelQrNotificationGet.count();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.searchEditText
                        modelSearchEditText = model.getSearchEditText();
                    }
                    updateRegistration(3, modelSearchEditText);


                    if (modelSearchEditText != null) {
                        // read model.searchEditText.get()
                        modelSearchEditTextGet = modelSearchEditText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.periodTitle
                        modelPeriodTitle = model.getPeriodTitle();
                    }
                    updateRegistration(4, modelPeriodTitle);


                    if (modelPeriodTitle != null) {
                        // read model.periodTitle.get()
                        modelPeriodTitleGet = modelPeriodTitle.get();
                    }
            }
        }
        // Every read happens before any write, and each write uses the same mask as its read, so a
        // view changes only when one of its inputs was marked dirty.
        if ((dirtyFlags & 0x61L) != 0) {
            this.placeholderLayout.setVisibility(modelProgressPlaceholderViewVISIBLEViewGONE);
            this.csNameTextView.setVisibility(modelProgressPlaceholderViewGONEViewVISIBLE);
            this.contentScrollView.setVisibility(modelProgressPlaceholderViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.csNameTextView, modelQrNotificationCsNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTextView, modelQrNotificationCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextView, modelQrNotificationAmount);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.periodTitleTextView.setOnClickListener(modelOnPeriodClickListener);
            com.telnelix.fsclient_android.adapters.RecyclerViewDataBindingAdapter.setAdapter(this.recyclerView, modelAdapter, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodTitleTextView, modelPeriodTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.progressBar.setVisibility(modelProgressAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, modelSearchEditTextGet);
        }
        // The watcher is added only on a full rebind, which the constructor's invalidateAll
        // guarantees once; setting a new model does not add it again, and the listener always
        // reads mModel afresh.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextandroidTextAttrChanged);
        }
    }
    /**
     * Holds the current model so one listener instance can serve every rebind; a click forwards
     * the clicked view to the model's onPeriodClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification.QrNotificationViewModel value;
        public OnClickListenerImpl setValue(com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification.QrNotificationViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the listener instead of
            // installing one whose click would call through a null value.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPeriodClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model.placeholder
        0x2L: model.progress
        0x4L: model.qrNotification
        0x8L: model.searchEditText
        0x10L: model.periodTitle
        0x20L: model
        0x40L: full rebind
    flag mapping end*/
}
