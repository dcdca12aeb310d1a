/*
 * Concrete binding for activity_unauth_main that wires the model's item-selected listener onto the
 * bottom navigation view. mapBindings fills a three-slot array: the LinearLayout root at 0, the
 * BottomNavigationView at 1 and the container at 2. Flag bit 0x1 marks a changed model and bit 0x2
 * marks a full invalidation. executeBindings takes and clears the flags under the lock. If either
 * bit was set, it passes the listener, or null when the model is null, to
 * BottomNavigationViewDataBindingAdapter.setDrawable.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.unauthMain.UnAuthMainViewModel;
import com.telnelix.fsclient_android.adapters.BottomNavigationViewDataBindingAdapter;

public class ActivityUnauthMainBindingImpl extends ActivityUnauthMainBinding
{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;



  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The container is found by id and lands in slot 2; slot 1 is filled by mapBindings without an
    // entry in this table.
    sViewsWithIds.put(R.id.container, 2);
  }

  public ActivityUnauthMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }



  private ActivityUnauthMainBindingImpl(DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[2]);

    ((LinearLayout) bindings[0]).setTag(null);
    this.bottomNav = (BottomNavigationView) bindings[1];
    this.bottomNav.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit and lies inside mask 3, so the next pass rebinds the
      // listener even with no new model.
      this.mDirtyFlags = 0x2L;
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
    // 3 is the id this binding uses for the model variable, the same one passed to
    // notifyPropertyChanged; any other id is refused with false.
    if (3 == variableId) {
      setModel((UnAuthMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable UnAuthMainViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // The bit is set under the same lock executeBindings uses, so a pass either sees it or runs
      // again afterwards.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @NonNull
  public final BottomNavigationView bottomNav;
  /**
   * Starts with every bit set, so a pass is pending from construction.
   */
  public long mDirtyFlags = -1L;


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear happen in one locked step, so flags set while the pass runs trigger
      // another pass instead of being lost.
      mDirtyFlags = 0L;
    }
    BottomNavigationView.OnNavigationItemSelectedListener modelItemSelectedListener = null;
    UnAuthMainViewModel model = mModel;

    // Mask 3 covers both bits: flags 0x1 after setModel or 0x2 after invalidateAll each pass this
    // test.
    if ((dirtyFlags & 3L) != 0) {
      if (model != null) {
        modelItemSelectedListener = model.getItemSelectedListener();
      }
    }

    if ((dirtyFlags & 3L) != 0) {
      BottomNavigationViewDataBindingAdapter.setDrawable(this.bottomNav, modelItemSelectedListener);
    }
  }

}
