/*
 * Declares the binding type for the activity_create_question layout: it exposes the back button,
 * email, full name, message and subjects views, holds the bindable CreateQuestionViewModel, and
 * supplies static inflate and bind factories that build the concrete binding from that layout id.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.faq.create_question.CreateQuestionViewModel;
import com.telnelix.fsclient_android.widget.EditTextSpinner;

public abstract class ActivityCreateQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final EditText message;

  @NonNull
  public final EditTextSpinner subjects;

  /**
   * Protected so the subclass's setModel can write it; getModel returns the last value set, which
   * may be null.
   */
  @Bindable
  protected CreateQuestionViewModel mModel;

  /**
   * Each view argument becomes a final field; _localFieldCount is passed up for the subclass's
   * observable slots.
   */
  public ActivityCreateQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, EditText email, EditText fullName, EditText message,
      EditTextSpinner subjects) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.email = email;
    this.fullName = fullName;
    this.message = message;
    this.subjects = subjects;
  }

  @Nullable
  public CreateQuestionViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable CreateQuestionViewModel model);

  @NonNull
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument the default from DataBindingUtil is used, so these overloads
    // reach the same inflateInternal call as the deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQuestionBinding>inflateInternal(inflater, R.layout.activity_create_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityCreateQuestionBinding>inflateInternal(inflater, R.layout.activity_create_question, null, false, component);
  }

  public static ActivityCreateQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_create_question.
    return (ActivityCreateQuestionBinding)bind(component, view, R.layout.activity_create_question);
  }
}
