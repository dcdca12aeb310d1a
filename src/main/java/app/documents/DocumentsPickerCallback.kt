/*
 * Acts on a picker or selfie-identification result according to returnType, and any is cast to a
 * DocumentsFragment for 0, a DocPickerFragment for 1 and a SelfieCameraViewModel otherwise. The
 * fragment branches open the full picker, a default personal-info document or the bottom sheet.
 * The view-model branch reads an API response.
 */
package app.documents

import android.os.Bundle
import app.rx.ConsumerWrapper
import app.selfie.SelfieCameraCallback
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.docPickerFragment.DocPickerFragment
import com.telnelix.fsclient_android.activities.identification.selfieCamera.SelfieCameraViewModel
import com.telnelix.fsclient_android.activities.main.fragments.profile.documents.DocumentsFragment
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.BiIdentResult
import com.telnelix.fsclient_android.entities.DocRecog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DocumentsPickerCallback(
	private val byDefault: Boolean,
	private val returnType: Int,
	private val any: Any
) : (Any?) -> Unit {

	/**
	 * Fixes returnType at 1, the DocPickerFragment branch.
	 */
	constructor(byDefault: Boolean, fragment: DocPickerFragment) : this(byDefault, 1, fragment)
	override fun invoke(v: Any?) {
		when (returnType) {
			0 -> {
				val fragment = any as DocumentsFragment

				// The full-list flag takes priority over byDefault.
				if (fragment.viewModel.showDocFullList) {
					fragment.activity?.supportFragmentManager?.let {
						DocPickerFragment().apply { setListener(fragment) }.show(it, null)
					}
				} else if (byDefault) {
					fragment.openDocDetailFragment(DocRecog("", "", "1", "1", "0", fragment.getString(R.string.personal_info), "1", "0", "0", "1"))
				} else {
					fragment.activity?.supportFragmentManager?.let { fragment.bottomSheetPicker.show(it, null) }
				}
			}
			1 -> {
				val fragment = any as DocPickerFragment

				if (byDefault) {
					fragment.openDocDetailFragment(DocRecog("", "", "1", "1", "0", fragment.getString(R.string.personal_info), "1", "0", "0", "1"))
				} else {
					// Marks the whole document list as selected before its names are passed to the
					// bottom sheet.
					fragment.viewModel.selectedDocList = fragment.viewModel.docList
					fragment.bottomSheetPicker.arguments = Bundle().apply {
						putStringArray("data", fragment.viewModel.docList.map { it.DRM_NAME }.toTypedArray())
					}
					fragment.activity?.supportFragmentManager?.let { fragment.bottomSheetPicker.show(it, null) }
				}
			}
			else -> {
				val error = (v as ApiResponseData<*, *>).error
				val viewModel = any as SelfieCameraViewModel

				// An error with no message, or a null result with no error, posts nothing.
				if (error != null) {
					error.message?.let { viewModel.errorMessage.postValue(it) }
				} else if ((v.result as BiIdentResult?) != null) {
					if (byDefault) {
						viewModel.routs.postValue(SelfieCameraViewModel.Routs.AUTH to null)
					} else {
						// Runs on the io scheduler and delivers results on the main thread, with a
						// missing id defaulting to 0 and a missing token to an empty string.
						viewModel
							.apiInterface
							.VERIFY_CHECK(viewModel.mclId ?: 0L, viewModel.token.orEmpty())
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(ConsumerWrapper(3, SelfieCameraCallback(viewModel, 0)), ConsumerWrapper(4, SelfieCameraCallback(viewModel, 1)))
							.let { viewModel.disposable = it }
					}
				}
			}
		}
	}
}
