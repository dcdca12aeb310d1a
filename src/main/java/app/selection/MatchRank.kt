package app.selection

/**
 * Ranks how closely two entries match: an equal label weighs two, an equal category one.
 */
class MatchRank : Comparable<MatchRank> {
    var label: String? = null
    var category: String? = null

    /**
     * Yields 0 to 3: an equal label adds 2 and an equal category adds 1. Two null values count as
     * equal.
     */
    override fun compareTo(other: MatchRank): Int {
        var result = 0
        if (label == other.label) result += 2
        if (category == other.category) result++
        return result
    }
}
