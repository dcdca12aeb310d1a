/*
 * Renders one EDoc into edocs_item. setModel stores the model, marks dirty bit 0x1 and requests a
 * rebind, and executeBindings later reads the model, derives texts, a drawable and three
 * visibilities, and writes them to the views. EDS_STATUS drives most of the output: it picks the
 * status string, and status 2 alone shows the expand icon and lets ExpandedContent collapse the
 * content section. The dirtyFlags field is guarded by the object's lock. Only bits 0x1 and 0x2
 * start work; the higher bits mark, on a local copy, which branch each derived value took.
 */
package com.telnelix.fsclient_android.databinding;

import android.graphics.drawable.Drawable;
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

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.entities.EDoc;

public class EdocsItemBindingImpl extends EdocsItemBinding {

    // dirty flag
    public long dirtyFlags = -1L;
    // views
    public final TextView status;
    /**
     * statusIcon gets expand_less or expand_more, and textView17, textView18 and textView19
     * receive EDC_NAME, DOC_NUMBER and EDL_BLANK_DATE.
     */
    public final ImageView statusIcon;
    public final TextView textView17;
    public final TextView textView18;
    public final TextView textView19;

    public EdocsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 8 covers the root at slot 0, header at 1, status at 2, statusIcon at 3,
        // content at 4 and the three text views at 5 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private EdocsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            );
        this.content.setTag(null);
        this.header.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.status = (TextView) bindings[2];
        this.status.setTag(null);
        this.statusIcon = (ImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.textView17 = (TextView) bindings[5];
        this.textView17.setTag(null);
        this.textView18 = (TextView) bindings[6];
        this.textView18.setTag(null);
        this.textView19 = (TextView) bindings[7];
        this.textView19.setTag(null);
        setRootTag(root);
        // The first pass is requested only after every view field is assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rewrite of every view on the next pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // A value for BR.model that is not an EDoc throws ClassCastException here.
            setModel((EDoc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EDoc Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records a model change; the lock keeps it from interleaving with the
            // snapshot-and-clear in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Copying and zeroing in one locked step means a change that arrives during this pass
            // sets a fresh bit and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EDoc model = mModel;
        java.lang.String modelDOCNUMBER = null;
        java.lang.String modelEDCNAME = null;
        java.lang.String modelEDLBLANKDATE = null;
        java.lang.Boolean modelExpandedContent = null;
        java.lang.Boolean modelShowTitle = null;
        int modelEdsStatus = 0;
        boolean modelExpandedContentSafeUnbox = false;
        boolean modelShowTitleSafeUnbox = false;
        boolean modelEDSSTATUSNotEq2 = false;
        boolean modelEDSSTATUSEq0 = false;
        boolean modelEDSSTATUSEq1 = false;
        boolean modelEDSSTATUSEq2 = false;
        Drawable statusIconDrawable = null;
        int headerVisibility = 0;
        int statusIconVisibility = 0;
        int expandedContentVisibility = View.GONE;
        int contentVisibility = View.VISIBLE;
        java.lang.String statusText = null;
        java.lang.String otherStatusText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every read keeps its default: status 0, both Booleans null and
                // all texts null. The result is a new-status row with visible content and no
                // header or icon.
                if (model != null) {
                    // read model.DOC_NUMBER
                    modelDOCNUMBER = model.getDOC_NUMBER();
                    // read model.ExpandedContent
                    modelExpandedContent = model.getExpandedContent();
                    // read model.EDC_NAME
                    modelEDCNAME = model.getEDC_NAME();
                    // read model.EDL_BLANK_DATE
                    modelEDLBLANKDATE = model.getEDL_BLANK_DATE();
                    // read model.showTitle
                    modelShowTitle = model.getShowTitle();
                    // read model.EDS_STATUS
                    modelEdsStatus = model.getEDS_STATUS();
                }

                // read safeUnbox(model.ExpandedContent)
                modelExpandedContentSafeUnbox = ViewDataBinding.safeUnbox(modelExpandedContent);
                // read safeUnbox(model.showTitle)
                modelShowTitleSafeUnbox = ViewDataBinding.safeUnbox(modelShowTitle);
                // read model.EDS_STATUS != 2
                modelEDSSTATUSNotEq2 = (modelEdsStatus) != (2);
                // read model.EDS_STATUS == 0
                modelEDSSTATUSEq0 = (modelEdsStatus) == (0);
                // read model.EDS_STATUS == 2
                modelEDSSTATUSEq2 = (modelEdsStatus) == (2);
            // safeUnbox turns a null Boolean into false, so a model without ExpandedContent or
            // showTitle counts as collapsed and untitled.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelExpandedContentSafeUnbox) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(modelExpandedContentSafeUnbox) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowTitleSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Bit 0x100 marks status 2, the only case whose content visibility depends on
            // ExpandedContent; any other status sets 0x200 instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelEDSSTATUSNotEq2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Bit 0x1000 means status is not 0 and gates the lookup of the signed or rejected
            // string further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelEDSSTATUSEq0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelEDSSTATUSEq2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the icon shows whether the content is expanded
            statusIconDrawable = modelExpandedContentSafeUnbox
                    ? AppCompatResources.getDrawable(this.statusIcon.getContext(), R.drawable.ic_expand_less)
                    : AppCompatResources.getDrawable(this.statusIcon.getContext(), R.drawable.ic_expand_more);
            // Example: showTitle true gives a visible header. False or null gives GONE, so the
            // header also takes no space.
            headerVisibility = modelShowTitleSafeUnbox ? View.VISIBLE : View.GONE;
            // The expand icon appears only for status 2, the one status whose content can
            // collapse.
            statusIconVisibility = modelEDSSTATUSEq2 ? View.VISIBLE : View.GONE;
        }
        // expandedContentVisibility ends up VISIBLE unless bit 0x100 is set and ExpandedContent is
        // false, which is status 2 while collapsed.
        if ((dirtyFlags & 0x100L) == 0 || modelExpandedContentSafeUnbox) {
            expandedContentVisibility = View.VISIBLE;
        }
        // Runs only for a nonzero status, so new documents skip this string lookup and take
        // edoc_status_new below.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read model.EDS_STATUS == 1
            modelEDSSTATUSEq1 = (modelEdsStatus) == (1);
            if((dirtyFlags & 0x1000L) != 0) {
                if(modelEDSSTATUSEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Status 1 gives edoc_status_signed; any other nonzero status, 2 included, gives
            // edoc_status_rejected.
            otherStatusText = this.status.getResources().getString(modelEDSSTATUSEq1 ? R.string.edoc_status_signed : R.string.edoc_status_rejected);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // only documents with status 2 can collapse their content
            if (!modelEDSSTATUSNotEq2) {
                // Example: status 2 with ExpandedContent false gives GONE, and status 2 with true
                // gives VISIBLE. Any other status keeps the VISIBLE default.
                contentVisibility = expandedContentVisibility;
            }
            // Example: status 0 gives edoc_status_new, 1 gives signed, and 2 or 3 gives rejected.
            // For status 0, otherStatusText is still null but is not chosen.
            statusText = modelEDSSTATUSEq0 ? this.status.getResources().getString(R.string.edoc_status_new) : otherStatusText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All views are written under one 0x3 test, so a pass with no model change and no
            // invalidation leaves them as they were.
            this.content.setVisibility(contentVisibility);
            this.header.setVisibility(headerVisibility);
            TextViewBindingAdapter.setText(this.status, statusText);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
            this.statusIcon.setVisibility(statusIconVisibility);
            TextViewBindingAdapter.setText(this.textView17, modelEDCNAME);
            TextViewBindingAdapter.setText(this.textView18, modelDOCNUMBER);
            TextViewBindingAdapter.setText(this.textView19, modelEDLBLANKDATE);
        }
    }
}
