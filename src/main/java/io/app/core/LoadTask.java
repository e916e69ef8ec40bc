/*
 * A background loader that holds a set of client handles and a semaphore with zero permits. Any
 * acquire blocks until some release call adds a permit.
 */
package io.app.core;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Semaphore;

public final class LoadTask extends BackgroundLoader<Void> {

    public Set<ClientHandle> tasks;
    public Semaphore semaphore;

    public LoadTask(Context context, Set<ClientHandle> tasks) {
        super(context);
        this.tasks = tasks;
        this.semaphore= new Semaphore(0);
    }
}
