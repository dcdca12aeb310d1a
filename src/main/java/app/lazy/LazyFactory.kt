package app.lazy

/**
 * kotlin.lazy for the app's initializer objects, whose result type the property declares.
 */
object LazyFactory {

    @Suppress("UNCHECKED_CAST")
    fun <T> lazy(initializer: Function0<*>): Lazy<T> = kotlin.lazy { initializer.invoke() as T }
}
