package errors

import androidx.annotation.Keep

/**
 * Base of the errors that the SDK itself raises.
 */
@Keep
open class ElcardError(message: String?) : Exception(message)
