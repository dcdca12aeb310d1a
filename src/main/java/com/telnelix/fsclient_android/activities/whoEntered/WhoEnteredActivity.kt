/*
 * Screen that shows two radio choices filled from the UserStatus passed in the intent. It sends
 * the chosen status to the server when confirm is pressed. The radio group's listener receives
 * this activity, the confirm button, a highlight colour and a background drawable. onConfirmClick
 * reads the stored mcId and token and sends them with selectedStatus on an io thread. The
 * request's subscription is disposed in onDestroy.
 */
package com.telnelix.fsclient_android.activities.whoEntered

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.apiClient.ApiClient
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.UserStatus
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ui.whoentered.WhoEnteredCheckedListener
import app.callbacks3.CallbackDispatcher

class WhoEnteredActivity : BaseActivity() {

  /**
   * Status value sent by onConfirmClick. It starts at 0 and is public, so any code holding this
   * activity can change it.
   */
  var selectedStatus = 0
  var clientNameView: RadioButton? = null
  var magazineNameView: RadioButton? = null

  var disposable: Disposable? = null
  /**
   * Lazy, so the REST client is created only on the first confirm, not at screen start.
   */
  private val requestApi by lazy { ApiClient.getClient().create(RequestApi::class.java) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.who_entered)

    val radioGroup = findViewById<RadioGroup>(R.id.who_entered_choose_group)
    val confirmButton = findViewById<Button>(R.id.confirmButton)
    clientNameView = findViewById(R.id.who_entered_choose_client)
    magazineNameView = findViewById(R.id.who_entered_choose_magazine)

    val selectedColor = ContextCompat.getColor(this, R.color.colorPrimary)
    val drawable = ContextCompat.getDrawable(this, R.drawable.confirm_button_background)

    // A missing extra gives null, and the two radio labels are then set to null text.
    val userStatus = intent.getSerializableExtra("user_status") as UserStatus?

    clientNameView?.text = userStatus?.CLIENT_NAME
    magazineNameView?.text = userStatus?.MAGAZINE_NAME

    // The listener is the only code given this activity, the confirm button, the colour and the
    // drawable, so their later styling is done there.
    radioGroup.setOnCheckedChangeListener(WhoEnteredCheckedListener(this, confirmButton, selectedColor, drawable))
  }

  fun onConfirmClick(view: View) {
    // When nothing is stored, the defaults (0 for mcId and an empty token) are still sent, and the
    // request is not skipped.
    val mcId = PreferencesSettings.getMcId(this) ?: 0L
    val token = PreferencesSettings.getToken(this) ?: ""

    // Results arrive on the main thread: success restarts the splash with the chosen status
    // (TaskRunnable kind 20), and failure shows the error message as a toast.
    disposable = requestApi.sendUserStatus(token, mcId, selectedStatus)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        CallbackDispatcher(22, this),
        { Toast.makeText(this@WhoEnteredActivity, it.message, Toast.LENGTH_SHORT).show() })
  }

  override fun onDestroy() {
    // Disposing stops the pending request's callbacks from running against an activity that has
    // been destroyed.
    disposable?.dispose()
    super.onDestroy()
  }
}
