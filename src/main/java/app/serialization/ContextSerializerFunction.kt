/*
 * Provides two-argument operations, selected by kind, for folding coroutine contexts and building
 * serializers. Kind 0 renders context elements as a comma-separated string, kind 1 merges an
 * element into a context, kinds 2 and 3 pair their arguments, and other kinds look up a serializer
 * for a class and its type arguments. The suppression lets the file reach internal members such as
 * CombinedContext and serializersForParameters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

class ContextSerializerFunction(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // As a fold step starting from an empty string, elements A then B give "A", then
                // "A, B".
                val acc = first as String
                val element = second as CoroutineContext.Element
                return if (acc.isEmpty()) element.toString()
                    else "$acc, $element"
            }
            1 -> {
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // Falls back to the element alone when removing its key leaves the context empty.
                var newContextElements = element as CoroutineContext
                // Dropping any element with the same key makes the new element replace the old one
                // rather than duplicate it.
                val plusContext = acc.minusKey(element.key)
                val emptyContext = EmptyCoroutineContext
                if (plusContext !== emptyContext) {
                    // The continuation interceptor is always kept as the last element
                    val continuationInterceptor = plusContext[ContinuationInterceptor.Key]
                    newContextElements =
                        if (continuationInterceptor == null) CombinedContext(
                            plusContext,
                            element
                        )
                        else {
                            // With acc [Job, Dispatcher] and element Name, left is [Job], giving
                            // ((Job, Name), Dispatcher). With acc [Dispatcher] alone, left is
                            // empty and the result is (Name, Dispatcher).
                            val left = plusContext.minusKey(ContinuationInterceptor.Key)
                            if (left === emptyContext) CombinedContext(
                                element,
                                continuationInterceptor
                            ) else CombinedContext(
                                CombinedContext(left, element),
                                continuationInterceptor
                            )
                        }
                }
                return newContextElements
            }
            2 -> {
                return first to second
            }
            3 -> {
                return first to second
            }
            4 -> {
                val kclass = first as KClass<Any>
                val typeList = second as List<KType>
                val parametrizedSerializer =
                    typeList.let { EmptySerializersModule().serializersForParameters(it, true) }!!
                return kclass.parametrizedSerializerOrNull(parametrizedSerializer) {
                    // Indexing the first type argument throws if this lambda runs with an empty
                    // list.
                    typeList[0].classifier
                }
            }
            else -> {
                val kclass = first as KClass<Any>
                val typeList = second as List<KType>
                val parametrizedSerializer =
                    typeList.let { EmptySerializersModule().serializersForParameters(it, true) }!!
                // Same lookup as kind 4 but wrapped as a nullable serializer; a null result stays
                // null.
                return kclass.parametrizedSerializerOrNull(parametrizedSerializer) {
                    typeList[0].classifier
                }?.nullable
            }
        }
    }
}
