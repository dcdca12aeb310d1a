/*
 * Backs the identity confirmation screen. The yes button emits a goBack event for the activity to
 * handle, while the no button opens InfoActivity itself with a fixed message, icon and route.
 */
package com.telnelix.fsclient_android.activities.identification.unsuccessIdent

import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity

class UnsuccessViewModel(val fio: String) : ViewModel() {

    val goBack = MutableLiveData<Boolean>()

    fun yesBtnClick(view: View){
        // postValue may be called from any thread. Observers get the value later on the main
        // thread, and several posts made before then deliver only the last one.
        goBack.postValue(true)
    }

    fun noBtnClick(view: View){
        // The clicked view's context starts the activity, so the view model holds no activity
        // reference.
        val intent = Intent(view.context, InfoActivity::class.java)
        intent.putExtra("background_color", R.color.colorSecondary)
        intent.putExtra(
            "title",
            "Телефонный номер принадлежит другому клиенту. Обратитесь в офис компании"
        )
        intent.putExtra("icon", R.drawable.ic_access_denied)
        intent.putExtra("routeTo", "splashFromIdent")
        intent.putExtra("DESCRIPTION", "Вам доступен режим \"Без авторизации\"")
        intent.putExtra("BUTTON_TITLE", "Вход без регистрации")
        view.context.startActivity(intent)
    }
}
