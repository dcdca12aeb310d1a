/*
 * Keeps a saved card row's radio button in step with its SavedCard: setModel stores the card,
 * marks it dirty and requests a rebind, and executeBindings later copies the card's selected state
 * and card number into the button. Pending work lives in mDirtyFlags, bit 0x1 for a new model and
 * 0x2 for a full invalidation, read and written only while synchronized on this. Data flows one
 * way here; tapping the button does not update the SavedCard.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.telnelix.fsclient_android.entities.SavedCard;

public class SavedCardsItemBindingImpl extends SavedCardsItemBinding {

  /**
   * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public SavedCardsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings with a count of 2 collects the row's two views: index 0 is the root LinearLayout
    // and index 1 the radio button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private SavedCardsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialRadioButton) bindings[1]
        );
    this.checkBox.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass writes the button even before a model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, because 0x2 alone makes executeBindings refresh every
        // view.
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
    // 3 is the id this binding uses for the model variable; any other id returns false so the
    // caller knows it was not taken.
    if (3 == variableId) {
      setModel((SavedCard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SavedCard Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the model property changed, before the views themselves
    // are refreshed.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observable fields are tracked, so the row refreshes only through setModel
    // or invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a setModel arriving during the view updates
    // sets a fresh bit and gets its own pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SavedCard model = mModel;
    boolean modelIsSelected = false;
    String modelCARDNUMBER = null;

    // 0x3 covers both a new model (0x1) and a full invalidation (0x2); after the constructor the
    // flags are 0x2, and 0x2 & 0x3 = 2, so the views are written.
    if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the button ends up unchecked and its text is set to null.
            if (model != null) {
                modelIsSelected = model.isSelected();
                modelCARDNUMBER = model.getCARDNUMBER();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.checkBox, modelIsSelected);
        TextViewBindingAdapter.setText(this.checkBox, modelCARDNUMBER);
    }
  }
}
