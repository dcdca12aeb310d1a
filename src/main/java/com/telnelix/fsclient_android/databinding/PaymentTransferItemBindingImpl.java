/*
 * Fills a card with the PaymentTransfer product from a PaymentTransferViewModel and forwards
 * button clicks back to that view model. setModel sets a dirty bit and requests a rebind.
 * executeBindings then reads model.getProduct() once and writes its picture URL, hint, header,
 * description and button text; on a full refresh it also attaches the click listener. Clicks pass
 * through mCallback2 into _internalCallbackOnClick, which reads mModel at click time and calls
 * onGetMoneyClick on it.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.activities.main.fragments.home.paymentAndTransfer.PaymentTransferViewModel;
import com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter;
import com.telnelix.fsclient_android.entities.PaymentTransfer;
import com.telnelix.fsclient_android.generated.callback.OnClickListener;

public class PaymentTransferItemBindingImpl extends PaymentTransferItemBinding implements OnClickListener.Listener {

    /**
     * Created once in the constructor with source id 1 and this binding as its listener; it routes
     * button clicks to _internalCallbackOnClick.
     */
    @NonNull
    public final OnClickListener mCallback2;
    @NonNull
    public final ImageView pictureImageView;
    @NonNull
    public final TextView hintTextView;
    @NonNull
    public final TextView headerTextView;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final Button actionButton;

    public PaymentTransferItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped, with no id table: the CardView root at 0, and the picture, hint,
        // header, description and button at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private PaymentTransferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((CardView) bindings[0]).setTag(null);
        this.pictureImageView = (ImageView) bindings[1];
        this.pictureImageView.setTag(null);
        this.hintTextView = (TextView) bindings[2];
        this.hintTextView.setTag(null);
        this.headerTextView = (TextView) bindings[3];
        this.headerTextView.setTag(null);
        this.descriptionTextView = (TextView) bindings[4];
        this.descriptionTextView.setTag(null);
        this.actionButton = (Button) bindings[5];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 3 is accepted, and the value is cast to PaymentTransferViewModel, so a non-null
        // value of another type throws ClassCastException.
        if (3 == variableId) {
            setModel((PaymentTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PaymentTransferViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the dirty bits under the lock before any model data is read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelProductHint = null;
        String modelProductButtonText = null;
        String modelProductDescription = null;
        String modelProductHeader = null;
        String modelProductPictureUrl = null;
        PaymentTransferViewModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or a null product leaves all five values null, and those nulls are
                // still written to the views below.
                if (model != null) {
                    // read model.Product
                    PaymentTransfer modelProduct = model.getProduct();


                    if (modelProduct != null) {
                        // read model.Product.hint
                        modelProductHint = modelProduct.getHint();
                        // read model.Product.button_text
                        modelProductButtonText = modelProduct.getButton_text();
                        // read model.Product.description
                        modelProductDescription = modelProduct.getDescription();
                        // read model.Product.header
                        modelProductHeader = modelProduct.getHeader();
                        // read model.Product.picture_url
                        modelProductPictureUrl = modelProduct.getPicture_url();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The picture is loaded by the project's ImageViewDataBindingAdapter.setImageUrl from
            // the product URL; the button text uses the same text adapter as the labels.
            ImageViewDataBindingAdapter.setImageUrl(this.pictureImageView, modelProductPictureUrl);
            TextViewBindingAdapter.setText(this.hintTextView, modelProductHint);
            TextViewBindingAdapter.setText(this.headerTextView, modelProductHeader);
            TextViewBindingAdapter.setText(this.descriptionTextView, modelProductDescription);
            TextViewBindingAdapter.setText(this.actionButton, modelProductButtonText);
        }
        // The listener is attached only on a full refresh (0x2), not on setModel (0x1), because it
        // does not depend on the model: the click handler reads mModel itself when the click
        // happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model
        PaymentTransferViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is read into a local once, so the null check and the call use the same reference
        // even if setModel runs between them; with no model the click is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onGetMoneyClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
