/*
 * Shows one NewsDetailViewModel's news item: an image loaded from a URL, the title and date as
 * HTML text, and the full description in a WebView, each through a binding adapter. It watches no
 * observable fields, so the views are refreshed only by setModel or invalidateAll. The back button
 * gets a single shared callback, which calls the model's onBackClick with the model as it is at
 * the time of the click.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnelix.fsclient_android.activities.newsDetail.NewsDetailViewModel;
import com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter;
import com.telnelix.fsclient_android.adapters.TextViewBindingAdapter;
import com.telnelix.fsclient_android.adapters.WebViewBindingAdapter;
import com.telnelix.fsclient_android.entities.News;
import com.telnelix.fsclient_android.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that clicks on mCallback1 arrive in
 * _internalCallbackOnClick with the callback's id.
 */
public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final ImageView newsImage;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ImageView backButton;
    // listeners
    @Nullable
    public final OnClickListener mCallback1;

    public ActivityNewsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root FrameLayout in slot 0 and the five bound views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ActivityNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, so onFieldChange is never needed for updates.
        super(bindingComponent, root, 0
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.newsImage = (ImageView) bindings[1];
        this.newsImage.setTag(null);
        this.titleTextView = (TextView) bindings[2];
        this.titleTextView.setTag(null);
        this.dateTextView = (TextView) bindings[3];
        this.dateTextView.setTag(null);
        this.webView = (WebView) bindings[4];
        this.webView.setTag(null);
        this.backButton = (ImageView) bindings[5];
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 selects both blocks in executeBindings, because 0x2 is inside mask 0x3.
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
        // 3 is the id of the "model" variable
        if (3 == variableId) {
            setModel((NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NewsDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 redoes the news views but not the click listener, since 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setModel that comes during binding leads to
            // another pass.
            mDirtyFlags = 0;
        }
        String modelNewsTitle = null;
        String modelNewsFullDescription = null;
        NewsDetailViewModel model = mModel;
        News modelNews = null;
        String modelNewsDate = null;
        String modelNewsImg = null;

        // 0x3 is the model bit or the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {


                if (model != null) {
                    // read model.news
                    modelNews = model.getNews();
                }


                // With a null model or null news, all four strings stay null and the adapters
                // below receive null.
                if (modelNews != null) {
                    // read model.news.full_description
                    modelNewsFullDescription = modelNews.getFull_description();
                    // read model.news.date
                    modelNewsDate = modelNews.getDate();
                    // read model.news.title
                    modelNewsTitle = modelNews.getTitle();
                    // read model.news.img
                    modelNewsImg = modelNews.getImg();
                }
        }
        // Every adapter is called on each pass, so changing the model replaces all four views'
        // content.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewDataBindingAdapter.setImageUrl(this.newsImage, modelNewsImg);
            TextViewBindingAdapter.setHtmlText(this.titleTextView, modelNewsTitle);
            TextViewBindingAdapter.setHtmlText(this.dateTextView, modelNewsDate);
            WebViewBindingAdapter.setHtml(this.webView, modelNewsFullDescription);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener does not depend on the model, so it is set only on a full invalidate.
            this.backButton.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        NewsDetailViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // A click that comes before any model is set, or after it is cleared, does nothing.
        if (modelJavaLangObjectNull) {




            model.onBackClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
