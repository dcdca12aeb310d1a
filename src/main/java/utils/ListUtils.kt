package utils

/**
 * Starts the text builders of the binding classes from a first piece of text.
 */
object ListUtils {
    @JvmStatic
    fun newBuilder(start: String?): StringBuilder = StringBuilder(start.toString())
}
