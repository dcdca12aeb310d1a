/*
 * Contract for a row holder that shows one PictureList model.
 */
package com.telnelix.fsclient_android.activities.unauthMain.pictureRecyclerView

import com.telnelix.fsclient_android.entities.PictureList

interface PictureHolderImpl {

  fun bind(model: PictureList)
}
