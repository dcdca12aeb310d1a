/*
 * Calls the fetcher's a with a null argument and returns whatever it yields.
 */
package app.image.fetch

import coil.fetch.HttpUriFetcher

suspend fun NetworkFetchContinuation(fetcher:HttpUriFetcher): Any? = fetcher.a(null)
