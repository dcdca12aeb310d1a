/*
 * Binds a HomeViewModel to the home screen's views, turning the model's observable fields into
 * text, visibility, backgrounds, click listeners and list adapters. Each ObservableField the model
 * exposes is registered under a local id from 0 to 20. A change on one of them sets the bit with
 * the same number in mDirtyFlags through onFieldChange, while setModel sets bit 21 and
 * invalidateAll sets bit 22; all of these request a rebind. executeBindings then takes and clears
 * the dirty bits under the object lock, recomputes only the groups whose own bit, the model bit or
 * the full-refresh bit is set, and pushes the results into the views. Clicks reach the model
 * through the cached OnClickListenerImpl objects, each wrapping the current model, and through
 * mCallback29, which routes to _internalCallbackOnClick.
 */
package com.telnelix.fsclient_android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel;
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.HeaderInfoRVAdapter;
import com.telnelix.fsclient_android.activities.main.fragments.home.paymentAndTransfer.PaymentTransferRVAdapter;
import com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView.ProductRVAdapter;
import com.telnelix.fsclient_android.activities.news.recyclerView.NewsRVAdapter;
import com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter;
import com.telnelix.fsclient_android.adapters.RecyclerViewDataBindingAdapter;
import com.telnelix.fsclient_android.entities.ClientRating;

import kotlin.Pair;

/**
 * Implements the callback Listener so that mCallback29, built with this object and source id 1,
 * can hand clicks back to _internalCallbackOnClick.
 */
