package errors

import androidx.annotation.Keep

/**
 * An error inside the SDK (a missing context, a failed step of the binding).
 */
@Keep
class InternalError(message: String?) : ElcardError(message)
