/*
 * Binds the my-cards screen to a MyCardsViewModel: it shows the model's card adapter in a
 * horizontal list, wires the back and add-card clicks to the model, and shows or hides an
 * empty-text label and a progress bar from two observable Boolean fields. Changes arrive through
 * setModel, through onFieldChange for the two watched fields, or through invalidateAll, and each
 * one sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits and updates only the views whose bits are set. The field registrations made in
 * executeBindings are what make later onFieldChange calls happen.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.activities.myCards.MyCardsViewModel;
import com.telnelix.fsclient_android.activities.myCards.recyclerView.MyCardRVAdapter;
import com.telnelix.fsclient_android.adapters.RecyclerViewDataBindingAdapter;

/**
 * Extends ActivityMyCardsBinding, which receives the back button view and the count of watched
 * fields through its constructor.
 */
public class ActivityMyCardsBindingImpl extends ActivityMyCardsBinding {

    // views
    @NonNull
    public final RecyclerView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final ProgressBar mboundView5;
    // listeners
    public OnClickListenerImpl backClickListener;
    public OnClickListenerImpl1 addCardClickListener;

    public ActivityMyCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the six tagged views of the inflated layout into slots 0 to 5, with no include
        // layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ActivityMyCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched fields: slot 0 is the empty-text field and slot 1 is the
        // progress-bar field, the same ids used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            );
        // Clears each bound view's tag after it is collected, so the tag no longer holds a binding
        // marker.
        this.backBtn.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings fills every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 already selects every binding group in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writers use, so a bit set on another thread
            // is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "model" variable
        if (3 == variableId) {
            // Casts without checking the type, so passing a non-MyCardsViewModel object for id 3
            // throws ClassCastException.
            setModel((MyCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MyCardsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 marks the model itself as changed; executeBindings re-reads all three
            // model-derived groups because 0x4 is part of masks 0xd, 0xc and 0xe.
            mDirtyFlags |= 0x4L;
        }
        // Tells any observers of this binding that property 3 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the empty-text field and slot 1 is the progress-bar field, as
                // registered in executeBindings.
                return onChangeModelEmptyTextVisibility(fieldId);
            case 1 :
                return onChangeModelProgressBarVisibility((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelEmptyTextVisibility(int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; other field ids return false
        // and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgressBarVisibility(ObservableField<Boolean> ModelProgressBarVisibility, int fieldId) {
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
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives during binding sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelEmptyTextVisibilityViewVISIBLEViewGONE = 0;
        int modelProgressBarVisibilityViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> modelEmptyTextVisibility = null;
        ObservableField<Boolean> modelProgressBarVisibility = null;
        boolean modelProgressBarVisibilityGetValue = false;
        boolean modelEmptyTextVisibilityGetValue = false;
        MyCardRVAdapter modelAdapter = null;
        OnClickListenerImpl backClickListener = null;
        MyCardsViewModel model = mModel;
        OnClickListenerImpl1 addCardClickListener = null;

        // 0xf covers the two field bits, the model bit and the invalidateAll bit; the later 0x10
        // to 0x80 bits are never tested.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. For example, a change to emptyTextVisibility alone
            // sets 0x1, which runs this block, while 0x1 & 0xc and 0x1 & 0xe are both 0, so the
            // listeners, the adapter and the progress bar are left alone.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (model != null) {
                        // read model.emptyTextVisibility
                        modelEmptyTextVisibility = model.getEmptyTextVisibility();
                    }
                    // Moves the slot-0 watch to the current field, or drops it when the model or
                    // field is null, so a replaced field stops calling onFieldChange.
                    updateRegistration(0, modelEmptyTextVisibility);


                    if (modelEmptyTextVisibility != null) {
                        // read model.emptyTextVisibility.get()
                        modelEmptyTextVisibilityGetValue = ViewDataBinding.safeUnbox(modelEmptyTextVisibility.get());
                    }
                // Records the chosen branch only in the local copy; nothing after this reads those
                // bits.
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelEmptyTextVisibilityGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                modelEmptyTextVisibilityViewVISIBLEViewGONE = ((modelEmptyTextVisibilityGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xc is the model bit or the invalidateAll bit. With a null model, the adapter and
            // both listeners stay null, and the views below get them cleared.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {

                    // read model.adapter
                    modelAdapter = model.getAdapter();


                    // read model::onGoBackClick
                    backClickListener = (((this.backClickListener == null) ? (this.backClickListener = new OnClickListenerImpl()) : this.backClickListener).setValue(model));
                    // read model::onAddCardClick
                    addCardClickListener = (((this.addCardClickListener == null) ? (this.addCardClickListener = new OnClickListenerImpl1()) : this.addCardClickListener).setValue(model));
            }
            // 0xe is 0x2, 0x4 and 0x8 together, so the progress bar follows its own field, a model
            // change or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.progressBarVisibility
                        modelProgressBarVisibility = model.getProgressBarVisibility();
                    }
                    // Same watch move as slot 0, for the progress-bar field in slot 1.
                    updateRegistration(1, modelProgressBarVisibility);


                    if (modelProgressBarVisibility != null) {
                        // read model.progressBarVisibility.get()
                        modelProgressBarVisibilityGetValue = ViewDataBinding.safeUnbox(modelProgressBarVisibility.get());
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelProgressBarVisibilityGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                modelProgressBarVisibilityViewVISIBLEViewGONE = ((modelProgressBarVisibilityGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The add-card click goes to mboundView4, and the adapter is handed to
        // RecyclerViewDataBindingAdapter.setAdapterHorizontal instead of being set on the list
        // directly.
        if ((dirtyFlags & 0xcL) != 0) {

            this.backBtn.setOnClickListener(backClickListener);
            RecyclerViewDataBindingAdapter.setAdapterHorizontal(this.mboundView2, modelAdapter);
            this.mboundView4.setOnClickListener(addCardClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(modelEmptyTextVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView5.setVisibility(modelProgressBarVisibilityViewVISIBLEViewGONE);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        public MyCardsViewModel value;
        /**
         * Returns this listener only while it holds a model, so the caller installs null instead
         * of a listener with nothing to call.
         */
        public OnClickListenerImpl setValue(MyCardsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is not null here, because the binding installs this listener only after
            // setValue returned it.
            this.value.onGoBackClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public MyCardsViewModel value;
        public OnClickListenerImpl1 setValue(MyCardsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAddCardClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model.emptyTextVisibility
        0x2L: model.progressBarVisibility
        0x4L: model
        0x8L: invalidateAll
        0x10L / 0x20L: model.emptyTextVisibility false / true
        0x40L / 0x80L: model.progressBarVisibility false / true
    */
}
