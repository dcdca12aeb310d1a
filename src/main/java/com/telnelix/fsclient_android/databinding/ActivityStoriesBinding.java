/*
 * Typed view holder for the stories screen layout. It holds a close button, left and right tap
 * areas, a loading indicator, a progress container, and an image view and a texture view for story
 * media. bind resolves each child by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find; inflate only inflates the layout and passes the root to bind. The
 * root and rootView fields both refer to the same ConstraintLayout, the inflated root.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class ActivityStoriesBinding implements ViewBinding {
  /**
   * Same object as rootView; bind passes the cast root view for both parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed only as View, so any view class at left_tap_area or right_tap_area is accepted.
   */
  @NonNull
  public final View leftTapArea;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final View rightTapArea;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView storyImageView;

  @NonNull
  public final TextureView storyVideoView;

  public ActivityStoriesBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView closeButton, @NonNull View leftTapArea,
      @NonNull ProgressBar loadingIndicator, @NonNull LinearLayout progressContainer,
      @NonNull View rightTapArea, @NonNull ConstraintLayout rootView,
      @NonNull ImageView storyImageView, @NonNull TextureView storyVideoView) {
    this.root = root;
    this.closeButton = closeButton;
    this.leftTapArea = leftTapArea;
    this.loadingIndicator = loadingIndicator;
    this.progressContainer = progressContainer;
    this.rightTapArea = rightTapArea;
    this.rootView = rootView;
    this.storyImageView = storyImageView;
    this.storyVideoView = storyVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns root, which bind sets to the same ConstraintLayout as rootView.
    return root;
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand; attachToParent set to true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoriesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing id ends the block, so later views are
    // never searched and the message names only that id.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.left_tap_area;
      View leftTapArea = ViewBindings.findChildViewById(rootView, id);
      if (leftTapArea == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.right_tap_area;
      View rightTapArea = ViewBindings.findChildViewById(rootView, id);
      if (rightTapArea == null) {
        break missingId;
      }

      // The root itself becomes the rootView field. This cast throws ClassCastException for a
      // non-ConstraintLayout root before the last two lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.story_image_view;
      ImageView storyImageView = ViewBindings.findChildViewById(rootView, id);
      if (storyImageView == null) {
        break missingId;
      }

      id = R.id.story_video_view;
      TextureView storyVideoView = ViewBindings.findChildViewById(rootView, id);
      if (storyVideoView == null) {
        break missingId;
      }

      return new ActivityStoriesBinding((ConstraintLayout) rootView, closeButton, leftTapArea,
          loadingIndicator, progressContainer, rightTapArea, rootLayout, storyImageView,
          storyVideoView);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
