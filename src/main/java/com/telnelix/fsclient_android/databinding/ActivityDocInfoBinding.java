/*
 * Declares the doc-info screen's binding: references to its back button, two image views and
 * title, plus the DocInfoViewModel slot that the subclass fills in setViewModel. The static
 * inflate and bind methods create a binding for the activity_doc_info layout or attach one to an
 * existing view. The short forms pass DataBindingUtil's default component to the longer,
 * deprecated forms.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.docInfo.DocInfoViewModel;

public abstract class ActivityDocInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView title;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected DocInfoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers for change
     * tracking.
     */
    public ActivityDocInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backBtn, ImageView firstImageView, ImageView secondImageView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;

        this.firstImageView = firstImageView;

        this.secondImageView = secondImageView;

        this.title = title;

    }

    /**
     * Implementations store the view model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable DocInfoViewModel viewModel);

    @Nullable
    public DocInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates activity_doc_info under root, attaching it only when attachToRoot is true.
     */
    @NonNull
    public static ActivityDocInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from activity_doc_info.
     */
    public static ActivityDocInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These forms take an explicit component; inflateInternal inflates the layout and returns the
     * binding created for it.
     */
    @Deprecated
    @NonNull
    public static ActivityDocInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDocInfoBinding>inflateInternal(inflater, R.layout.activity_doc_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDocInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDocInfoBinding>inflateInternal(inflater, R.layout.activity_doc_info, null, false, component);
    }

    @Deprecated
    public static ActivityDocInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_doc_info.
        return (ActivityDocInfoBinding)bind(component, view, R.layout.activity_doc_info);
    }
}
