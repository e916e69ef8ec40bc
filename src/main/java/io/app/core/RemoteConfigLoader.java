/*
 * One callback object plays three roles, and the meaning of its two stored arguments depends on
 * which interface method is called. supply looks up a key in an event store, onComplete handles a
 * finished remote config fetch for a view model, and onEvent forwards a result to a task source.
 * The arguments are cast on each call, so a pair meant for another role fails with
 * ClassCastException. After a fetch, the order configuration reaches the view model from either
 * the remote values or a bundled resource, and a coroutine then applies it.
 */
package io.app.core;

import android.util.Log;

import com.evnovik.typography.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

public final class RemoteConfigLoader implements CompletionSource.CompletionListener, TaskCompletion.Listener, ValueSupplier {
    public final Object firstArg;
    public final Object secondArg;

    public RemoteConfigLoader(Object firstArg, Object secondArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object supply() {
        return ((EventStoreHolder) firstArg).store.lookup((EventKey) secondArg);
    }

    @Override
    public final void onComplete(Task2 task) {
        String value;
        InputStream openRawResource;
        BufferedReader bufferedReader;
        TemplateConfigViewModel viewModel = (TemplateConfigViewModel) firstArg;
        RemoteConfigClient remoteConfig = (RemoteConfigClient) secondArg;
        NullChecks.requireParam(viewModel, StringDecryptor.decrypt(4189166791450634155L));
        NullChecks.requireParam(remoteConfig, StringDecryptor.decrypt(4189166761385863083L));
        NullChecks.requireParam(task, StringDecryptor.decrypt(4189166709846255531L));
        // On success the value is read from the activated snapshot first; a missing snapshot or a
        // JSONException counts as absent.
        if (task.isSuccessful()) {
            String key = StringDecryptor.decrypt(4189166688371419051L);
            ConfigParameterHandler handler = remoteConfig.parameterHandler;
            ConfigSnapshot activated = ConfigParameterHandler.readCache(handler.activatedCache);
            if (activated != null) {
                try {
                    value = activated.values.getString(key);
                } catch (JSONException e) {
                    value = null;
                }
            } else {
                value = null;
            }
            if (value != null) {
                ConfigSnapshot current = ConfigParameterHandler.readCache(handler.activatedCache);
                if (current != null) {
                    // Listeners are notified only when the activated value exists, each through
                    // the handler's executor with the key and the current snapshot. Holding the
                    // list's lock keeps the list from changing during the loop.
                    synchronized (handler.listeners) {
                        for (KeyValueCallback<String, ConfigSnapshot> listener : handler.listeners) {
                            handler.executor.execute(new ConfigListenerTask(listener, key, current));
                        }
                    }
                }
            } else {
                ConfigSnapshot defaults = ConfigParameterHandler.readCache(handler.defaultsCache);
                if (defaults != null) {
                    try {
                        value = defaults.values.getString(key);
                    } catch (JSONException e) {
                        value = null;
                    }
                } else {
                    value = null;
                }
                // When neither the activated nor the default snapshot holds the key, a warning is
                // logged and an empty string is stored.
                if (value == null) {
                    Log.w("FirebaseRemoteConfig",
                            String.format("No value of type '%s' exists for parameter key '%s'.", "String", key));
                    value = "";
                }
            }
            StringDecryptor.decrypt(4189166645421746091L);
            viewModel.orderConfig = value;
            Log.i(StringDecryptor.decrypt(4189166546637498283L), NullChecks.concat(StringDecryptor.decrypt(4189166456443185067L), viewModel.orderConfig));
        }
        else {
            // On failure the bundled template is read as UTF-8 text through an 8192-character
            // buffer. The reader is closed whether or not reading throws, and any error is
            // rethrown after closing.
            openRawResource = viewModel.context.getResources().openRawResource(R.raw.template_order_config);
            NullChecks.requireValue(openRawResource, StringDecryptor.decrypt(4189166361953904555L));
            bufferedReader = new BufferedReader(new InputStreamReader(openRawResource, TextCharsets.UTF_8), 8192);
            try {
                viewModel.orderConfig = CoroutineUtils.readText(bufferedReader);
                Log.e(StringDecryptor.decrypt(4189166142910572459L), StringDecryptor.decrypt(4189166052716259243L), task.getException());
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    ParcelUtils2.closeFinally(bufferedReader, e);
                }
            }
            ParcelUtils2.closeFinally(bufferedReader, null);
            Log.e(StringDecryptor.decrypt(4189165722003777451L),
                    StringDecryptor.decrypt(4189165631809464235L),
                    task.getException());
        }
        // Runs in both branches, so the view model's scope applies whichever configuration was
        // stored.
        CoroutineBuilders2.launch(ViewModelScopes.scopeOf(viewModel), null, 0, new ConfigAppliedBlock(viewModel, null), 3, null);
    }

    @Override
    public void onEvent(Object obj) {
        // In this role the first argument is the listener and the second is the payload handed to
        // the task source.
        TaskSource.TaskListener listener = (TaskSource.TaskListener) firstArg;
        EventPayload argument = (EventPayload) secondArg;
        ((TaskSource) obj).onResult(listener, argument);
    }
}
