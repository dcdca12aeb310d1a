package helpers

/**
 * Starts the text builders of the list-row bindings from a first piece of text.
 */
object ListUtils {
    @JvmStatic
    fun builderOf(start: String?): StringBuilder = StringBuilder(start.toString())
}
