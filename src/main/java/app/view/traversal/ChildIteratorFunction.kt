/*
 * Returns an iterator over a view's direct children, or null when the view is not a ViewGroup.
 */
package app.view.traversal

import android.view.View
import android.view.ViewGroup

import androidx.core.view.children

object ChildIteratorFunction: Function1<View, Iterator<View>?>
{
    override fun invoke(p1: View): Iterator<View>? = (p1 as? ViewGroup)?.children?.iterator()
}
