package com.telnelix.fsclient_android.resources

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Every layout of the app inflates in an activity with the app's theme, and every data-binding
 * layout gives its binding class through the app's mapper (the layouts' tags match what the
 * binding classes map). No two children of a ConstraintLayout root lack a vertical constraint (they
 * would be drawn on top of each other), every list has a layout manager from its layout, and no seek
 * bar is only as wide as its thumb.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyLayoutInflatesThroughItsBinding() = check()

    @Test
    @Config(qualifiers = "w411dp-h800dp")
    fun theWideScreenLayoutsInflateToo() = check()

    private fun check() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.create().get()
        val failures = mutableListOf<String>()
        for (file in File("src/main/res/layout").list()!!.sorted()) {
            val id = activity.resources.getIdentifier(file.removeSuffix(".xml"), "layout", activity.packageName)
            try {
                // A layout without binding tags is inflated all the same and gives null.
                val parent = FrameLayout(activity)
                val root = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, parent, false)?.root
                    ?: activity.layoutInflater.inflate(id, parent, false)
                failures += arrangement(root).map { "$file: $it" }
            } catch (e: Throwable) {
                failures += "$file: $e"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    private fun arrangement(root: View): List<String> {
        val faults = mutableListOf<String>()
        if (root is ConstraintLayout) {
            val loose = (0 until root.childCount).map { root.getChildAt(it) }.filter {
                val p = it.layoutParams as ConstraintLayout.LayoutParams
                listOf(p.topToTop, p.topToBottom, p.bottomToBottom, p.bottomToTop, p.baselineToBaseline)
                    .all { c -> c == ConstraintLayout.LayoutParams.UNSET }
            }
            if (loose.size > 1) faults += "${loose.size} children of the ConstraintLayout root have no vertical constraint"
        }
        fun lists(v: View) {
            if (v is RecyclerView && v.layoutManager == null) faults += "list ${v.id} has no layout manager"
            if (v is SeekBar && v.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) faults += "seek bar ${v.id} is as narrow as its thumb"
            if (v is ViewGroup) for (i in 0 until v.childCount) lists(v.getChildAt(i))
        }
        lists(root)
        return faults
    }
}
