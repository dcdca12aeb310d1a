package app.timing

/**
 * Returns [value] from every invocation.
 *
 * @property value the constant returned by every invocation of this function reference
 */
class ConstantLongFunction(val value: Long) : () -> Long {
    /**
     * Never changes between calls, so a duration computed from two invocations is always zero.
     */
    override fun invoke(): Long = value
}
