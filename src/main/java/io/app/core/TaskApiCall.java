/*
 * Base for API calls whose outcome goes into a completion token. Subclasses do the work in
 * doExecute. Failures reported through setFailedResult or setFailure, or thrown during execute,
 * complete the token with an exception.
 */
package io.app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class TaskApiCall<ResultT> extends ApiCall {
    public final CompletionToken<ResultT> taskSource;

    public abstract void doExecute(ApiClient<?> apiClient) throws RemoteException;

    public TaskApiCall(int featureId, CompletionToken<ResultT> taskSource) {
        super(featureId);
        this.taskSource = taskSource;
    }

    @Override // io.app.core.ApiCall
    public final void setFailedResult(Status status) {
        this.taskSource.complete(new ApiException(status));
    }

    @Override // io.app.core.ApiCall
    public final void setFailure(Exception e) {
        this.taskSource.complete(e);
    }

    @Override // io.app.core.ApiCall
    public final void execute(ApiClient<?> client) throws DeadObjectException {
        try {
            doExecute(client);
        } catch (DeadObjectException e) {
            this.taskSource.complete(new ApiException(ExceptionMapper.toStatus(e)));
            throw e;
        } catch (RemoteException e) {
            this.taskSource.complete(new ApiException(ExceptionMapper.toStatus(e)));
        } catch (RuntimeException e) {
            this.taskSource.complete(e);
        }
    }
}
