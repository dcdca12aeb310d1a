/*
 * Keeps the onboarding screen's ViewPager and next button in step with an OnboardingViewModel.
 * setModel, and changes to the model's adapter and arrowScroll observables, set bits in
 * mDirtyFlags, and requestRebind schedules executeBindings, which reads only the parts whose bits
 * are set. The bits are 0x1 for adapter, 0x2 for arrowScroll, 0x4 when the model is replaced and
 * 0x8 for a full refresh. Observable changes arrive in onFieldChange through updateRegistration
 * slots 0 and 1. A click on the button reaches _internalCallbackOnClick, which calls onNextClicked
 * on the current model. mDirtyFlags is read and written under the object's lock, while the view
 * updates run outside it.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnelix.fsclient_android.R;

public class ActivityOnbordingBindingImpl extends ActivityOnbordingBinding implements com.telnelix.fsclient_android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions get the fixed indices 3 and 4 in the array
        // that mapBindings fills, which the constructor then casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttons, 3);
        sViewsWithIds.put(R.id.pageIndicatorView, 4);
    }
    // bits of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.Button mboundView2;
    @Nullable
    public final com.telnelix.fsclient_android.generated.callback.OnClickListener mCallback1;

    public ActivityOnbordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 entries: 0 is the root, 1 the ViewPager, 2 the button,
        // and 3 and 4 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityOnbordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots registered in executeBindings, adapter at 0 and
        // arrowScroll at 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.rd.PageIndicatorView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Created once and attached only on a full refresh; the 1 comes back as sourceId in
        // _internalCallbackOnClick.
        mCallback1 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 on its own already selects every update.
                mDirtyFlags = 0x8L;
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
        // 3 is the binding id of the model variable
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.activities.onboarding.OnboardingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is part of masks 0xd, 0xe and 0xc, so a new model refreshes the adapter,
            // arrowScroll and page change listener, but not the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; only whole-object notifications
        // (BR._all) set a bit, and any other fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAdapter(fieldId);
            case 1 :
                if (fieldId == com.telnelix.fsclient_android.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeModelAdapter(int fieldId) {
        if (fieldId == com.telnelix.fsclient_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during this
            // pass sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ModelArrowScrollGet = 0;
        com.telnelix.fsclient_android.activities.onboarding.OnboardingVPAdapter ModelAdapterGet = null;
        androidx.databinding.ObservableField<com.telnelix.fsclient_android.activities.onboarding.OnboardingVPAdapter> ModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelArrowScroll = null;
        com.telnelix.fsclient_android.activities.onboarding.OnboardingViewModel Model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                if (Model != null) {
                    // read Model.adapter
                    ModelAdapter = Model.getAdapter();
                }
                // Registering null drops the listener on slot 0, so after a model without an
                // adapter observable, changes to the previous one no longer reach this binding.
                updateRegistration(0, ModelAdapter);


                if (ModelAdapter != null) {
                    // read Model.adapter.get()
                    ModelAdapterGet = ModelAdapter.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (Model != null) {
                    // read Model.arrowScroll
                    ModelArrowScroll = Model.getArrowScroll();
                }
                updateRegistration(1, ModelArrowScroll);


                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.arrowScroll.get())
                ModelArrowScrollGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelArrowScroll != null ? ModelArrowScroll.get() : null);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the model or its adapter value is null, this sets a null adapter on the
            // ViewPager.
            this.viewPager.setAdapter(ModelAdapterGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.telnelix.fsclient_android.adapters.ViewPagerBindingAdapter.arrowScroll(this.viewPager, ModelArrowScrollGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs when the model is replaced or on a full refresh; a null model is passed through
            // as it is.
            com.telnelix.fsclient_android.adapters.ViewPagerBindingAdapter.setOnPageChangeListener(this.viewPager, Model);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        com.telnelix.fsclient_android.activities.onboarding.OnboardingViewModel Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull = false;



        // mModel is read at click time, so clicks after setModel(null) do nothing.
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {




            Model.onNextClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): Model.adapter
        flag 1 (0x2L): Model.arrowScroll
        flag 2 (0x4L): Model
        flag 3 (0x8L): null
    flag mapping end*/
}
