/*
 * Contract for replacing the pictures an adapter shows.
 */
package com.telnelix.fsclient_android.activities.unauthMain.pictureRecyclerView

import com.telnelix.fsclient_android.entities.PictureList

interface PictureRVAdapterImpl {
  fun setData(items: List<PictureList>)
}
