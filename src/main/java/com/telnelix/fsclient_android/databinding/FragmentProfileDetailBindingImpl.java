/*
 * Binds a ProfileDetailViewModel to a profile screen. It turns the model's observable fields and
 * flags into texts, visibilities, a status color and drawable, and click handlers for views taken
 * from a 30-slot bindings array. setModel marks bit 0x400, invalidateAll sets 0x800, and
 * onFieldChange marks one bit per watched field, 0x1 through 0x200, in the shared mDirtyFlags.
 * executeBindings takes and clears that mask under the lock, recomputes only the groups whose bits
 * are set, and writes only the views those groups feed. Fourteen nested listener classes hold the
 * model and forward each click to one model method.
 */
package com.telnelix.fsclient_android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.common.base.Strings;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.main.fragments.profile.profileDetail.ProfileDetailViewModel;
import com.telnelix.fsclient_android.entities.ClientRating;
import com.telnelix.fsclient_android.entities.STATUS;
import com.telnelix.fsclient_android.entities.VerifyStatus;

/**
 * Every group mask tested in executeBindings includes 0x800 and 0x400, so a full invalidation or a
 * new model refreshes every view, while a single field change refreshes only its own group.
 * mDirtyFlags is read and written only inside synchronized(this), so bits set by field callbacks
 * or setModel are not lost when executeBindings clears the mask.
 */
public class FragmentProfileDetailBindingImpl extends FragmentProfileDetailBinding  {

    // variables
    @Nullable
    public OnClickListenerImpl mModelPartnerInformationForPartnersAndroidViewViewOnClickListener;
    /**
     * This and the other listener fields start null, are created on the first pass that has a
     * non-null model, and are reused afterwards; later passes only swap the model held inside
     * them.
     */
    @Nullable
    public OnClickListenerImpl1 mModelFeedBackAzAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl2 mModelMyCardsClickAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl3 mModelGenerateQRAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl4 mModelOnScoreClickAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl5 mModelExitAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl6 mModelFeedBackAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl7 mModelInformationForClientsAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl8 mModelSettingsAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl9 mModelChangePasswordAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl10 mModelOnStatusClickAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl11 mModelMapAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl12 mModelAboutAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl13 mModelLoanHistoryAndroidViewViewOnClickListener;
    // Bits 0x1-0x200 mark the observable fields, 0x400 the model, 0x800 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final TextView mboundView1;
    /**
     * Each mboundViewN holds bindings[N] as assigned in the constructor, so the number is the
     * view's slot in the bindings array.
     */
    @NonNull
    public final LinearLayout mboundView10;
    @NonNull
    public final CardView mboundView11;
    @NonNull
    public final CardView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final CardView mboundView14;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final CardView mboundView19;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final CardView mboundView20;
    @NonNull
    public final CardView mboundView21;
    @NonNull
    public final CardView mboundView22;
    @NonNull
    public final CardView mboundView23;
    @NonNull
    public final CardView mboundView24;
    @NonNull
    public final CardView mboundView25;
    @NonNull
    public final CardView mboundView26;
    @NonNull
    public final CardView mboundView27;
    @NonNull
    public final CardView mboundView28;
    @NonNull
    public final CardView mboundView29;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final CardView mboundView9;

