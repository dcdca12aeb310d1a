package com.telnelix.fsclient_android

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: starts the app with the backend stand-in and prints every screen
 * it opens by itself. Not a test (its name keeps it out of `mvn test`); run it with
 * `-Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        AppStart.run(maxScreens = 8) { println(it) }
    }
}
