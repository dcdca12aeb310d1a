package app.selection

/**
 * An entry with a label and a category; entries sort by label, then by category.
 */
class MatchRank : Comparable<MatchRank> {
    var label: String? = null
    var category: String? = null

    /**
     * Orders by label, then by category; a null value comes first. Equal entries give 0.
     */
    override fun compareTo(other: MatchRank): Int {
        return compareValuesBy(this, other, { it.label }, { it.category })
    }
}
