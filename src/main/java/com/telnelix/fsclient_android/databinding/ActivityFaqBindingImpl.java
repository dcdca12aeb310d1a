/*
 * Connects an FAQViewModel to the FAQ screen: a title text view, an image view whose visibility
 * follows showMenu and whose clicks call openMail, a progress bar, a RecyclerView adapter and the
 * back button. Setting the model, or a change in one of its three observable fields, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. onFieldChange maps registration slots 0, 1 and 2 to
 * showMenu, progressBarVisibility and title.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.generated.callback.OnClickListener;

public class ActivityFaqBindingImpl extends ActivityFaqBinding implements com.telnelix.fsclient_android.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    public final android.widget.ProgressBar mboundView4;
    // listeners
    public com.telnelix.fsclient_android.databinding.ActivityFaqBindingImpl.OnClickListenerImpl mModelMailClickAndroidViewViewOnClickListener;
    /**
     * The only click callback, with source id 1. It is set on the back button once, during the
     * first full rebind.
     */
    public final OnClickListener mCallback1;
    /**
     * Bit set of pending updates: 0x1, 0x2 and 0x4 mark changed observable fields, 0x8 a new model
     * and 0x10 a full rebind. Any nonzero value makes hasPendingBindings report true.
     */
    public long mDirtyFlags = -1L;

    public ActivityFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root's hierarchy is scanned into six slots, 0 to 5, which the private constructor
        // casts to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ActivityFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            );
        this.backBtn.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starts with only the full-rebind bit, so the first executeBindings sets the back button
        // listener and reads every model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x10, which
                // every mask tested in executeBindings includes.
                mDirtyFlags = 0x10L;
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
        // Only BR.model is accepted. Any other id leaves the binding untouched and returns false,
        // and a value of the wrong type fails the cast.
        if (BR.model == variableId) {
            setModel((com.telnelix.fsclient_android.activities.faq.FAQViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.activities.faq.FAQViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is part of every field mask, so a new model makes executeBindings re-read
            // showMenu, progressBarVisibility, title and the adapter and re-register the
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowMenu(fieldId);
            case 1 :
                return onChangeModelProgressBarVisibility(fieldId);
            case 2 :
                // Only a BR._all notification marks the title dirty. Any other field id returns
                // false, and no rebind follows.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeModelShowMenu(int fieldId) {
        // 0x1 reaches executeBindings through mask 0x19, so only the image view's visibility is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelProgressBarVisibility(int fieldId) {
        // 0x2 falls within mask 0x1a, so only the progress bar's visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the same lock the setters use. A change that
        // arrives during this pass therefore sets fresh bits for the next rebind instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnelix.fsclient_android.activities.faq.FAQViewModel model = mModel;
        java.lang.String modelTitleGet = null;
        int modelShowMenuGetBooleanViewVISIBLEViewINVISIBLE = 0;
        boolean safeUnboxModelShowMenuGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowMenu = null;
        com.telnelix.fsclient_android.activities.faq.recyclerView.FAQRVAdapter modelAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelProgressBarVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        com.telnelix.fsclient_android.databinding.ActivityFaqBindingImpl.OnClickListenerImpl modelMailClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean modelProgressBarVisibilityGet = null;
        int modelProgressBarVisibilityGetBooleanViewVISIBLEViewINVISIBLE = 0;
        boolean safeUnboxModelProgressBarVisibilityGet = false;
        java.lang.Boolean modelShowMenuGet = null;

        // 0x1f is the union of all input bits; when none is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means showMenu changed, a new model was set, or a full rebind was requested.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.showMenu
                        modelShowMenu = model.getShowMenu();
                    }
                    // Points slot 0's change listener at the current showMenu field, so later
                    // changes to it reach onFieldChange case 0. With a null model, null is passed
                    // here.
                    updateRegistration(0, modelShowMenu);


                    if (modelShowMenu != null) {
                        // read model.showMenu.get()
                        modelShowMenuGet = modelShowMenu.get();
                    }


                    // read safeUnbox(model.showMenu.get())
                    safeUnboxModelShowMenuGet = androidx.databinding.ViewDataBinding.safeUnbox(modelShowMenuGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(safeUnboxModelShowMenuGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(model.showMenu.get()) ? View.VISIBLE : View.INVISIBLE
                    modelShowMenuGetBooleanViewVISIBLEViewINVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(modelShowMenuGet)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.progressBarVisibility
                        modelProgressBarVisibility = model.getProgressBarVisibility();
                    }
                    // Slot 1 pairs with onFieldChange case 1, which covers the progress bar's
                    // visibility.
                    updateRegistration(1, modelProgressBarVisibility);


                    if (modelProgressBarVisibility != null) {
                        // read model.progressBarVisibility.get()
                        modelProgressBarVisibilityGet = modelProgressBarVisibility.get();
                    }


                    // read safeUnbox(model.progressBarVisibility.get())
                    safeUnboxModelProgressBarVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(modelProgressBarVisibilityGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(safeUnboxModelProgressBarVisibilityGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(model.progressBarVisibility.get()) ? View.VISIBLE : View.INVISIBLE
                    modelProgressBarVisibilityGetBooleanViewVISIBLEViewINVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(modelProgressBarVisibilityGet)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                    // Slot 2 pairs with onFieldChange case 2. With no model or title, the text set
                    // below is null.
                    updateRegistration(2, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            // The adapter and the openMail listener depend only on which model is set. So only 0x8
            // or 0x10 refreshes them, never a change inside an observable field.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.getAdapter();
                        // read model::openMail
                        if (mModelMailClickAndroidViewViewOnClickListener == null) {
                            // One listener object is kept across rebinds and re-pointed at the
                            // current model.
                            mModelMailClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        modelMailClickAndroidViewViewOnClickListener = mModelMailClickAndroidViewViewOnClickListener.setValue(model);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Reached only after invalidateAll, since nothing else sets 0x10. The callback reads
            // mModel at click time, so it need not be reset when the model changes.
            this.backBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView3.setOnClickListener(modelMailClickAndroidViewViewOnClickListener);

            // Receives a null adapter when no model is set.
            com.telnelix.fsclient_android.adapters.RecyclerViewDataBindingAdapter.setAdapter(this.mboundView5, modelAdapter, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(modelShowMenuGetBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setVisibility(modelProgressBarVisibilityGetBooleanViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.telnelix.fsclient_android.activities.faq.FAQViewModel model = mModel;



        // A back click before any model is set does nothing. sourceId is not checked because
        // mCallback1 is the only callback.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onBackButtonClicked();
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telnelix.fsclient_android.activities.faq.FAQViewModel value;
        public OnClickListenerImpl setValue(com.telnelix.fsclient_android.activities.faq.FAQViewModel value) {
            this.value = value;
            // A null model yields null, so the caller clears the view's listener instead of
            // installing one with no model behind it.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openMail(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.showMenu
        flag 1 (0x2L): model.progressBarVisibility
        flag 2 (0x4L): model.title
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.showMenu
        flag 6 (0x40L): model.showMenu
        flag 7 (0x80L): model.progressBarVisibility
        flag 8 (0x100L): model.progressBarVisibility
    flag mapping end*/
}
