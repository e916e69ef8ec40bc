/*
 * Keeps itemsState updated with holders built from sourceState. A factory reads the source's lazy
 * items and passes them to ViewModelScopes.scopeFor, CollectionHelper.snapshotFlow turns that
 * factory into a flow, and collectItems writes each emitted holder into the state.
 */
package io.app.core

internal class LazyGridItemProviderCollector(
    private val sourceState: LazyItemSource,
    private val itemsState: StateHolder<ItemsHolder>
) {
    private val providerFactory = ItemProviderFactory(sourceState)
    private val itemProvider = CollectionHelper.snapshotFlow(providerFactory)

    /**
     * Suspends for as long as the collection runs.
     */
    suspend fun collectItems() {
        itemProvider.collect(ItemProviderStateSetter(itemsState))
    }

    private class ItemProviderStateSetter(
        private val itemsState: StateHolder<ItemsHolder>
    ) : Emitter<ItemsHolder> {

        override suspend fun emit(value: ItemsHolder) {
            itemsState.value = value
        }
    }

    private class ItemProviderFactory(
        private val sourceState: LazyItemSource
    ) : () -> ItemsHolder {

        override fun invoke(): ItemsHolder {
            val lazyGridItems = sourceState.getLazyItems()
            return ViewModelScopes.scopeFor(lazyGridItems)
        }
    }
}
