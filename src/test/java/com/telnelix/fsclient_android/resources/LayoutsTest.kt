package com.telnelix.fsclient_android.resources

import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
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
 * binding classes map).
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
                DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, FrameLayout(activity), false)
            } catch (e: Throwable) {
                failures += "$file: $e"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
