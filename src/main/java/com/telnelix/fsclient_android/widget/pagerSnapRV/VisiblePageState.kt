package com.telnelix.fsclient_android.widget.pagerSnapRV

/**
 * A page that is at least partly on screen: its adapter index and the x of its centre in the
 * list's coordinates (negative once the centre has left on the left side).
 */
class VisiblePageState(val index: Int, val viewCenterX: Int)
