/*
 * Holds one function object that stands in for many one-argument callbacks: the integer kind fixed
 * at construction picks a branch, and that branch casts both the call argument and the stored
 * target to its own types before acting. The branches cover single selection in list adapters,
 * progress and error display for screens and view models, a map camera move, membership and null
 * checks for collections, and serial-descriptor building. Each instance keeps one kind and one
 * target for its whole life. Any kind other than 0 to 28 falls to the last branch, and a
 * mismatched argument or target fails with ClassCastException at its cast.
 */
package app.dispatch

import app.auth.PinCodeResultHandler
import app.auth.VerifyResultHandler
import app.callbacks.TaskRunnable
import android.os.Handler
import android.os.Looper
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.serialization.generateRouteWithArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.jallevan.elcard.tokenize.api.ElcardAPI
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.authentication.AuthenticationViewModel
import com.telnelix.fsclient_android.activities.authentication.birthdayDatePicker.BirthdayDatePickerActivity
import com.telnelix.fsclient_android.activities.cardTypePicker.CardTypePickerElcardCallback as CardTypePickerCallback
import com.telnelix.fsclient_android.activities.cardTypePicker.CardTypePickerFragment
import com.telnelix.fsclient_android.activities.installment.installmentFillingQr.InstallmentFillingQrBindingActivity
import com.telnelix.fsclient_android.activities.main.fragments.edocs.recyclerView.EDocsRVAdapter
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.calc.HeaderInfoCalcViewModel
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.MainNotificationFragment
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.NotificationFragment
import com.telnelix.fsclient_android.activities.onlineLoan.cardToGetLoan.CardToGetLoanModel
import com.telnelix.fsclient_android.activities.payLoan.recyclerView.PaysisRVAdapter
import com.telnelix.fsclient_android.activities.payLoan.recyclerViewCards.SavedCardsRVAdapter
import com.telnelix.fsclient_android.activities.shop.ShopMapActivity
import com.telnelix.fsclient_android.activities.whoEntered.WhoEnteredActivity
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.Card
import com.telnelix.fsclient_android.entities.EDoc
import com.telnelix.fsclient_android.entities.PaysisProject
import com.telnelix.fsclient_android.entities.ProductCalculator
import com.telnelix.fsclient_android.entities.QRNotification
import com.telnelix.fsclient_android.entities.SavedCard
import com.telnelix.fsclient_android.entities.ShopMap
import com.telnelix.fsclient_android.utilities.errorConverter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.jvm.internal.TypeReference
import kotlin.text.MatchGroupCollection
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * The kind and target pairing is fixed by whoever constructs the instance; invoke never checks it
 * beyond the casts in each branch.
 */
