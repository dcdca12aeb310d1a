/*
 * Yields the view itself and then, for a ViewGroup, all of its descendants, which gives a
 * pre-order walk of the subtree.
 */
package app.view.traversal

import android.view.View
import android.view.ViewGroup

import androidx.core.view.descendants

import kotlin.sequences.SequenceScope

suspend fun SequenceScope<View>.ViewDescendantsBuilder(view:View) {
    yield(view)
    if(view is ViewGroup)
        yieldAll(view.descendants)
}
