/*
 * A property delegate that keeps a value in a SavedStateHandle as a serialized bundle and works on
 * an in-memory copy between saves. The first read or write registers a provider under the key.
 * That provider encodes whatever value is cached at save time, so later writes reach saved state
 * without touching the handle again.
 */
package app.state.savedstate

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.decodeFromSavedState
import androidx.savedstate.serialization.encodeToSavedState
import kotlinx.serialization.KSerializer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SavedStateProperty(
    val savedStateHandle: SavedStateHandle,
    val serializer: KSerializer<Any>,
    val key: String?,
    val configuration: SavedStateConfiguration,
    val init: () -> Any
) : ReadWriteProperty<Any?, Any> {

    companion object {
        /**
         * The key is the receiver's qualified class name, a dot, then the property name: property
         * count on app.Foo gives app.Foo.count, and a null receiver gives just count.
         */
        fun keyFor(thisRef: Any?, property: KProperty<*>) =
            (thisRef?.let { it::class.qualifiedName + "." }
                .orEmpty() + property.name)
    }

    private var cachedValue: Any? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        if (cachedValue == null) {
            val key = this.key ?: keyFor(thisRef, property)

            savedStateHandle.setSavedStateProvider(key) {
                cachedValue?.let { value -> encodeToSavedState(serializer, value, configuration) }
                    ?: Bundle()
            }

            // A restored bundle wins over init, which runs only when the key has no bundle.
            cachedValue = savedStateHandle.get<Bundle>(key)
                ?.let { bundle -> decodeFromSavedState(serializer, bundle, configuration) }
                ?: init.invoke()
        }

        return cachedValue
            ?: throw UninitializedPropertyAccessException("lateinit property value has not been initialized")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) {
        // A write before any read registers the provider but skips decoding, so any restored value
        // is replaced and never read.
        if (cachedValue == null) {
            val key = this.key ?: keyFor(thisRef, property)

            savedStateHandle.setSavedStateProvider(key) {
                cachedValue?.let { value -> encodeToSavedState(serializer, value, configuration) }
                    ?: Bundle()
            }
        }

        cachedValue = value
    }
}
