/*
 * Suspends while it collects the window layout flow for the activity, passed through
 * mapNotNullLayoutFlow with consecutive equal values dropped, into layoutStateCollector's
 * collector.
 */
package ui.folding

import android.app.Activity

import androidx.slidingpanelayout.widget.FoldingFeatureObserver

import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun foldingStateCollector(
    observer: FoldingFeatureObserver,
    activity: Activity
) {

    observer.a.windowLayoutInfo(activity).mapNotNullLayoutFlow(observer)
        .distinctUntilChanged()

        .collect(layoutStateCollector(observer)

        )

}
