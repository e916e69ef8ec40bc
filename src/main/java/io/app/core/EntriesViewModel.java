/*
 * Android view model that loads entries through an Apollo GraphQL query and reports progress and
 * outcome by posting runnables to the main thread. fetchEntries stores the query name and tile
 * ids, and fetch then runs loadEntries. loadEntries is a suspend-style function driven by a
 * LoadEntriesContinuation whose label records whether the network call has been issued. The
 * database opened in the constructor supplies dao and is closed in onCleared. A successful
 * response goes to a ResponseTask on a one-off background executor, while error responses and
 * exceptions go to main-thread runnables.
 */
package io.app.core;


import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.apollographql.apollo3.ApolloCall;
import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Optional;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evnovik.typography.Room.Database;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EntriesViewModel extends PickerViewModelBase {
    public static final int INITIAL_INDEX;
    public MutableFlag<List<Object>> entriesState = new MutableFlag<>(new ArrayList());
    public final Database database;
    /**
     * Sent as the query's ids input; the constructor sets it to the one-element list [1], and a
     * null value would be sent as Optional.Absent.
     */
    public List<Integer> ids;
    public final ItemRepository dao;
    /**
     * Name set by fetchEntries; null sends Optional.Absent as the query input.
     */
    public String query;
    /** The tab's type (TabsFragment's rawType argument), the key of this view model. */
    public String categoryId;
    /** Tile ids whose cached templates show first (EntriesFetchRunnable) and that each request is limited to. */
    public final List<Integer> pickerIds = new ArrayList<>();

    static {
        INITIAL_INDEX = 0;
        StringDecryptor.decrypt(4189168200199907243L);
    }

    public EntriesViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, StringDecryptor.decrypt(4189170678396037035L));
        // dao is taken from this same instance, so closing it in onCleared also ends the dao's
        // backing database.
        Database instance = Database.getInstance(application);
        StringDecryptor.decrypt(4189170626856429483L);
        this.database = instance;
        // Default id list, used until something replaces ids.
        this.ids = CollectionsKt.listOf(new Integer[]{1});
        ItemRepository repository = this.database.getRawTemplateDao();
        Intrinsics.checkNotNullExpressionValue(repository, StringDecryptor.decrypt(4189170540957083563L));
        this.dao = repository;
    }

    @Override
    public void onCleared() {
        this.database.close();
    }

    /**
     * Runs in two steps keyed by state.label: step 0 posts the start runnable and issues the
     * query, and step 1 resumes with the query's result. It returns COROUTINE_SUSPENDED while the
     * call is pending and Unit once the response or error has been dispatched.
     */
    public static final Object loadEntries(EntriesViewModel viewModel, List list, Continuation continuation) {
        EntriesViewModel current = viewModel;
        Objects.requireNonNull(viewModel);
        LoadEntriesContinuation state;
        resume: {
            // A LoadEntriesContinuation whose label has the sign bit set is a resumption: the bit
            // is cleared and that continuation is reused. Any other continuation is wrapped in a
            // new LoadEntriesContinuation starting at label 0.
            if (continuation instanceof LoadEntriesContinuation) {
                state = (LoadEntriesContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new LoadEntriesContinuation(viewModel, continuation);
        }
        Object result = state.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        done: {
            Exception error;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        // Only labels 0 and 1 are valid states; any other value throws.
                        throw new IllegalStateException(StringDecryptor.decrypt(4189170132935190443L));
                    }
                    // On resumption the view model is restored from the continuation, and a failed
                    // call result is rethrown here so it takes the error path below.
                    current = (EntriesViewModel) state.viewModel;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    // Posted before any network work, so the main thread is told a load started
                    // whatever thread calls this.
                    new Handler(Looper.getMainLooper()).post(new ModelRunnable(viewModel, 4));
                    try {
                        ApolloClient service = ServiceLocator.createService();
                        List currentIds = viewModel.ids;
                        // Each nullable input is wrapped for Apollo: null becomes Absent and a
                        // value becomes Present. For example, ids [1], list [7, 9] and query null
                        // send Present([1]), Present([7, 9]) and Absent.
                        Optional idsInput = currentIds == null ? Optional.Absent.INSTANCE : new Optional.Present<>(currentIds);
                        Optional listInput = list == null ? Optional.Absent.INSTANCE : new Optional.Present<>(list);
                        String query = viewModel.query;
                        Optional queryInput = query == null ? Optional.Absent.INSTANCE : new Optional.Present<>(query);
                        int value = ViewUtils.VALUE;
                        ApolloCall call = service.query(new EntriesQuery(0.0, listInput, true, idsInput, 3, queryInput));
                        // The view model and label 1 must be stored before execute: if the call
                        // suspends, the resumption re-enters this method at label 1 and reads the
                        // view model back from state.
                        state.viewModel = viewModel;
                        state.label = 1;
                        result = call.execute(state);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    ApolloResponse response = (ApolloResponse) result;
                    // A response without errors is handed off the main thread to a ResponseTask on
                    // its own single-thread executor.
                    if (!response.hasErrors()) {
                        try {
                            ExecutorService executor = Executors.newSingleThreadExecutor();
                            try {
                                executor.execute(new ResponseTask(response, current, 4));
                            } finally {
                                // shutdown lets the already submitted task finish but accepts no
                                // more, so the executor's thread ends after that one task.
                                executor.shutdown();
                            }
                            break done;
                        } catch (Exception e) {
                            // A failure to submit the task is only logged; unlike the outer error
                            // path, no callback is posted.
                            Log.e(StringDecryptor.decrypt(4189170369158391723L), StringDecryptor.decrypt(4189170321913751467L), e);
                            break done;
                        }
                    }
                    Collection errors = response.errors;
                    // A null error list throws here and is caught below, landing in the error
                    // path.
                    Intrinsics.checkNotNull(errors);
                    if (!errors.isEmpty()) {
                        // Non-empty errors go to ResponseRunnable with the whole response.
                        new Handler(Looper.getMainLooper()).post(new ResponseRunnable(current, response, 5));
                        break done;
                    }
                    // Reached when the response reports errors but the list is empty.
                    new Handler(Looper.getMainLooper()).post(new ModelAction(current, 4));
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Every exception from issuing the query, resuming or reading the response ends here:
            // the stack trace is printed, the message is logged and ModelCallback is posted to the
            // main thread.
            error.printStackTrace();
            Log.i(StringDecryptor.decrypt(4189170231719438251L), Intrinsics.stringPlus(StringDecryptor.decrypt(4189170184474797995L), error.getMessage()));
            new Handler(Looper.getMainLooper()).post(new ModelCallback(current, 2));
        }
        return Unit.INSTANCE;
    }

    /** Sets the name the next request asks for and, when given, the tile ids it is limited to. */
    public void fetchEntries(String name, List<Integer> tileIds) {
        // The name is replaced even when null, which clears an earlier query.
        this.query = name;
        // A null list keeps the previous pickerIds, while an empty list clears them; addAll copies
        // the elements, so later changes to the caller's list do not leak in.
        if (tileIds != null) {
            this.pickerIds.clear();
            this.pickerIds.addAll(tileIds);
        }
    }

    /** Asks for the entries as option says (DEFAULT: the view model's tile ids). */
    public static Object fetch(EntriesViewModel viewModel, FetchOption option, Continuation continuation) {
        // pickerIds is final and never null, so on this path the list input is always sent as
        // Present.
        return loadEntries(viewModel, viewModel.pickerIds, continuation);
    }
}
