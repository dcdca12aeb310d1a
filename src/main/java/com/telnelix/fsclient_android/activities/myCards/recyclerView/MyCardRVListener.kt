/*
 * Callbacks from a card row: a tap on the row itself, or a tap on its delete button.
 */
package com.telnelix.fsclient_android.activities.myCards.recyclerView

import com.telnelix.fsclient_android.entities.Card

interface MyCardRVListener {
    fun onItemClicked(card: Card)
    fun onItemDelete(card: Card)
}
