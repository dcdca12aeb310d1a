/*
 * Holds a Lifecycle together with a mutable list of result callbacks and has no behaviour of its
 * own.
 */
package app.activityresult

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Lifecycle

class PendingResultHolder(lifecycle: Lifecycle) {
  @JvmField val lifecycle: Lifecycle = lifecycle
  @JvmField val pending: MutableList<ActivityResultCallback<Any?>> = mutableListOf<ActivityResultCallback<Any?>>()
}
