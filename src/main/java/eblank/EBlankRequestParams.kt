package eblank

import com.telnelix.fsclient_android.activities.identification.idCartScanner.IdCartScannerViewModel

// Builds the view model of a screen from its request params; kind 1 is the ID card scanner
class EBlankRequestParams(
    private val token: String,
    private val mclId: Long,
    private val companyId: Long,
    private val language: String,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> IdCartScannerViewModel(token, mclId, companyId, language)
        else -> null
    }
}
