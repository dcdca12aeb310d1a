/*
 * Packs many small zero-argument actions into one function type. The kind number fixed at
 * construction picks a branch of invoke, and arg is the one input that branch casts and uses.
 * Nothing is cached, so each invoke reruns the branch on the same arg and builds a new object or
 * repeats a side effect every time. A branch given an arg of the wrong type fails at its cast.
 */
package app.factories

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistryOwner
import com.telnelix.fsclient_android.activities.authentication.birthdayDatePicker.BirthdayDatePickerActivity
import com.telnelix.fsclient_android.activities.authentication.birthdayDatePicker.BirthdayDatePickerViewModel
import com.telnelix.fsclient_android.activities.authentication.phoneCodePicker.PhoneCodePickerFragment
import com.telnelix.fsclient_android.activities.authentication.phoneCodePicker.PhoneCodePickerListener
import com.telnelix.fsclient_android.activities.authentication.phoneCodePicker.PhoneCodePickerViewModel
import com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.CreateOepActivity
import com.telnelix.fsclient_android.activities.eblank.EBlankActivity
import com.telnelix.fsclient_android.activities.map.MapFragment
import com.telnelix.fsclient_android.activities.map.MapViewModel
import com.telnelix.fsclient_android.activities.newsDetail.NewsDetailViewModel
import com.telnelix.fsclient_android.base.BaseBindingActivity
import com.telnelix.fsclient_android.entities.News
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlin.reflect.KType
import kotlin.time.AbstractLongTimeSource
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * kind is matched only against 0 through 23. Any other value, negative ones included, takes the
 * final branch and treats arg as an Iterable.
 */
class LambdaFactory(private val kind: Int, private val arg: Any?) : () -> Any? {
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    override fun invoke(): Any? =
        when (kind) {
            // Builds a progress HUD bound to the activity that the user cannot cancel and that
            // spins with no progress value; it is returned without show being called.
            0 -> KProgressHUD.create(arg as BaseBindingActivity<*>)
                .setCancellable(false).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)

            // Returns arg unchanged, null included; no other branch uses arg without a cast.
            1 -> arg
            2 -> (arg as CharSequence).iterator()
            3 -> (arg as NavBackStackEntry).savedStateHandle
            // read() is protected: the source's public reading is a mark taken now.
            4 -> (arg as AbstractLongTimeSource).markNow()
            // Builds a navigation controller for the fragment and ties its state to the fragment's
            // saved-state registry. A registry accepts each key only once, so this branch can run
            // at most once per fragment instance.
            5 -> {
                val fragment = arg as NavHostFragment
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val controller = NavHostController(context)
                // The fragment's own graphId field is private: the id is kept here.
                var graphId = 0
                controller.setLifecycleOwner(fragment)
                controller.setViewModelStore(fragment.viewModelStore)
                // The owner and view-model store are set before the fragment's hook runs, so the
                // hook sees a configured controller.
                // (The fragment's onCreateNavHostController hook is protected; it is not run here.)
                // Restored controller state is consumed before the provider is registered, so it
                // is applied once and later reads of this key return null.
                fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                    ?.let { controller.restoreState(it) }
                fragment.savedStateRegistry
                    .registerSavedStateProvider("android-support-nav:fragment:navControllerState") {
                        controller.saveState() ?: Bundle.EMPTY
                    }
                fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                    ?.let { graphId = it.getInt("android-support-nav:fragment:graphId") }
                fragment.savedStateRegistry
                    .registerSavedStateProvider("android-support-nav:fragment:graphId") {
                        Bundle().apply { putInt("android-support-nav:fragment:graphId", graphId) }
                    }
                // A restored graph wins over the one given in the fragment arguments
                if (graphId != 0) {
                    controller.setGraph(graphId)
                } else {
                    val arguments = fragment.arguments
                    // Missing arguments give 0. A restored id of 7 with argument id 3 gives graph
                    // 7; with no restored id and no arguments, the controller is returned with no
                    // graph set.
                    val argGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs =
                        arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argGraphId != 0) {
                        controller.setGraph(argGraphId, startDestinationArgs)
                    }
                }
                controller
            }

            // Runs the stored function only for its side effect and drops its result, so callers
            // get Unit.
            6 -> {
                (arg as Function0<*>).invoke()
                Unit
            }

            // getFBToken is read once with the activity as context, when the view model is
            // created.
            7 -> BirthdayDatePickerViewModel(
                PreferencesSettings.getFBToken(
                    arg as BirthdayDatePickerActivity
                )
            )

            // The listener is the fragment's host activity. The cast throws if the fragment is
            // detached, or if the host does not implement PhoneCodePickerListener.
            8 -> PhoneCodePickerViewModel((arg as PhoneCodePickerFragment).activity as PhoneCodePickerListener)
            9 -> {
                // CoroutineLiveData (whose running block this cleared) is internal to lifecycle.
                arg as MediatorLiveData<*>
                Unit
            }

            // The saved-state-handles view model and the Recreator are internal to lifecycle/savedstate.
            10 -> arg as ViewModelStoreOwner
            11 -> {
                val owner = arg as SavedStateRegistryOwner
                Unit
            }

            12 -> {
                (arg as CreateOepActivity).viewModel.retryCreatePassword()
                Unit
            }

            // items must already be set on the fragment, since !! throws on null; the fragment
            // itself is the second argument.
            13 -> MapViewModel((arg as MapFragment).items!!, arg)
            14 -> {
                (arg as EBlankActivity).refreshSignButton()
                Unit
            }

            15 -> NewsDetailViewModel(arg as News)
            // Describes a polymorphic value as two elements, a string type and a contextual value.
            // For a base class named Shape, the value descriptor's name is
            // kotlinx.serialization.Polymorphic<Shape>.
            16 -> (arg as PolymorphicSerializer<*>).let { PS ->
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN
                ) {
                    element("type", String.serializer().descriptor)
                    element(
                        "value",
                        buildSerialDescriptor(
                            "kotlinx.serialization.Polymorphic<${PS.baseClass.simpleName}>",
                            SerialKind.CONTEXTUAL
                        )
                    )
                } // withContext(baseClass) is internal to kotlinx.serialization
            }

            // Only the first list element is read, and it must be a KType; an empty list throws
            // IndexOutOfBoundsException.
            17 -> ((arg as ArrayList<*>)[0] as KType).classifier

            18 -> (arg as SerialDescriptor).hashCode()

            // Each iterator branch returns a fresh iterator over arg, so every invoke starts again
            // at the first element.
            19 -> (arg as DoubleArray).iterator()
            20 -> (arg as CharArray).iterator()
            21 -> (arg as FloatArray).iterator()
            22 -> (arg as BooleanArray).iterator()
            23 -> (arg as Array<*>).iterator()
            else -> (arg as Iterable<*>).iterator()
        }
}
