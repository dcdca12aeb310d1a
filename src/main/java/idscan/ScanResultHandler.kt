/*
 * Handles identity document scan responses and sets up navigation argument types from a
 * serializer. ScanResultHandler turns off the progress flag and toasts any error. Otherwise it
 * saves the recognized fields in the shared CameraResultStore, then either moves to the second
 * side or submits a draft. NavArgumentTypeConfigurer looks up the NavType generated for one
 * serializer element and applies it to a NavArgumentBuilder, throwing when none is found. The
 * file-level suppression of visibility errors lets this code reach the Navigation library members
 * it uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package idscan

import android.content.Context
import android.net.Uri
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.serialization.generateNavArguments
import com.telnelix.fsclient_android.activities.identification.idCartScanner.IdCartScannerViewModel
import com.telnelix.fsclient_android.activities.smartIdScaner.CameraResultStore
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.Field
import com.telnelix.fsclient_android.entities.ScannerResult
import com.telnelix.fsclient_android.utilities.toast
import kotlinx.serialization.KSerializer
import kotlin.reflect.KType

class ScanResultHandler(private val step: Int, private val ctx: Context, private val draftId: Uri, private val viewModel: IdCartScannerViewModel): Function1<ApiResponseData<*, *>, Unit> {
    override fun invoke(resp: ApiResponseData<*, *>) {
        // 1) Запрос завершён
        viewModel.progressBar.set(false)

        // 2) Ошибка
        val msg = resp.error?.message
        // An error message ends handling before the result is read, so a failed response stores no
        // fields. A null result also returns quietly, with the progress flag already cleared.
        if (msg != null) {
            ctx.toast(msg)
            return
        }

        // 3) Успех
        val raw = resp.result as ScannerResult? ?: return
        // A null document_type becomes an empty string on the view model, while the store below
        // gets the raw, nullable value.
        viewModel.documentType = raw.document_type ?: ""

        // -------- сохраняем поля документа --------
        val fields = ArrayList<Field>()
        fields.addAll(raw.fields ?: emptyList())

        val store = CameraResultStore.instance
        store.setResult(
            fields,
            raw.document_type,
            step,
            draftId
        )

        // Step 1 only records the first side and switches to the second page. Any other step
        // value, not just 2, builds and sends the draft.
        if (step == 1) {
            // Первая сторона — переходим ко второй
            viewModel.isSecondPage.set(true)
            return
        }

        // -------- вторая сторона: отправляем черновик --------
        val json = store.createSendDraftJson(viewModel.cId, viewModel.documentType)!!
        viewModel.recognizeDocument(ctx, "draft_create", json)
    }
}

class NavArgumentTypeConfigurer(
    private val serializer: KSerializer<*>,
    private val index: Int,
    private val typeMap: Map<KType, NavType<*>>,
    private val name: String
) : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        val elementDescriptor = serializer.descriptor.getElementDescriptor(index)
        val nullable = elementDescriptor.isNullable
        @Suppress("UNCHECKED_CAST")
        val type = (serializer as KSerializer<Any?>).generateNavArguments(typeMap).getOrNull(index)?.argument?.type
        // The type comes from the generated argument at the same index as the descriptor element,
        // so index must match the element's position. A missing entry or type leads to the
        // exception below.
        if (type != null) {
            builder.type = type
            builder.nullable = nullable
            // Необязательный элемент: значение по умолчанию есть, но неизвестно
            if (serializer.descriptor.isElementOptional(index)) {
                builder.unknownDefaultValuePresent = true
            }
            return
        }
        // The message names the route, the argument, its element type and the typeMap that was
        // searched.
        throw IllegalArgumentException(
            "Route ${serializer.descriptor.serialName} could not find any NavType for argument $name of type ${elementDescriptor.serialName} - typeMap received was $typeMap"
        )
    }
}
