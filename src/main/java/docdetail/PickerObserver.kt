package docdetail

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

// Opens the image picker for page 1 (kind 0, request 100) or page 2 (kind 1, request 200)
class PickerObserver(val fragment: Fragment, val kind: Int) : Observer<Intent> {
    override fun onChanged(value: Intent) {
        fragment.startActivityForResult(value, if (kind == 0) 100 else 200)
    }
}
