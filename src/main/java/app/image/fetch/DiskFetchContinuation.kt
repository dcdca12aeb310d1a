/*
 * Suspends on the given HTTP fetcher's fetch and returns its result unchanged.
 */
package app.image.fetch

import coil.fetch.FetchResult
import coil.fetch.HttpUriFetcher

suspend fun DiskFetchContinuation(fetcher:HttpUriFetcher): FetchResult? = fetcher.fetch()
