/*
 * Keeps the pay-loan screen's back button, web view and progress bar in step with a
 * PayLoanViewModel. setModel, or a change in one of the model's three observed holders, sets bits
 * in dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and pushes only the affected values to the views. The web view receives the url,
 * progress-visibility and result holders themselves through WebViewBindingAdapter.onWebViewUrl, so
 * it can update them directly. The back button's click reaches the model through a reusable
 * OnClickListenerImpl.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.activities.payLoan.PayLoanViewModel;
import com.telnelix.fsclient_android.adapters.WebViewBindingAdapter;

public class ActivityPayLoanBindingImpl extends ActivityPayLoanBinding {


    /**
     * Created on the first bind that has a model and reused afterwards; only the model it points
     * at is swapped.
     */
    public OnClickListenerImpl clickListener;

    /**
     * Bit set of pending work: 0x1 result, 0x2 url, 0x4 progressBarVisibility, 0x8 model, 0x10
     * full refresh. The constructor's invalidateAll replaces this initial all-ones value with
     * 0x10.
     */
    public long dirtyFlags = -1;

    @NonNull public final ImageView backBtn;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final WebView webView;

    public ActivityPayLoanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 tagged views of the layout into an array whose indexes match
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ActivityPayLoanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one per case (0 to 2) handled in onFieldChange.
        super(bindingComponent, root, 3
            );
        LinearLayout bindings_0 = (LinearLayout) bindings[0];
        // Clears the binding tags mapBindings used to find each view, so they no longer occupy the
        // view tags.
        bindings_0.setTag(null);
        this.backBtn = (ImageView) bindings[1];
        this.backBtn.setTag(null);
        this.webView = (WebView) bindings[2];
        this.webView.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Forces the first pass of executeBindings to bind every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is inside every mask tested in executeBindings, so
                // the other bits add nothing to a full refresh.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable belongs to this layout; any other id returns false so the caller
        // can tell it was not applied.
        if (BR.model == variableId) {
            setModel((com.telnelix.fsclient_android.activities.payLoan.PayLoanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.activities.payLoan.PayLoanViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings, so a new model refreshes all three
            // views and re-registers all three observed holders.
            dirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's own model property before scheduling the rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are the first arguments given to updateLiveDataRegistration and
        // updateRegistration in executeBindings. Only whole-object notifications (BR._all) mark a
        // slot dirty; one carrying a specific property id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeResult(fieldId);
            case 1 :
                return onChangeUrl(fieldId);
            case 2 :
                // progressBarVisibility changed
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Slot 0 handler for the result LiveData; sets bit 0x1 so the next pass re-reads its value.
     */
    public final boolean onChangeResult(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler for the url field; sets bit 0x2.
     */
    public final boolean onChangeUrl(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change that arrives while
            // the views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String urlGet = null;
        ObservableField<Boolean> progressBarVisibility = null;
        int viewModelProgressBarVisibilityGetVB = 0;
        PayLoanViewModel model = mModel;
        MutableLiveData<String> result = null;
        boolean progressBarVisibilityModelGetBoolean = false;
        ObservableField<String> url = null;
        String modelResultGetJavaLangString = null;
        OnClickListenerImpl modelOnGoBackClick = null;

        // 0x1f covers all five bits, so any pending work re-reads the holders from the model.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (model != null) {
                    // read model.result
                    result = model.getResult();
                    // read model.url
                    url = model.getUrl();
                    // read model.progressBarVisibility
                    progressBarVisibility = model.getProgressBarVisibility();
                }
                // Re-registering on every pass moves the observers to the current model's holders;
                // with a null model the slots are registered with null.
                updateLiveDataRegistration(0, result);
                updateRegistration(1, url);
                updateRegistration(2, progressBarVisibility);


                // Mask 0x19 is result, model or full refresh; a url-only change (0x2) skips this
                // read.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (result != null) {
                            // read model.result.getValue()
                            modelResultGetJavaLangString = result.getValue();
                        }
                }
                // Mask 0x1a is url, model or full refresh. Example: an update carrying only 0x2
                // passes 0x1f and 0x1a but not 0x19 or 0x1c.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (url != null) {
                            // read model.url.get()
                            urlGet = url.get();
                        }
                }
                // Mask 0x1c is progressBarVisibility, model or full refresh; safeUnbox turns a
                // null holder or null value into false.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read model.progressBarVisibility.get()
                        progressBarVisibilityModelGetBoolean = ViewDataBinding.safeUnbox(progressBarVisibility != null
                                ? progressBarVisibility.get() : null);

                    if((dirtyFlags & 0x1cL) != 0) {
                        // true gives View.VISIBLE and false gives View.INVISIBLE, so the hidden
                        // bar still keeps its space in the layout.
                        if(progressBarVisibilityModelGetBoolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read progressBarVisibility.get() ? View.VISIBLE : View.INVISIBLE
                        viewModelProgressBarVisibilityGetVB = progressBarVisibilityModelGetBoolean ? View.VISIBLE : View.INVISIBLE;
                }
                // Mask 0x18 is model or full refresh; the listener only needs rebinding when the
                // model reference changes.
                if ((dirtyFlags & 0x18L) != 0 && model != null) {
                    // read model::onGoBackClick
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null model, so the later setOnClickListener call
                    // removes the click handler.
                    modelOnGoBackClick = clickListener.setValue(model);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.backBtn.setOnClickListener(modelOnGoBackClick);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs on any pending bit and passes the holders, not their values; with no model all
            // three are null.
            WebViewBindingAdapter.onWebViewUrl(this.webView, url, progressBarVisibility, result);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressBar.setVisibility(viewModelProgressBarVisibilityGetVB);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks; replaced on each bind with a model.
         */
        public com.telnelix.fsclient_android.activities.payLoan.PayLoanViewModel value;
        public OnClickListenerImpl setValue(com.telnelix.fsclient_android.activities.payLoan.PayLoanViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener instead
            // of installing one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reachable while value is non-null, since the listener is installed only when
            // setValue returned this.
            this.value.onGoBackClick(arg0); 
        }
    }

    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): url
        flag 2 (0x4L): progressBarVisibility
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): progressBarVisibility.get() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): progressBarVisibility.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
