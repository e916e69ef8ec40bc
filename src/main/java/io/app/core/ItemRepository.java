/*
 * Declares storage access for EffectData records by integer id, paged search by keyword and
 * visibility, and raw SupportSQLiteQuery queries. Methods taking a Continuation are Kotlin suspend
 * functions as seen from Java: they may return COROUTINE_SUSPENDED and deliver their result
 * through the continuation, while the others return directly.
 */
package io.app.core;



import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.List;

public interface ItemRepository {

    void delete(int id);

    EffectData getItem(int id);

    List<Integer> getIds();

    void remove(EffectData draft);

    Object insertAll(List<EffectData> list, Continuation<? super Unit> continuation) throws Exception;

    Object loadAll(Continuation<? super Unit> continuation) throws Exception;

    Object queryPage(boolean visibleOnly, String keyword, int page, int pageSize, Continuation<? super List<EffectData>> continuation) throws Exception;

    List<EffectData> query(SupportSQLiteQuery query);

    Object fetch(int id, Continuation<? super EffectData> continuation) throws Exception;
}
