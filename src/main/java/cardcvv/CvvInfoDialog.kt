/*
 * Shows a bottom sheet with fixed CVV help content, using its own sheet theme and layout.
 */
package cardcvv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jallevan.elcard.tokenize.R

class CvvInfoDialog : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.EcBottomSheetTheme_Main
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = R.layout.ec_dialog_card_cvv_info
        // Passing false for attachToRoot returns the bare view, which the fragment then adds to
        // the container itself.
        return layoutInflater.inflate(layout, container, false)
    }

    companion object {

    }
}
