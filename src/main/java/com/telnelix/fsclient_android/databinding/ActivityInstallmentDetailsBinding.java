/*
 * Gives typed access to the views of the installment details layout. The inflate overloads build
 * the view tree and hand its root to bind, which resolves each required child id to a typed view
 * and passes them all to the constructor in one call. The constructor only stores references, so
 * every field holds exactly what bind found. If any required id is absent under the root, bind
 * throws before an instance is created, so a binding returned from bind has no null child fields.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.telnelix.fsclient_android.R;

/**
 * Instances cannot change: every view reference is public final and set once in the constructor,
 * so showing a different view tree means inflating or binding again.
 */
public final class ActivityInstallmentDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout allL;

  @NonNull
  public final TextView allLabel;

  @NonNull
  public final TextView allshow;

  @NonNull
  public final TextView creditLimit;

  @NonNull
  public final ImageView dropIcon;

  @NonNull
  public final EditText four;

  @NonNull
  public final ConstraintLayout fourL;

  @NonNull
  public final ImageView imageView4;

  /**
   * Held as a plain reference; nothing in this class calls any of the map view's lifecycle
   * methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout myHistory;

  @NonNull
  public final EditText one;

  @NonNull
  public final ConstraintLayout oneL;

  @NonNull
  public final ConstraintLayout open;

  @NonNull
  public final ImageView pictureDatails;

  @NonNull
  public final ImageView pictureInstallment;

  @NonNull
  public final RelativeLayout scanQrCodeButton;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView term;

  @NonNull
  public final EditText three;

  @NonNull
  public final ConstraintLayout threeL;

  @NonNull
  public final EditText two;

  @NonNull
  public final ConstraintLayout twoL;

  /**
   * The layout's top-level view, returned by getRoot; bind fills it by casting the root view it
   * was given to ConstraintLayout.
   */
  public final ConstraintLayout root;

  /**
   * Takes the root first and then the children in the same order bind looks them up; arguments are
   * stored as given, with no checks.
   */
  public ActivityInstallmentDetailsBinding(ConstraintLayout root, ConstraintLayout allL,
      TextView allLabel, TextView allshow, TextView creditLimit, ImageView dropIcon,
      EditText four, ConstraintLayout fourL, ImageView imageView4, MapView mapView,
      RelativeLayout myHistory, EditText one, ConstraintLayout oneL, ConstraintLayout open,
      ImageView pictureDatails, ImageView pictureInstallment, RelativeLayout scanQrCodeButton,
      EditText search, TextView term, EditText three, ConstraintLayout threeL, EditText two,
      ConstraintLayout twoL) {
    this.root = root;
    this.allL = allL;
    this.allLabel = allLabel;
    this.allshow = allshow;
    this.creditLimit = creditLimit;
    this.dropIcon = dropIcon;
    this.four = four;
    this.fourL = fourL;
    this.imageView4 = imageView4;
    this.mapView = mapView;
    this.myHistory = myHistory;
    this.one = one;
    this.oneL = oneL;
    this.open = open;
    this.pictureDatails = pictureDatails;
    this.pictureInstallment = pictureInstallment;
    this.scanQrCodeButton = scanQrCodeButton;
    this.search = search;
    this.term = term;
    this.three = three;
    this.threeL = threeL;
    this.two = two;
    this.twoL = twoL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityInstallmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because a true flag would make LayoutInflater
    // return the parent instead of the layout root, and bind needs the root; the parent is still
    // passed so layout params for the root are generated from it.
    View root = inflater.inflate(R.layout.activity_installment_details, parent, false);
    // Attaching is done by hand after inflation, so a true flag together with a null parent fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallmentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    // The labeled block stands in for early returns: the first null lookup breaks out with id
    // still holding that view's id, skipping the constructor and falling through to the throw.
    missingId: {
      id = R.id.allL;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException rather than the missing-view
      // error.
      ConstraintLayout allL = ViewBindings.findChildViewById(rootView, id);
      if (allL == null) {
        break missingId;
      }

      id = R.id.allLabel;
      TextView allLabel = ViewBindings.findChildViewById(rootView, id);
      if (allLabel == null) {
        break missingId;
      }

      id = R.id.allshow;
      TextView allshow = ViewBindings.findChildViewById(rootView, id);
      if (allshow == null) {
        break missingId;
      }

      id = R.id.creditLimit;
      TextView creditLimit = ViewBindings.findChildViewById(rootView, id);
      if (creditLimit == null) {
        break missingId;
      }

      id = R.id.dropIcon;
      ImageView dropIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropIcon == null) {
        break missingId;
      }

      id = R.id.four;
      EditText four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.fourL;
      ConstraintLayout fourL = ViewBindings.findChildViewById(rootView, id);
      if (fourL == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.myHistory;
      RelativeLayout myHistory = ViewBindings.findChildViewById(rootView, id);
      if (myHistory == null) {
        break missingId;
      }

      id = R.id.one;
      EditText one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.oneL;
      ConstraintLayout oneL = ViewBindings.findChildViewById(rootView, id);
      if (oneL == null) {
        break missingId;
      }

      id = R.id.open;
      ConstraintLayout open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.pictureDatails;
      ImageView pictureDatails = ViewBindings.findChildViewById(rootView, id);
      if (pictureDatails == null) {
        break missingId;
      }

      id = R.id.pictureInstallment;
      ImageView pictureInstallment = ViewBindings.findChildViewById(rootView, id);
      if (pictureInstallment == null) {
        break missingId;
      }

      id = R.id.scanQrCodeButton;
      RelativeLayout scanQrCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeButton == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.term;
      TextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      id = R.id.three;
      EditText three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.threeL;
      ConstraintLayout threeL = ViewBindings.findChildViewById(rootView, id);
      if (threeL == null) {
        break missingId;
      }

      id = R.id.two;
      EditText two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.twoL;
      ConstraintLayout twoL = ViewBindings.findChildViewById(rootView, id);
      if (twoL == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast requires the bound root itself to be
      // a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityInstallmentDetailsBinding((ConstraintLayout) rootView, allL, allLabel,
          allshow, creditLimit, dropIcon, four, fourL, imageView4, mapView, myHistory, one, oneL,
          open, pictureDatails, pictureInstallment, scanQrCodeButton, search, term, three, threeL,
          two, twoL);
    }
    // Converts the numeric id to its full resource name in package:type/entry form, so the message
    // names the view, for example an absent mapView shows up by its resource name instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
