package utils

/**
 * kotlin.lazy under the name the online-loan models call it by.
 */
object LazyFactory {
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
