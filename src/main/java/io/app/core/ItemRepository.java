package io.app.core;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.List;

/**
 * Mixes direct calls with coroutine-style calls that take a Continuation.
 */
public interface ItemRepository {

    void delete(int id);

    Effect getItem(int id);

    List<Integer> getIds();

    void remove(Effect draft);

    Object saveAll(List<Effect> list, Continuation<? super Unit> continuation) throws Exception;

    Object loadAll(Continuation<? super Unit> continuation) throws Exception;

    /**
     * The result arrives through the continuation. The returned Object may be the suspension
     * marker rather than the list.
     */
    Object queryPage(boolean visibleOnly, String keyword, int page, int pageSize, Continuation<? super List<Effect>> continuation) throws Exception;

    List<Effect> query(Visitable query);

    Object fetch(int id, Continuation<? super Effect> continuation) throws Exception;
}