class DispatchingLambda(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * Returns Unit for side-effect branches, and a Boolean, String, navigator or argument value
     * for the others, so callers must know which kind they hold.
     */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Single selection over project items: every item is reset to 0 and each item equal to
            // the selection is set to 1. With items A, B, C and B selected, the flags become 0, 1,
            // 0. Equality is by equals, so duplicates of the selection are all checked.
            0 -> {
                val selectedPaysisProject = p1 as PaysisProject
                val adapter = target as PaysisRVAdapter

                for (i in adapter.items.indices) {
                    (adapter.items[i] as PaysisProject).is_checked = 0
                    if (adapter.items[i] == selectedPaysisProject) {
                        (adapter.items[i] as PaysisProject).is_checked = 1
                    }
                }
                // Called once after the loop, so the whole list redraws a single time with the
                // final flags.
                adapter.notifyDataSetChanged()

                // The listener is optional; with no listener the flags still change and only the
                // notification is skipped.
                adapter.itemListener?.invoke(selectedPaysisProject)
                Unit
            }
            // Follows the same reset-then-mark pattern as kind 0, with a boolean flag on saved
            // cards.
            1 -> {
                val selectedSavedCard = p1 as SavedCard
                val adapter = target as SavedCardsRVAdapter

                for (i in adapter.items.indices) {
                    (adapter.items[i] as SavedCard).isSelected = false
                    if (adapter.items[i] == selectedSavedCard) {
                        (adapter.items[i] as SavedCard).isSelected = true
                    }
                }
                adapter.notifyDataSetChanged()

                adapter.itemListener?.invoke(selectedSavedCard)
                Unit
            }
            // Uses a different SavedCardsRVAdapter class from kind 1, whose items are Card values
            // with their own selected flag.
            2 -> {
                val selectedSavedCard = p1 as Card
                val adapter =
                    target as com.telnelix.fsclient_android.activities.payLoan.recyclerViewSavedCards.SavedCardsRVAdapter

                for (i in adapter.items.indices) {
                    (adapter.items[i] as Card).selected = false
                    if (adapter.items[i] == selectedSavedCard) {
                        (adapter.items[i] as Card).selected = true
                    }
                }
                adapter.notifyDataSetChanged()

                adapter.itemListener?.invoke(selectedSavedCard)
                Unit
            }
            3 -> {
                val isLoading = p1 as Boolean
                val activity = target as InstallmentFillingQrBindingActivity

                // True shows the progress indicator and false dismisses it; the argument must be a
                // non-null Boolean.
                if (isLoading) activity.progress.show() else activity.progress.dismiss()
                Unit
            }
            4 -> {
                val shopMap = p1 as ShopMap
                val activity = target as ShopMapActivity

                // A missing latitude or longitude becomes 0.0, so a shop without coordinates moves
                // the camera to 0.0 on that axis.
                val lat = shopMap.latitude?.toDouble() ?: 0.0
                val lng = shopMap.longitude?.toDouble() ?: 0.0
                // Zoom 14 with tilt and bearing 0 gives a flat, north-up view centered on the
                // shop.
                val cameraPosition = CameraPosition(LatLng(lat, lng), 14f, 0f, 0f)
                // If the map is not ready yet (null), the camera does not move.
                activity.map?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                Unit
            }
            5 -> {
                val error = p1 as Throwable?
                val activity = target as WhoEnteredActivity

                // The runnable is queued on the main looper, so it runs after the current
                // main-thread work, which includes errorConverter below when invoke is called on
                // the main thread.
                Handler(Looper.getMainLooper()).post(TaskRunnable(20, activity))
                // A null error throws NullPointerException here, after the runnable is already
                // posted.
                errorConverter(activity, error!!)
                Unit
            }
            // Runs the stored no-argument function and returns whatever it returns; the argument
            // is ignored.
            6 -> {
                (target as Function0<*>)()
            }
            // Runtime type test of the argument against the stored class; null gives false.
            7 -> {
                (target as Class<*>).isInstance(p1)
            }
            8 -> {
                // Passes non-null elements through unchanged; a null element stops processing with
                // a message built from the sequence's toString.
                if (p1 == null) throw IllegalArgumentException("null element found in ${target as Sequence<*>}.")
                p1
            }
            9 -> {
                // Adapts an index-aware predicate to IndexedValue elements by unpacking index and
                // value.
                val indexedValue = p1 as IndexedValue<out Any?>
                (target as Function2<Any?, Any?, Any?>)(indexedValue.index, indexedValue.value) as Boolean
            }
            // Membership test against an array; returns a Boolean.
            10 -> {
                (target as Array<*>).contains(p1)
            }
            // Membership test against any collection.
            11 -> {
                (target as Collection<*>).contains(p1)
            }
            // Membership test against a list.
            12 -> {
                (target as List<*>).contains(p1)
            }
            13 -> {
                val selectedEDoc = p1 as EDoc
                val adapter = target as EDocsRVAdapter

                for (item in adapter.items) {
                    val eDoc = item as EDoc
                    // Only the selected item is toggled, and only when its status is 2. A null
                    // expanded flag counts as false, so the first toggle expands.
                    if (eDoc.EDS_STATUS == 2 && eDoc == selectedEDoc) {
                        // Example: null becomes expanded (true), and a second toggle collapses it
                        // (false).
                        eDoc.expandedContent = !(eDoc.expandedContent ?: false)
                    }
                }
                // Redraws the list even when nothing was toggled.
                adapter.notifyDataSetChanged()
                Unit
            }
            // Indexes the match groups by the argument; index 0 is the whole match, and an
            // optional group that did not take part gives null.
            14 -> (target as MatchGroupCollection)[p1 as Int]
            15 -> {
                val res = p1 as ApiResponseData<*, *>
                val viewModel = target as HeaderInfoCalcViewModel

                // The monthly payment is updated only when a calculator result is present;
                // otherwise the previous value stays shown.
                val entitySuccess = res.result as ProductCalculator?

                if (entitySuccess != null) {
                    viewModel.monthlyPaymentV.set(entitySuccess.MONTHLY_PAYMENT)
                }
                Unit
            }
            16 -> {
                p1 as NavBackStackEntry
                // The wrapper FragmentNavigator builds for the entry is internal to it; the app
                // dispatches no kind 16.
                target as FragmentNavigator
            }
            17 -> {
                val error = p1 as Throwable?
                val viewModel = target as AuthenticationViewModel

                // Hides the progress bar before reporting the error, so the spinner stops even
                // when the error is null.
                viewModel.progressBarVisibility.set(false)
                // The error goes through postValue, which hands it to observers on the main
                // thread.
                viewModel.errorText.postValue(error)
                Unit
            }
            18 -> {
                val value = p1 as ApiResponseData<*, *>
                (target as PinCodeResultHandler).invoke(value.result)
                Unit
            }
            19 -> {
                val value = p1 as ApiResponseData<*, *>
                (target as VerifyResultHandler).invoke(value.result)
                Unit
            }
            20 -> {
                val navDestination = p1 as NavDestination
                // Builds a route string from the target object, using the destination's argument
                // names mapped to their navigation types.
                generateRouteWithArgs(
                    target as Any,
                    navDestination.arguments.mapValues { it.value.type }
                )
            }
            21 -> {
                val code = p1 as String?
                (target as BirthdayDatePickerActivity).model.deviceId = code ?: ""
                Unit
            }
            22 -> {
                val res = p1 as ApiResponseData<*, *>?
                val fragment = target as MainNotificationFragment

                // The QR tab is added only when a response exists and its result has a non-empty
                // CS_NAME.
                if (res != null && !(res.result as QRNotification?)?.CS_NAME.isNullOrEmpty()) {
                    // qrFragment must already be set, or this throws; with no pager adapter
                    // nothing is added.
                    fragment.viewPagerAdapter?.addFragments(
                        fragment.qrFragment!!,
                        "      " + fragment.getString(R.string.QR) + "      "
                    )
                    fragment.viewPagerAdapter?.notifyDataSetChanged()
                }
                Unit
            }
            23 -> {
                val error = p1 as Throwable?

                (target as NotificationFragment).context?.let { errorConverter(it, error!!) }
                Unit
            }
            24 -> {
                // The argument carries no value; the branch only starts card binding.
                p1 as Void?
                ElcardAPI.bindCard(
                    (target as CardTypePickerFragment).requireContext(),
                    CardTypePickerCallback(
                        target
                    )
                )
                Unit
            }
            25 -> {
                val projection = p1 as KTypeProjection
                val typeReference: TypeReference = target as TypeReference

                // A projection without variance is the star projection and renders as "*".
                if (projection.variance == null) "*"
                else {
                    // Nested type references are rendered with asString(true); other types use
                    // toString().
                    // (TypeReference.asString is private to the stdlib: toString() it is.)
                    val typeString = projection.type.toString()

                    // Example: an OUT projection of a type whose toString is "T" renders as "out
                    // T"; INVARIANT gives just "T".
                    when (projection.variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                        // Null was already handled above, so this branch is not reached; it only
                        // makes the when exhaustive.
                        null -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            26 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val target = target as ContextualSerializer<*>

                // Leaves the contextual descriptor with no elements and no annotations.
                builder.annotations = emptyList() // the fallback serializer is private to ContextualSerializer
                Unit
            }
            27 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val target = target as PolymorphicSerializer<*>

                // The polymorphic descriptor has two elements: a "type" string naming the concrete
                // class, then the "value" payload.
                builder.element("type", String.serializer().descriptor)
                // For a base class whose simple name is Shape, the value descriptor is named
                // "kotlinx.serialization.Polymorphic<Shape>"; an anonymous base class puts "null"
                // in the name.
                val elementDescriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<${target.baseClass.simpleName}>",
                    SerialKind.CONTEXTUAL
                )
                builder.element("value", elementDescriptor)
                builder.annotations = emptyList() // PolymorphicSerializer's annotations are private
                Unit
            }
            28 -> {
                // Describes one element as "name: serialName", for example "id: kotlin.Int" for an
                // Int property named id; an index outside the descriptor's element range throws.
                val index = p1 as Int
                (target as SerialDescriptor).getElementName(index) + ": " + target.getElementDescriptor(
                    index
                ).serialName
            }
            else -> {
                // Every unlisted kind lands here and handles a loan-card view model error the same
                // way kind 17 does: hide progress, then post the error.
                val error = p1 as Throwable?
                val viewModel = target as CardToGetLoanModel

                viewModel.progressBarVisibility.set(false)
                viewModel.error.postValue(error)
                Unit
            }
        }
    }
}
