package io.app.core

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** The font sheet's list: scrolled to its end, the next page of fonts is loaded (while there is one; a search is not paged). */
class TypefaceScrollListener(private val fragment: EditPanelFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val manager = recyclerView.layoutManager as StaggeredGridLayoutManager
        fragment.visibleItemCount = manager.childCount
        fragment.totalItemCount = manager.itemCount
        fragment.lastPosition = manager.findLastVisibleItemPositions(null).maxOrNull() ?: 0
        if (fragment.lastPosition + 1 >= fragment.totalItemCount && fragment.viewModel.query == null && !fragment.nextPageToken.isNullOrBlank()
            && fragment.viewModel.fontStatus.value?.level != 5) {
            fragment.viewModel.loadMore()
        }
    }
}
