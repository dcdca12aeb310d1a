/*
 * Binding adapters that load images into an ImageView from a drawable id, a URL, bytes, a Bitmap
 * or a Base64 string. Most of them go through Glide, and several add 30-pixel rounded corners.
 * Null input falls back in different ways: no change, a placeholder, or the general load.
 */
package com.telnelix.fsclient_android.adapters

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Base64
import android.util.Log
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.telnelix.fsclient_android.R
import kotlin.jvm.JvmStatic

object ImageViewDataBindingAdapter {

  @BindingAdapter("bind:drawableResource")
  @JvmStatic
  fun setDrawableResource(view: ImageView, @DrawableRes res: Int) {
    view.setImageDrawable(view.context.getDrawable(res))
  }

  @BindingAdapter("bind:imageUrl")
  @JvmStatic
  fun setImageUrl(view: ImageView, url: String?) {
    url?.apply {
      // URLs containing this substring are replaced with a local card drawable instead of being
      // fetched. A null url skips this check and goes to the general load below.
      if (this.contains("online.loan.img")) {
        Glide.with(view.context).load(R.drawable.ic_card_main_red).into(view)
        return
      }
    }
    Glide.with(view.context).load(url).into(view)
  }

  @BindingAdapter("bind:imageUrlCornedRadius")
  @JvmStatic
  fun setImageUrlCornedRadius(view: ImageView, url: String) {
    Glide.with(view.context)
      .load(url)
      .apply(RequestOptions().transforms(RoundedCorners(30)))
      .into(view)
  }

  @BindingAdapter("bind:byteArray")
  @JvmStatic
  fun setByteArray(view: ImageView, bytes: ByteArray?) {
    // Null bytes leave whatever the view already shows.
    bytes ?: return
    Glide.with(view.context).load(bytes).into(view)
  }

  @BindingAdapter("bind:imageBitmap")
  @JvmStatic
  fun setImageBitmap(view: ImageView, bitmap: Bitmap?) {
    if (bitmap == null)
      // Null shows the collapsed placeholder without calling Glide.
      view.setImageDrawable(view.context.getDrawable(R.drawable.image_placeholder_collapsed))
    else
      Glide.with(view.context)
        .load(bitmap)
        .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(30)))
        .into(view)
  }

  /**
   * Unlike the other adapters, this attribute has no "bind:" prefix.
   */
  @BindingAdapter("imageBase64")
  @JvmStatic
  fun setImageBase64(view: ImageView, base64: String?) {
    // Any exception from decoding or setting up the request is swallowed, so bad Base64 leaves the
    // view unchanged.
    try {
      val decodedString = Base64.decode(base64, Base64.DEFAULT)
      Glide.with(view.context)
        .load(decodedString)
        .apply(RequestOptions().transform(RoundedCorners(30)).error(R.drawable.no_image))
        .listener(object : RequestListener<Drawable> {
          override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
          ): Boolean {
            Log.e("BindingAdapter", "Glide load failed", e)
            // A failed load marks the view with tag 101, which other code can read.
            view.setTag(101)
            // Returning false lets Glide go on and show the error drawable.
            return false
          }

          override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
          ): Boolean {
            // Returning false lets Glide put the loaded image into the view as usual.
            return false
          }
        })
        .into(view)
    } catch (e: Exception) {
    }
  }
}
