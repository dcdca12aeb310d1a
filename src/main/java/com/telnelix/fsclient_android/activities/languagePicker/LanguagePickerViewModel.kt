/*
 * Holds the state of the language picker screen. The picker value is 1-based, and choosing a value
 * swaps the screen titles into that language. Pressing next applies the locale and opens sign-up.
 */
package com.telnelix.fsclient_android.activities.languagePicker

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.activities.authentication.SignUpActivity
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.LocaleManager

class LanguagePickerViewModel: ViewModel()  {

    /**
     * True only when BASE_URL matches this exact string, and it picks both the language list and
     * the second-language titles.
     */
    val isKZ: Boolean = Constants.BASE_URL == "https://kz.server.example"

    val languages = if (isKZ) LocaleManager.languagesForKZ else LocaleManager.languages

    /**
     * The 1-based position of the picked language, starting on the first entry.
     */
    val pickerValue = ObservableField<Int>(1)

    val chooseLanguageTitle = ObservableField("Выберите язык")
    val nextTitle = ObservableField("Далее")

    fun onLanguageDidChoose(newVal: Int) {
        // Values other than 1 or 2 leave the titles unchanged.
        when (newVal) {
            1 -> {
                chooseLanguageTitle.set("Выберите язык")
                nextTitle.set("Далее")
            }
            2 -> {
                chooseLanguageTitle.set(if (isKZ) "Тілді таңдаңыз" else "Тил тандаңыз")
                nextTitle.set(if (isKZ) "Келесі" else "Алдыга")
            }
        }
    }

    fun onNextButtonClicked(view: View) {
        pickerValue.get()?.let {
            // Converts to the 0-based position LocaleManager expects, so picker value 2 becomes
            // position 1.
            LocaleManager.setNewLocaleByPosition(view.context, it - 1)
        }
        // Sign-up opens even when pickerValue is null, keeping the current locale.
        val intent = Intent(view.context, SignUpActivity::class.java)
        view.context.startActivity(intent)
    }

}
