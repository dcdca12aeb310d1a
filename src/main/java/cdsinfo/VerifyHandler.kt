/*
 * Acts as a one-argument callback for a verification flow, chosen by caseIndex. Indexes 0 and 1
 * hide the model's progress bar and post a failure, either the raw Throwable or a triple built
 * from its message. Any other index starts passport validation from the response and returns what
 * that call returns.
 */
package cdsinfo

import com.telnelix.fsclient_android.activities.cloudDigitalSign.infoActivity.CdsInfoModel
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.Verify

internal class VerifyHandler(
    val model: CdsInfoModel,
    val caseIndex: Int,
) : (
    @ParameterName(name = "it") Any?,
) -> Any? {

    override fun invoke(p0: Any?): Any? {
        return when(caseIndex) {
            0 -> {
                val throwable = p0 as Throwable
                model.progressBarVisibility.set(false)
                model.error.postValue(throwable)
                Unit
            }
            1 -> {
                val throwable = p0 as Throwable
                model.progressBarVisibility.set(false)
                // A missing message falls back to a fixed text; the triple's other parts are an
                // empty string and "home".
                model.errorInfo.postValue(Triple(throwable.message ?: "При добавлении карты возникла ошибка, пожалуйста повторите попытку позже", "", "home"))
                Unit
            }
            else -> {
                val it = p0 as ApiResponseData<*, *>
                // A null Verify result sends 0 as the id and empty strings for the passport number
                // and INN.
                model.requestApi.value.passportValidation(
                    mcId = model.mclId,
                    cId = (it.result as Verify?)?.C_ID ?: 0L,
                    passNo = ((it.result as Verify?)?.C_PASS_NO ?:""),
                    inn = ((it.result as Verify?)?.INN ?: ""),
                    token = model.token,
                )
            }
        }
    }
}
