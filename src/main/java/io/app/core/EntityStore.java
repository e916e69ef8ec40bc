/*
 * Closeable contract for a store of StoredEntity items that combines lookups, bulk and single-item
 * writes, a state query and one settable listener for changed items. The interface leaves to
 * implementations when that listener is called.
 */
package io.app.core;

import java.io.Closeable;
import java.util.List;

public interface EntityStore<T extends StoredEntity> extends Closeable {
    List<T> get();

    long countWhere(boolean z);

    T findByKey(String s);

    List<T> getByIds(List<Integer> ids);

    List<T> getPage(int i);

    StoreState getState();

    EntityListener<T> getListener();

    void setListener(EntityListener<T> listener);

    void replaceAll(List<? extends T> list);

    void insertAll(List<? extends T> list);

    void insert(T t);

    void update(T t);

    void delete(T t);

    T getOne();

    List<T> queryWith(EntityQuery query);

    ResultPair<T, Boolean> removeFlow(T t);

    void reset();

    /**
     * Callback that receives one changed entity per call.
     */
    public interface EntityListener<T extends StoredEntity> {
        void onChanged(T t);
    }
}
