/*
 * Binds the home screen layout to a HomeViewModel, so that its views follow the model's observable
 * fields and their clicks reach the model's handlers. The constructor finds every view through
 * mapBindings, clears their lookup tags and calls invalidateAll, which schedules a first full
 * pass. Each ObservableField that executeBindings reads is registered under a local id from 0 to
 * 20. When one of them changes, onFieldChange sets the matching bit in mDirtyFlags and the library
 * later runs executeBindings again. That method snapshots and clears the dirty bits under the
 * object lock, recomputes text, visibility, drawables, listeners and adapters only for the dirty
 * groups, then writes them to the views.
 */
package com.telnelix.fsclient_android.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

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
 * Implements the callback Listener so that the one click callback built in the constructor
 * (mCallback14, source id 1) comes back into _internalCallbackOnClick, which forwards the click to
 * the model's onAllNewsClick.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.telnelix.fsclient_android.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings gets no included-layout information for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots in the bindings array for views that carry an id but
        // take no expressions. Slots 0 to 40 hold the views that do take expressions, and these
        // ids take 41 to 53, which gives the total of 54 slots passed to mapBindings.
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
        sViewsWithIds.put(R.id.button_alert, 52);
        sViewsWithIds.put(R.id.stories_recycler_view, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 container whose visibility follows model.isKG: VISIBLE when it is true, GONE when it
     * is false or null.
     */
    @Nullable
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Shows the string in model.clientRatingText and is rewritten only when that field or the
     * model changes.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows ClientRating.SCORE as text and is visible only while SCORE_STATUS is non-zero.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shares its visibility with mboundView13; both follow myScoresSectionVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @Nullable
    private final androidx.cardview.widget.CardView mboundView13;
    /**
     * Image loaded from model.myScoreImg through ImageViewDataBindingAdapter.setImageUrl,
     * refreshed only on a model change or a full pass.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Visible exactly when saleBtnVisibility is false, so it and mboundView20 are never shown
     * together.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Takes the classic-score background (orange gradient when SCORE_STATUS_CLASSIC is -1, yellow
     * otherwise) and the onScoreClick listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Shows SCORE_CLASSIC as text, "0" when no ClientRating is set.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Takes the IPF-score background, orange when SCORE_STATUS_IPF is -1 and yellow otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Shows SCORE_IPF as text, "0" when no ClientRating is set.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Forwards clicks to onProfileClick, as mboundView3 also does.
     */
    @Nullable
    private final android.widget.ImageView mboundView2;
    /**
     * Visible exactly when saleBtnVisibility is true, and forwards clicks to onScoreClick.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Shows the header title, or the current_loan string resource when the title is null.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Progress card, visible while progressBarVisibility is true; recyclerView takes the opposite
     * visibility.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView22;
    /**
     * Banner whose visibility follows newUserBannerVisibility.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView24;
    /**
     * Gets its HTML text from the get_loan_banner_descrption resource only on a full pass, and its
     * onMapBtnClick listener on each model change.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Visibility follows availableLimitVisibility.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView26;
    /**
     * Visible when showAvailableDesc is true; mboundView28 then takes GONE.
     */
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Shows availableLimitSum and is visible only when showAvailableDesc is false. Its text and
     * its visibility are set by two separate dirty groups.
     */
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Shows clientName and forwards clicks to onProfileClick.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Visibility follows myCardsHorizontalVisibility; clicks go to onMyCardsClick.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView30;
    /**
     * Visibility follows myCardsSectionVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    /**
     * One of three views (30, 32, 35) whose clicks all go to onMyCardsClick.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    /**
     * Shows the second value of model.cardFromVerify, or null text when the pair is null.
     */
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView35;
    /**
     * Takes the same visibility as recyclerViewNews, from newsBlocVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    /**
     * The only view given mCallback14; a click there reaches onAllNewsClick.
     */
    @NonNull
    private final android.widget.TextView mboundView38;
    /**
     * Button whose clicks go to onFAQClick and whose visibility follows consultationBtnVisibility.
     */
    @NonNull
    private final android.widget.Button mboundView40;
    /**
     * Badge container, visible only while badgeCount is above zero.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Shows badgeCount as text; a null count shows "0".
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Clicks go to onPartnerProgramClick; visibility follows partnerProgramBtnVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Clicks go to onConsultationClick; shown only while consultationLink holds a non-null string.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Score frame that gets its background from the ClientRating, onScoreClick from the model and
     * its visibility from clientScoreVisibility, each set by a different dirty group.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    // listeners
    private OnClickListenerImpl mModelNotificationClickAndroidViewViewOnClickListener;
    /**
     * These listener objects are created lazily on the first pass with a non-null model and then
     * reused. Each later pass only points them at the current model through setValue, so a model
     * swap allocates nothing new.
     */
    private OnClickListenerImpl1 mModelFAQClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelConsultationClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModelMapBtnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mModelScoreClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mModelProfileClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mModelPartnerProgramClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mModelMyCardsClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and fills a 54-slot array, using view tags for
     * the slots that take expressions and sViewsWithIds for the others, before the private
     * constructor takes the views from it.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of local observable ids, matching cases 0 to 20 in onFieldChange and
        // the ids passed to updateRegistration. The views passed here become fields of
        // FragmentHomeBinding, such as notificationView and the recycler views used below.
        super(bindingComponent, root, 21
            , (android.widget.LinearLayout) bindings[41]
            , (android.view.View) bindings[52]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , null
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
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After lookup, each bound view's tag is cleared so it no longer carries the layout's
        // binding marker. The same is done for every view assigned below.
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
        // Views kept by the superclass are cleared the same way, since mapBindings found them
        // through the same tags.
        this.notificationView.setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerViewNews.setTag(null);
        this.recyclerViewPaymentTransfer.setTag(null);
        this.recyclerViewProd.setTag(null);
        // Ties this binding to the root view so that the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        mCallback14 = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 1);
        // Runs last because the first pass reads the view fields and mCallback14, which must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Done under the same lock as every other flag update, so a field change racing with this
        // reset cannot be half applied.
        synchronized(this) {
                // Bit 22 (0x400000) is part of every mask that executeBindings tests, so the next
                // pass recomputes and writes every view. It is also the only bit that selects the
                // block setting the banner HTML and the news click callback.
                mDirtyFlags = 0x400000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The field is assigned before the dirty bit is set, so the pass triggered below already
        // sees the new model. A null model is accepted and makes every derived value fall back to
        // its default.
        this.mModel = Model;
        synchronized(this) {
            // Bit 21 (0x200000) is in every tested mask, so swapping the model recomputes
            // everything. This includes the non-observable reads, such as adapters, listeners and
            // myScoreImg, that only run under 0x600000.
            mDirtyFlags |= 0x200000L;
        }
        // Tells anyone observing this binding that property 3, the model, changed, before the
        // rebind is requested.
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
    private boolean onChangeModelProgressBarVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelProgressBarVisibility, int fieldId) {
        // fieldId 0 is the all-properties id that an ObservableField sends when its value is set.
        // This handler marks bit 0 (0x1), and returning true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsKG(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsKG, int fieldId) {
        // Bit 0x2 reruns only the isKG block, which drives mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAvailableLimitSum(androidx.databinding.ObservableField<java.lang.String> ModelAvailableLimitSum, int fieldId) {
        // Bit 0x4 reruns only the available-limit text for mboundView28, not its visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClientName(androidx.databinding.ObservableField<java.lang.String> ModelClientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMyScoresSectionVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelMyScoresSectionVisibility, int fieldId) {
        // Bit 0x10 updates mboundView12 and mboundView13 together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClientRating(androidx.databinding.ObservableField<com.telnelix.fsclient_android.entities.ClientRating> ModelClientRating, int fieldId) {
        // Bit 0x20 recomputes all three score texts, all three drawables and mboundView11's
        // visibility from the current ClientRating.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMyCardsSectionVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelMyCardsSectionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMyCardsHorizontalVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelMyCardsHorizontalVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBadgeCount(androidx.databinding.ObservableField<java.lang.Integer> ModelBadgeCount, int fieldId) {
        // Example: badgeCount id 8 gives bit 1 << 8 = 0x100, which the mask 0x600100 in
        // executeBindings picks up, so only the badge text and visibility are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConsultationBtnVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelConsultationBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMyCardBalance(androidx.databinding.ObservableField<java.lang.String> ModelMyCardBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNewUserBannerVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelNewUserBannerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSaleBtnVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelSaleBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHeaderTitle(androidx.databinding.ObservableField<java.lang.String> ModelHeaderTitle, int fieldId) {
        // Bit 0x2000 (id 13) also makes the pass re-read headerInfoRVAdapter, since both reads
        // share the mask 0x602000.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowAvailableDesc(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowAvailableDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConsultationLink(androidx.databinding.ObservableField<java.lang.String> ModelConsultationLink, int fieldId) {
        // Bit 0x8000 recomputes mboundView8's visibility from whether the link is null.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPartnerProgramBtnVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelPartnerProgramBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClientScoreVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelClientScoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClientRatingText(androidx.databinding.ObservableField<java.lang.String> ModelClientRatingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNewsBlocVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelNewsBlocVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAvailableLimitVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelAvailableLimitVisibility, int fieldId) {
        // Bit 0x100000 (id 20) is the highest field bit; the model bit and the full-pass bit sit
        // just above it at 21 and 22.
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
        // The snapshot is taken and both words are cleared inside the lock, and the slow work runs
        // outside it. A field that changes during this pass sets a fresh bit and triggers another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // mModel is read once so the whole pass works on one model even if setModel runs on
        // another thread meanwhile.
        HomeViewModel model = mModel;
        // Locals start at defaults. Each one is written to a view only under the same mask that
        // computed it, so a default never reaches a view on its own.
        int progressCardVisibility = 0;
        int recyclerViewVisibility = 0;
        int modelIsKGVisibility = 0;
        java.lang.String modelAvailableLimitSumGet = null;
        java.lang.String modelClientNameGet = null;
        OnClickListenerImpl modelOnNotificationClick = null;
        OnClickListenerImpl1 modelOnFAQClick = null;
        OnClickListenerImpl2 modelOnConsultationClick = null;
        OnClickListenerImpl3 modelOnMapBtnClick = null;
        OnClickListenerImpl4 modelOnScoreClick = null;
        OnClickListenerImpl5 modelOnProfileClick = null;
        OnClickListenerImpl6 modelOnPartnerProgramClick = null;
        OnClickListenerImpl7 modelOnMyCardsClick = null;
        NewsRVAdapter modelNewsRVAdapter = null;
        ProductRVAdapter modelProductRVAdapter = null;
        PaymentTransferRVAdapter modelPaymentTransferRVAdapter = null;
        java.lang.String modelMyScoreImg = null;
        java.lang.String modelCardFromVerifyText = null;
        int modelMyScoresSectionVisibility = 0;
        HeaderInfoRVAdapter modelHeaderInfoRVAdapter = null;
        ObservableField<String> modelHeaderTitle = null;
        java.lang.String modelHeaderTitleGet = null;
        boolean modelHeaderTitleIsNull = false;
        java.lang.String scoreText = null;
        java.lang.String scoreClassicText = null;
        java.lang.String scoreIpfText = null;
        int scoreStatusVisibility = 0;
        Drawable classicScoreBackground = null;
        Drawable ipfScoreBackground = null;
        Drawable scoreFrame = null;
        int modelMyCardsSectionVisibility = 0;
        int modelMyCardsHorizontalVisibility = 0;
        java.lang.String badgeCountText = null;
        int badgeVisibility = 0;
        int modelConsultationBtnVisibility = 0;
        java.lang.String modelMyCardBalanceGet = null;
        int modelNewUserBannerVisibility = 0;
        int saleLayoutVisibility = 0;
        int saleBtnVisibility = 0;
        int availableDescVisibility = 0;
        int availableLimitSumVisibility = 0;
        int consultationLinkVisibility = 0;
        int modelPartnerProgramBtnVisibility = 0;
        int modelClientScoreVisibility = 0;
        java.lang.String modelClientRatingTextGet = null;
        int modelNewsBlocVisibility = 0;
        int modelAvailableLimitVisibility = 0;

        // 0x7fffff covers bits 0 to 22: any field bit, the model bit or the full-pass bit. No
        // other bits are set before this point, so the test skips the whole compute phase only
        // when nothing is dirty.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // Each mask is one field bit plus the model bit and the full-pass bit. Example:
            // progressBarVisibility.set(true) sets 0x1, so only this block and the writes to
            // mboundView22 and recyclerView run.
            if ((dirtyFlags & 0x600001L) != 0) {
                ObservableField<Boolean> progressBarVisibility = null;
                if (model != null) {
                    // read model.progressBarVisibility
                    progressBarVisibility = model.getProgressBarVisibility();
                }
                // Attaches the change listener under id 0 to the field just read, replacing
                // whatever was registered there before. A null field leaves nothing registered
                // under that id.
                updateRegistration(0, progressBarVisibility);
                // safeUnbox turns a null Boolean into false, so a missing value hides the progress
                // card and shows the list.
                boolean progressBarVisible = ViewDataBinding.safeUnbox(progressBarVisibility != null ? progressBarVisibility.get() : null);
                if ((dirtyFlags & 0x600001L) != 0) {
                    dirtyFlags |= progressBarVisible ? 1143492092887040L : 571746046443520L;
                }
                // The two visibilities are complementary: progress shown means the header list is
                // GONE, and the reverse.
                progressCardVisibility = progressBarVisible ? View.VISIBLE : View.GONE;
                recyclerViewVisibility = progressBarVisible ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                ObservableField<Boolean> isKG = null;
                if (model != null) {
                    // read model.isKG
                    isKG = model.isKG();
                }
                // Registered under id 1, matching case 1 in onFieldChange.
                updateRegistration(1, isKG);
                boolean isKGGet = ViewDataBinding.safeUnbox(isKG != null ? isKG.get() : null);
                if ((dirtyFlags & 0x600002L) != 0) {
                    dirtyFlags |= isKGGet ? 4294967296L : 2147483648L;
                }
                // Null or false hides mboundView1; only true shows it.
                modelIsKGVisibility = isKGGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                ObservableField<String> availableLimitSum = null;
                if (model != null) {
                    // read model.availableLimitSum
                    availableLimitSum = model.getAvailableLimitSum();
                }
                // A null field leaves the text null, which clears mboundView28.
                updateRegistration(2, availableLimitSum);
                if (availableLimitSum != null) {
                    modelAvailableLimitSumGet = availableLimitSum.get();
                }
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                ObservableField<String> clientName = null;
                if (model != null) {
                    // read model.clientName
                    clientName = model.getClientName();
                }
                // Registered under id 3; clientName has no fallback text, so null clears
                // mboundView3.
                updateRegistration(3, clientName);
                if (clientName != null) {
                    modelClientNameGet = clientName.get();
                }
            }
            // Runs only on a model swap or a full pass, because none of these reads are
            // observable. Later changes to the adapters, myScoreImg or cardFromVerify reach the
            // views only after setModel or invalidateAll.
            if ((dirtyFlags & 0x600000L) != 0) {
                Pair<Integer, String> modelCardFromVerify = null;
                // With a null model every listener and adapter stays null, so the writes below
                // detach the click listeners and pass null adapters. Each cached listener is
                // created on first use and re-pointed by setValue, which returns the listener
                // itself for a non-null model.
                if (model != null) {
                    // read model::onNotificationClick
                    modelOnNotificationClick = (((mModelNotificationClickAndroidViewViewOnClickListener == null) ? (mModelNotificationClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelNotificationClickAndroidViewViewOnClickListener).setValue(model));
                    // read model::onFAQClick
                    modelOnFAQClick = (((mModelFAQClickAndroidViewViewOnClickListener == null) ? (mModelFAQClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelFAQClickAndroidViewViewOnClickListener).setValue(model));
                    // read model::onConsultationClick
                    modelOnConsultationClick = (((mModelConsultationClickAndroidViewViewOnClickListener == null) ? (mModelConsultationClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelConsultationClickAndroidViewViewOnClickListener).setValue(model));
                    // read model::onMapBtnClick
                    modelOnMapBtnClick = (((mModelMapBtnClickAndroidViewViewOnClickListener == null) ? (mModelMapBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelMapBtnClickAndroidViewViewOnClickListener).setValue(model));
                    // read model.newsRVAdapter
                    modelNewsRVAdapter = model.getNewsRVAdapter();
                    // read model.productRVAdapter
                    modelProductRVAdapter = model.getProductRVAdapter();
                    // read model::onScoreClick
                    modelOnScoreClick = (((mModelScoreClickAndroidViewViewOnClickListener == null) ? (mModelScoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mModelScoreClickAndroidViewViewOnClickListener).setValue(model));
                    // read model.myScoreImg
                    modelMyScoreImg = model.getMyScoreImg();
                    // read model.cardFromVerify
                    modelCardFromVerify = model.getCardFromVerify();
                    // read model::onProfileClick
                    modelOnProfileClick = (((mModelProfileClickAndroidViewViewOnClickListener == null) ? (mModelProfileClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mModelProfileClickAndroidViewViewOnClickListener).setValue(model));
                    // read model::onPartnerProgramClick
                    modelOnPartnerProgramClick = (((mModelPartnerProgramClickAndroidViewViewOnClickListener == null) ? (mModelPartnerProgramClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mModelPartnerProgramClickAndroidViewViewOnClickListener).setValue(model));
                    // read model::onMyCardsClick
                    modelOnMyCardsClick = (((mModelMyCardsClickAndroidViewViewOnClickListener == null) ? (mModelMyCardsClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mModelMyCardsClickAndroidViewViewOnClickListener).setValue(model));
                    // read model.paymentTransferRVAdapter
                    modelPaymentTransferRVAdapter = model.getPaymentTransferRVAdapter();
                }
                // component2 is the pair's second value, the String shown in mboundView34; the
                // Integer first value is not used.
                modelCardFromVerifyText = modelCardFromVerify != null ? modelCardFromVerify.component2() : null;
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                ObservableField<Boolean> myScoresSectionVisibility = null;
                if (model != null) {
                    // read model.myScoresSectionVisibility
                    myScoresSectionVisibility = model.getMyScoresSectionVisibility();
                }
                // Registered under id 4; the result drives both mboundView12 and mboundView13.
                updateRegistration(4, myScoresSectionVisibility);
                boolean myScoresSectionVisible = ViewDataBinding.safeUnbox(myScoresSectionVisibility != null ? myScoresSectionVisibility.get() : null);
                if ((dirtyFlags & 0x600010L) != 0) {
                    dirtyFlags |= myScoresSectionVisible ? 1073741824L : 536870912L;
                }
                modelMyScoresSectionVisibility = myScoresSectionVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                // The adapter is read in the same block as the title, so a title change also
                // re-reads and re-passes headerInfoRVAdapter.
                if (model != null) {
                    // read model.headerInfoRVAdapter
                    modelHeaderInfoRVAdapter = model.getHeaderInfoRVAdapter();
                    // read model.headerTitle
                    modelHeaderTitle = model.getHeaderTitle();
                }
                // The title is registered under id 13 even when the model is null; a null field is
                // simply not observed.
                updateRegistration(13, modelHeaderTitle);
                if (modelHeaderTitle != null) {
                    modelHeaderTitleGet = modelHeaderTitle.get();
                }
                // Records whether the title is null so that the fallback string can be substituted
                // after the compute phase.
                modelHeaderTitleIsNull = modelHeaderTitleGet == null;
                if ((dirtyFlags & 0x602000L) != 0) {
                    dirtyFlags |= modelHeaderTitleIsNull ? 281474976710656L : 140737488355328L;
                }
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                ObservableField<ClientRating> clientRating = null;
                ClientRating clientRatingGet = null;
                int scoreClassic = 0;
                int score = 0;
                int scoreIpf = 0;
                int scoreStatusClassic = 0;
                int scoreStatusIpf = 0;
                int scoreStatus = 0;
                if (model != null) {
                    // read model.clientRating
                    clientRating = model.getClientRating();
                }
                // Only setting a new value on this field fires bit 0x20; no listener is attached
                // to the ClientRating object itself.
                updateRegistration(5, clientRating);
                if (clientRating != null) {
                    clientRatingGet = clientRating.get();
                }
                // A null rating leaves every score and status at 0, so the texts read "0",
                // mboundView11 is hidden and all drawables take their non-bad variants.
                if (clientRatingGet != null) {
                    scoreClassic = clientRatingGet.getSCORE_CLASSIC();
                    score = clientRatingGet.getSCORE();
                    scoreStatusIpf = clientRatingGet.getSCORE_STATUS_IPF();
                    scoreIpf = clientRatingGet.getSCORE_IPF();
                    scoreStatus = clientRatingGet.getSCORE_STATUS();
                    scoreStatusClassic = clientRatingGet.getSCORE_STATUS_CLASSIC();
                }
                scoreClassicText = String.valueOf(scoreClassic);
                scoreText = String.valueOf(score);
                // -1 is the only status value that switches a drawable to its bad variant; any
                // other value, including 0, keeps yellow or accent.
                boolean scoreStatusIpfBad = scoreStatusIpf == -1;
                scoreIpfText = String.valueOf(scoreIpf);
                boolean scoreStatusBad = scoreStatus == -1;
                // Any non-zero SCORE_STATUS shows mboundView11, so -1 shows it too. Example: SCORE
                // 640 with SCORE_STATUS -1 gives the text "640", the view visible and mboundView9
                // framed in red.
                boolean scoreStatusSet = scoreStatus != 0;
                boolean scoreStatusClassicBad = scoreStatusClassic == -1;
                if ((dirtyFlags & 0x600020L) != 0 && !scoreStatusBad) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                if ((dirtyFlags & 0x600020L) != 0) {
                    dirtyFlags |= scoreStatusSet ? 288230376151711744L : 144115188075855872L;
                }
                if ((dirtyFlags & 0x600020L) != 0) {
                    dirtyFlags |= scoreStatusClassicBad ? 1099511627776L : 549755813888L;
                }
                // a status of -1 marks a bad score and switches to the orange / red variants
                ipfScoreBackground = AppCompatResources.getDrawable(mboundView18.getContext(),
                        scoreStatusIpfBad ? R.drawable.btn_orange_bg_gradient : R.drawable.btn_yellow_bg_gradient);
                // Resolved against mboundView9's own context, so the frame drawable is looked up
                // with that view's theme.
                scoreFrame = AppCompatResources.getDrawable(mboundView9.getContext(),
                        scoreStatusBad ? R.drawable.frame_red_color : R.drawable.frame_accent_color);
                scoreStatusVisibility = scoreStatusSet ? View.VISIBLE : View.GONE;
                // Resolved against mboundView16's context; AppCompatResources.getDrawable also
                // handles vector drawables on older platform versions.
                Context classicScoreContext = mboundView16.getContext();
                classicScoreBackground = AppCompatResources.getDrawable(classicScoreContext,
                        scoreStatusClassicBad ? R.drawable.btn_orange_bg_gradient : R.drawable.btn_yellow_bg_gradient);
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                ObservableField<Boolean> myCardsSectionVisibility = null;
                if (model != null) {
                    // read model.myCardsSectionVisibility
                    myCardsSectionVisibility = model.getMyCardsSectionVisibility();
                }
                // Registered under id 6; drives mboundView31 only.
                updateRegistration(6, myCardsSectionVisibility);
                boolean myCardsSectionVisible = ViewDataBinding.safeUnbox(myCardsSectionVisibility != null ? myCardsSectionVisibility.get() : null);
                if ((dirtyFlags & 0x600040L) != 0) {
                    dirtyFlags |= myCardsSectionVisible ? 18014398509481984L : 9007199254740992L;
                }
                modelMyCardsSectionVisibility = myCardsSectionVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                ObservableField<Boolean> myCardsHorizontalVisibility = null;
                if (model != null) {
                    // read model.myCardsHorizontalVisibility
                    myCardsHorizontalVisibility = model.getMyCardsHorizontalVisibility();
                }
                // Registered under id 7; drives mboundView30 only.
                updateRegistration(7, myCardsHorizontalVisibility);
                boolean myCardsHorizontalVisible = ViewDataBinding.safeUnbox(myCardsHorizontalVisibility != null ? myCardsHorizontalVisibility.get() : null);
                if ((dirtyFlags & 0x600080L) != 0) {
                    dirtyFlags |= myCardsHorizontalVisible ? 1152921504606846976L : 576460752303423488L;
                }
                modelMyCardsHorizontalVisibility = myCardsHorizontalVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                ObservableField<Integer> badgeCount = null;
                if (model != null) {
                    // read model.badgeCount
                    badgeCount = model.getBadgeCount();
                }
                updateRegistration(8, badgeCount);
                // A null count unboxes to 0. Example: 3 gives the text "3" and a visible badge,
                // while 0 or any negative count hides mboundView5 but still writes its text.
                int badgeCountGet = ViewDataBinding.safeUnbox(badgeCount != null ? badgeCount.get() : null);
                badgeCountText = String.valueOf(badgeCountGet);
                boolean badgeCountGreaterThanZero = badgeCountGet > 0;
                if ((dirtyFlags & 0x600100L) != 0) {
                    dirtyFlags |= badgeCountGreaterThanZero ? 67108864L : 33554432L;
                }
                badgeVisibility = badgeCountGreaterThanZero ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                ObservableField<Boolean> consultationBtnVisibility = null;
                if (model != null) {
                    // read model.consultationBtnVisibility
                    consultationBtnVisibility = model.getConsultationBtnVisibility();
                }
                updateRegistration(9, consultationBtnVisibility);
                // Null or false hides the FAQ button mboundView40; only true shows it.
                modelConsultationBtnVisibility = ViewDataBinding.safeUnbox(consultationBtnVisibility != null ? consultationBtnVisibility.get() : null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                ObservableField<String> myCardBalance = null;
                if (model != null) {
                    // read model.myCardBalance
                    myCardBalance = model.getMyCardBalance();
                }
                // A null field leaves the balance text null, clearing mboundView33.
                updateRegistration(10, myCardBalance);
                if (myCardBalance != null) {
                    modelMyCardBalanceGet = myCardBalance.get();
                }
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                ObservableField<Boolean> newUserBannerVisibility = null;
                if (model != null) {
                    // read model.newUserBannerVisibility
                    newUserBannerVisibility = model.getNewUserBannerVisibility();
                }
                // Registered under id 11; drives only the banner mboundView24.
                updateRegistration(11, newUserBannerVisibility);
                boolean newUserBannerVisible = ViewDataBinding.safeUnbox(newUserBannerVisibility != null ? newUserBannerVisibility.get() : null);
                if ((dirtyFlags & 0x600800L) != 0) {
                    dirtyFlags |= newUserBannerVisible ? 4503599627370496L : 2251799813685248L;
                }
                modelNewUserBannerVisibility = newUserBannerVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                ObservableField<Boolean> modelSaleBtnVisibility = null;
                if (model != null) {
                    // read model.saleBtnVisibility
                    modelSaleBtnVisibility = model.getSaleBtnVisibility();
                }
                updateRegistration(12, modelSaleBtnVisibility);
                boolean saleBtnVisible = ViewDataBinding.safeUnbox(modelSaleBtnVisibility != null ? modelSaleBtnVisibility.get() : null);
                if ((dirtyFlags & 0x601000L) != 0) {
                    dirtyFlags |= saleBtnVisible ? 72057594306363392L : 36028797153181696L;
                }
                // Inverted on purpose relative to saleBtnVisibility: true hides layout
                // mboundView15 and shows button mboundView20, false does the reverse.
                saleLayoutVisibility = saleBtnVisible ? View.GONE : View.VISIBLE;
                saleBtnVisibility = saleBtnVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                ObservableField<Boolean> showAvailableDesc = null;
                if (model != null) {
                    // read model.showAvailableDesc
                    showAvailableDesc = model.getShowAvailableDesc();
                }
                updateRegistration(14, showAvailableDesc);
                boolean showAvailableDescGet = ViewDataBinding.safeUnbox(showAvailableDesc != null ? showAvailableDesc.get() : null);
                if ((dirtyFlags & 0x604000L) != 0) {
                    dirtyFlags |= showAvailableDescGet ? 4611686087146864640L : 2305843043573432320L;
                }
                // The same one-or-the-other rule: true shows the description mboundView27 and
                // hides the sum mboundView28.
                availableDescVisibility = showAvailableDescGet ? View.VISIBLE : View.GONE;
                availableLimitSumVisibility = showAvailableDescGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                ObservableField<String> consultationLink = null;
                if (model != null) {
                    // read model.consultationLink
                    consultationLink = model.getConsultationLink();
                }
                updateRegistration(15, consultationLink);
                // Only nullness matters here; the link's text is not shown, it only decides
                // whether the consultation entry mboundView8 is visible.
                boolean consultationLinkSet = (consultationLink != null ? consultationLink.get() : null) != null;
                if ((dirtyFlags & 0x608000L) != 0) {
                    dirtyFlags |= consultationLinkSet ? 274877906944L : 137438953472L;
                }
                consultationLinkVisibility = consultationLinkSet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                ObservableField<Boolean> partnerProgramBtnVisibility = null;
                if (model != null) {
                    // read model.partnerProgramBtnVisibility
                    partnerProgramBtnVisibility = model.getPartnerProgramBtnVisibility();
                }
                // Registered under id 16; drives mboundView7's visibility, while its click
                // listener comes from the model block.
                updateRegistration(16, partnerProgramBtnVisibility);
                boolean partnerProgramBtnVisible = ViewDataBinding.safeUnbox(partnerProgramBtnVisibility != null ? partnerProgramBtnVisibility.get() : null);
                if ((dirtyFlags & 0x610000L) != 0) {
                    dirtyFlags |= partnerProgramBtnVisible ? 17179869184L : 8589934592L;
                }
                modelPartnerProgramBtnVisibility = partnerProgramBtnVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                ObservableField<Boolean> clientScoreVisibility = null;
                if (model != null) {
                    // read model.clientScoreVisibility
                    clientScoreVisibility = model.getClientScoreVisibility();
                }
                // Registered under id 17; this is the only source of mboundView9's visibility.
                updateRegistration(17, clientScoreVisibility);
                boolean clientScoreVisible = ViewDataBinding.safeUnbox(clientScoreVisibility != null ? clientScoreVisibility.get() : null);
                if ((dirtyFlags & 0x620000L) != 0) {
                    dirtyFlags |= clientScoreVisible ? 16777216L : 8388608L;
                }
                modelClientScoreVisibility = clientScoreVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                ObservableField<String> clientRatingText = null;
                if (model != null) {
                    // read model.clientRatingText
                    clientRatingText = model.getClientRatingText();
                }
                // Registered under id 18; a null value clears mboundView10.
                updateRegistration(18, clientRatingText);
                if (clientRatingText != null) {
                    modelClientRatingTextGet = clientRatingText.get();
                }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                ObservableField<Boolean> newsBlocVisibility = null;
                if (model != null) {
                    // read model.newsBlocVisibility
                    newsBlocVisibility = model.getNewsBlocVisibility();
                }
                // Registered under id 19; one value drives both the news header mboundView37 and
                // recyclerViewNews.
                updateRegistration(19, newsBlocVisibility);
                boolean newsBlocVisible = ViewDataBinding.safeUnbox(newsBlocVisibility != null ? newsBlocVisibility.get() : null);
                if ((dirtyFlags & 0x680000L) != 0) {
                    dirtyFlags |= newsBlocVisible ? 70368744177664L : 35184372088832L;
                }
                modelNewsBlocVisibility = newsBlocVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x700000L) != 0) {
                ObservableField<Boolean> availableLimitVisibility = null;
                if (model != null) {
                    // read model.availableLimitVisibility
                    availableLimitVisibility = model.getAvailableLimitVisibility();
                }
                // Registered under id 20; drives mboundView26 only.
                updateRegistration(20, availableLimitVisibility);
                boolean availableLimitVisible = ViewDataBinding.safeUnbox(availableLimitVisibility != null ? availableLimitVisibility.get() : null);
                if ((dirtyFlags & 0x700000L) != 0) {
                    dirtyFlags |= availableLimitVisible ? 4398046511104L : 2199023255552L;
                }
                modelAvailableLimitVisibility = availableLimitVisible ? View.VISIBLE : View.GONE;
            }
        }
        // without a header title the "current loan" label is shown
        if ((dirtyFlags & 0x602000L) != 0) {
            // Example: a header title of null shows the current_loan string, while a non-null
            // title, even an empty one, is shown as is.
            if (modelHeaderTitleIsNull) {
                modelHeaderTitleGet = mboundView21.getResources().getString(R.string.current_loan);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600002L) != 0) {
            // From here on the computed values are written to the views. A view can appear in
            // several groups: mboundView9 gets its background, its listener and its visibility
            // from three different masks.
            this.mboundView1.setVisibility(modelIsKGVisibility);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            // TextViewBindingAdapter.setText from the library compares with the current text
            // before setting it, so a rewrite with the same string does not relayout the view.
            TextViewBindingAdapter.setText(this.mboundView10, modelClientRatingTextGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            // The three score texts, mboundView11's visibility and the three backgrounds are
            // written together because they all come from one ClientRating read.
            TextViewBindingAdapter.setText(this.mboundView11, scoreText);
            this.mboundView11.setVisibility(scoreStatusVisibility);
            ViewBindingAdapter.setBackground(this.mboundView16, classicScoreBackground);
            TextViewBindingAdapter.setText(this.mboundView17, scoreClassicText);
            ViewBindingAdapter.setBackground(this.mboundView18, ipfScoreBackground);
            TextViewBindingAdapter.setText(this.mboundView19, scoreIpfText);
            ViewBindingAdapter.setBackground(this.mboundView9, scoreFrame);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            this.mboundView12.setVisibility(modelMyScoresSectionVisibility);
            this.mboundView13.setVisibility(modelMyScoresSectionVisibility);
        }
        if ((dirtyFlags & 0x600000L) != 0) {
            // These writes share the model-only mask, so they run only on a model swap or a full
            // pass, mirroring the compute block above.
            ImageViewDataBindingAdapter.setImageUrl(this.mboundView14, modelMyScoreImg);
            this.mboundView16.setOnClickListener(modelOnScoreClick);
            this.mboundView2.setOnClickListener(modelOnProfileClick);
            this.mboundView20.setOnClickListener(modelOnScoreClick);
            this.mboundView25.setOnClickListener(modelOnMapBtnClick);
            this.mboundView3.setOnClickListener(modelOnProfileClick);
            this.mboundView30.setOnClickListener(modelOnMyCardsClick);
            this.mboundView32.setOnClickListener(modelOnMyCardsClick);
            TextViewBindingAdapter.setText(this.mboundView34, modelCardFromVerifyText);
            this.mboundView35.setOnClickListener(modelOnMyCardsClick);
            this.mboundView40.setOnClickListener(modelOnFAQClick);
            this.mboundView7.setOnClickListener(modelOnPartnerProgramClick);
            this.mboundView8.setOnClickListener(modelOnConsultationClick);
            this.mboundView9.setOnClickListener(modelOnScoreClick);
            this.notificationView.setOnClickListener(modelOnNotificationClick);
            // Only the news list uses setAdapter, while the payment and product lists go through
            // setRVPagerSnap; both get null as the third argument.
            RecyclerViewDataBindingAdapter.setAdapter(this.recyclerViewNews, modelNewsRVAdapter, null);
            RecyclerViewDataBindingAdapter.setRVPagerSnap(this.recyclerViewPaymentTransfer, modelPaymentTransferRVAdapter, null);
            RecyclerViewDataBindingAdapter.setRVPagerSnap(this.recyclerViewProd, modelProductRVAdapter, null);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            this.mboundView15.setVisibility(saleLayoutVisibility);
            this.mboundView20.setVisibility(saleBtnVisibility);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, modelHeaderTitleGet);
            // The header list is the one setRVPagerSnap call that receives the header title field
            // as its third argument, and it is redone whenever the title changes.
            RecyclerViewDataBindingAdapter.setRVPagerSnap(this.recyclerView, modelHeaderInfoRVAdapter, modelHeaderTitle);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            // recyclerView's visibility comes from the progress block, while its adapter comes
            // from the header block; the two are set under different masks.
            this.mboundView22.setVisibility(progressCardVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            this.mboundView24.setVisibility(modelNewUserBannerVisibility);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // Runs only on a full pass, which in practice means construction or an explicit
            // invalidateAll. The banner text and the mCallback14 listener do not depend on the
            // model, so a model swap leaves them alone.
            TextView mboundView25 = this.mboundView25;
            // Uses the project's own TextViewBindingAdapter.setHtmlText, not the library class of
            // the same name imported above, hence the full package name.
            com.telnelix.fsclient_android.adapters.TextViewBindingAdapter.setHtmlText(mboundView25,
                    mboundView25.getResources().getString(R.string.get_loan_banner_descrption));
            this.mboundView38.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            this.mboundView26.setVisibility(modelAvailableLimitVisibility);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            this.mboundView27.setVisibility(availableDescVisibility);
            this.mboundView28.setVisibility(availableLimitSumVisibility);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            // The sum text is written under its own mask 0x600004, separate from the visibility
            // written just above under 0x604000.
            TextViewBindingAdapter.setText(this.mboundView28, modelAvailableLimitSumGet);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelClientNameGet);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            this.mboundView30.setVisibility(modelMyCardsHorizontalVisibility);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            this.mboundView31.setVisibility(modelMyCardsSectionVisibility);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView33, modelMyCardBalanceGet);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            // Both views get the same value so the news header and its list appear and disappear
            // together.
            this.mboundView37.setVisibility(modelNewsBlocVisibility);
            this.recyclerViewNews.setVisibility(modelNewsBlocVisibility);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            this.mboundView40.setVisibility(modelConsultationBtnVisibility);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            // Visibility and text are written together so that the badge never shows a stale
            // count.
            this.mboundView5.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, badgeCountText);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            this.mboundView7.setVisibility(modelPartnerProgramBtnVisibility);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            this.mboundView8.setVisibility(consultationLinkVisibility);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            // mboundView9's visibility comes only from clientScoreVisibility, independent of the
            // score status that chose its frame.
            this.mboundView9.setVisibility(modelClientScoreVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel model = mModel;



        // mModel is copied to a local before the check so that a concurrent setModel(null) cannot
        // turn the call below into a null dereference; with no model the click is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onAllNewsClick();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that the next click is sent to; the binding re-points it on each model
         * pass.
         */
        private com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value;
        public OnClickListenerImpl setValue(com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value) {
            this.value = value;
            // Returning null for a null model makes the view get a null listener, so no click can
            // reach a missing model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged; the model decides what the notification click
            // does.
            this.value.onNotificationClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, for onFAQClick on mboundView40.
         */
        private com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value;
        public OnClickListenerImpl1 setValue(com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFAQClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern, for onConsultationClick on mboundView8.
         */
        private com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value;
        public OnClickListenerImpl2 setValue(com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConsultationClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Same pattern, for onMapBtnClick on mboundView25.
         */
        private com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value;
        public OnClickListenerImpl3 setValue(com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMapBtnClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Same pattern, for onScoreClick, shared by mboundView9, mboundView16 and mboundView20.
         */
        private com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value;
        public OnClickListenerImpl4 setValue(com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onScoreClick(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        /**
         * Same pattern, for onProfileClick, shared by mboundView2 and mboundView3.
         */
        private com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value;
        public OnClickListenerImpl5 setValue(com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProfileClick(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        /**
         * Same pattern, for onPartnerProgramClick on mboundView7.
         */
        private com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value;
        public OnClickListenerImpl6 setValue(com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPartnerProgramClick(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        /**
         * Same pattern, for onMyCardsClick, shared by mboundView30, mboundView32 and mboundView35.
         */
        private com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value;
        public OnClickListenerImpl7 setValue(com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMyCardsClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second dirty word. It is only ever cleared and checked in this class, and apart from its
     * start value it stays zero after construction.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
