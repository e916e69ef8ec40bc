package io.app.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The text panel's fonts: the first `total` fonts of the backend (FontsQuery), or those whose
 * name holds the search text (FontsByNameQuery). fontStatus tells the panel's FontStatusObserver
 * how the last load went (5 loading, 2 loaded, 4 failed, 6 nothing more to list or a search's fonts).
 */
class FontViewModel : ViewModel() {
    val fonts = MutableLiveData<List<FontInfo>>()
    val fontStatus = ResultLiveData<List<FontInfo>>()
    var total = 0
    /** The text of the search the list shows, or null while it shows the listing. */
    var query: String? = null
    private var loadId = 0

    /**
     * The next page to list, or null once a load brought fewer fonts than asked for. A search is
     * not paged: its text stands here, so the panel tells a search that matched nothing by its
     * empty list.
     */
    val nextPageToken: String?
        get() = query ?: if ((fonts.value?.size ?: 0) < total) null else total.toString()

    /** Loads `page` more fonts than are listed. */
    fun loadMore(page: Int = 30) {
        query = null
        total += page
        val listing = FontsQuery(total)
        load { ServiceLocator.createService().query(listing).execute().data?.allFonts?.map { it.fragments.fontType } }
    }

    fun search(name: String) {
        if (name.isBlank()) {
            total = 0
            loadMore()
            return
        }
        query = name
        val byName = FontsByNameQuery(30, name)
        load { ServiceLocator.createService().query(byName).execute().data?.fontsByName?.map { it.fragments.fontType } }
    }

    private fun load(fetch: suspend () -> List<FontType>?) {
        fontStatus.emitEmpty()
        val id = ++loadId
        viewModelScope.launch {
            try {
                val found = fetch()
                if (id != loadId) return@launch
                if (found == null) {
                    fontStatus.emitError(TemplateBundle("No fonts"))
                    return@launch
                }
                val list = found.map { FontInfo(it.name, it.fileUrl, it.name.replace(" ", "")) }
                fonts.value = list
                val done = ValueHolder<List<FontInfo>>()
                done.level = if (query != null || list.size < total) 6 else 2
                done.value = list
                fontStatus.value = done
            } catch (e: Exception) {
                if (id == loadId) fontStatus.emitError(TemplateBundle(e.message))
            }
        }
    }
}
