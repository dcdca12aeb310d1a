/*
 * Data-binding adapters that give a RecyclerView a LinearLayoutManager (vertical or horizontal)
 * and an adapter when layout attributes bind. The vertical variant also swaps scroll listeners. It
 * records the last listener per list in a weak map so that a rebind removes that listener before
 * adding the new one. The map variant scrolls to a stored position. The pager-snap variant adds a
 * snap decoration and a snap helper, whose page callbacks write the centred item's title into an
 * observable field.
 */
package com.telnelix.fsclient_android.adapters

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeModel
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.HeaderInfoRVAdapter
import com.telnelix.fsclient_android.widget.pagerSnapRV.RVPageScrollState
import com.telnelix.fsclient_android.widget.pagerSnapRV.RVPagerSnapFancyDecorator
import com.telnelix.fsclient_android.widget.pagerSnapRV.RVPagerSnapHelperListenable
import com.telnelix.fsclient_android.widget.pagerSnapRV.RVPagerStateListener
import com.telnelix.fsclient_android.widget.pagerSnapRV.VisiblePageState
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object RecyclerViewDataBindingAdapter {
    // The listener is held weakly too: it may reach the list through its adapter, and a strong
    // value would keep its own key.
    private val scrollListeners = WeakHashMap<RecyclerView, WeakReference<RecyclerView.OnScrollListener>>()

    /**
     * Both attributes must appear in the layout, but the listener value may be null, which only
     * removes the one added by an earlier bind.
     */
    @JvmStatic
    @BindingAdapter("bind:adapter", "bind:listener")
    fun setAdapter(
        recyclerView: RecyclerView,
        mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        listener: RecyclerView.OnScrollListener?
    ) {
        // Layout manager and adapter are replaced on every bind, so the list restarts from a fresh
        // layout state each time.
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = mAdapter
        // A listener added by an earlier bind is removed first; when the new one is null, none is added.
        scrollListeners.remove(recyclerView)?.get()?.let {
            recyclerView.removeOnScrollListener(it)
        }
        listener?.let {
            recyclerView.addOnScrollListener(it)
            scrollListeners[recyclerView] = WeakReference(it)
        }
    }

    @JvmStatic
    @BindingAdapter("bind:adapterHorizontal")
    fun setAdapterHorizontal(
        recyclerView: RecyclerView,
        mAdapter: RecyclerView.Adapter<*>
    ) {
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = mAdapter
    }

    @JvmStatic
    @BindingAdapter("bind:mapAdapter", "bind:position")
    fun setMapAdapter(
        recyclerView: RecyclerView,
        mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        position: ObservableField<Int>
    ) {
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = mAdapter
        // A null position skips the scroll call and leaves the list where the new layout manager
        // places it.
        position.get()?.let {
            recyclerView.scrollToPosition(it)
        }
    }

    @JvmStatic
    @BindingAdapter("bind:rvPagerSnap", "bind:titleText")
    fun setRVPagerSnap(
        recyclerView: RecyclerView,
        mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        titleText: ObservableField<String>?
    ) {
        // Work goes on only while the title field is null or holds null; once a title has been
        // set, later binds return here and add no second decoration or snap helper.
        titleText?.get().let {
            if (it != null) return
        }
        recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
            // Snap distance is 90% of the screen width, so 1080 px gives 972 px, which is passed
            // to the decorator as a whole number.
            val snappyDistance = context.resources?.displayMetrics?.widthPixels?.times(0.9f)

            val itemDecoration: RecyclerView.ItemDecoration =
                RVPagerSnapFancyDecorator(
                    context,
                    snappyDistance!!.toInt(),
                    0.01f
                )
            addItemDecoration(itemDecoration)
            RVPagerSnapHelperListenable().attachToRecyclerView(
                this, object : RVPagerStateListener {
                    override fun onScrollStateChanged(state: RVPageScrollState) {}
                    override fun onPageScroll(pagesState: List<VisiblePageState>) {
                        // Pick the page that currently occupies the centre of the list
                        var index = pagesState.first().index
                        if (pagesState.size == 3)
                            index = pagesState[1].index
                        if (pagesState.size == 2) {
                            if (pagesState.first().viewCenterX < 0)
                                index = pagesState.last().run { this.index }
                        }
                        // Only a HeaderInfoRVAdapter feeds the title, and its item at the chosen
                        // index is cast to HomeModel; any other adapter type leaves titleText
                        // unchanged.
                        when (mAdapter) {
                            is HeaderInfoRVAdapter -> {
                                (mAdapter as HeaderInfoRVAdapter).run {
                                    titleText?.set(
                                        (this.items[index] as HomeModel).title
                                    )
                                }
                            }
                        }
                    }

                    override fun onPageSelected(index: Int) {
                    }
                })
        }
    }
}
