/*
 * Binds a ProductViewModel to a product item layout that holds constraintLayout3. The model
 * arrives through setModel or setVariable, which marks mDirtyFlags and asks for a rebind.
 * executeBindings then fills the name, three texts, two images and button title, and toggles
 * productCard against cardInfo by isKG. Both buttons route through _internalCallbackOnClick to the
 * model's onGetMoneyClick. The dirty flags are the only state shared between setting and binding,
 * and they are guarded by the object's lock.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.generated.callback.OnClickListener;

public class ProductItemBindingSw410dpImpl extends ProductItemBinding implements com.telnelix.fsclient_android.generated.callback.OnClickListener.Listener {

    /**
     * Places constraintLayout3 in slot 12 of the bindings array for the constructor to pick up.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 12);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView productCard;
    @NonNull
    public final android.widget.TextView text3View;
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView text3ViewAlt;
    @NonNull
    public final android.widget.Button buttonTitleView;
    @NonNull
    public final android.widget.ImageView smallPictureView;
    @NonNull
    public final androidx.cardview.widget.CardView cardInfo;
    @NonNull
    public final android.widget.ImageView pictureView;
    @NonNull
    public final android.widget.TextView text1View;
    @NonNull
    public final android.widget.TextView text2View;
    // listeners
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;
    /**
     * Bit 0x1 is set by setModel and bit 0x2 by invalidateAll. Content refreshes on either bit
     * (mask 0x3); listeners refresh on 0x2 only. The constructor overwrites the -1 start.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings gathers 13 views from root in a single walk before the private constructor runs.
     */
    public ProductItemBindingSw410dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Slot 12 goes to the second of the base's two ConstraintLayout arguments, and the first gets
     * null, the mirror of the other layout's binding.
     */
    private ProductItemBindingSw410dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.productCard = (androidx.cardview.widget.CardView) bindings[1];
        this.productCard.setTag(null);
        this.text3View = (android.widget.TextView) bindings[10];
        this.text3View.setTag(null);
        this.button = (android.widget.Button) bindings[11];
        this.button.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.text3ViewAlt = (android.widget.TextView) bindings[3];
        this.text3ViewAlt.setTag(null);
        this.buttonTitleView = (android.widget.Button) bindings[4];
        this.buttonTitleView.setTag(null);
        this.smallPictureView = (android.widget.ImageView) bindings[5];
        this.smallPictureView.setTag(null);
        this.cardInfo = (androidx.cardview.widget.CardView) bindings[6];
        this.cardInfo.setTag(null);
        this.pictureView = (android.widget.ImageView) bindings[7];
        this.pictureView.setTag(null);
        this.text1View = (android.widget.TextView) bindings[8];
        this.text1View.setTag(null);
        this.text2View = (android.widget.TextView) bindings[9];
        this.text2View.setTag(null);
        // Marks root as owned by this binding so the binding can be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 identify buttonTitleView and button when _internalCallbackOnClick is called.
        // They are created before invalidateAll so the first pass can attach them.
        mCallback1 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 1);
        // The 0x2 bit set here makes the first executeBindings fill every view and attach both
        // listeners, with or without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, since 0x2 passes both the 0x3 and the 0x2 tests in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, meaning setModel or invalidateAll ran after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable; other ids return false untouched. A wrongly typed value for
        // id 3 fails with ClassCastException.
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView.ProductViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable. The rebind is only requested; the views update when
        // executeBindings runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the base, nothing is observed, and returning false never
        // schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a setModel racing with this pass raises its
        // bit afresh and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView.ProductModel model = null;
        com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView.ProductViewModel Model = mModel;
        java.lang.String text3View_Data_ = null;
        java.lang.String nameView_Data_ = null;
        int CardView_Int0VisibleCardViewGone = 0;
        java.lang.String buttonTitle = null;
        java.lang.String text2View_Data_ = null;
        int CardViewVisibleCardViewGone = 0;
        java.lang.String text1View_Data_ = null;
        java.lang.String smallPictureUrl = null;
        java.lang.String pictureUrl = null;
        boolean isKG = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves product and buttonTitle null and isKG false. All texts are
                // then cleared, productCard is GONE and cardInfo is VISIBLE.
                if (Model != null) {
                    // read model.product
                    model = Model.getProduct();
                    // read model.buttonTitle
                    buttonTitle = Model.getButtonTitle();
                    // read model.isKG()
                    isKG = Model.isKG();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(isKG) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }
                // A model whose product is null still supplies buttonTitle and isKG, but the six
                // product strings stay null.
                if (model != null) {
                    // read model.prName
                    nameView_Data_ = model.prName();
                    // read model.text3
                    text3View_Data_ = model.text3();
                    // read model.text2
                    text2View_Data_ = model.text2();
                    // read model.text1
                    text1View_Data_ = model.text1();
                    // read model.smallPictureUrl
                    smallPictureUrl = model.smallPictureUrl();
                    // read model.pictureUrl
                    pictureUrl = model.pictureUrl();
                }


                // read model.isKG() ? View.VISIBLE : View.GONE
                CardView_Int0VisibleCardViewGone = ((isKG) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.isKG() ? View.GONE : View.VISIBLE
                CardViewVisibleCardViewGone = ((isKG) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isKG true gives productCard VISIBLE and cardInfo GONE; isKG false gives
        // productCard GONE and cardInfo VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.productCard.setVisibility(CardView_Int0VisibleCardViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3View, text3View_Data_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameView_Data_);
            // text3ViewAlt receives the same text3 value as text3View.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3ViewAlt, text3View_Data_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTitleView, buttonTitle);
            com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter.setImageUrl(this.smallPictureView, smallPictureUrl);
            this.cardInfo.setVisibility(CardViewVisibleCardViewGone);
            com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter.setImageUrl(this.pictureView, pictureUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1View, text1View_Data_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2View, text2View_Data_);
        }
        // Skipped when only 0x1 is set. The callbacks look up mModel when clicked, so a new model
        // needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback2);
            this.buttonTitleView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model != null
        boolean Model_JavaLangObjectNull = false;
        // model
        com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView.ProductViewModel model = mModel;



        // Both cases call onGetMoneyClick on the model held at click time. A null model makes the
        // click a no-op.
        switch(sourceId) {
            case 2: {
                // Model != null
                Model_JavaLangObjectNull = (model) != (null);
                if (Model_JavaLangObjectNull) {




                    model.onGetMoneyClick();
                }
                break;
            }
            case 1: {
                // Model != null
                Model_JavaLangObjectNull = (model) != (null);
                if (Model_JavaLangObjectNull) {




                    model.onGetMoneyClick();
                }
                break;
            }
        }
    }
}
