package app.split.predicates

import android.view.WindowMetrics
import androidx.window.embedding.SplitRule
import java.util.function.Predicate

/**
 * Predicate that casts its input to WindowMetrics and returns whether the split rule accepts those
 * parent window metrics.
 */
class SplitRuleMetricsPredicate(
    private val splitRule: SplitRule
) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        val metrics = t as WindowMetrics
        return splitRule.checkParentMetrics(metrics)
    }
}
