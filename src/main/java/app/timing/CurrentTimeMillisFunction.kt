package app.timing

/**
 * Shared no-arg clock ("current time in milliseconds"). Functionally identical to `{ System.currentTimeMillis() }`.
 */
object CurrentTimeMillisFunction {
    @JvmField
    val instance: () -> Long = System::currentTimeMillis
}
