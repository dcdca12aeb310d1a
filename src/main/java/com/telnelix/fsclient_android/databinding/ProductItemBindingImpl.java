/*
 * Binds a ProductViewModel to a product list item. setModel or setVariable stores the model,
 * raises a dirty bit and requests a rebind. A later executeBindings copies the product's name,
 * texts and two image URLs into the views, shows productCard or cardInfo depending on isKG, and
 * attaches click callbacks to both buttons. mDirtyFlags is the state shared by these steps, and it
 * is only touched under the object's lock. Clicks reach _internalCallbackOnClick, which acts on
 * whatever model is held at that moment.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.generated.callback.OnClickListener;

public class ProductItemBindingImpl extends ProductItemBinding implements com.telnelix.fsclient_android.generated.callback.OnClickListener.Listener {

    /**
     * Puts constraintLayout2 at slot 12 of the bindings array, which is where the constructor
     * reads it.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 12);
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
     * Bit 0x1 means a new model and bit 0x2 means a full rebind. The content branch of
     * executeBindings tests 0x3 and the listener branch tests 0x2. The constructor's invalidateAll
     * replaces the -1 start.
     */
    public long mDirtyFlags = -1L;

    /**
     * Collects 13 views from the root in one pass and hands the array to the private constructor.
     */
    public ProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the root FrameLayout, slots 1 to 11 are the bound views and slot 12 is the layout
     * from sViewsWithIds. Only the first of the base class's two ConstraintLayout arguments is
     * filled; the second is null.
     */
    private ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , null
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
        // Tags the root with this binding so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 2);
        // The numbers 1 and 2 come back as sourceId in _internalCallbackOnClick. Both listeners
        // exist before invalidateAll, so the first executeBindings can attach them.
        mCallback1 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 1);
        // Sets 0x2, so the first pass fills the views and attaches the listeners even while no
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x2 alone already satisfies both the 0x3 content test
        // and the 0x2 listener test.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed. It returns false only after executeBindings has
     * cleared the flags and nothing has raised them since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is handled, and it goes to setModel. Any other id returns false and
     * changes nothing. A value for id 3 that is not a ProductViewModel throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Notifies with the same id that setVariable accepts. The views change only when
        // executeBindings runs, not here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The base is built with 0 local fields, and returning false means no field change ever asks
     * for a rebind. Only setModel and invalidateAll do.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step. A setModel arriving after this point
        // raises its bit again and gets its own pass instead of being lost.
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



                // With a null model, product and buttonTitle stay null and isKG stays false. Every
                // text below is then set to null, and the cards take the not-KG visibilities.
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
                // product can be null even when the model is not; the six strings then stay null
                // and clear their views.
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
        // The two visibilities are always opposite. With isKG true, productCard is VISIBLE and
        // cardInfo is GONE; with false, it is the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

            this.productCard.setVisibility(CardView_Int0VisibleCardViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3View, text3View_Data_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameView_Data_);
            // text3ViewAlt shows the same text3 string as text3View.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3ViewAlt, text3View_Data_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTitleView, buttonTitle);
            com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter.setImageUrl(this.smallPictureView, smallPictureUrl);
            this.cardInfo.setVisibility(CardViewVisibleCardViewGone);
            com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter.setImageUrl(this.pictureView, pictureUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1View, text1View_Data_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2View, text2View_Data_);
        }
        // Listeners are attached only on a full rebind; a plain setModel (0x1) skips this. The
        // callbacks read mModel at click time, so they need no update when the model changes.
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



        // Source 2 (button) and source 1 (buttonTitleView) both call onGetMoneyClick, so the two
        // buttons act alike. A click while no model is set does nothing.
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