    /**
     * mapBindings walks the root once and fills a 30-slot array with the views the layout marks
     * for binding; the two nulls mean no included layouts and no extra id lookups.
     */
    public FragmentProfileDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, null));
    }
    /**
     * bindings[0], the ScrollView, is only used to clear its tag, because no binding expression
     * writes to it.
     */
    private FragmentProfileDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots given to the base class, matching local field ids 0
        // to 9 used by updateRegistration and onFieldChange; bindings[18] becomes the inherited
        // tvInfoClient.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[18]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException. Clearing the tag after capture removes the marker mapBindings
        // used to find the view.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.cardview.widget.CardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.cardview.widget.CardView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.cardview.widget.CardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (androidx.cardview.widget.CardView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.cardview.widget.CardView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.cardview.widget.CardView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.cardview.widget.CardView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.cardview.widget.CardView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.cardview.widget.CardView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.cardview.widget.CardView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.cardview.widget.CardView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.cardview.widget.CardView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.cardview.widget.CardView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.cardview.widget.CardView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        // tvInfoClient is assigned by the base constructor from bindings[18], so only its tag is
        // cleared here.
        this.tvInfoClient.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks a full rebind and schedules it; no view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next pass lead to one pass.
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
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.main.fragments.profile.profileDetail.ProfileDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.activities.main.fragments.profile.profileDetail.ProfileDetailViewModel Model) {
        // The field is written outside the lock; executeBindings reads it once into a local at the
        // start of its pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markClientOfficeNameDirty(fieldId);
            case 1 :
                return markClientLoginDirty(fieldId);
            case 2 :
                return markClientRatingDirty(fieldId);
            case 3 :
                return markClientSupporterNameDirty(fieldId);
            case 4 :
                return markUserNameDirty(fieldId);
            case 5 :
                return markClientBdDirty(fieldId);
            case 6 :
                return markPersonalAccountDirty(fieldId);
            case 7 :
                return markClientScoreVisibilityDirty(fieldId);
            case 8 :
                return markClientSupporterContactDirty(fieldId);
            case 9 :
                // Slot 9, verifyStatus, is handled inline and sets bit 0x200, which feeds the
                // 0xe00 group for mboundView2.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notification an ObservableField sends when set is called,
     * marks bit 0x1; any other property id returns false. The marking methods below follow the
     * same pattern, each with its own bit.
     */
    public final boolean markClientOfficeNameDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the 0xc02 group, which sets the text and visibility of mboundView4.
     */
    public final boolean markClientLoginDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the 0xc04 group: the score, saving and next-loan texts and the three score
     * cards in slots 11 to 17.
     */
    public final boolean markClientRatingDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the 0xc08 group, which sets the text and visibility of mboundView7.
     */
    public final boolean markClientSupporterNameDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the 0xc10 group, which only sets the text of mboundView1.
     */
    public final boolean markUserNameDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the 0xc20 group, which sets the text and visibility of mboundView3.
     */
    public final boolean markClientBdDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the 0xc40 group, which only sets the text of mboundView5.
     */
    public final boolean markPersonalAccountDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the 0xc80 group, which shows or hides the LinearLayout in slot 10.
     */
    public final boolean markClientScoreVisibilityDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the 0xd00 group for mboundView8; 0xd00 is 0x100 plus the shared 0xc00 bits.
     */
    public final boolean markClientSupporterContactDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the shared mask in one locked step, so a bit set by a field change
        // during this pass survives and causes the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one model even if setModel runs meanwhile.
        ProfileDetailViewModel model = mModel;
        // Locals start at null, false or 0; a value left unassigned by a skipped group is never
        // written, because the view updates below test the same masks as the groups that assign
        // them.
        String clientOfficeNameText = null;
        int clientOfficeNameVisibility = 0;
        boolean isKg = false;
        int nextLoanAmount = 0;
        String scoreText = null;
        String scoreDetailText = null;
        String savingAmountText = null;
        int scoreNegativeVisibility = 0;
        int scorePositiveVisibility = 0;
        int scoreNeutralVisibility = 0;
        String clientLoginText = null;
        int clientLoginVisibility = 0;
        OnClickListenerImpl partnersInfoClickListener = null;
        OnClickListenerImpl1 feedBackAzClickListener = null;
        OnClickListenerImpl2 myCardsClickListener = null;
        OnClickListenerImpl3 generateQrClickListener = null;
        OnClickListenerImpl4 scoreClickListener = null;
        OnClickListenerImpl5 exitClickListener = null;
        OnClickListenerImpl6 feedBackClickListener = null;
        OnClickListenerImpl7 clientsInfoClickListener = null;
        OnClickListenerImpl8 settingsClickListener = null;
        OnClickListenerImpl9 changePasswordClickListener = null;
        OnClickListenerImpl10 statusClickListener = null;
        OnClickListenerImpl11 mapClickListener = null;
        OnClickListenerImpl12 aboutClickListener = null;
        OnClickListenerImpl13 loanHistoryClickListener = null;
        boolean isKz = false;
        String additionalInfo = null;
        int infoPartnerDocVisibilityValue = 0;
        int azVisibility = 0;
        int infoClientDocVisibilityValue = 0;
        int loanHistoryVisibilityValue = 0;
        int cardTokenizationVisibilityValue = 0;
        int notKzVisibility = 0;
        String clientSupporterNameText = null;
        int clientSupporterNameVisibility = 0;
        String userNameText = null;
        String clientBdText = null;
        int clientBdVisibility = 0;
        String personalAccountText = null;
        int clientScoreLayoutVisibility = 0;
        String clientSupporterContactText = null;
        int clientSupporterContactVisibility = 0;
        STATUS statusCode = null;
        String verifyStatusTitle = null;
        boolean statusVerified = false;
        int verifyStatusVisibility = 0;
        Drawable statusDrawable = null;

        // 0xfff covers the ten field bits plus the model and full-rebind bits; if none is set, all
        // the per-field groups are skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


                // Group for clientOfficeName, slot 0: reads the field and hides mboundView6 when
                // the value is null or empty, so a model without that field also hides it.
                if ((dirtyFlags & 0xc01L) != 0) {
                        ObservableField<String> clientOfficeName = null;

                        if (model != null) {
                            // read model.clientOfficeName
                            clientOfficeName = model.getClientOfficeName();
                        }
                        // Re-registers slot 0 each time this group runs, moving the change
                        // listener to the current field object; with a null model it registers
                        // null and stops watching.
                        updateRegistration(0, clientOfficeName);


                        if (clientOfficeName != null) {
                            // read ClientOfficeName.get()
                            clientOfficeNameText = clientOfficeName.get();
                        }


                        // read Strings.isNullOrEmpty(ClientOfficeName.get())
                        boolean clientOfficeNameEmpty = Strings.isNullOrEmpty(clientOfficeNameText);
                    // Bits such as 0x800000000000 and 0x400000000000 only record which side of the
                    // condition was taken in this pass; they live in the local copy and are never
                    // stored back into mDirtyFlags.
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(clientOfficeNameEmpty) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }


                    // read Strings.isNullOrEmpty(ClientOfficeName.get()) ? View.GONE : View.VISIBLE
                    clientOfficeNameVisibility = ((clientOfficeNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Rating group, slot 2: reads isKG and the clientRating field, builds the score,
                // saving and next-loan texts, and picks which of three score cards to show.
                if ((dirtyFlags & 0xc04L) != 0) {
                        ObservableField<ClientRating> clientRating = null;

                        if (model != null) {
                            // read model.isKG()
                            isKg = model.isKG();
                            // read model.clientRating
                            clientRating = model.getClientRating();
                        }
                        updateRegistration(2, clientRating);
                    // isKg chooses the currency path: false sets 0x10000040000000, which makes the
                    // later step pick tenge or som strings by isKZ; true sets 0x20000080000000 and
                    // R.string.currency_suffix is used for both amounts instead.
                    if((dirtyFlags & 0xc04L) != 0) {
                        if(isKg) {
                                dirtyFlags |= 0x20000080000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000040000000L;
                        }
                    }


                        // The field object and its value are checked separately, since either may
                        // be null.
                        ClientRating rating = null;
                        if (clientRating != null) {
                            // read model.clientRating.get()
                            rating = clientRating.get();
                        }

                        // With no rating, all numbers stay 0, so the texts show 0 and scoreStatus
                        // 0 selects the neutral card.
                        int score = 0;
                        int savingAmount = 0;
                        int scoreStatus = 0;
                        if (rating != null) {
                            score = rating.getSCORE();
                            savingAmount = rating.getSAVING_AMOUNT();
                            nextLoanAmount = rating.getNEXT_LOAN_AMOUNT();
                            scoreStatus = rating.getSCORE_STATUS();
                        }

                        // Number first, then the suffix resource: a score of 720 gives "720"
                        // followed by the score_points_suffix string, and mboundView13 and
                        // mboundView15 receive the same text.
                        scoreText = score + mboundView13.getResources().getString(R.string.score_points_suffix);
                        scoreDetailText = score + mboundView15.getResources().getString(R.string.score_points_suffix);
                        // Label first, then the number; the currency is appended later once isKG
                        // or isKZ decides it, so 5000 becomes label + "5000" + currency.
                        savingAmountText = mboundView17.getResources().getString(R.string.saving_amount_label) + savingAmount;

                        // At most one of these is true: -1 selects the negative card, 1 the
                        // positive and 0 the neutral; any other status value leaves all three
                        // score cards hidden.
                        boolean scoreNegative = scoreStatus == -1;
                        boolean scorePositive = scoreStatus == 1;
                        boolean scoreNeutral = scoreStatus == 0;
                    if((dirtyFlags & 0xc04L) != 0) {
                        if(scoreNegative) {
                                dirtyFlags |= 0x80000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000000L;
                        }
                    }
                    if((dirtyFlags & 0xc04L) != 0) {
                        if(scorePositive) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                    if((dirtyFlags & 0xc04L) != 0) {
                        if(scoreNeutral) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // read clientRating.get().get_SCORE_STATUS() == -1 ? View.VISIBLE : View.GONE
                    scoreNegativeVisibility = ((scoreNegative) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read clientRating.get().get_SCORE_STATUS() == 1 ? View.VISIBLE : View.GONE
                    scorePositiveVisibility = ((scorePositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read clientRating.get().get_SCORE_STATUS() == 0 ? View.VISIBLE : View.GONE
                    scoreNeutralVisibility = ((scoreNeutral) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Login group, slot 1: same null-or-empty rule as the office name, driving the
                // text and visibility of mboundView4.
                if ((dirtyFlags & 0xc02L) != 0) {
                        ObservableField<String> clientLogin = null;

                        if (model != null) {
                            // read model.clientLogin
                            clientLogin = model.getClientLogin();
                        }
                        updateRegistration(1, clientLogin);


                        if (clientLogin != null) {
                            // read ClientLogin.get()
                            clientLoginText = clientLogin.get();
                        }


                        // read Strings.isNullOrEmpty(ClientLogin.get())
                        boolean clientLoginEmpty = Strings.isNullOrEmpty(clientLoginText);
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(clientLoginEmpty) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }

                    // read Strings.isNullOrEmpty(ClientLogin.get()) ? View.GONE : View.VISIBLE
                    clientLoginVisibility = ((clientLoginEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Model-only group, run when the model changes or on a full rebind. It refreshes
                // the click listeners and the flag-based visibilities; these values are not
                // observable fields, so a change to them inside the model shows only after
                // setModel or invalidateAll.
                if ((dirtyFlags & 0xc00L) != 0) {
                        boolean infoPartnerDocVisibility = false;
                        boolean az = false;
                        boolean infoClientDocVisibility = false;
                        boolean loanHistoryVisibility = false;
                        boolean cardTokenizationVisibility = false;

                        if (model != null) {
                            // Each listener is created on first use and reused; setValue points it
                            // at the current model and returns the listener itself, because model
                            // is non-null inside this branch.
                            if (mModelPartnerInformationForPartnersAndroidViewViewOnClickListener == null) {
                                mModelPartnerInformationForPartnersAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            partnersInfoClickListener = mModelPartnerInformationForPartnersAndroidViewViewOnClickListener.setValue(model);
                            // read model.infoPartnerDocVisibility
                            infoPartnerDocVisibility = model.getInfoPartnerDocVisibility();
                            if (mModelFeedBackAzAndroidViewViewOnClickListener == null) {
                                mModelFeedBackAzAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                            feedBackAzClickListener = mModelFeedBackAzAndroidViewViewOnClickListener.setValue(model);
                            if (mModelMyCardsClickAndroidViewViewOnClickListener == null) {
                                mModelMyCardsClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                            }
                            myCardsClickListener = mModelMyCardsClickAndroidViewViewOnClickListener.setValue(model);
                            // read model.az
                            az = model.isAz();
                            // read model.infoClientDocVisibility
                            infoClientDocVisibility = model.getInfoClientDocVisibility();
                            if (mModelGenerateQRAndroidViewViewOnClickListener == null) {
                                mModelGenerateQRAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                            }
                            generateQrClickListener = mModelGenerateQRAndroidViewViewOnClickListener.setValue(model);
                            if (mModelOnScoreClickAndroidViewViewOnClickListener == null) {
                                mModelOnScoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                            }
                            scoreClickListener = mModelOnScoreClickAndroidViewViewOnClickListener.setValue(model);
                            if (mModelExitAndroidViewViewOnClickListener == null) {
                                mModelExitAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                            }
                            exitClickListener = mModelExitAndroidViewViewOnClickListener.setValue(model);
                            if (mModelFeedBackAndroidViewViewOnClickListener == null) {
                                mModelFeedBackAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                            }
                            feedBackClickListener = mModelFeedBackAndroidViewViewOnClickListener.setValue(model);
                            // read model.loanHistoryVisibility
                            loanHistoryVisibility = model.getLoanHistoryVisibility();
                            if (mModelInformationForClientsAndroidViewViewOnClickListener == null) {
                                mModelInformationForClientsAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                            }
                            clientsInfoClickListener = mModelInformationForClientsAndroidViewViewOnClickListener.setValue(model);
                            if (mModelSettingsAndroidViewViewOnClickListener == null) {
                                mModelSettingsAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                            }
                            settingsClickListener = mModelSettingsAndroidViewViewOnClickListener.setValue(model);
                            // read model.cardTokenizationVisibility
                            cardTokenizationVisibility = model.getCardTokenizationVisibility();
                            // read model.additionalInfo
                            additionalInfo = model.getAdditionalInfo();
                            if (mModelChangePasswordAndroidViewViewOnClickListener == null) {
                                mModelChangePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                            }
                            changePasswordClickListener = mModelChangePasswordAndroidViewViewOnClickListener.setValue(model);
                            // read model.isKZ
                            isKz = model.isKZ();
                            if (mModelOnStatusClickAndroidViewViewOnClickListener == null) {
                                mModelOnStatusClickAndroidViewViewOnClickListener = new OnClickListenerImpl10();
                            }
                            statusClickListener = mModelOnStatusClickAndroidViewViewOnClickListener.setValue(model);
                            if (mModelMapAndroidViewViewOnClickListener == null) {
                                mModelMapAndroidViewViewOnClickListener = new OnClickListenerImpl11();
                            }
                            mapClickListener = mModelMapAndroidViewViewOnClickListener.setValue(model);
                            if (mModelAboutAndroidViewViewOnClickListener == null) {
                                mModelAboutAndroidViewViewOnClickListener = new OnClickListenerImpl12();
                            }
                            aboutClickListener = mModelAboutAndroidViewViewOnClickListener.setValue(model);
                            if (mModelLoanHistoryAndroidViewViewOnClickListener == null) {
                                mModelLoanHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl13();
                            }
                            loanHistoryClickListener = mModelLoanHistoryAndroidViewViewOnClickListener.setValue(model);
                        }
                    if((dirtyFlags & 0xc00L) != 0) {
                        if(infoPartnerDocVisibility) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if((dirtyFlags & 0xc00L) != 0) {
                        if(az) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    if((dirtyFlags & 0xc00L) != 0) {
                        if(infoClientDocVisibility) {
                                dirtyFlags |= 0x200000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000000L;
                        }
                    }
                    if((dirtyFlags & 0xc00L) != 0) {
                        if(loanHistoryVisibility) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    if((dirtyFlags & 0xc00L) != 0) {
                        if(cardTokenizationVisibility) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if((dirtyFlags & 0xc00L) != 0) {
                        if(isKz) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x10000000000000L) != 0) {
                        if(isKz) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    if((dirtyFlags & 0x40000000L) != 0) {
                        if(isKz) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }


                    // read model.infoPartnerDocVisibility ? View.VISIBLE : View.GONE
                    infoPartnerDocVisibilityValue = ((infoPartnerDocVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.az ? View.VISIBLE : View.GONE
                    azVisibility = ((az) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.infoClientDocVisibility ? View.VISIBLE : View.GONE
                    infoClientDocVisibilityValue = ((infoClientDocVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.loanHistoryVisibility ? View.VISIBLE : View.GONE
                    loanHistoryVisibilityValue = ((loanHistoryVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.cardTokenizationVisibility ? View.VISIBLE : View.GONE
                    cardTokenizationVisibilityValue = ((cardTokenizationVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.isKZ ? View.GONE : View.VISIBLE
                    notKzVisibility = ((isKz) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Supporter name group, slot 3: hides mboundView7 when the name is null or empty.
                if ((dirtyFlags & 0xc08L) != 0) {
                        ObservableField<String> clientSupporterName = null;

                        if (model != null) {
                            // read model.clientSupporterName
                            clientSupporterName = model.getClientSupporterName();
                        }
                        updateRegistration(3, clientSupporterName);


                        if (clientSupporterName != null) {
                            // read ClientSupporterName.get()
                            clientSupporterNameText = clientSupporterName.get();
                        }


                        // read Strings.isNullOrEmpty(ClientSupporterName.get())
                        boolean clientSupporterNameEmpty = Strings.isNullOrEmpty(clientSupporterNameText);
                    // read Strings.isNullOrEmpty(ClientSupporterName.get()) ? View.GONE : View.VISIBLE
                    clientSupporterNameVisibility = ((clientSupporterNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    if((dirtyFlags & 0xc08L) != 0) {
                        if(clientSupporterNameEmpty) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                }
                // User name group, slot 4: text only, so this binding never changes the visibility
                // of mboundView1.
                if ((dirtyFlags & 0xc10L) != 0) {
                        ObservableField<String> userName = null;

                        if (model != null) {
                            // read model.userName
                            userName = model.getUserName();
                        }
                        updateRegistration(4, userName);


                        if (userName != null) {
                            // read UserName.get()
                            userNameText = userName.get();
                        }
                }
                // clientBD group, slot 5: hides mboundView3 when the value is null or empty.
                if ((dirtyFlags & 0xc20L) != 0) {
                        ObservableField<String> clientBD = null;

                        if (model != null) {
                            // read model.clientBD
                            clientBD = model.getClientBD();
                        }
                        updateRegistration(5, clientBD);


                        if (clientBD != null) {
                            // read ClientBD.get()
                            clientBdText = clientBD.get();
                        }


                        // read Strings.isNullOrEmpty(ClientBD.get())
                        boolean clientBdEmpty = Strings.isNullOrEmpty(clientBdText);
                    // read Strings.isNullOrEmpty(ClientBD.get()) ? View.GONE : View.VISIBLE
                    clientBdVisibility = ((clientBdEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(clientBdEmpty) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                }
                // Personal account group, slot 6: text only for mboundView5, with no empty check.
                if ((dirtyFlags & 0xc40L) != 0) {
                        ObservableField<String> personalAccount = null;

                        if (model != null) {
                            // read model.personalAccount
                            personalAccount = model.getPersonalAccount();
                        }
                        updateRegistration(6, personalAccount);


                        if (personalAccount != null) {
                            // read PersonalAccount.get()
                            personalAccountText = personalAccount.get();
                        }
                }
                // Score visibility group, slot 7: safeUnbox turns a null Boolean, or a missing
                // field, into false, so the slot 10 layout stays hidden until the model holds
                // true.
                if ((dirtyFlags & 0xc80L) != 0) {
                        ObservableField<Boolean> clientScoreVisibility = null;

                        if (model != null) {
                            // read model.clientScoreVisibility
                            clientScoreVisibility = model.getClientScoreVisibility();
                        }
                        updateRegistration(7, clientScoreVisibility);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ClientScoreVisibility.get())
                        boolean clientScoreVisible = ViewDataBinding.safeUnbox(clientScoreVisibility != null ? clientScoreVisibility.get() : null);
                    if((dirtyFlags & 0xc80L) != 0) {
                        if(clientScoreVisible) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ClientScoreVisibility.get()) ? View.VISIBLE : View.GONE
                    clientScoreLayoutVisibility = ((clientScoreVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Supporter contact group, slot 8: hides mboundView8 when the contact is null or
                // empty.
                if ((dirtyFlags & 0xd00L) != 0) {
                        ObservableField<String> clientSupporterContact = null;

                        if (model != null) {
                            // read model.clientSupporterContact
                            clientSupporterContact = model.getClientSupporterContact();
                        }
                        updateRegistration(8, clientSupporterContact);


                        if (clientSupporterContact != null) {
                            // read ClientSupporterContact.get()
                            clientSupporterContactText = clientSupporterContact.get();
                        }


                        // read Strings.isNullOrEmpty(ClientSupporterContact.get())
                        boolean clientSupporterContactEmpty = Strings.isNullOrEmpty(clientSupporterContactText);
                    if((dirtyFlags & 0xd00L) != 0) {
                        if(clientSupporterContactEmpty) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // read Strings.isNullOrEmpty(ClientSupporterContact.get()) ? View.GONE : View.VISIBLE
                    clientSupporterContactVisibility = ((clientSupporterContactEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Verify status group, slot 9: decides the title, visibility, text color and
                // drawable of mboundView2.
                if ((dirtyFlags & 0xe00L) != 0) {
                        ObservableField<VerifyStatus> verifyStatus = null;

                        if (model != null) {
                            // read model.verifyStatus
                            verifyStatus = model.getVerifyStatus();
                        }
                        updateRegistration(9, verifyStatus);


                        VerifyStatus status = null;
                        if (verifyStatus != null) {
                            // read VerifyStatus.get()
                            status = verifyStatus.get();
                        }


                        if (status != null) {
                            // read VerifyStatus.get().getTITLE()
                            verifyStatusTitle = status.getTITLE();
                            // read VerifyStatus.get().getSTATUS_CODE()
                            statusCode = status.getSTATUS_CODE();
                        }
                        // A null status hides mboundView2 and leaves statusCode null, so it also
                        // counts as not verified below.
                        boolean statusMissing = status == null;
                    if((dirtyFlags & 0xe00L) != 0) {
                        if(statusMissing) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // False for a null code, so a missing status takes the unverified path for
                    // color and drawable.
                    statusVerified = statusCode == STATUS.verified;
                    // read (VerifyStatus.get() == null) ? View.GONE : View.VISIBLE
                    verifyStatusVisibility = ((statusMissing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // Sets 0x88000 for verified and 0x44000 otherwise; the 0x4000 part of the
                    // second value is what makes the overdue color step below run.
                    if((dirtyFlags & 0xe00L) != 0) {
                        if(statusVerified) {
                                dirtyFlags |= 0x88000L;
                        }
                        else {
                                dirtyFlags |= 0x44000L;
                        }
                    }
                    // Verified statuses get no drawable; any other status, overdue and null
                    // included, loads ic_status_unverified through mboundView2's context each time
                    // this group runs.
                    if (statusVerified) {
                        statusDrawable = null;
                    }
                    else {
                        statusDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_status_unverified);
                    }
                }
        }
        // The color is chosen in two steps: unverified codes (bit 0x4000) choose between overdue
        // and normal here, and verified codes get the neutral color further down.
        int statusColor = 0;
        if ((dirtyFlags & 0x4000L) != 0) {
                // For example, an overdue code gives R.color.status_overdue, while a null or any
                // other unverified code gives R.color.status_normal.
                boolean statusOverdue = statusCode == STATUS.overdue;
            if((dirtyFlags & 0x4000L) != 0) {
                if(statusOverdue) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
                statusColor = ViewDataBinding.getColorFromResource(mboundView2, statusOverdue ? R.color.status_overdue : R.color.status_normal);
        }
        // Currency strings for the non-KG path; they stay null unless the rating group set the
        // 0x10000040000000 bits.
        String nextLoanCurrency = null;
        String savingCurrency = null;
        if ((dirtyFlags & 0x10000040000000L) != 0) {
                // isKZ is read again because the model-only group that also reads it runs only on
                // 0xc00 bits; after a rating-only change, bit 0x4, isKz would otherwise still hold
                // its default false and the wrong currency would be picked.
                if (model != null) {
                    // read model.isKZ
                    isKz = model.isKZ();
                }
            // Repeats the branch bookkeeping for the freshly read isKz.
            if((dirtyFlags & 0xc00L) != 0) {
                if(isKz) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x10000000000000L) != 0) {
                if(isKz) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x40000000L) != 0) {
                if(isKz) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            // Next-loan currency: isKZ true picks R.string.currency_tenge, otherwise
            // R.string.currency_som, read through mboundView16's resources.
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                nextLoanCurrency = ((isKz) ? (mboundView16.getResources().getString(R.string.currency_tenge)) : (mboundView16.getResources().getString(R.string.currency_som)));
            }
            // Same choice for the saving amount, read through mboundView17's resources.
            if ((dirtyFlags & 0x40000000L) != 0) {
                savingCurrency = ((isKz) ? (mboundView17.getResources().getString(R.string.currency_tenge)) : (mboundView17.getResources().getString(R.string.currency_som)));
            }
        }
        // Completes the color choice: a verified code replaces the 0 default with
        // R.color.status_neutral. When the status group is clean, statusColor is set to 0, but the
        // mboundView2 writes are skipped under the same mask, so that value is not applied.
        if ((dirtyFlags & 0xe00L) != 0) {
            if (statusVerified) {
                statusColor = ViewDataBinding.getColorFromResource(mboundView2, R.color.status_neutral);
            }
        }
        else {
            statusColor = 0;
        }
        String savingAmountFullText = null;
        String nextLoanAmountText = null;
        // Joins numbers and currencies only when the rating group ran; on the KG path both
        // currencies become the currency_suffix string, in place of the nulls left by the skipped
        // non-KG step.
        if ((dirtyFlags & 0xc04L) != 0) {
            if (isKg) {
                savingCurrency = mboundView17.getResources().getString(R.string.currency_suffix);
            }
            if (isKg) {
                nextLoanCurrency = mboundView16.getResources().getString(R.string.currency_suffix);
            }
            // Example on the KZ path: saving label + "5000" + the currency_tenge string.
            savingAmountFullText = savingAmountText + savingCurrency;
            // Number first, then currency: 20000 on the KG path gives "20000" followed by the
            // currency_suffix string.
            nextLoanAmountText = nextLoanAmount + nextLoanCurrency;
        }
        // batch finished
        if ((dirtyFlags & 0xc10L) != 0) {
            // View writes start here; each uses the same mask as its compute step, so a view is
            // only touched when its inputs were recomputed in this pass.
            TextViewBindingAdapter.setText(this.mboundView1, userNameText);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // clientScoreVisibility shows or hides the LinearLayout in slot 10.
            this.mboundView10.setVisibility(clientScoreLayoutVisibility);
        }
        // Model-only writes: attaches the listeners, which are null with a null model so click
        // handlers are removed, and applies the flag visibilities. notKzVisibility hides slots 19,
        // 21, 25 and 27 together when isKZ is true, and one score listener serves the three cards
        // in slots 11, 12 and 14.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.mboundView11.setOnClickListener(scoreClickListener);
            this.mboundView12.setOnClickListener(scoreClickListener);
            this.mboundView14.setOnClickListener(scoreClickListener);
            this.mboundView19.setOnClickListener(generateQrClickListener);
            this.mboundView19.setVisibility(notKzVisibility);
            this.mboundView2.setOnClickListener(statusClickListener);
            this.mboundView20.setOnClickListener(myCardsClickListener);
            this.mboundView20.setVisibility(cardTokenizationVisibilityValue);
            this.mboundView21.setOnClickListener(aboutClickListener);
            this.mboundView21.setVisibility(notKzVisibility);
            this.mboundView22.setOnClickListener(loanHistoryClickListener);
            this.mboundView22.setVisibility(loanHistoryVisibilityValue);
            this.mboundView23.setOnClickListener(clientsInfoClickListener);
            this.mboundView23.setVisibility(infoClientDocVisibilityValue);
            this.mboundView24.setOnClickListener(partnersInfoClickListener);
            this.mboundView24.setVisibility(infoPartnerDocVisibilityValue);
            this.mboundView25.setOnClickListener(feedBackClickListener);
            this.mboundView25.setVisibility(notKzVisibility);
            this.mboundView26.setOnClickListener(feedBackAzClickListener);
            this.mboundView26.setVisibility(azVisibility);
            this.mboundView27.setOnClickListener(mapClickListener);
            this.mboundView27.setVisibility(notKzVisibility);
            this.mboundView28.setOnClickListener(settingsClickListener);
            this.mboundView29.setOnClickListener(exitClickListener);
            this.mboundView9.setOnClickListener(changePasswordClickListener);
            // tvInfoClient gets additionalInfo here, so its text changes only with the model or a
            // full rebind, not with any observable field.
            TextViewBindingAdapter.setText(this.tvInfoClient, additionalInfo);
        }
        // Only one of cards 11, 12 and 14 is visible for a status of -1, 0 or 1: neutral 0 shows
        // slot 11, negative -1 shows slot 12, positive 1 shows slot 14.
        if ((dirtyFlags & 0xc04L) != 0) {
            this.mboundView11.setVisibility(scoreNeutralVisibility);
            this.mboundView12.setVisibility(scoreNegativeVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, scoreText);
            this.mboundView14.setVisibility(scorePositiveVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, scoreDetailText);
            TextViewBindingAdapter.setText(this.mboundView16, nextLoanAmountText);
            TextViewBindingAdapter.setText(this.mboundView17, savingAmountFullText);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, verifyStatusTitle);
            // setTextColor gets a resolved color value, not a resource id, because
            // getColorFromResource already converted it; 0 is used only if no branch picked a
            // color.
            this.mboundView2.setTextColor(statusColor);
            this.mboundView2.setVisibility(verifyStatusVisibility);
            // The app's setDrawableTint adapter gets the same color and the chosen drawable, which
            // is null for verified statuses.
            com.telnelix.fsclient_android.adapters.TextViewBindingAdapter.setDrawableTint(this.mboundView2, statusColor, statusDrawable);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, clientBdText);
            this.mboundView3.setVisibility(clientBdVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, clientLoginText);
            this.mboundView4.setVisibility(clientLoginVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, personalAccountText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, clientOfficeNameText);
            this.mboundView6.setVisibility(clientOfficeNameVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, clientSupporterNameText);
            this.mboundView7.setVisibility(clientSupporterNameVisibility);
        }
        // Uses 0xd00, the contact group mask, matching the step that computed the contact text and
        // visibility.
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, clientSupporterContactText);
            this.mboundView8.setVisibility(clientSupporterContactVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the click goes to, replaced by setValue on each model-only pass. In this
         * binding setValue is only called with a non-null model; with a null model the views get
         * null listeners instead, so onClick is not reached with a null viewModel from here.
         */
        public ProfileDetailViewModel viewModel;
        @Override
        public void onClick(View value) {
            viewModel.informationForPartners(value);
        }

        /**
         * Stores the model and returns this, or null for a null model, so the result can go
         * straight to setOnClickListener and clear the handler.
         */
        public OnClickListenerImpl setValue(ProfileDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
    /**
     * Forwards clicks on slot 26, shown only when the model's az flag is true, to feedBackAz.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public ProfileDetailViewModel viewModel;
        @Override
        public void onClick(View value) {
            viewModel.feedBackAz(value);
        }

        public OnClickListenerImpl1 setValue(ProfileDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
    /**
     * Forwards clicks on slot 20, shown only when cardTokenizationVisibility is true, to
     * myCardsClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public ProfileDetailViewModel viewModel;
        @Override
        public void onClick(View value) {
            viewModel.myCardsClick(value);
        }

        public OnClickListenerImpl2 setValue(ProfileDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
    /**
     * Forwards clicks on slot 19, hidden when isKZ is true, to generateQR.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public ProfileDetailViewModel viewModel;
        @Override
        public void onClick(View value) {
            viewModel.generateQR(value);
        }

        public OnClickListenerImpl3 setValue(ProfileDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
    /**
     * Forwards clicks on the three score cards in slots 11, 12 and 14 to onScoreClick; a single
     * instance serves all three.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public ProfileDetailViewModel viewModel;
        @Override
        public void onClick(View value) {
            viewModel.onScoreClick(value);
        }

        public OnClickListenerImpl4 setValue(ProfileDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
    /**
     * Forwards clicks on slot 29 to exit; that view has no visibility rule in this binding.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public ProfileDetailViewModel viewModel;
        @Override
        public void onClick(View value) {
            viewModel.exit(value);
        }

        public OnClickListenerImpl5 setValue(ProfileDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
    /**
     * Forwards clicks on slot 25, hidden when isKZ is true, to feedBack.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public ProfileDetailViewModel viewModel;
        @Override
        public void onClick(View value) {
            viewModel.feedBack(value);
        }

        public OnClickListenerImpl6 setValue(ProfileDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
    /**
     * Forwards clicks on slot 23, shown only when infoClientDocVisibility is true, to
     * informationForClients.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public ProfileDetailViewModel viewModel;
        @Override
        public void onClick(View value) {
            viewModel.informationForClients(value);
        }

        public OnClickListenerImpl7 setValue(ProfileDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
    /**
     * Forwards clicks on slot 28 to settings; that view has no visibility rule in this binding.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public ProfileDetailViewModel viewModel;
        @Override
        public void onClick(View value) {
            viewModel.settings(value);
        }

        public OnClickListenerImpl8 setValue(ProfileDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
    /**
     * Forwards clicks on slot 9 to changePassword; that view has no visibility rule in this
     * binding.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public ProfileDetailViewModel viewModel;
        @Override
        public void onClick(View value) {
            viewModel.changePassword(value);
        }

        public OnClickListenerImpl9 setValue(ProfileDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
    /**
     * Forwards clicks on mboundView2, the status text, to onStatusClick; that view is hidden while
     * verifyStatus holds null.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        public ProfileDetailViewModel viewModel;
        @Override
        public void onClick(View value) {
            viewModel.onStatusClick(value);
        }

        public OnClickListenerImpl10 setValue(ProfileDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
    /**
     * Forwards clicks on slot 27, hidden when isKZ is true, to map.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        public ProfileDetailViewModel viewModel;
        @Override
        public void onClick(View value) {
            viewModel.map(value);
        }

        public OnClickListenerImpl11 setValue(ProfileDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
    /**
     * Forwards clicks on slot 21, hidden when isKZ is true, to about.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        public ProfileDetailViewModel viewModel;
        @Override
        public void onClick(View value) {
            viewModel.about(value);
        }

        public OnClickListenerImpl12 setValue(ProfileDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
    /**
     * Forwards clicks on slot 22, shown only when loanHistoryVisibility is true, to loanHistory.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        public ProfileDetailViewModel viewModel;
        @Override
        public void onClick(View value) {
            viewModel.loanHistory(value);
        }

        public OnClickListenerImpl13 setValue(ProfileDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
}
