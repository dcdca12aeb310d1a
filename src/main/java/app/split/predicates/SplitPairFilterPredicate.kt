/*
 * Predicate that tests a pair, an activity with either another activity or an intent, against a
 * set of split pair filters, returning true when any filter matches; the mode chosen at
 * construction fixes which kind of pair is expected.
 */
package app.split.predicates

import android.app.Activity
import android.content.Intent
import android.util.Pair
import androidx.window.embedding.SplitPairFilter
import java.util.function.Predicate

// Mode 0 matches activity pairs, any other mode matches activity/intent pairs.
class SplitPairFilterPredicate(
    private val adapter: Any, // the library's internal EmbeddingAdapter; unused
    private val splitPairFilters: Set<SplitPairFilter>,
    private val mode: Int
) : Predicate<Any> {
    override fun test(t: Any): Boolean = with(splitPairFilters) {
        when (mode) {
            0 -> {
                // The android.util.Pair parts are cast and rebuilt as a Kotlin pair so they can be
                // destructured; a wrong element type throws ClassCastException.
                val (primaryActivity, secondaryActivity) = with(t as Pair<*, *>) {
                    (first as Activity) to (second as Activity)
                }
                isNotEmpty() && any { it.matchesActivityPair(primaryActivity, secondaryActivity) }
            }
            else -> {
                val (primaryActivity, secondaryIntent) = with(t as Pair<*, *>) {
                    (first as Activity) to (second as Intent)
                }
                isNotEmpty() && any { it.matchesActivityIntentPair(primaryActivity, secondaryIntent) }
            }
        }
    }
}
