/*
 * A single Runnable that does one of five unrelated tasks chosen by opcode, casting the two Object
 * fields to the types that task needs. Opcode 0 notifies a download listener and 1 dispatches a
 * string. Opcode 2 queues an app event and then flushes or schedules a flush, and 3 handles an
 * upload status code. Any other opcode stores fetched effect entries and posts the query result to
 * the main thread. If the opcode and the arguments don't match, run fails with a
 * ClassCastException.
 */
package io.app.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SwitchRunnable implements Runnable {
   
    public final int opcode;
    public final  Object first;
    public final  Object second;

    public SwitchRunnable(Object first, Object second, int opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                // Opcode 0: first carries the window index and media period id that are passed to
                // the listener held in second.
                DownloadEventListener.ListenerNotifier listenerNotifier = (DownloadEventListener.ListenerNotifier) this.first;
                ((DownloadEventListener) this.second).onSessionAcquired(listenerNotifier.windowIndex, listenerNotifier.mediaPeriodId);
                return;
            case 1:
                Dispatcher.DispatcherHolder dispatcherHolder = (Dispatcher.DispatcherHolder) this.first;
                String str = (String) this.second;
                Dispatcher dispatcher = dispatcherHolder.dispatcher;
                int i = Util.sdkInt;
                dispatcher.dispatch(str);
                return;
            case 2:
                AccessTokenKey accessTokenKey = (AccessTokenKey) this.first;
                LoggedEvent loggedEvent = (LoggedEvent) this.second;
                EventQueueManager manager = EventQueueManager.INSTANCE;
                // The whole step is skipped while CrashGuard reports EventQueueManager as
                // disabled. Any throwable inside goes to CrashGuard.handle instead of escaping
                // run.
                if (!CrashGuard.isDisabled(EventQueueManager.class)) {
                    try {
                        Intrinsics.pGA6Yp(accessTokenKey, "$accessTokenAppId");
                        Intrinsics.pGA6Yp(loggedEvent, "$appEvent");
                        EventCollection collection = EventQueueManager.eventCollection;
                        // The lookup and the add happen under the collection's lock. If no batch
                        // exists for this key, the event is dropped.
                        synchronized (collection) {
                            EventBatch batch = collection.getEventsFor(accessTokenKey);
                            if (batch != null) {
                                batch.addEvent(loggedEvent);
                            }
                        }
                        // An immediate flush happens only when the flush behavior is not
                        // explicit-only and more than 100 events are held, for example on the
                        // 101st event. Otherwise a flush is scheduled 15 seconds out, unless one
                        // is already pending.
                        if (EventsLoggerImpl.companion.getFlushBehavior() != EventsLogger.FlushBehavior.EXPLICIT_ONLY
                                && EventQueueManager.eventCollection.getEventCount() > 100) {
                            EventQueueManager.flush(FlushTrigger.EVENT_THRESHOLD);
                        } else if (EventQueueManager.scheduledFlush == null) {
                            EventQueueManager.scheduledFlush = EventQueueManager.scheduler.schedule(EventQueueManager.flushRunnable, 15L, TimeUnit.SECONDS);
                        }
                    } catch (Throwable th) {
                        CrashGuard.handle(th, EventQueueManager.class);
                    }
                }
                return;
            case 3:
                Integer num = (Integer) this.first;
                List list = (List) this.second;
                Intrinsics.pGA6Yp(list, "$processedEvents");
                // Opcode 3: an accepted status code needs no further work.
                if (ListUtil.contains(EventUploader.acceptedCodes, num)) {
                    return;
                }
                EventUploader uploader = EventUploader.INSTANCE;
                // For a retry code, the processed events are put back at the front of the pending
                // list and the count goes up. When retryCount is already 5, the list is cleared
                // and the count reset to 0. Starting from 0, failures one to five requeue the
                // events and the sixth drops them all.
                if (ListUtil.contains(EventUploader.retryCodes, num)) {
                    int i2 = EventUploader.retryCount;
                    if (i2 >= 5) {
                        uploader.getPendingEvents().clear();
                        EventUploader.retryCount = 0;
                        return;
                    }
                    uploader.getPendingEvents().addAll(0, list);
                    EventUploader.retryCount = i2 + 1;
                    return;
                }
                // A code that is in neither list leaves the pending events and the retry count
                // unchanged.
                return;
            default:
                // Default case: first must be a GraphQL response with effects data, and second the
                // view model whose DAO stores the entries.
                GraphQlResponse response = (GraphQlResponse) this.first;
                EntriesViewModel model = (EntriesViewModel) this.second;
                int i3 = EntriesViewModel.INITIAL_INDEX;
                Intrinsics.pGA6Yp(response, SessionTracker.getString(4189169007653758891L));
                Intrinsics.pGA6Yp(model, SessionTracker.getString(4189168964704085931L));
                ArrayList arrayList = new ArrayList();
                // Both keys are computed once, before the loop, and shared by every EffectData
                // built below.
                String deviceKey = Intrinsics.ZyBeKl(ViewUtils.encodeDeviceKey(), PrefsHelper.readStoredValue());
                String storedKey = Intrinsics.ZyBeKl(ViewUtils.encodeDeviceKey(), PrefsHelper.readValue());
                GraphQlOperation.Data data = response.data;
                Intrinsics.AyeomO(data);
                for (EffectsQuery.Item item : ((EffectsQuery.Data) data).effects.items) {
                    EffectData effectData = new EffectData(item.node.value, deviceKey, storedKey);
                    arrayList.add(effectData);
                    // Deleting by id before inserting means a re-fetched item replaces its stored
                    // row instead of sitting beside it.
                    model.dao.deleteById(effectData.id);
                    model.dao.insert(effectData);
                    Log.i(SessionTracker.getString(4189168934639314859L), Intrinsics.ZyBeKl(SessionTracker.getString(4189168887394674603L), model.category));
                }
                // The entries are read back from the DAO, filtered and ordered using
                // model.category and model.sortMode, so they reflect every stored row and not only
                // this response.
                List<EffectData> entries = model.dao.query(new SqlQuery(SessionTracker.getString(4189168797200361387L) + model.category + SessionTracker.getString(4189168629696636843L) + SqlHelper.orderBy(model.sortMode)));
                // Posting to the main looper runs ResultRunnable, with opcode 1, on the main
                // thread.
                new Handler(Looper.getMainLooper()).post(new ResultRunnable(entries, response, model, 1));
                return;
        }
    }
}
