/*
 * Loads keyed pages one at a time, using a busy flag so a call made while a load is running does
 * nothing. Each load reports busy state through the listener, then either passes the error message
 * on or advances the key and hands the data over, so a failed page is retried on the next call.
 */
package io.app.core

import android.util.Log

class InitialPagination<Key, Type>(
    val initialKey : Key,
    private val loadingListener: (Boolean) -> Unit,
    private val loadPage: suspend (Key) -> LoadResult<Type>,
    private val onError: suspend (String) -> Unit,
    private val onSuccess: suspend (Type, Key) -> Unit,
    private val nextKeyProvider: suspend (Key) -> Key
) {
    private var isLoading = false
    /**
     * Key for the next page to load, starting at initialKey.
     */
    private var currentKey = initialKey

    /** The next page loaded is the one of key. */
    fun resetKey(key: Key) {
        currentKey = key
    }

    suspend fun loadNextPage() {

        if (isLoading) return
        isLoading = true
        loadingListener(true)

        when(val result = loadPage(currentKey)){
            is LoadResult.LoadError -> {
                isLoading = false
                loadingListener(false)
                onError(result.message)
            }
            is LoadResult.Success -> {
                isLoading = false
                loadingListener(false)
                // The key advances before onSuccess runs, so onSuccess receives the key of the
                // next page to load, not the key just loaded.
                currentKey = nextKeyProvider(currentKey)
                onSuccess(result.data, currentKey)

            }
            else -> {
                isLoading = false
                loadingListener(false)
                Log.i("InitialPagination", ": Ignored")
            }
        }
    }
}
