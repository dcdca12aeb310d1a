package app.timing

/**
 * Shared singleton wrapping [System.currentTimeMillis] as a function reference.
 *
 * The implementation is equivalent to a lambda `{ System.currentTimeMillis() }`.
 */
object CurrentTimeMillisRefFunction {
    /**
     * Wall-clock time, which can jump when the system clock is changed.
     */
    @JvmField
    val instance: () -> Long = System::currentTimeMillis
}
