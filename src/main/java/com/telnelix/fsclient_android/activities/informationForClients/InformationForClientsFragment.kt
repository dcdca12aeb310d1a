/*
 * Displays information entries in a vertical RecyclerView, loading either the partner list or the
 * client list from the common record in PreferencesSettings. The adapter is created together with
 * the fragment, so the hosting activity can call setData before onViewCreated. onViewCreated then
 * loads the client list only when nothing has been filled yet.
 */
package com.telnelix.fsclient_android.activities.informationForClients

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.ResultCallback
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.informationForClients.recyclerView.InformationForClientsRVAdapter
import com.telnelix.fsclient_android.utilities.PreferencesSettings

class InformationForClientsFragment: Fragment(R.layout.fragment_information_for_clients) {

    lateinit var listView: RecyclerView
    val adapter: InformationForClientsRVAdapter = InformationForClientsRVAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView = view.findViewById<RecyclerView>(R.id.idInfoForClientsRecyclerView)
        listView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        listView.adapter = adapter

        // The adapter's listener is a ResultCallback tied to this fragment.
        adapter.listener = ResultCallback(8, this)

        // Defaults to client data, unless the activity's setData already filled the list before this
        // view existed.
        if (adapter.itemCount == 0) setData(false)
    }

    /**
     * requireContext throws if the fragment is not attached. When the common record or the chosen
     * list is null, the adapter keeps its current items. For example, if setData(true) finds no
     * partner list, itemCount stays 0 and onViewCreated then loads the client list instead.
     */
    fun setData(itsPartner: Boolean) {
        if(itsPartner){
            PreferencesSettings.getCommonRef(requireContext())?.information_for_partners?.let {
                adapter.setData(it)
            }
        }else{
            PreferencesSettings.getCommonRef(requireContext())?.information_for_clients?.let {
                adapter.setData(it)
            }
        }
    }
}
