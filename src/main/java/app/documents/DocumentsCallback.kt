/*
 * Handles results for the documents screen, and the constructor's returnType decides how the
 * argument is read. With 0 it is a Throwable passed to errorConverter, with 1 a DocRecog list
 * whose names become the bottom sheet's data, and with 2 a dialog message. Any other value is a
 * Passkind opened in DocInfoActivity.
 */
package app.documents

import android.content.Intent
import android.os.Bundle
import com.telnelix.fsclient_android.activities.docInfo.DocInfoActivity
import com.telnelix.fsclient_android.activities.main.fragments.profile.documents.DocumentsFragment
import com.telnelix.fsclient_android.entities.DocRecog
import com.telnelix.fsclient_android.entities.Passkind
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.showInfoDialog

class DocumentsCallback(private val fragment: DocumentsFragment, private val returnType: Int) : (Any?) -> Unit {

	override fun invoke(v: Any?) {
		when (returnType) {
			0 -> fragment.context?.let { errorConverter(it, v as Throwable) }
			1 -> {
				fragment.bottomSheetPicker.arguments = Bundle().apply {
					putStringArray("data", (v as List<DocRecog>).map { it.DRM_NAME }.toTypedArray())
				}
			}
			2 -> fragment.showInfoDialog(v as String)
			else -> {
				// Starts nothing if the fragment has no activity.
				val intent = Intent(fragment.activity ?: return, DocInfoActivity::class.java)
				intent.putExtra("passkind", v as Passkind?)
				fragment.activity?.startActivity(intent)
			}
		}
	}
}
