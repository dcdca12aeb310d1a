/*
 * Binds one Passkind model to a list-item layout. setModel or invalidateAll sets dirty bits and
 * asks for a rebind, and executeBindings later reads the model once, works out visibilities, icons
 * and a status colour, and writes them into the views in one batch. The eleven views come from a
 * single mapBindings pass: three are handed to the superclass and the rest are held here.
 * mDirtyFlags is the state shared between the setters and executeBindings, and it is read and
 * written under the instance lock. Because the constructor invalidates, the first pass runs even
 * with no model set and shows the defaults.
 */
package com.telnelix.fsclient_android.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.entities.Passkind;
import com.telnelix.fsclient_android.entities.STATUS;

public class PasskindsItemBindingImpl extends PasskindsItemBinding {

    /**
     * Passed to mapBindings in the public constructor; it is static, so one table serves every
     * instance.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // password_layout is located by its id and placed in slot 10.
        sViewsWithIds.put(R.id.password_layout, 10);
    }
    @NonNull
    public final LinearLayout passkindLayout;
    @NonNull
    public final TextView passportTitleTextView;
    @NonNull
    public final TextView passkindNameTextView;
    @NonNull
    public final ImageView passportIconImageView;
    @NonNull
    public final TextView docsTitleTextView;
    @NonNull
    public final TextView docsNameTextView;
    @NonNull
    public final ImageView docsIconImageView;

    public PasskindsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10, including the id-mapped password layout in slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PasskindsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 10 and 4 go to the superclass, which keeps them as its own fields, so
        // otherDocsLayout and statusTextView are tagged below without being assigned in this
        // class. The 0 is the local field count, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Each mapped view is cast to its widget type and kept in a final field, and its tag is
        // cleared once it has been mapped.
        this.passkindLayout = (LinearLayout) bindings[1];
        this.passkindLayout.setTag(null);
        this.passportTitleTextView = (TextView) bindings[2];
        this.passportTitleTextView.setTag(null);
        this.passkindNameTextView = (TextView) bindings[3];
        this.passkindNameTextView.setTag(null);
        this.passportIconImageView = (ImageView) bindings[5];
        this.passportIconImageView.setTag(null);
        this.docsTitleTextView = (TextView) bindings[7];
        this.docsTitleTextView.setTag(null);
        this.docsNameTextView = (TextView) bindings[8];
        this.docsNameTextView.setTag(null);
        this.docsIconImageView = (ImageView) bindings[9];
        this.docsIconImageView.setTag(null);
        this.otherDocsLayout.setTag(null);
        this.statusTextView.setTag(null);
        // Ties this binding to its root view; invalidateAll comes last so every field is assigned
        // before any bind can use it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 falls under the same
                // 0x3 mask in executeBindings and recomputes everything 0x1 would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setModel or invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted and routed to setModel; any other id returns false so the
        // caller knows this layout does not use it.
        if (3 == variableId) {
            setModel((Passkind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Passkind Model) {
        // Stores the model, sets bit 0x1 under the lock, announces property 3 and requests a
        // rebind; the views themselves change only in the next executeBindings.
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
        // Snapshots the dirty bits and clears them under the lock, so a setModel that lands during
        // this pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Passkind model = mModel;
        STATUS modelSTATUSCODE = null;
        String modelTITLE = null;
        String modelPASSKINDNAME = null;
        int modelShowPassportTitleViewGONEViewVISIBLE = 0;
        int modelShowDocsTitleViewGONEViewVISIBLE = 0;
        int modelShowChackoxViewGONEViewVISIBLE = 0;
        int passkindLayoutVisibility = 0;
        int otherDocsLayoutVisibility = 0;
        boolean modelSTATUSCODEverified = false;
        Drawable passportIconDrawable = null;
        Drawable docsIconDrawable = null;
        Drawable statusDrawable = null;
        int statusColor;

        // Bit 0x1 (model set) and bit 0x2 (full refresh) both mean every model-derived value is
        // recomputed. With a null model all reads are skipped and the defaults apply: titles and
        // icons GONE, missing-document icons, otherDocsLayout shown with passkindLayout hidden,
        // and because a null status is not verified, the unverified status icon.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean modelShowPassportTitle = false;
            boolean modelShowDocsTitle = false;
            boolean modelShowChackox = false;
            int modelDOCEXISTS = 0;
            int modelISMAINDOC = 0;

                if (model != null) {
                    // read model.showPassportTitle
                    modelShowPassportTitle = model.getShowPassportTitle();
                    // read model.showDocsTitle
                    modelShowDocsTitle = model.getShowDocsTitle();
                    // read model.DOC_EXISTS
                    modelDOCEXISTS = model.getDOC_EXISTS();
                    // read model.STATUS_CODE
                    modelSTATUSCODE = model.getSTATUS_CODE();
                    // read model.showChackox
                    modelShowChackox = model.getShowChackox();
                    // read model.TITLE
                    modelTITLE = model.getTITLE();
                    // read model.IS_MAIN_DOC
                    modelISMAINDOC = model.getIS_MAIN_DOC();
                    // read model.PASSKIND_NAME
                    modelPASSKINDNAME = model.getPASSKIND_NAME();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowPassportTitle) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowDocsTitle) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowChackox) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // A true show flag maps to VISIBLE and false maps to GONE, so a hidden title takes
                // no space in the row.
                modelShowPassportTitleViewGONEViewVISIBLE = modelShowPassportTitle ? View.VISIBLE : View.GONE;
                modelShowDocsTitleViewGONEViewVISIBLE = modelShowDocsTitle ? View.VISIBLE : View.GONE;

                // DOC_EXISTS and IS_MAIN_DOC are compared with exactly 1; 0, 2 or any other value
                // counts as false.
                boolean modelDOCEXISTSInt1 = modelDOCEXISTS == 1;

                modelSTATUSCODEverified = modelSTATUSCODE == STATUS.verified;

                modelShowChackoxViewGONEViewVISIBLE = modelShowChackox ? View.VISIBLE : View.GONE;

                // Both IS_MAIN_DOC tests are kept so the two layouts get opposite visibilities: 1
                // shows passkindLayout and hides otherDocsLayout, and any other value does the
                // reverse.
                boolean modelISMAINDOCNotInt1 = modelISMAINDOC != 1;
                boolean modelISMAINDOCInt1 = modelISMAINDOC == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDOCEXISTSInt1) {
                        dirtyFlags |= 0x220L;
                }
                else {
                        dirtyFlags |= 0x110L;
                }
            }
            // The not-verified branch adds 0x41000, which includes the 0x1000 bit tested by the
            // colour block below; a verified status adds 0x82000 and skips that block.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSTATUSCODEverified) {
                        dirtyFlags |= 0x82000L;
                }
                else {
                        dirtyFlags |= 0x41000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelISMAINDOCNotInt1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelISMAINDOCInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                Context passportIconContext = passportIconImageView.getContext();
                // Both icons take the same drawable from DOC_EXISTS, each loaded through its own
                // view's context; for example, DOC_EXISTS 1 gives ic_doc_present to both and 0
                // gives ic_doc_missing to both.
                passportIconDrawable = modelDOCEXISTSInt1 ? AppCompatResources.getDrawable(passportIconContext, R.drawable.ic_doc_present) : AppCompatResources.getDrawable(passportIconContext, R.drawable.ic_doc_missing);
                docsIconDrawable = modelDOCEXISTSInt1 ? AppCompatResources.getDrawable(docsIconImageView.getContext(), R.drawable.ic_doc_present) : AppCompatResources.getDrawable(docsIconImageView.getContext(), R.drawable.ic_doc_missing);
                // unverified statuses get an icon next to the text
                if (!modelSTATUSCODEverified) {
                    statusDrawable = AppCompatResources.getDrawable(statusTextView.getContext(), R.drawable.ic_status_unverified);
                }
                otherDocsLayoutVisibility = modelISMAINDOCNotInt1 ? View.VISIBLE : View.GONE;
                passkindLayoutVisibility = modelISMAINDOCInt1 ? View.VISIBLE : View.GONE;
        }
        // status colour when not verified
        if ((dirtyFlags & 0x1000L) != 0) {
            // Example: STATUS.overdue gives R.color.status_overdue, and any other unverified
            // status, null included, gives R.color.status_normal.
            boolean modelSTATUSCODEOverdue = modelSTATUSCODE == STATUS.overdue;
            if((dirtyFlags & 0x1000L) != 0) {
                if(modelSTATUSCODEOverdue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            statusColor = ViewDataBinding.getColorFromResource(statusTextView, modelSTATUSCODEOverdue ? R.color.status_overdue : R.color.status_normal);
        }
        else {
            // When no unverified status was seen in this pass the colour starts at 0, and the
            // verified branch below can still replace it.
            statusColor = 0;
        }
        // A verified status replaces the colour with status_neutral; otherwise the value from the
        // block above stands. Without 0x1 or 0x2 the colour is 0, but the view writes below are
        // skipped in that case too.
        if ((dirtyFlags & 0x3L) != 0) {
            if (modelSTATUSCODEverified) {
                statusColor = ViewDataBinding.getColorFromResource(statusTextView, R.color.status_neutral);
            }
        }
        else {
            statusColor = 0;
        }
        // Views are written only on a model change or a full refresh. The same status colour is
        // used for the text and, together with statusDrawable, passed to the project's
        // setDrawableTint; for a verified status statusDrawable is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.passkindLayout.setVisibility(passkindLayoutVisibility);
            this.passportTitleTextView.setVisibility(modelShowPassportTitleViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.passkindNameTextView, modelPASSKINDNAME);
            ImageViewBindingAdapter.setImageDrawable(this.passportIconImageView, passportIconDrawable);
            // Both document icons follow showChackox, not the title flags.
            this.passportIconImageView.setVisibility(modelShowChackoxViewGONEViewVISIBLE);
            this.docsTitleTextView.setVisibility(modelShowDocsTitleViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.docsNameTextView, modelPASSKINDNAME);
            ImageViewBindingAdapter.setImageDrawable(this.docsIconImageView, docsIconDrawable);
            this.docsIconImageView.setVisibility(modelShowChackoxViewGONEViewVISIBLE);
            this.otherDocsLayout.setVisibility(otherDocsLayoutVisibility);
            TextViewBindingAdapter.setText(this.statusTextView, modelTITLE);
                this.statusTextView.setTextColor(statusColor);
            com.telnelix.fsclient_android.adapters.TextViewBindingAdapter.setDrawableTint(statusTextView, statusColor, statusDrawable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
