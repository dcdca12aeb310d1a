/*
 * Wraps an inflated activity_scan view tree so callers reach its root frame, the camera surface
 * and the two help views as typed fields. Both inflate overloads end in the three-argument one,
 * which inflates the layout and hands the root to bind. bind builds the holder from any existing
 * activity_scan tree by looking up each id.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnelix.fsclient_android.R;

/**
 * Typed handles to the views of activity_scan: the camera preview and the help toggle.
 */
public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SurfaceView cameraSurfaceView;

  @NonNull
  public final ImageView helpOpen;

  @NonNull
  public final TextView helpClose;

  private ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull SurfaceView cameraSurfaceView,
      @NonNull ImageView helpOpen, @NonNull TextView helpClose) {
    this.rootView = rootView;
    this.cameraSurfaceView = cameraSurfaceView;
    this.helpOpen = helpOpen;
    this.helpClose = helpClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching is asked for, so the
    // parent only supplies layout parameters and the binding is built from the layout's own root.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout or the cast throws; findViewById returns null for an id the
    // layout does not contain.
    return new ActivityScanBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.cameraSurfaceView), rootView.findViewById(R.id.helpOpen),
        rootView.findViewById(R.id.helpClose));
  }
}
