/*
 * One class that serves several unrelated roles through two untyped fields, target and owner,
 * whose meaning depends on the constructor used. The no-argument constructor keeps a per-thread
 * value map in an AtomicReference guarded by a lock object. The Galois-field constructor encodes
 * Reed-Solomon check symbols and caches generator polynomials in a list. The general constructors
 * let it act as an upload response handler, a listener remover or a key resolver. Each method
 * casts the fields without checks, so call only the methods that match how the instance was built.
 */
package io.app.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public class ReedSolomonEncoder implements NetworkResponseCallback, CompletionListener, ValueSupplier {
    // Selects the behaviour of get(); 0 keeps a value per thread, 7 caches generator polynomials
    public final int mode;
    /**
     * Holds the thread-value AtomicReference, the GaloisField, the listener or a ValueKey,
     * depending on the constructor.
     */
    public final Object target;
    /**
     * Holds the lock object, the generator cache list, the UploadService, the ListenerSet or a
     * ValueResolver, depending on the constructor.
     */
    public final Object owner;

    /**
     * Starts with the shared empty thread map. The fresh Object is the lock that set synchronizes
     * on.
     */
    public ReedSolomonEncoder() {
        mode = 0;
        target = new AtomicReference<>(EmptyMaps.threadValues);
        owner = new Object();
    }

    // Stores a value for the calling thread
    public void set(Object value) {
        long threadId = Thread.currentThread().getId();
        // Writing under the lock stops two threads that add entries at once from both copying the
        // old map and losing one update. The get method reads the AtomicReference without taking
        // this lock.
        synchronized (owner) {
            ThreadValueMap map = (ThreadValueMap) ((AtomicReference) target).get();
            int index = map.indexOf(threadId);
            int updated;
            // A thread not yet present gets a new map from plus, which is then published. An
            // existing slot is overwritten in place in the values array.
            if (index < 0) {
                updated = 0;
            } else {
                map.values[index] = value;
                updated = 1;
            }
            if (updated == 0) {
                ((AtomicReference) target).set(map.plus(threadId, value));
                return;
            }
        }
    }

    /**
     * Handles the server reply for the queued rows recorded in inFlightRowIds. On 200 or 204 with
     * no error it deletes those rows in one transaction and may start another upload. Otherwise it
     * records the failure and releases the rows for a later retry.
     */
    @Override
    public void onResponse(String url, int status, Throwable error, byte[] body, Map headers) {
        UploadService uploader = (UploadService) this.owner;
        // Checks the worker thread and the initialized state before touching any shared upload
        // state.
        uploader.getScheduler().assertOnWorkerThread();
        uploader.checkInitialized();
        try {
            // A null body becomes an empty array, so the logged size is 0 instead of a
            // NullPointerException.
            if (body == null) {
                body = new byte[0];
            }
            List rowIds = uploader.inFlightRowIds;
            Objects.requireNonNull(rowIds, "null reference");
            // The in-flight list is cleared at once, so this response consumes it once; a second
            // response for the same batch would fail the null check above.
            uploader.inFlightRowIds = null;
            // Any status other than 200 or 204 breaks out of this block to the failure path below.
            // A 200 or 204 that comes with a non-null error also falls through to it.
            success: {
                if (status != 200) {
                    if (status != 204) {
                        break success;
                    }
                    status = 204;
                }
                if (error == null) {
                    try {
                        // The success timestamps are written before the deletion, so they remain
                        // even if deleting the rows fails later.
                        uploader.settings.lastSuccessfulUpload.set(uploader.clock().currentTimeMillis());
                        uploader.settings.lastFailedUpload.set(0L);
                        uploader.scheduleUpload();
                        uploader.log().verbose
                                .writePair("Successful upload. Got network response. code, size", status, body.length);
                        QueueDatabase store = uploader.store;
                        UploadService.ensureReady(store);
                        // All row deletions share one transaction. It is marked successful only
                        // after every row is handled, and the endTransaction call in finally then
                        // commits or rolls back.
                        store.beginTransaction();
                        try {
                            for (Long rowId : (List<Long>) rowIds) {
                                try {
                                    QueueDatabase rowStore = uploader.store;
                                    UploadService.ensureReady(rowStore);
                                    long longValue = rowId;
                                    rowStore.checkOnWorkerThread();
                                    rowStore.checkReady();
                                    SQLiteDatabase database = rowStore.getDatabase();
                                    String[] whereArgs = {String.valueOf(longValue)};
                                    try {
                                        // Each row id must delete exactly one row; deleting none
                                        // is turned into a SQLiteException.
                                        if (database.delete("queue", "rowid=?", whereArgs) != 1) {
                                            throw new SQLiteException("Deleted fewer rows from queue than expected");
                                        }
                                    } catch (SQLiteException deleteError) {
                                        ((AppServices) rowStore.app).log().error
                                                .write("Failed to delete a bundle in a queue table", deleteError);
                                        throw deleteError;
                                    }
                                } catch (SQLiteException deleteError) {
                                    // A failed delete is tolerated only for ids listed in
                                    // skippableRowIds. Any other failure propagates, skips
                                    // setTransactionSuccessful, and so rolls back every deletion
                                    // in the batch.
                                    List skippable = uploader.skippableRowIds;
                                    if (skippable == null || !skippable.contains(rowId)) {
                                        throw deleteError;
                                    }
                                }
                            }
                            QueueDatabase commitStore = uploader.store;
                            UploadService.ensureReady(commitStore);
                            commitStore.setTransactionSuccessful();
                        } finally {
                            QueueDatabase endStore = uploader.store;
                            UploadService.ensureReady(endStore);
                            endStore.endTransaction();
                        }
                        // The skip list applies to this batch alone and is dropped after the
                        // transaction.
                        uploader.skippableRowIds = null;
                        NetworkMonitor network = uploader.network;
                        UploadService.ensureReady(network);
                        // If the device is still connected and more data is queued, uploading
                        // continues at once. Otherwise the next upload time resets to -1 and a new
                        // upload is scheduled.
                        if (network.isConnected() && uploader.hasQueuedData()) {
                            uploader.uploadData();
                        } else {
                            uploader.nextUploadAt = -1L;
                            uploader.scheduleUpload();
                        }
                        uploader.uploadDisabledAt = 0L;
                        return;
                    } catch (SQLiteException databaseError) {
                        uploader.log().error.write("Database error while trying to delete uploaded bundles", databaseError);
                        uploader.uploadDisabledAt = uploader.clock().elapsedRealtime();
                        uploader.log().verbose.write("Disable upload, time", uploader.uploadDisabledAt);
                        return;
                    }
                }
            }
            // Failure path: stamp the failure time, and for 503 or 429 also the server-unavailable
            // time. Then hand the rows back to the store and reschedule.
            uploader.log().verbose.writePair("Network upload failed. Will retry later. code, error", status, error);
            uploader.settings.lastFailedUpload.set(uploader.clock().currentTimeMillis());
            if (status == 503 || status == 429) {
                uploader.settings.lastServerUnavailable.set(uploader.clock().currentTimeMillis());
            }
            QueueDatabase store = uploader.store;
            UploadService.ensureReady(store);
            store.releaseRows(rowIds);
            uploader.scheduleUpload();
        } finally {
            // Runs on every exit, including the success and database-error returns, so the
            // in-progress flag is always cleared.
            uploader.uploadInProgress = false;
            uploader.finishUpload();
        }
    }

    /**
     * Removes the listener held in target from the owner's listener set once the task completes.
     */
    @Override
    public void onComplete(TaskResult result) {
        ((ListenerSet) owner).listeners.remove((TaskListener) target);
    }

    @Override
    public Object get() {
        // Mode 0 returns the calling thread's value, or null if none was set. Every other mode
        // takes the branch that resolves target's key through owner.
        switch (mode) {
            case 0:
                {
                    ThreadValueMap map = (ThreadValueMap) ((AtomicReference) this.target).get();
                    int index = map.indexOf(Thread.currentThread().getId());
                    return index >= 0 ? map.values[index] : null;
                }
            default:
                {
                    ValueKey key = (ValueKey) this.target;
                    return ((ValueResolver) owner).resolve(key.key);
                }
        }
    }

    /**
     * Fills the last ecBytes slots of toEncode in place with check symbols computed from the
     * leading data symbols. Example: with length 10 and ecBytes 4 there are 6 data symbols, and
     * indices 6 to 9 are overwritten.
     */
    public void encode(int[] toEncode, int ecBytes) {
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        GfPolynomial generator = buildGenerator(ecBytes);
        int[] infoCoefficients = new int[dataBytes];
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
        // Multiplying by x^ecBytes shifts the data up, so the remainder of division by the
        // generator fits exactly in the ecBytes low-order slots. Coefficients are stored highest
        // degree first.
        GfPolynomial info = new GfPolynomial((GaloisField) target, infoCoefficients).multiplyByMonomial(ecBytes, 1);
        // Polynomial long division of the shifted data by the generator
        if (!info.field.equals(generator.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generator.isZero()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        GfPolynomial quotient = info.field.zero;
        int denominatorLeadingTerm = generator.getCoefficient(generator.getDegree());
        GaloisField infoField = info.field;
        Objects.requireNonNull(infoField);
        if (denominatorLeadingTerm == 0) {
            throw new ArithmeticException();
        }
        // Inverse of the divisor's leading coefficient, computed through the log and exp tables.
        // The generator built below has leading coefficient 1, so this inverse is 1.
        int inverseDenominatorLeadingTerm =
                infoField.expTable[infoField.size - infoField.logTable[denominatorLeadingTerm] - 1];
        GfPolynomial remainder;
        GfPolynomial term;
        // Each round cancels the remainder's leading term by adding a scaled, shifted copy of the
        // generator; addition is XOR in this field. The loop stops once the remainder is zero or
        // its degree drops below the generator's.
        for (remainder = info; remainder.getDegree() >= generator.getDegree() && !remainder.isZero();
                remainder = remainder.addOrSubtract(term)) {
            int degreeDifference = remainder.getDegree() - generator.getDegree();
            int scale = info.field.multiply(remainder.getCoefficient(remainder.getDegree()),
                    inverseDenominatorLeadingTerm);
            term = generator.multiplyByMonomial(degreeDifference, scale);
            GaloisField termField = info.field;
            Objects.requireNonNull(termField);
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            GfPolynomial monomial;
            if (scale == 0) {
                monomial = termField.zero;
            } else {
                // The quotient term scale·x^d is stored highest degree first: scale at index 0,
                // followed by d zeros.
                int[] monomialCoefficients = new int[degreeDifference + 1];
                monomialCoefficients[0] = scale;
                monomial = new GfPolynomial(termField, monomialCoefficients);
            }
            quotient = quotient.addOrSubtract(monomial);
        }
        // Only the remainder is kept, and its coefficients are the check symbols.
        int[] coefficients = (new GfPolynomial[]{quotient, remainder})[1].coefficients;
        // A remainder with fewer than ecBytes coefficients, because its high terms vanished, is
        // padded with leading zeros. Example: ecBytes 4 with a 3-coefficient remainder writes one
        // 0 and then the three values.
        int numZeroCoefficients = ecBytes - coefficients.length;
        for (int i = 0; i < numZeroCoefficients; i++) {
            toEncode[dataBytes + i] = 0;
        }
        System.arraycopy(coefficients, 0, toEncode, dataBytes + numZeroCoefficients, coefficients.length);
    }

    /**
     * Returns the degree-n generator, which is the product of (x + expTable[i + generatorBase])
     * for i from 0 to n-1. The cache is extended one degree at a time, so each earlier product is
     * reused. Example: from a cache of size 1, a request for degree 2 builds degrees 1 and 2 and
     * leaves the cache at size 3.
     */
    public GfPolynomial buildGenerator(int degree) {
        List cachedGenerators = (List) this.owner;
        if (degree >= cachedGenerators.size()) {
            // The cache always starts with the constant 1 put there by the field constructor, so
            // index size-1 holds the highest degree already built.
            GfPolynomial lastGenerator = (GfPolynomial) cachedGenerators.get(cachedGenerators.size() - 1);
            for (int d = ((List) this.owner).size(); d <= degree; d++) {
                GaloisField field = (GaloisField) this.target;
                int[] factorCoefficients = new int[2];
                factorCoefficients[0] = 1;
                int exponent = d - 1 + field.generatorBase;
                factorCoefficients[1] = field.expTable[exponent];
                GfPolynomial factor = new GfPolynomial(field, factorCoefficients);
                if (!lastGenerator.field.equals(field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                if (!lastGenerator.isZero() && !factor.isZero()) {
                    int[] lastCoefficients = lastGenerator.coefficients;
                    int lastLength = lastCoefficients.length;
                    int[] factorValues = factor.coefficients;
                    int factorLength = factorValues.length;
                    // Schoolbook multiplication: product coefficient k accumulates, by XOR, the
                    // field products a_i·b_j with i+j equal to k. Lengths m and n give m+n-1
                    // coefficients.
                    int[] product = new int[lastLength + factorLength - 1];
                    for (int i = 0; i < lastLength; i++) {
                        int lastCoefficient = lastCoefficients[i];
                        for (int j = 0; j < factorLength; j++) {
                            int k = i + j;
                            int previous = product[k];
                            product[k] = lastGenerator.field.multiply(lastCoefficient, factorValues[j]) ^ previous;
                        }
                    }
                    GaloisField productField = lastGenerator.field;
                    lastGenerator = new GfPolynomial(productField, product);
                } else {
                    lastGenerator = lastGenerator.field.zero;
                }
                ((List) this.owner).add(lastGenerator);
            }
        }
        return (GfPolynomial) ((List) this.owner).get(degree);
    }

    /**
     * Encoder mode: the field goes in target, and the generator cache starts as [1], the degree-0
     * generator that buildGenerator extends.
     */
    public ReedSolomonEncoder(GaloisField field) {
        mode = 7;
        this.target = field;
        owner = new ArrayList<>();
        ((List) owner).add(new GfPolynomial(field, new int[] { 1 }));
    }

    /**
     * General form that stores target and owner exactly as given.
     */
    public ReedSolomonEncoder(Object target, Object owner, int mode) {
        this.mode = mode;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Same as the constructor above but takes owner first; the marker argument only selects this
     * overload.
     */
    public ReedSolomonEncoder(Object owner, Object target, int mode, SwappedArguments marker) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }
}
