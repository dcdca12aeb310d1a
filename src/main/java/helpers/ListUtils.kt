package helpers

/**
 * Starts the text builders of the list-row bindings from a first piece of text: the same as
 * utils.ListUtils.newBuilder, under the name these bindings call.
 */
object ListUtils {
    @JvmStatic
    fun builderOf(start: String?): StringBuilder = utils.ListUtils.newBuilder(start)
}
