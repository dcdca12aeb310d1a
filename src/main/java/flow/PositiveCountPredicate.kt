/*
 * Reports whether a count is above zero and keeps the count it last checked.
 */
package flow

class PositiveCountPredicate {
    private var count = 0

    fun predicate(count: Int): Boolean {
        this.count = count
        return count > 0
    }
}
