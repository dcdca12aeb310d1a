/*
 * Hooks a registered result callback to a lifecycle so results are only handed over while the
 * owner is started. On ON_START it puts the contract and callback into the registry under the key,
 * then delivers any result that arrived while no callback was registered: first an already parsed
 * pending result, then a raw ActivityResult kept in the registry's bundle, which is parsed through
 * the contract. ON_STOP removes only the callback, so later results wait in the registry.
 * ON_DESTROY unregisters the key entirely.
 */
package app.activityresult

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ActivityResultLifecycleObserver(
    @JvmField val registry: ActivityResultRegistry,
    @JvmField val key: String,
    @JvmField val callback: ActivityResultCallback<Any?>,
    @JvmField val contract: ActivityResultContract<Any?, Any?>
) : LifecycleEventObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        if (Lifecycle.Event.ON_START == event) {
            // Registered before the pending checks, so any result that arrives from now on reaches
            // the callback through the registry rather than waiting.
            registry.keyToCallback[key] = CallbackAndContract(contract, callback)
            // deliver a result parsed while stopped
            if (registry.parsedPendingResults.containsKey(key)) {
                val parsedResult = registry.parsedPendingResults[key]
                // Removed before the callback runs, so a later ON_START does not deliver the same
                // result a second time; a stored null value is still delivered as null.
                registry.parsedPendingResults.remove(key)
                callback.onActivityResult(parsedResult)
            }
            // deliver a raw result kept in the bundle
            val pendingResult = BundleCompat.getParcelable(
                registry.pendingResults,
                key,
                ActivityResult::class.java
            )
            if (pendingResult != null) {
                registry.pendingResults.remove(key)
                // The bundle holds only the result code and intent, so this observer's contract
                // turns them into the callback's result type.
                callback.onActivityResult(contract.parseResult(pendingResult.resultCode, pendingResult.data))
            }
        } else {
            if (Lifecycle.Event.ON_STOP == event) {
                registry.keyToCallback.remove(key)
                // The key stays registered on stop, so results can still be stored for the next
                // start.
                return
            }
            if (Lifecycle.Event.ON_DESTROY == event) {
                registry.unregister(key)
            }
        }
    }

}
