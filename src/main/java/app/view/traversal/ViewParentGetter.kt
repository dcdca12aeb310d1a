/*
 * Maps a ViewParent to its own parent, which is null at the hierarchy root.
 */
package app.view.traversal

import android.view.ViewParent

object ViewParentGetter: Function1<ViewParent, ViewParent?>
{
    override fun invoke(p1: ViewParent): ViewParent? = p1.parent
}
