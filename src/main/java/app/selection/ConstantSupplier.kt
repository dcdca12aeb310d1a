package app.selection

import com.telnelix.fsclient_android.entities.ApiResponseData

/**
 * Small steps of the generated code, chosen by kind. Kind 12 reads the reference-data version
 * from a common_ref_version_get answer (0 when the answer has none); the other kinds (the SMS
 * retriever's start, ...) only acknowledge.
 */
class ConstantSupplier(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            12 -> {
                val result = (p1 as ApiResponseData<*, *>).result as Map<*, *>?
                (result?.get("COMMON_REF_VERSION") as Number?)?.toInt() ?: 0
            }
            else -> Unit
        }
    }
}
