/*
 * Backs a delegated property with a SavedStateRegistry. The first read restores a value saved
 * under the key, or calls init when none exists. The first read or write registers a provider that
 * encodes the value current at save time. Without an explicit key, the key comes from the owner's
 * class name and the property name.
 */
package savedstate

import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.decodeFromSavedState
import androidx.savedstate.serialization.encodeToSavedState

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import kotlinx.serialization.KSerializer

class SavedStateProperty<T : Any>(
    val registry: SavedStateRegistry,
    val serializer: KSerializer<T>,
    val key: String?,
    val configuration: SavedStateConfiguration,
    val init: () -> T,
) : ReadWriteProperty<Any?, T> {

    /**
     * Null until the first read or write; after that it is never null, since setValue takes a
     * non-null T.
     */
    private var value: T? = null

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): T {
        if (value == null) {
            val key = key ?: defaultKey(thisRef, property)
            // The provider reads the field at save time, so later writes are saved too.
            registry.registerSavedStateProvider(key) {

                encodeToSavedState(serializer, requireNotNull(value), configuration)
            }
            // A null result means nothing was saved under the key, so init() supplies the starting
            // value.
            registry
                .consumeRestoredStateForKey(key)
                ?.let { state -> decodeFromSavedState(serializer, state, configuration) }
                .let { value = it ?: init() }
        }

        return value ?: throw UninitializedPropertyAccessException("lateinit property value has not been initialized")
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T,
    ) {
        // Registration happens only while value is null, and getValue skips it once a write has
        // set the value, so this delegate registers one provider.
        if (this.value == null) {
            registry.registerSavedStateProvider(key ?: defaultKey(thisRef, property)) {

                encodeToSavedState(serializer, requireNotNull(this.value), configuration)
            }
        }
        this.value = value
    }

    private companion object {
        /**
         * For an owner of class a.B and property count the key is "a.B.count"; with a null owner
         * it is just "count".
         */
        private fun defaultKey(thisRef: Any?, property: KProperty<*>): String =
             buildString {
                 if (thisRef != null) {
                     append(thisRef::class.qualifiedName)
                     append(".")
                 }
                append(property.name)
            }
    }
}