public class FragmentHomeBindingSw410dpImpl extends FragmentHomeBinding implements com.telnelix.fsclient_android.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout passes no included-layout table to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places views found by their resource ID into slots 41 to 54 of the bindings array, after
     * slots 0 to 40, which come from the tagged views. The constructor casts these slots into the
     * named view fields of the base class, so each slot number here must match the index the
     * constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards by mapBindings, so every
        // instance shares the same table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 41);
        sViewsWithIds.put(R.id.info_icon_btn, 42);
        sViewsWithIds.put(R.id.label_views, 43);
        sViewsWithIds.put(R.id.installments_pay, 44);
        sViewsWithIds.put(R.id.credit_limit_label, 45);
        sViewsWithIds.put(R.id.installments_buttom, 46);
        sViewsWithIds.put(R.id.installments_shop, 47);
        sViewsWithIds.put(R.id.details, 48);
        sViewsWithIds.put(R.id.installments_shop_buttom, 49);
        sViewsWithIds.put(R.id.payment_and_transfer_textView, 50);
        sViewsWithIds.put(R.id.layout_alert, 51);
        sViewsWithIds.put(R.id.filling_qr_button, 52);
        sViewsWithIds.put(R.id.button_alert, 53);
        sViewsWithIds.put(R.id.stories_recycler_view, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown or hidden by the isKG field alone.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Hidden and shown together with mboundView12 by the scores section flag.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Visible exactly when the sale flag is false, the opposite of mboundView20.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * One of two views that call onProfileClick; mboundView3 is the other.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Carries the score click listener, while its visibility follows the sale flag.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView22;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Shows the client name and also forwards clicks to onProfileClick.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    /**
     * The only view using mCallback29. Its click is attached once, on a full refresh.
     */
    @NonNull
    private final android.widget.TextView mboundView38;
    /**
     * Its visibility comes from the consultation button flag, and its click goes to onFAQClick.
     */
    @NonNull
    private final android.widget.Button mboundView40;
    /**
     * Shown only while the badge count is above zero.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Receives three separate bindings: the client score visibility, the rating-based frame
     * background and the score click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Built in the constructor with source id 1 and attached to mboundView38 only on a full
     * refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // listeners
    private OnClickListenerImpl mModelOnNotificationClickAndroidViewViewOnClickListener;
    /**
     * Listener objects created lazily in executeBindings and then reused for each new model
     * through setValue, so a rebind does not allocate new listeners.
     */
    private OnClickListenerImpl1 mModelOnFAQClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelOnConsultationClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModelOnMapBtnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mModelOnScoreClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mModelOnProfileClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mModelOnPartnerProgramClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mModelOnMyCardsClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root into an array of 55 slots (indices 0 to 54),
     * using view tags for slots 0 to 40 and sViewsWithIds for the rest. The private constructor
     * then casts the slots to their view types.
     */
    public FragmentHomeBindingSw410dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingSw410dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable registrations this binding keeps, matching ids 0 to 20
        // used by updateRegistration and onFieldChange. The casted slots are passed in the order
        // the base constructor declares its view parameters. A slot holding a different view type
        // than its cast would throw ClassCastException while the screen is being built.
        super(bindingComponent, root, 21
            , (android.widget.LinearLayout) bindings[41]
            , (android.view.View) bindings[53]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.Button) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (android.widget.Button) bindings[49]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            );
        // Each bound view is kept in its own final field and its tag is cleared once it has been
        // matched into the bindings array. Every later setter in executeBindings goes through
        // these fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.cardview.widget.CardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.cardview.widget.CardView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (androidx.cardview.widget.CardView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.cardview.widget.CardView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (androidx.cardview.widget.CardView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (androidx.cardview.widget.CardView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.cardview.widget.CardView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView40 = (android.widget.Button) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Views held by the base class that also receive bindings get their tags cleared the same
        // way.
        this.notificationView.setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerViewNews.setTag(null);
        this.recyclerViewPaymentTransfer.setTag(null);
        this.recyclerViewProd.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback29 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 1);
        // This must stay the last step, after every view field and mCallback29 have been assigned,
        // because the rebind it requests reads all of them. It replaces the all-ones start value
        // of both dirty words with just the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "model" variable
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressBarVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsKG((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelAvailableLimitSum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelClientName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMyScoresSectionVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelClientRating((androidx.databinding.ObservableField<com.telnelix.fsclient_android.entities.ClientRating>) object, fieldId);
            case 6 :
                return onChangeModelMyCardsSectionVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelMyCardsHorizontalVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelBadgeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeModelConsultationBtnVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeModelMyCardBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelNewUserBannerVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeModelSaleBtnVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeModelHeaderTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelShowAvailableDesc((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeModelConsultationLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeModelPartnerProgramBtnVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeModelClientScoreVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeModelClientRatingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeModelNewsBlocVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeModelAvailableLimitVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the value an ObservableField reports when its whole value is replaced through
     * set. For that case, bit 0x1 is set so the progress card and the header list swap visibility
     * on the next pass. Returning true reports that this binding was affected; any other fieldId
     * is ignored.
     */
    private boolean onChangeModelProgressBarVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 recomputes only the visibility of mboundView1.
     */
    private boolean onChangeModelIsKG(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsKG, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the text of mboundView28 with the available limit sum.
     */
    private boolean onChangeModelAvailableLimitSum(androidx.databinding.ObservableField<java.lang.String> ModelAvailableLimitSum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the client name shown in mboundView3.
     */
    private boolean onChangeModelClientName(androidx.databinding.ObservableField<java.lang.String> ModelClientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of both mboundView12 and mboundView13.
     */
    private boolean onChangeModelMyScoresSectionVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelMyScoresSectionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 recomputes three score texts, the visibility of mboundView11 and the backgrounds of
     * mboundView9, mboundView16 and mboundView18 from the new ClientRating.
     */
    private boolean onChangeModelClientRating(androidx.databinding.ObservableField<com.telnelix.fsclient_android.entities.ClientRating> ModelClientRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the visibility of mboundView31.
     */
    private boolean onChangeModelMyCardsSectionVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelMyCardsSectionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of mboundView30.
     */
    private boolean onChangeModelMyCardsHorizontalVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelMyCardsHorizontalVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 recomputes both the badge text in mboundView6 and whether mboundView5 is shown.
     */
    private boolean onChangeModelBadgeCount(androidx.databinding.ObservableField<java.lang.Integer> ModelBadgeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the visibility of mboundView40, whose click still goes to onFAQClick.
     */
    private boolean onChangeModelConsultationBtnVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelConsultationBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the balance text of mboundView33.
     */
    private boolean onChangeModelMyCardBalance(androidx.databinding.ObservableField<java.lang.String> ModelMyCardBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the visibility of mboundView24.
     */
    private boolean onChangeModelNewUserBannerVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelNewUserBannerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 toggles mboundView15 and mboundView20 in opposite directions.
     */
    private boolean onChangeModelSaleBtnVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelSaleBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads the header title and also the header adapter, then rebinds the text of
     * mboundView21 and the recyclerView pager.
     */
    private boolean onChangeModelHeaderTitle(androidx.databinding.ObservableField<java.lang.String> ModelHeaderTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 toggles mboundView27 and mboundView28 in opposite directions.
     */
    private boolean onChangeModelShowAvailableDesc(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowAvailableDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 recomputes whether mboundView8 is shown. Only the link's nullness matters here.
     */
    private boolean onChangeModelConsultationLink(androidx.databinding.ObservableField<java.lang.String> ModelConsultationLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 drives the visibility of mboundView7.
     */
    private boolean onChangeModelPartnerProgramBtnVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelPartnerProgramBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 drives the visibility of mboundView9, the same view whose background comes from
     * the client rating.
     */
    private boolean onChangeModelClientScoreVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelClientScoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 refreshes the text of mboundView10.
     */
    private boolean onChangeModelClientRatingText(androidx.databinding.ObservableField<java.lang.String> ModelClientRatingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 shows or hides mboundView37 and recyclerViewNews together.
     */
    private boolean onChangeModelNewsBlocVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelNewsBlocVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 drives the visibility of mboundView26.
     */
    private boolean onChangeModelAvailableLimitVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelAvailableLimitVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and zeroing both words in one locked step means a change arriving during
        // this pass sets fresh bits and triggers another pass, instead of being wiped out by a
        // late reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Reading mModel once keeps the whole pass on a single model even if setModel swaps it
        // meanwhile.
        HomeViewModel model = mModel;
        boolean modelHeaderTitleNull = false;
        String modelClientName = null;
        String myScoreImg = null;
        int modelConsultationLinkViewVISIBLEViewGONE = 0;
        String stringValueOfModelBadgeCount = null;
        NewsRVAdapter modelNewsRVAdapter = null;
        ProductRVAdapter modelProductRVAdapter = null;
        OnClickListenerImpl6 modelOnPartnerProgramClickAndroidViewViewOnClickListener = null;
        PaymentTransferRVAdapter modelPaymentTransferRVAdapter = null;
        HeaderInfoRVAdapter modelHeaderInfoRVAdapter = null;
        int modelProgressBarVisibilityViewGONEViewVISIBLE = 0;
        ObservableField<String> modelHeaderTitle = null;
        int modelProgressBarVisibilityViewVISIBLEViewGONE = 0;
        Drawable mboundView16Background = null;
        int modelMyCardsSectionVisibilityViewVISIBLEViewGONE = 0;
        String modelClientRatingScoreClassicString = null;
        int modelAvailableLimitVisibilityViewVISIBLEViewGONE = 0;
        int modelMyCardsHorizontalVisibilityViewVISIBLEViewGONE = 0;
        int modelConsultationBtnVisibilityViewVISIBLEViewGONE = 0;
        String modelMyCardBalance = null;
        int modelBadgeCountViewVISIBLEViewGONE = 0;
        int modelNewUserBannerVisibilityViewVISIBLEViewGONE = 0;
        int modelSaleBtnVisibilityViewVISIBLEViewGONE = 0;
        int modelShowAvailableDescViewGONEViewVISIBLE = 0;
        int modelShowAvailableDescViewVISIBLEViewGONE = 0;
        int modelSaleBtnVisibilityViewGONEViewVISIBLE = 0;
        int modelPartnerProgramBtnVisibilityViewVISIBLEViewGONE = 0;
        String modelClientRatingText = null;
        int modelClientScoreVisibilityViewVISIBLEViewGONE = 0;
        Drawable mboundView9Background = null;
        String modelAvailableLimitSum = null;
        OnClickListenerImpl1 modelOnFAQClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 modelOnMapBtnClickAndroidViewViewOnClickListener = null;
        String pairSecond = null;
        int modelMyScoresSectionVisibilityViewVISIBLEViewGONE = 0;
        String modelClientRatingScoreString = null;
        int modelIsKGViewVISIBLEViewGONE = 0;
        OnClickListenerImpl modelOnNotificationClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 modelOnConsultationClickAndroidViewViewOnClickListener = null;
        String modelClientRatingScoreIpfString = null;
        int modelClientRatingScoreStatusViewVISIBLEViewGONE = 0;
        Drawable mboundView18Background = null;
        String modelHeaderTitleText = null;
        OnClickListenerImpl4 modelOnScoreClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 modelOnProfileClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 modelOnMyCardsClickAndroidViewViewOnClickListener = null;
        int modelNewsBlocVisibilityViewVISIBLEViewGONE = 0;

        // 0x7fffff covers bits 0 to 22, every flag this class sets. With none of them set, the
        // compute phase is skipped, and every apply mask below also fails.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // With a null model, the getter is skipped and null is registered. safeUnbox then
            // turns the null Boolean into false, so the progress card ends up GONE and
            // recyclerView VISIBLE.
            if ((dirtyFlags & 0x600001L) != 0) {
                ObservableField<Boolean> modelProgressBarVisibility = null;
                if (model != null) {
                    // read model.progressBarVisibility
                    modelProgressBarVisibility = model.getProgressBarVisibility();
                }
                // Re-registers id 0 on whichever field was just read, or on null. After a model
                // swap, changes on the old model's field no longer reach onFieldChange, and the
                // new field's changes arrive as id 0.
                updateRegistration(0, modelProgressBarVisibility);

                // read safeUnbox(model.progressBarVisibility.get())
                boolean progressBarVisible = ViewDataBinding.safeUnbox(modelProgressBarVisibility != null
                        ? modelProgressBarVisibility.get() : null);
                // These bit additions, like the others in the compute phase, change only the local
                // copy, which is discarded when the method returns. mDirtyFlags is unaffected.
                if ((dirtyFlags & 0x600001L) != 0) {
                    dirtyFlags |= progressBarVisible ? 1143492092887040L : 571746046443520L;
                }
                // The two values are always opposite. For example, true gives View.VISIBLE for
                // mboundView22 and View.GONE for recyclerView.
                modelProgressBarVisibilityViewVISIBLEViewGONE = progressBarVisible ? View.VISIBLE : View.GONE;
                modelProgressBarVisibilityViewGONEViewVISIBLE = progressBarVisible ? View.GONE : View.VISIBLE;
            }
            // Feeds the visibility of mboundView1: a true value shows it, while false or null
            // hides it with GONE.
            if ((dirtyFlags & 0x600002L) != 0) {
                ObservableField<Boolean> modelIsKG = null;
                if (model != null) {
                    // read model.isKG
                    modelIsKG = model.isKG();
                }
                updateRegistration(1, modelIsKG);

                // read safeUnbox(model.isKG.get())
                boolean isKG = ViewDataBinding.safeUnbox(modelIsKG != null ? modelIsKG.get() : null);
                if ((dirtyFlags & 0x600002L) != 0) {
                    dirtyFlags |= isKG ? 4294967296L : 2147483648L;
                }
                modelIsKGViewVISIBLEViewGONE = isKG ? View.VISIBLE : View.GONE;
            }
            // A null model or field leaves the sum null, which clears the text of mboundView28.
            if ((dirtyFlags & 0x600004L) != 0) {
                ObservableField<String> modelAvailableLimitSumField = null;
                if (model != null) {
                    // read model.availableLimitSum
                    modelAvailableLimitSumField = model.getAvailableLimitSum();
                }
                updateRegistration(2, modelAvailableLimitSumField);

                if (modelAvailableLimitSumField != null) {
                    // read model.availableLimitSum.get()
                    modelAvailableLimitSum = modelAvailableLimitSumField.get();
                }
            }
            // The same null handling applies as for the limit sum: no model or no field gives null
            // text in mboundView3.
            if ((dirtyFlags & 0x600008L) != 0) {
                ObservableField<String> modelClientNameField = null;
                if (model != null) {
                    // read model.clientName
                    modelClientNameField = model.getClientName();
                }
                updateRegistration(3, modelClientNameField);

                if (modelClientNameField != null) {
                    // read model.clientName.get()
                    modelClientName = modelClientNameField.get();
                }
            }
            // Guarded only by the model bit and the full-refresh bit, because these values are
            // plain getters with no registration. Changes to the adapters, myScoreImg or
            // cardFromVerify inside the same model are not seen until setModel or invalidateAll
            // runs. Each listener object is created on first use and then reused with setValue. A
            // null model leaves all listeners and adapters null, which clears them from the views.
            if ((dirtyFlags & 0x600000L) != 0) {
                Pair<Integer, String> modelCardFromVerifyPair = null;
                if (model != null) {
                    // read model::onNotificationClick
                    modelOnNotificationClickAndroidViewViewOnClickListener = ((mModelOnNotificationClickAndroidViewViewOnClickListener == null) ? (mModelOnNotificationClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnNotificationClickAndroidViewViewOnClickListener).setValue(model);
                    // read model::onFAQClick
                    modelOnFAQClickAndroidViewViewOnClickListener = ((mModelOnFAQClickAndroidViewViewOnClickListener == null) ? (mModelOnFAQClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelOnFAQClickAndroidViewViewOnClickListener).setValue(model);
                    // read model::onConsultationClick
                    modelOnConsultationClickAndroidViewViewOnClickListener = ((mModelOnConsultationClickAndroidViewViewOnClickListener == null) ? (mModelOnConsultationClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelOnConsultationClickAndroidViewViewOnClickListener).setValue(model);
                    // read model::onMapBtnClick
                    modelOnMapBtnClickAndroidViewViewOnClickListener = ((mModelOnMapBtnClickAndroidViewViewOnClickListener == null) ? (mModelOnMapBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelOnMapBtnClickAndroidViewViewOnClickListener).setValue(model);
                    // read model.newsRVAdapter
                    modelNewsRVAdapter = model.getNewsRVAdapter();
                    // read model.productRVAdapter
                    modelProductRVAdapter = model.getProductRVAdapter();
                    // read model::onScoreClick
                    modelOnScoreClickAndroidViewViewOnClickListener = ((mModelOnScoreClickAndroidViewViewOnClickListener == null) ? (mModelOnScoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mModelOnScoreClickAndroidViewViewOnClickListener).setValue(model);
                    // read model.myScoreImg
                    myScoreImg = model.getMyScoreImg();
                    // read model.cardFromVerify
                    modelCardFromVerifyPair = model.getCardFromVerify();
                    // read model::onProfileClick
                    modelOnProfileClickAndroidViewViewOnClickListener = ((mModelOnProfileClickAndroidViewViewOnClickListener == null) ? (mModelOnProfileClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mModelOnProfileClickAndroidViewViewOnClickListener).setValue(model);
                    // read model::onPartnerProgramClick
                    modelOnPartnerProgramClickAndroidViewViewOnClickListener = ((mModelOnPartnerProgramClickAndroidViewViewOnClickListener == null) ? (mModelOnPartnerProgramClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mModelOnPartnerProgramClickAndroidViewViewOnClickListener).setValue(model);
                    // read model::onMyCardsClick
                    modelOnMyCardsClickAndroidViewViewOnClickListener = ((mModelOnMyCardsClickAndroidViewViewOnClickListener == null) ? (mModelOnMyCardsClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mModelOnMyCardsClickAndroidViewViewOnClickListener).setValue(model);
                    // read model.paymentTransferRVAdapter
                    modelPaymentTransferRVAdapter = model.getPaymentTransferRVAdapter();
                }


                // component2 is the second element of the Kotlin Pair, shown in mboundView34. A
                // null pair or null model leaves that text null.
                if (modelCardFromVerifyPair != null) {
                    // read model.cardFromVerify.component2()
                    pairSecond = modelCardFromVerifyPair.component2();
                }
            }
            // One value drives two views, mboundView12 and mboundView13. Null or false hides both.
            if ((dirtyFlags & 0x600010L) != 0) {
                ObservableField<Boolean> modelMyScoresSectionVisibility = null;
                if (model != null) {
                    // read model.myScoresSectionVisibility
                    modelMyScoresSectionVisibility = model.getMyScoresSectionVisibility();
                }
                updateRegistration(4, modelMyScoresSectionVisibility);

                // read safeUnbox(model.myScoresSectionVisibility.get())
                boolean myScoresSectionVisible = ViewDataBinding.safeUnbox(modelMyScoresSectionVisibility != null
                        ? modelMyScoresSectionVisibility.get() : null);
                if ((dirtyFlags & 0x600010L) != 0) {
                    dirtyFlags |= myScoresSectionVisible ? 1073741824L : 536870912L;
                }
                // read myScoresSectionVisibility ? View.VISIBLE : View.GONE
                modelMyScoresSectionVisibilityViewVISIBLEViewGONE = myScoresSectionVisible ? View.VISIBLE : View.GONE;
            }
            // Reads the header adapter inside the title group, so the adapter is re-fetched
            // whenever the title changes, not only when the model is replaced.
            if ((dirtyFlags & 0x602000L) != 0) {

                if (model != null) {
                    // read model.headerInfoRVAdapter
                    modelHeaderInfoRVAdapter = model.getHeaderInfoRVAdapter();
                    // read model.headerTitle
                    modelHeaderTitle = model.getHeaderTitle();
                }
                // Only the title is registered. The adapter read next to it is a plain value and
                // is never observed.
                updateRegistration(13, modelHeaderTitle);


                if (modelHeaderTitle != null) {
                    // read model.headerTitle.get()
                    modelHeaderTitleText = modelHeaderTitle.get();
                }
                // read model.headerTitle.get() == null
                modelHeaderTitleNull = modelHeaderTitleText == null;
                // Only the local copy changes here. The null test above decides whether the
                // string-resource fallback replaces the title after the compute phase.
                if ((dirtyFlags & 0x602000L) != 0) {
                    dirtyFlags |= modelHeaderTitleNull ? 281474976710656L : 140737488355328L;
                }
            }
            // Without a model, a field or a rating, all six numbers stay 0. The three score texts
            // then read "0" and every status test takes its non-negative, zero branch.
            if ((dirtyFlags & 0x600020L) != 0) {
                ObservableField<ClientRating> modelClientRatingField = null;
                if (model != null) {
                    // read model.clientRating
                    modelClientRatingField = model.getClientRating();
                }
                updateRegistration(5, modelClientRatingField);

                ClientRating modelClientRating = null;
                if (modelClientRatingField != null) {
                    // read model.clientRating.get()
                    modelClientRating = modelClientRatingField.get();
                }

                int scoreClassic = 0;
                int score = 0;
                int scoreIpf = 0;
                int scoreStatusClassic = 0;
                int scoreStatusIpf = 0;
                int scoreStatus = 0;
                if (modelClientRating != null) {
                    scoreClassic = modelClientRating.getSCORE_CLASSIC();
                    score = modelClientRating.getSCORE();
                    scoreStatusIpf = modelClientRating.getSCORE_STATUS_IPF();
                    scoreIpf = modelClientRating.getSCORE_IPF();
                    scoreStatus = modelClientRating.getSCORE_STATUS();
                    scoreStatusClassic = modelClientRating.getSCORE_STATUS_CLASSIC();
                }
                // Score numbers become text with String.valueOf. For example, a SCORE of 5 gives
                // "5" in mboundView11, and SCORE_CLASSIC and SCORE_IPF feed mboundView17 and
                // mboundView19 the same way.
                modelClientRatingScoreClassicString = String.valueOf(scoreClassic);
                modelClientRatingScoreString = String.valueOf(score);
                // Status values choose styling. SCORE_STATUS_IPF of -1 gives mboundView18 the
                // orange gradient, and any other value gives the yellow one; SCORE_STATUS_CLASSIC
                // does the same for mboundView16. SCORE_STATUS of -1 gives mboundView9 the red
                // frame and any other value the accent frame, while any nonzero SCORE_STATUS shows
                // mboundView11. For example, SCORE_STATUS -1 gives a red frame with mboundView11
                // VISIBLE, and 0 gives an accent frame with it GONE.
                boolean scoreStatusIpfNegative = scoreStatusIpf == -1;
                modelClientRatingScoreIpfString = String.valueOf(scoreIpf);
                boolean scoreStatusNegative = scoreStatus == -1;
                boolean scoreStatusNotZero = scoreStatus != 0;
                boolean scoreStatusClassicNegative = scoreStatusClassic == -1;
                // Like the other additions to dirtyFlags in this block, these touch only the local
                // copy.
                if ((dirtyFlags & 0x600020L) != 0 && !scoreStatusNegative) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                if ((dirtyFlags & 0x600020L) != 0) {
                    dirtyFlags |= scoreStatusNotZero ? 288230376151711744L : 144115188075855872L;
                }
                if ((dirtyFlags & 0x600020L) != 0) {
                    dirtyFlags |= scoreStatusClassicNegative ? 1099511627776L : 549755813888L;
                }
                // read clientRating.SCORE_STATUS_IPF == -1 ? R.drawable.btn_orange_bg_gradient : R.drawable.btn_yellow_bg_gradient
                mboundView18Background = AppCompatResources.getDrawable(mboundView18.getContext(),
                        scoreStatusIpfNegative ? R.drawable.btn_orange_bg_gradient : R.drawable.btn_yellow_bg_gradient);
                // read clientRating.SCORE_STATUS == -1 ? R.drawable.frame_red_color : R.drawable.frame_accent_color
                mboundView9Background = AppCompatResources.getDrawable(mboundView9.getContext(),
                        scoreStatusNegative ? R.drawable.frame_red_color : R.drawable.frame_accent_color);
                // read clientRating.SCORE_STATUS != 0 ? View.VISIBLE : View.GONE
                modelClientRatingScoreStatusViewVISIBLEViewGONE = scoreStatusNotZero ? View.VISIBLE : View.GONE;
                // read clientRating.SCORE_STATUS_CLASSIC == -1 ? R.drawable.btn_orange_bg_gradient : R.drawable.btn_yellow_bg_gradient
                mboundView16Background = AppCompatResources.getDrawable(mboundView16.getContext(),
                        scoreStatusClassicNegative ? R.drawable.btn_orange_bg_gradient : R.drawable.btn_yellow_bg_gradient);
            }
            // Feeds the visibility of mboundView31. The horizontal cards group below handles
            // mboundView30 separately.
            if ((dirtyFlags & 0x600040L) != 0) {
                ObservableField<Boolean> modelMyCardsSectionVisibility = null;
                if (model != null) {
                    // read model.myCardsSectionVisibility
                    modelMyCardsSectionVisibility = model.getMyCardsSectionVisibility();
                }
                updateRegistration(6, modelMyCardsSectionVisibility);

                // read safeUnbox(model.myCardsSectionVisibility.get())
                boolean myCardsSectionVisible = ViewDataBinding.safeUnbox(modelMyCardsSectionVisibility != null
                        ? modelMyCardsSectionVisibility.get() : null);
                if ((dirtyFlags & 0x600040L) != 0) {
                    dirtyFlags |= myCardsSectionVisible ? 18014398509481984L : 9007199254740992L;
                }
                // read myCardsSectionVisibility ? View.VISIBLE : View.GONE
                modelMyCardsSectionVisibilityViewVISIBLEViewGONE = myCardsSectionVisible ? View.VISIBLE : View.GONE;
            }
            // Feeds the visibility of mboundView30, one of the three views whose click reaches
            // onMyCardsClick.
            if ((dirtyFlags & 0x600080L) != 0) {
                ObservableField<Boolean> modelMyCardsHorizontalVisibility = null;
                if (model != null) {
                    // read model.myCardsHorizontalVisibility
                    modelMyCardsHorizontalVisibility = model.getMyCardsHorizontalVisibility();
                }
                updateRegistration(7, modelMyCardsHorizontalVisibility);

                // read safeUnbox(model.myCardsHorizontalVisibility.get())
                boolean myCardsHorizontalVisible = ViewDataBinding.safeUnbox(modelMyCardsHorizontalVisibility != null
                        ? modelMyCardsHorizontalVisibility.get() : null);
                if ((dirtyFlags & 0x600080L) != 0) {
                    dirtyFlags |= myCardsHorizontalVisible ? 1152921504606846976L : 576460752303423488L;
                }
                // read myCardsHorizontalVisibility ? View.VISIBLE : View.GONE
                modelMyCardsHorizontalVisibilityViewVISIBLEViewGONE = myCardsHorizontalVisible ? View.VISIBLE : View.GONE;
            }
            // A null count unboxes to 0. For example, 3 gives the text "3" with mboundView5
            // VISIBLE, while 0, a negative count or null gives "0" with mboundView5 GONE.
            if ((dirtyFlags & 0x600100L) != 0) {
                ObservableField<Integer> modelBadgeCount = null;
                if (model != null) {
                    // read model.badgeCount
                    modelBadgeCount = model.getBadgeCount();
                }
                updateRegistration(8, modelBadgeCount);

                // read safeUnbox(model.badgeCount.get())
                int badgeCount = ViewDataBinding.safeUnbox(modelBadgeCount != null ? modelBadgeCount.get() : null);
                stringValueOfModelBadgeCount = String.valueOf(badgeCount);
                boolean badgeCountPositive = badgeCount > 0;
                if ((dirtyFlags & 0x600100L) != 0) {
                    dirtyFlags |= badgeCountPositive ? 67108864L : 33554432L;
                }
                // read (model.badgeCount.get() > 0) ? View.VISIBLE : View.GONE
                modelBadgeCountViewVISIBLEViewGONE = badgeCountPositive ? View.VISIBLE : View.GONE;
            }
            // Feeds the visibility of mboundView40, which is a different view from mboundView8,
            // the one that calls onConsultationClick.
            if ((dirtyFlags & 0x600200L) != 0) {
                ObservableField<Boolean> modelConsultationBtnVisibility = null;
                if (model != null) {
                    // read model.consultationBtnVisibility
                    modelConsultationBtnVisibility = model.getConsultationBtnVisibility();
                }
                updateRegistration(9, modelConsultationBtnVisibility);

                // read consultationBtnVisibility ? View.VISIBLE : View.GONE
                modelConsultationBtnVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelConsultationBtnVisibility != null
                        ? modelConsultationBtnVisibility.get() : null) ? View.VISIBLE : View.GONE;
            }
            // A null model or field clears the balance text in mboundView33.
            if ((dirtyFlags & 0x600400L) != 0) {
                ObservableField<String> modelMyCardBalanceField = null;
                if (model != null) {
                    // read model.myCardBalance
                    modelMyCardBalanceField = model.getMyCardBalance();
                }
                updateRegistration(10, modelMyCardBalanceField);

                if (modelMyCardBalanceField != null) {
                    // read model.myCardBalance.get()
                    modelMyCardBalance = modelMyCardBalanceField.get();
                }
            }
            // Feeds the visibility of mboundView24. False and null both hide it.
            if ((dirtyFlags & 0x600800L) != 0) {
                ObservableField<Boolean> modelNewUserBannerVisibility = null;
                if (model != null) {
                    // read model.newUserBannerVisibility
                    modelNewUserBannerVisibility = model.getNewUserBannerVisibility();
                }
                updateRegistration(11, modelNewUserBannerVisibility);

                // read safeUnbox(model.newUserBannerVisibility.get())
                boolean newUserBannerVisible = ViewDataBinding.safeUnbox(modelNewUserBannerVisibility != null
                        ? modelNewUserBannerVisibility.get() : null);
                if ((dirtyFlags & 0x600800L) != 0) {
                    dirtyFlags |= newUserBannerVisible ? 4503599627370496L : 2251799813685248L;
                }
                // read newUserBannerVisibility ? View.VISIBLE : View.GONE
                modelNewUserBannerVisibilityViewVISIBLEViewGONE = newUserBannerVisible ? View.VISIBLE : View.GONE;
            }
            // Produces opposite values. For example, true shows mboundView20 and hides
            // mboundView15, while false or null does the reverse.
            if ((dirtyFlags & 0x601000L) != 0) {
                ObservableField<Boolean> modelSaleBtnVisibility = null;
                if (model != null) {
                    // read model.saleBtnVisibility
                    modelSaleBtnVisibility = model.getSaleBtnVisibility();
                }
                updateRegistration(12, modelSaleBtnVisibility);

                // read safeUnbox(model.saleBtnVisibility.get())
                boolean saleBtnVisible = ViewDataBinding.safeUnbox(modelSaleBtnVisibility != null
                        ? modelSaleBtnVisibility.get() : null);
                if ((dirtyFlags & 0x601000L) != 0) {
                    dirtyFlags |= saleBtnVisible ? 72057594306363392L : 36028797153181696L;
                }
                // read saleBtnVisibility ? View.GONE : View.VISIBLE
                modelSaleBtnVisibilityViewGONEViewVISIBLE = saleBtnVisible ? View.GONE : View.VISIBLE;
                // read saleBtnVisibility ? View.VISIBLE : View.GONE
                modelSaleBtnVisibilityViewVISIBLEViewGONE = saleBtnVisible ? View.VISIBLE : View.GONE;
            }
            // Produces opposite values for mboundView27 and mboundView28. mboundView28 also shows
            // the limit sum, so that sum is visible only while the description is off.
            if ((dirtyFlags & 0x604000L) != 0) {
                ObservableField<Boolean> modelShowAvailableDesc = null;
                if (model != null) {
                    // read model.showAvailableDesc
                    modelShowAvailableDesc = model.getShowAvailableDesc();
                }
                updateRegistration(14, modelShowAvailableDesc);

                // read safeUnbox(model.showAvailableDesc.get())
                boolean showAvailableDesc = ViewDataBinding.safeUnbox(modelShowAvailableDesc != null
                        ? modelShowAvailableDesc.get() : null);
                if ((dirtyFlags & 0x604000L) != 0) {
                    dirtyFlags |= showAvailableDesc ? 4611686087146864640L : 2305843043573432320L;
                }
                // read showAvailableDesc ? View.VISIBLE : View.GONE
                modelShowAvailableDescViewVISIBLEViewGONE = showAvailableDesc ? View.VISIBLE : View.GONE;
                // read showAvailableDesc ? View.GONE : View.VISIBLE
                modelShowAvailableDescViewGONEViewVISIBLE = showAvailableDesc ? View.GONE : View.VISIBLE;
            }
            // The link text is not displayed by this class. Only whether it is null matters: any
            // non-null link shows mboundView8, and a null one hides it.
            if ((dirtyFlags & 0x608000L) != 0) {
                ObservableField<String> modelConsultationLink = null;
                if (model != null) {
                    // read model.consultationLink
                    modelConsultationLink = model.getConsultationLink();
                }
                updateRegistration(15, modelConsultationLink);

                // read model.consultationLink.get() != null
                boolean modelConsultationLinkNotNull = (modelConsultationLink != null ? modelConsultationLink.get() : null) != null;
                if ((dirtyFlags & 0x608000L) != 0) {
                    dirtyFlags |= modelConsultationLinkNotNull ? 274877906944L : 137438953472L;
                }
                // read ConsultationLink != null ? View.VISIBLE : View.GONE
                modelConsultationLinkViewVISIBLEViewGONE = modelConsultationLinkNotNull ? View.VISIBLE : View.GONE;
            }
            // Feeds the visibility of mboundView7, whose click goes to onPartnerProgramClick.
            if ((dirtyFlags & 0x610000L) != 0) {
                ObservableField<Boolean> modelPartnerProgramBtnVisibility = null;
                if (model != null) {
                    // read model.partnerProgramBtnVisibility
                    modelPartnerProgramBtnVisibility = model.getPartnerProgramBtnVisibility();
                }
                updateRegistration(16, modelPartnerProgramBtnVisibility);

                // read safeUnbox(model.partnerProgramBtnVisibility.get())
                boolean partnerProgramBtnVisible = ViewDataBinding.safeUnbox(modelPartnerProgramBtnVisibility != null
                        ? modelPartnerProgramBtnVisibility.get() : null);
                if ((dirtyFlags & 0x610000L) != 0) {
                    dirtyFlags |= partnerProgramBtnVisible ? 17179869184L : 8589934592L;
                }
                // read partnerProgramBtnVisibility ? View.VISIBLE : View.GONE
                modelPartnerProgramBtnVisibilityViewVISIBLEViewGONE = partnerProgramBtnVisible ? View.VISIBLE : View.GONE;
            }
            // Feeds only the visibility of mboundView9. Its background and click listener come
            // from the rating group and the model-only group.
            if ((dirtyFlags & 0x620000L) != 0) {
                ObservableField<Boolean> modelClientScoreVisibility = null;
                if (model != null) {
                    // read model.clientScoreVisibility
                    modelClientScoreVisibility = model.getClientScoreVisibility();
                }
                updateRegistration(17, modelClientScoreVisibility);

                // read safeUnbox(model.clientScoreVisibility.get())
                boolean clientScoreVisible = ViewDataBinding.safeUnbox(modelClientScoreVisibility != null
                        ? modelClientScoreVisibility.get() : null);
                if ((dirtyFlags & 0x620000L) != 0) {
                    dirtyFlags |= clientScoreVisible ? 16777216L : 8388608L;
                }
                // read clientScoreVisibility ? View.VISIBLE : View.GONE
                modelClientScoreVisibilityViewVISIBLEViewGONE = clientScoreVisible ? View.VISIBLE : View.GONE;
            }
            // The rating text is read from its own field, separate from the ClientRating object
            // used for the numeric scores.
            if ((dirtyFlags & 0x640000L) != 0) {
                ObservableField<String> modelClientRatingTextField = null;
                if (model != null) {
                    // read model.clientRatingText
                    modelClientRatingTextField = model.getClientRatingText();
                }
                updateRegistration(18, modelClientRatingTextField);

                if (modelClientRatingTextField != null) {
                    // read model.clientRatingText.get()
                    modelClientRatingText = modelClientRatingTextField.get();
                }
            }
            // The same value hides or shows both the section view mboundView37 and
            // recyclerViewNews.
            if ((dirtyFlags & 0x680000L) != 0) {
                ObservableField<Boolean> modelNewsBlocVisibility = null;
                if (model != null) {
                    // read model.newsBlocVisibility
                    modelNewsBlocVisibility = model.getNewsBlocVisibility();
                }
                updateRegistration(19, modelNewsBlocVisibility);

                // read safeUnbox(model.newsBlocVisibility.get())
                boolean newsBlocVisible = ViewDataBinding.safeUnbox(modelNewsBlocVisibility != null
                        ? modelNewsBlocVisibility.get() : null);
                if ((dirtyFlags & 0x680000L) != 0) {
                    dirtyFlags |= newsBlocVisible ? 70368744177664L : 35184372088832L;
                }
                // read newsBlocVisibility ? View.VISIBLE : View.GONE
                modelNewsBlocVisibilityViewVISIBLEViewGONE = newsBlocVisible ? View.VISIBLE : View.GONE;
            }
            // Feeds the visibility of mboundView26. False and null both give GONE.
            if ((dirtyFlags & 0x700000L) != 0) {
                ObservableField<Boolean> modelAvailableLimitVisibility = null;
                if (model != null) {
                    // read model.availableLimitVisibility
                    modelAvailableLimitVisibility = model.getAvailableLimitVisibility();
                }
                updateRegistration(20, modelAvailableLimitVisibility);

                // read safeUnbox(model.availableLimitVisibility.get())
                boolean availableLimitVisible = ViewDataBinding.safeUnbox(modelAvailableLimitVisibility != null
                        ? modelAvailableLimitVisibility.get() : null);
                if ((dirtyFlags & 0x700000L) != 0) {
                    dirtyFlags |= availableLimitVisible ? 4398046511104L : 2199023255552L;
                }
                // read availableLimitVisibility ? View.VISIBLE : View.GONE
                modelAvailableLimitVisibilityViewVISIBLEViewGONE = availableLimitVisible ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x602000L) != 0) {
            // read HeaderTitle == null ? R.string.current_loan : HeaderTitle
            if (modelHeaderTitleNull) {
                // The fallback string is resolved only when the title is null and is looked up
                // through mboundView21's resources. The passed title field remains null for the
                // header pager in that case.
                modelHeaderTitleText = mboundView21.getResources().getString(R.string.current_loan);
            }
        }
        // Second phase: each setter runs only when its group's bit, 0x200000 or 0x400000 is set,
        // using the values computed above.
        if ((dirtyFlags & 0x600002L) != 0) {
            this.mboundView1.setVisibility(modelIsKGViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, modelClientRatingText);
        }
        // All rating-derived views are updated together, so texts, visibility and backgrounds
        // never mix values from two different ClientRating objects.
        if ((dirtyFlags & 0x600020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, modelClientRatingScoreString);
            this.mboundView11.setVisibility(modelClientRatingScoreStatusViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.mboundView16, mboundView16Background);
            TextViewBindingAdapter.setText(this.mboundView17, modelClientRatingScoreClassicString);
            ViewBindingAdapter.setBackground(this.mboundView18, mboundView18Background);
            TextViewBindingAdapter.setText(this.mboundView19, modelClientRatingScoreIpfString);
            ViewBindingAdapter.setBackground(this.mboundView9, mboundView9Background);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            this.mboundView12.setVisibility(modelMyScoresSectionVisibilityViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(modelMyScoresSectionVisibilityViewVISIBLEViewGONE);
        }
        // The listeners are shared across views. mboundView9, mboundView16 and mboundView20 call
        // onScoreClick; mboundView30, mboundView32 and mboundView35 call onMyCardsClick;
        // mboundView2 and mboundView3 call onProfileClick. The news list uses setAdapter, while
        // the payment and product lists use setRVPagerSnap, each with a null third argument.
        if ((dirtyFlags & 0x600000L) != 0) {
            ImageViewDataBindingAdapter.setImageUrl(this.mboundView14, myScoreImg);
            this.mboundView16.setOnClickListener(modelOnScoreClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(modelOnProfileClickAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(modelOnScoreClickAndroidViewViewOnClickListener);
            this.mboundView25.setOnClickListener(modelOnMapBtnClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(modelOnProfileClickAndroidViewViewOnClickListener);
            this.mboundView30.setOnClickListener(modelOnMyCardsClickAndroidViewViewOnClickListener);
            this.mboundView32.setOnClickListener(modelOnMyCardsClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView34, pairSecond);
            this.mboundView35.setOnClickListener(modelOnMyCardsClickAndroidViewViewOnClickListener);
            this.mboundView40.setOnClickListener(modelOnFAQClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(modelOnPartnerProgramClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(modelOnConsultationClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(modelOnScoreClickAndroidViewViewOnClickListener);
            this.notificationView.setOnClickListener(modelOnNotificationClickAndroidViewViewOnClickListener);
            RecyclerViewDataBindingAdapter.setAdapter(this.recyclerViewNews, modelNewsRVAdapter, null);
            RecyclerViewDataBindingAdapter.setRVPagerSnap(this.recyclerViewPaymentTransfer, modelPaymentTransferRVAdapter, null);
            RecyclerViewDataBindingAdapter.setRVPagerSnap(this.recyclerViewProd, modelProductRVAdapter, null);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            this.mboundView15.setVisibility(modelSaleBtnVisibilityViewGONEViewVISIBLE);
            this.mboundView20.setVisibility(modelSaleBtnVisibilityViewVISIBLEViewGONE);
        }
        // The header pager receives the title field itself as its third argument, unlike the other
        // pagers, which receive null.
        if ((dirtyFlags & 0x602000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, modelHeaderTitleText);
            RecyclerViewDataBindingAdapter.setRVPagerSnap(this.recyclerView, modelHeaderInfoRVAdapter, modelHeaderTitle);
        }
        // Shows the progress card and hides the header list, or the reverse; the two are never
        // both visible.
        if ((dirtyFlags & 0x600001L) != 0) {
            this.mboundView22.setVisibility(modelProgressBarVisibilityViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(modelProgressBarVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            this.mboundView24.setVisibility(modelNewUserBannerVisibilityViewVISIBLEViewGONE);
        }
        // Runs only on a full refresh. It fills mboundView25 with HTML from a string resource and
        // attaches mCallback29 to mboundView38. Because that callback reads mModel at click time,
        // it reaches a later model without being reattached.
        if ((dirtyFlags & 0x400000L) != 0) {
            com.telnelix.fsclient_android.adapters.TextViewBindingAdapter.setHtmlText(this.mboundView25,
                    this.mboundView25.getResources().getString(R.string.get_loan_banner_descrption));
            this.mboundView38.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            this.mboundView26.setVisibility(modelAvailableLimitVisibilityViewVISIBLEViewGONE);
        }
        // mboundView28 gets its visibility here and its text from the limit-sum group below. Each
        // of the two updates runs on its own bit.
        if ((dirtyFlags & 0x604000L) != 0) {
            this.mboundView27.setVisibility(modelShowAvailableDescViewVISIBLEViewGONE);
            this.mboundView28.setVisibility(modelShowAvailableDescViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView28, modelAvailableLimitSum);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelClientName);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            this.mboundView30.setVisibility(modelMyCardsHorizontalVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            this.mboundView31.setVisibility(modelMyCardsSectionVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView33, modelMyCardBalance);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            this.mboundView37.setVisibility(modelNewsBlocVisibilityViewVISIBLEViewGONE);
            this.recyclerViewNews.setVisibility(modelNewsBlocVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            this.mboundView40.setVisibility(modelConsultationBtnVisibilityViewVISIBLEViewGONE);
        }
        // The badge container's visibility and the count text change together.
        if ((dirtyFlags & 0x600100L) != 0) {
            this.mboundView5.setVisibility(modelBadgeCountViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView6, stringValueOfModelBadgeCount);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            this.mboundView7.setVisibility(modelPartnerProgramBtnVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            this.mboundView8.setVisibility(modelConsultationLinkViewVISIBLEViewGONE);
        }
        // Applied last, so this visibility is set on top of the background and listener that
        // earlier groups may already have changed on the same view.
        if ((dirtyFlags & 0x620000L) != 0) {
            this.mboundView9.setVisibility(modelClientScoreVisibilityViewVISIBLEViewGONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reached through mCallback29, the only callback and id 1, when mboundView38 is clicked,
        // so sourceId is not checked. It reads mModel at click time and does nothing while no
        // model is set.
        com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel model = mModel;
        if (model != null) {
            model.onAllNewsClick();
        }
    }

    /**
     * Each listener class holds one model and forwards clicks to it. setValue returns itself, or
     * null when given null, so its result can go straight to setOnClickListener and clear the
     * listener when there is no model. This one calls onMyCardsClick for mboundView30,
     * mboundView32 and mboundView35.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value;
        public OnClickListenerImpl7 setValue(com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value) {
            this.value = value;
            return (value == null ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMyCardsClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView7 to onPartnerProgramClick on the model last passed to
     * setValue.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value;
        public OnClickListenerImpl6 setValue(com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value) {
            this.value = value;
            return (value == null ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPartnerProgramClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView2 and mboundView3 to onProfileClick. The same instance is
     * shared by both views.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value;
        public OnClickListenerImpl5 setValue(com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value) {
            this.value = value;
            return (value == null ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProfileClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView9, mboundView16 and mboundView20 to onScoreClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value;
        public OnClickListenerImpl4 setValue(com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value) {
            this.value = value;
            return (value == null ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onScoreClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView25, the view with the HTML banner text, to onMapBtnClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value;
        public OnClickListenerImpl3 setValue(com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value) {
            this.value = value;
            return (value == null ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMapBtnClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView8, whose visibility depends on the consultation link, to
     * onConsultationClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value;
        public OnClickListenerImpl2 setValue(com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value) {
            this.value = value;
            return (value == null ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConsultationClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView40 to onFAQClick. The visibility of mboundView40 comes from the
     * consultation button field.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value;
        public OnClickListenerImpl1 setValue(com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value) {
            this.value = value;
            return (value == null ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFAQClick(arg0);
        }
    }
    /**
     * Forwards clicks on notificationView to onNotificationClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value;
        public OnClickListenerImpl setValue(com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value) {
            this.value = value;
            return (value == null ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNotificationClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second dirty word, which also starts all ones until the constructor's invalidateAll zeroes
     * it. invalidateAll and executeBindings only ever clear it, and hasPendingBindings checks it
     * together with the first word. Every bit set in this class fits in mDirtyFlags: bits 0 to 20
     * for observables, 21 for the model and 22 for a full refresh.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.progressBarVisibility
        flag 1 (0x2L): model.isKG
        flag 2 (0x4L): model.availableLimitSum
        flag 3 (0x8L): model.clientName
        flag 4 (0x10L): model.myScoresSectionVisibility
        flag 5 (0x20L): model.clientRating
        flag 6 (0x40L): model.myCardsSectionVisibility
        flag 7 (0x80L): model.myCardsHorizontalVisibility
        flag 8 (0x100L): model.badgeCount
        flag 9 (0x200L): model.consultationBtnVisibility
        flag 10 (0x400L): model.myCardBalance
        flag 11 (0x800L): model.newUserBannerVisibility
        flag 12 (0x1000L): model.saleBtnVisibility
        flag 13 (0x2000L): model.headerTitle
        flag 14 (0x4000L): model.showAvailableDesc
        flag 15 (0x8000L): model.consultationLink
        flag 16 (0x10000L): model.partnerProgramBtnVisibility
        flag 17 (0x20000L): model.clientScoreVisibility
        flag 18 (0x40000L): model.clientRatingText
        flag 19 (0x80000L): model.newsBlocVisibility
        flag 20 (0x100000L): model.availableLimitVisibility
        flag 21 (0x200000L): model
        flag 22 (0x400000L): null
    flag mapping end*/
}
