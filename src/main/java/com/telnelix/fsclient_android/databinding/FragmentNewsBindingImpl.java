/*
 * Renders a NewsViewModel into the news layout: the model's refresh listener and progress flag go
 * on the SwipeRefreshLayout, and its adapter and scroll listener go on the RecyclerView. Changes
 * are tracked as bits in mDirtyFlags: 0x1 when the observed progressBarVisibility field fires, 0x2
 * when a new model is set, and 0x4 for invalidateAll. Setters and field callbacks only set bits
 * and request a rebind. executeBindings later takes and clears the bits under the lock and pushes
 * just the affected values to the views.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.activities.news.NewsViewModel;
import com.telnelix.fsclient_android.activities.news.recyclerView.NewsRVAdapter;
import com.telnelix.fsclient_android.adapters.RecyclerViewDataBindingAdapter;
import com.telnelix.fsclient_android.adapters.SwipeToRefrechBindingAdapter;

public class FragmentNewsBindingImpl extends FragmentNewsBinding  {

    // views
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views by index: 0 the LinearLayout, 1 the SwipeRefreshLayout, 2
        // the RecyclerView, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which updateRegistration and
        // onFieldChange use for the model's progressBarVisibility field.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);
        this.recyclerViewNews.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.model == variableId) {
            setModel((NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable NewsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // model.progressBarVisibility changed
                if (fieldId == BR._all) {
                    synchronized (this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsViewModel model = mModel;
        RecyclerView.OnScrollListener modelOnScrollListener = null;
        NewsRVAdapter modelAdapter = null;
        ObservableField<Boolean> modelProgressBarVisibility = null;
        SwipeRefreshLayout.OnRefreshListener modelOnRefreshListener = null;

        // 0x7 covers all three bits, so any change reloads the progress field and refresh
        // listener, but the scroll listener and adapter are read only when 0x6 shows a new model
        // or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0 && model != null) {
                    // read model.onScrollListener
                    modelOnScrollListener = model.getOnScrollListener();
                    // read model.adapter
                    modelAdapter = model.getAdapter();
                }

                if (model != null) {
                    // read model.progressBarVisibility
                    modelProgressBarVisibility = model.getProgressBarVisibility();
                    // read model.onRefreshListener
                    modelOnRefreshListener = model.getOnRefreshListener();
                }
                // Moves slot 0 onto the current field, or drops the listener when it is null, so a
                // later set() on that field comes back through onFieldChange as bit 0x1.
                updateRegistration(0, modelProgressBarVisibility);

                if (modelProgressBarVisibility != null) {
                    // read model.progressBarVisibility.get()
                    modelProgressBarVisibility.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            SwipeToRefrechBindingAdapter.setSwipeToRefresh(this.swipeRefreshLayout, modelOnRefreshListener, modelProgressBarVisibility);
        }
        // Example: a progress change alone leaves dirtyFlags at 0x1, which passes 0x7 but fails
        // 0x6, so only the swipe layout is updated and the RecyclerView keeps its adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerViewDataBindingAdapter.setAdapter(this.recyclerViewNews, modelAdapter, modelOnScrollListener);
        }
    }
}
