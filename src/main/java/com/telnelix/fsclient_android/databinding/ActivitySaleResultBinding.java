/*
 * Gives typed access to the sale result screen: the root LinearLayout, four text views for the
 * operation's number, date, status and amount, and the button back to the journal. Both inflate
 * overloads inflate activity_sale_result without attaching it, add it to the parent by hand when
 * asked, and pass the root to bind. bind casts the root and looks up each child by id.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnelix.fsclient_android.R;

/**
 * Typed handles to the views of activity_sale_result: the paid sale's number, date, status and
 * amount, and the button back to the sales journal.
 */
public final class ActivitySaleResultBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberOperation;

  @NonNull
  public final TextView dateOperation;

  @NonNull
  public final TextView statusOperation;

  @NonNull
  public final TextView sumOperation;

  @NonNull
  public final Button backToMain;

  /**
   * Private, so every instance is built by bind.
   */
  private ActivitySaleResultBinding(@NonNull LinearLayout rootView, @NonNull TextView numberOperation,
      @NonNull TextView dateOperation, @NonNull TextView statusOperation,
      @NonNull TextView sumOperation, @NonNull Button backToMain) {
    this.rootView = rootView;
    this.numberOperation = numberOperation;
    this.dateOperation = dateOperation;
    this.statusOperation = statusOperation;
    this.sumOperation = sumOperation;
    this.backToMain = backToMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The library does not attach the view here. When attachToParent is true, addView is called on
    // parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_sale_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleResultBinding bind(@NonNull View rootView) {
    // rootView must be the LinearLayout root of activity_sale_result, because it is cast directly.
    // Each child is passed to the constructor exactly as findViewById returned it.
    return new ActivitySaleResultBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.numberOperation), rootView.findViewById(R.id.dateOperation),
        rootView.findViewById(R.id.statusOperation), rootView.findViewById(R.id.sumOperation),
        rootView.findViewById(R.id.backToMain));
  }
}
