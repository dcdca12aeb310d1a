/*
 * Activity base that inflates its layout through the subclass's binding factory in onCreate. It
 * pads the root so content stays clear of the system bars. Reading binding before onCreate throws,
 * since it is lateinit.
 */
package com.telnelix.fsclient_android.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import io.github.rupinderjeet.kprogresshud.KProgressHUD

abstract class BaseBindingActivity<B : ViewBinding>(
    val bindingFactory: (LayoutInflater) -> B
) : AppCompatActivity() {

    lateinit var binding: B
    /**
     * Created on first use, so the HUD is built only after the activity exists and only if it is
     * needed.
     */
    val progress: KProgressHUD by lazy {
        KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bindingFactory(layoutInflater)
        setContentView(binding.root)

        // Only top and bottom padding are replaced by the bar insets, and any earlier padding
        // there is lost. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                top = systemBars.top,
                bottom = systemBars.bottom
            )
            insets
        }

        // This forces an insets pass so the listener runs for the window's current bars.
        ViewCompat.requestApplyInsets(binding.root)
    }
}
