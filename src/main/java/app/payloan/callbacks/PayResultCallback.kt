/*
 * Interprets the outcome of a payment transaction for PayLoanActivity. Kind 0 reads a
 * PaysisTransactionResult and turns its RESULT and RESULT_CODE into a toast, and on full success
 * it returns to MainActivity. Any other kind casts the value to Throwable and passes it to
 * errorConverter.
 */
package app.payloan.callbacks

import android.content.Intent
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.activities.payLoan.PayLoanActivity
import com.telnelix.fsclient_android.entities.PaysisTransactionResult
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.toast

class PayResultCallback(
    val activity: PayLoanActivity,
    val kind: Int
) : (Any?) -> Unit {
    
    override fun invoke(value: Any?) {
        when(kind) {
            0 -> {
                val result = value as PaysisTransactionResult?
                if (result?.RESULT == "OK") {
                    if (result.RESULT_CODE == "000") {
                        toast(
                            activity,
                            "Оплата произведена успешно"
                        )
                        val intent = Intent(activity, MainActivity::class.java)
                        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task and
                        // finishes the activities above it, which removes the payment screens from
                        // the back stack.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        activity.startActivity(
                            intent
                        )
                    } else {
                        toast(
                            activity,
                            "При оплате произошла ошибка"
                        )
                    }
                } else if (result?.RESULT == "FAILED") {
                    // Codes "129" and "116" each get their own message. "909" and every other code
                    // share the generic error text.
                    when (result.RESULT_CODE) {
                        "909" -> {
                            toast(
                                activity,
                                "При оплате произошла ошибка"
                            )
                        }
                        "129" -> {
                            toast(
                                activity,
                                "Срок действия карты закончился"
                            )
                        }
                        "116" -> {
                            toast(
                                activity,
                                "На карте недостаточно средств"
                            )
                        }
                        else -> {
                            toast(
                                activity,
                                "При оплате произошла ошибка"
                            )
                        }
                    }
                }
            }
            else -> {
                val throwable = value as Throwable
                errorConverter(activity, throwable)
            }
        }
    }
}
