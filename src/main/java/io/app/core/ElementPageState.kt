package io.app.core

/** Elements loaded so far, the offset of the next page, and the loading and error state. */
data class ElementPageState(
    val items: List<ElementItem> = emptyList(),
    val startIndex: Int = 0,
    val loading: Boolean = false,
    val errorMessage: String? = null,
    val endReached: Boolean = false,
)

/** One element of the list: its id, the element from the backend, name, order and lock flag. */
data class ElementItem(
    val id: Int,
    val element: ElementService.Element,
    val name: String?,
    val order: Int,
    val flag: Boolean,
)
