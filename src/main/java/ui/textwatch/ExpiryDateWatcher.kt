/*
 * Formats expiry input as 'MM / YY' while typing. It keeps only digits and fixes or cuts a month
 * that cannot be valid.
 */
package ui.textwatch

import android.text.Editable
import android.text.TextWatcher

class ExpiryDateWatcher : TextWatcher {
    var lastText: String? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        // Игнорируем изменения, если текст не изменился
        if (text == lastText) return
        // The raw text is stored here, and the second callback caused by the replace below returns
        // early once the formatted text repeats.
        lastText = text

        // Извлекаем только цифры
        val digits = text.filter { it.isDigit() }
        var formatted: String

        if (digits.isNotEmpty()) {
            // Валидация месяца
            val first = digits[0]

            formatted = when (first) {
                '1' -> {
                    if (digits.length > 1) {
                        val second = digits[1]

                        // After a leading 1, only 0 to 2 keep the second digit. For example, '13'
                        // is cut back to '1'.
                        if (second == '0' || second == '1' || second == '2') {
                            formatExpiry(digits)
                        } else {
                            digits.substring(0, 1)
                        }
                    } else {
                        digits
                    }
                }

                '0' -> {
                    var input = digits
                    // A month of '00' is not valid, so only the first zero is kept and every later
                    // digit is dropped. For example, '0012' becomes '0'.
                    if (digits.length > 1 && digits[1] == '0') {
                        input = digits.substring(0, 1)
                    }

                    formatExpiry(input)
                }

                else -> {
                    // A leading digit from 2 to 9 can only be a one-digit month, so '5' becomes
                    // '05'. If more digits follow, the field is cleared.
                    if (digits.length == 1) {
                        "0${digits}"
                    } else {
                        ""
                    }
                }
            }


        } else {
            formatted = ""
        }

        // Обновляем содержимое для отображения форматированного значения
        s.replace(0, s.length, formatted)
    }

    fun formatExpiry(input: String): String {
        // Форматируем: добавляем слэш после первых двух символов, если длина > 2
        return if (input.length > 2) {
            // For example, '1225' gives '12 / 25'. The year takes all digits after the month.
            val month = input.substring(0, 2)
            val year = input.substring(2, input.length)
            "$month / $year"
        } else {
            input
        }
    }
}
