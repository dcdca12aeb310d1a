/*
 * Shows the screen for adding a contact from the device's phone book. It builds a
 * ContactsViewModel from the saved token and id, binds the layout to it and routes four of its
 * LiveData streams to ContactsActionHandler instances. It then asks for READ_CONTACTS through
 * Dexter, and only when that is granted does it load the phone book into the view model. The view
 * model must exist before the binding and observers, because both read it straight away.
 */
package com.telnelix.fsclient_android.activities.sendToFriend.contactsActivity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.ContactsContract

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.callbacks2.ObserverWrapper
import app.sendtofriend.OnlineAppDataArgs
import app.sendtofriend.contacts.ContactsActionHandler

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityContactsBinding
import com.telnelix.fsclient_android.entities.PartnerContact
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.showInfoDialog
import com.telnelix.fsclient_android.utilities.observeNew

class ContactsActivity : BaseActivity() {

    /**
     * Reads each row of the phone data table into a PartnerContact of name and number, so a person
     * with two numbers gives two entries. The Range suppression silences lint's warning that
     * getColumnIndex can return -1.
     */
    @SuppressLint("Range")
    fun getNamePhoneDetails(): List<PartnerContact> {
        val phoneDetailsList = ArrayList<PartnerContact>()
        // With null projection, selection and sort, the query returns all columns of all phone
        // rows in the provider's default order; the !! throws if the provider returns no cursor.
        val phones = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null
        )!!
        //Loop through the cursor
        phones.use {
        if (phones.getCount() > DEFAULT_VALUE) {
            while (phones.moveToNext()) {
                val name =
                    phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                val phoneNumber =
                    phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                // A row with a null display name or number throws here and ends the whole load,
                // though use still closes the cursor.
                phoneDetailsList.add(PartnerContact(name!!, phoneNumber!!))
            }
        }
        }
        return phoneDetailsList
    }

    companion object {
        /**
         * Acts as the row-count threshold, so an empty cursor skips the loop and the method
         * returns an empty list.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Public because ContactAddConfirmListener reaches the view model through the activity; it
     * must be assigned before any dialog or observer fires.
     */
    lateinit var viewModel: ContactsViewModel
    lateinit var binding: ActivityContactsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing token or id falls back to an empty string or 0L, so the view model is still
        // created without a saved login.
        viewModel = ViewModelProviders.of(
            this,
            BaseViewModelFactory(
                OnlineAppDataArgs(
                    PreferencesSettings.getToken(this) ?: "",
                    PreferencesSettings.getMcId(this) ?: 0L,
                    1
                )
            )
        )[ContactsViewModel::class.java]
        // Runs after the view model is assigned so binding.model is never null;
        // executePendingBindings applies it at once instead of on the next frame.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contacts)
        binding.model = viewModel
        binding.executePendingBindings()
        // Each stream gets its own handler index, so the order of these lines does not matter, but
        // all must be registered before the first value is posted.
        viewModel.goBack.observe(this, ObserverWrapper(4, ContactsActionHandler(this, 0)))
        viewModel.errorText.observeNew(this, ObserverWrapper(4, ContactsActionHandler(this, 1)))
        viewModel.onSaveClick.observeNew(this, ObserverWrapper(4, ContactsActionHandler(this, 2)))
        viewModel.showInfoText.observeNew(this, ObserverWrapper(4, ContactsActionHandler(this, 3)))
        // If the permission is denied without a rationale, nothing is loaded and the list stays
        // empty.
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.READ_CONTACTS
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        viewModel.setContacts(getNamePhoneDetails())
                    }
                }

                // Shows an info dialog instead of asking again, and the token is left untouched.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    this@ContactsActivity.showInfoDialog(getString(R.string.permission_denied))
                }
            }).check()
    }
}
