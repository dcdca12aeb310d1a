/*
 * Predicate that checks an Intent or an Activity against a set of embedding activity filters,
 * returning true when at least one filter matches.
 */
package app.split.predicates

import android.app.Activity
import android.content.Intent
import androidx.window.embedding.ActivityFilter
import java.util.function.Predicate

// Mode 0 matches intents against the filters, any other mode matches activities.
class ActivityFilterPredicate(
    private val activityFilters: Set<ActivityFilter>,
    private val mode: Int
) : Predicate<Any> {
    override fun test(t: Any) = with(activityFilters) {
        when (mode) {
            0 -> {
                val intent = t as Intent
                // An empty filter set yields false; otherwise the search stops at the first
                // matching filter.
                isNotEmpty() && any { it.matchesIntent(intent) }
            }
            else -> {
                val activity = t as Activity
                isNotEmpty() && any { it.matchesActivity(activity) }
            }
        }
    }
}
