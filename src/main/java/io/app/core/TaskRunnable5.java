/*
 * Runnable whose action depends on kind. Kind 0 hands a source's result and a tag value to a
 * dispatcher's listener. Kind 1 passes a task and its queue entry to an owner's executor. Any
 * other value saves a record to the Room database. The three Object fields hold the arguments for
 * that kind and are cast in run, so a kind paired with the wrong field types fails there with
 * ClassCastException.
 */
package io.app.core;

import android.util.Log;

import com.evnovik.typography.Room.Database;

import java.util.Objects;

public final class TaskRunnable5 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable5(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ResultDispatcher dispatcher = (ResultDispatcher) this.first;
                ResultSource source = (ResultSource) this.second;
                ResultTag tag = (ResultTag) this.third;
                dispatcher.listener.onResult(source.getResult(), tag.value);
                return;
            }
            case 1: {
                ExecutorOwner owner = (ExecutorOwner) this.first;
                Runnable task = (Runnable) this.second;
                TaskQueue.Entry entry = (TaskQueue.Entry) this.third;
                // The task is handed to the owner's executor, so it runs there and not on the
                // thread calling run.
                owner.executor.execute(new IndexedRunnable(task, entry, 5));
                return;
            }
            default: {
                RecordSaver saver = (RecordSaver) this.first;
                RecordSource source = (RecordSource) this.second;
                String name = (String) this.third;
                int flags = RecordSaver.FLAGS;
                Objects.requireNonNull(saver);
                // Nothing is saved when the source has no name or its count is zero.
                if (source.getName() != null && source.getCount() != 0) {
                    SavedRecord record = new SavedRecord(source.getName(), name, source.getCount());
                    // The database is opened from the application context and closed after the
                    // insert, all on the calling thread.
                    Database database = Database.getInstance(saver.context.getApplicationContext());
                    database.recordDao().insert(record);
                    Log.i(SessionTracker.decrypt(4189103724150859691L), SessionTracker.decrypt(4189103664021317547L) + record);
                    database.close();
                }
                return;
            }
        }
    }
}
