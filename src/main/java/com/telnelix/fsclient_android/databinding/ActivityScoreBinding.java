/*
 * Declares the public side of the activity_score binding: the two seek bars found in the layout
 * and the ScoreViewModel variable, whose setter a concrete subclass implements. inflate and bind
 * both use the default binding component and cast what they get back to this type.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.score.ScoreViewModel;

/**
 * Base binding for activity_score: the two calculator seek bars and the bindable model.
 */
public abstract class ActivityScoreBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBakAmount;

  @NonNull
  public final SeekBar seekBakPeriod;

  @Bindable
  protected ScoreViewModel mModel;

  public ActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBakAmount, SeekBar seekBakPeriod) {
    // The subclass passes the seek bars from its mapped view slots and its count of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBakAmount = seekBakAmount;
    this.seekBakPeriod = seekBakPeriod;
  }

  public abstract void setModel(@Nullable ScoreViewModel model);

  @Nullable
  public ScoreViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScoreBinding bind(@NonNull View view) {
    // The view must be the root of an activity_score layout, or the cast fails.
    return (ActivityScoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_score);
  }
}
