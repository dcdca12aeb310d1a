/*
 * Holds typed references to the seven views of the fragment_un_auth_home layout, so callers reach
 * the message card, page indicator, list, sign-in button and title without repeated lookups.
 * Callers either use an inflate overload, which inflates the layout and then calls bind, or hand
 * an already inflated root straight to bind. bind resolves each required child by id and builds
 * the holder only when every one is found; otherwise it throws, naming the first id that was
 * missing.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;
import com.rd.PageIndicatorView;

public final class FragmentUnAuthHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final CardView messageBlock;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button signInBtn;

  @NonNull
  public final TextView title;

  /**
   * The constructor only stores references; bind is the path that checks that none of them is
   * missing.
   */
  public FragmentUnAuthHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull CardView messageBlock, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull RecyclerView recyclerView, @NonNull Button signInBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.messageBlock = messageBlock;
    this.pageIndicatorView = pageIndicatorView;
    this.recyclerView = recyclerView;
    this.signInBtn = signInBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // bind obtains this root by casting the view it was given, so it is the layout's top-level
    // LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentUnAuthHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnAuthHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the inflated root itself rather than
    // the parent. Attaching is done afterwards with addView, which means parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_un_auth_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnAuthHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor and landing on
    // the error path with id still holding the id that failed. For example, if only title is
    // absent, id equals R.id.title and the message names that resource.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageBlock;
      CardView messageBlock = ViewBindings.findChildViewById(rootView, id);
      if (messageBlock == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.signInBtn;
      Button signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. The cast assumes the layout's root
      // is a LinearLayout.
      return new FragmentUnAuthHomeBinding((LinearLayout) rootView, message, messageBlock,
          pageIndicatorView, recyclerView, signInBtn, title);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
