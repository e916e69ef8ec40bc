/*
 * Runs two GraphQL operations through Apollo as Kotlin coroutine state machines. googleLogin sends
 * a UserAuthMutation and maps the response to a SuccessResult or an ErrorResult.
 * fetchInitialUserPing sends a PingQuery with an auth header and passes any payload to a callback.
 * Each method keeps its state in a local ContinuationImpl subclass whose invokeSuspend re-enters
 * the method with a flag in the label's high bit. That way one code path handles both the first
 * entry and the resume after the network call.
 */
package io.app.core;


import com.apollographql.apollo3.ApolloCall;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Error;
import com.apollographql.apollo3.api.Optional;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import com.evnovik.typography.R;
import com.evnovik.typography.Models.GlobalClass;

import java.util.List;
import java.util.Objects;

public final class UserRepository {
    static {
        StringDecryptor.decrypt(4189189997158934443L);
    }

    /**
     * Returns COROUTINE_SUSPENDED while the mutation is in flight, and otherwise an ApiResult.
     * State label 0 builds and sends the mutation, and label 1 resumes with the Apollo response.
     */
    public final Object googleLogin(GoogleLoginRequest googleLoginRequest, Continuation<? super ApiResult<AuthPayloadFragment>> $completion) {
        try {
            // Holds the coroutine state of googleLogin between suspensions
            @DebugMetadata(c = "com.evnovik.typography.ui.repository.UserRepository", f = "UserRepository.kt", l = 33, m = "googleLogin")
            final class GoogleLoginContinuation extends ContinuationImpl {
                public Object message;
                public int label;
                public Object result;

                public GoogleLoginContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    // Setting the high bit tells the re-entered googleLogin that it is resuming
                    // this continuation, not receiving an outer caller's.
                    label |= 0x80000000;
                    // googleLoginRequest is passed as null because the label 1 branch never reads
                    // it.
                    return UserRepository.this.googleLogin(null, this);
                }
            }
            GoogleLoginContinuation continuation;
            resume: {
                // Reuse the continuation when resuming, otherwise start a new one
                if ($completion instanceof GoogleLoginContinuation) {
                    continuation = (GoogleLoginContinuation) $completion;
                    int pendingLabel = continuation.label;
                    // Only invokeSuspend sets this flag. Subtracting Integer.MIN_VALUE clears it
                    // and restores the plain label, so 0x80000001 becomes 1. An unflagged
                    // continuation belongs to another caller and gets wrapped.
                    if ((pendingLabel & 0x80000000) != 0) {
                        continuation.label = pendingLabel - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                continuation = new GoogleLoginContinuation($completion);
            }
            Object it = continuation.result;
            CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = continuation.label;
            Exception e;
            failed: {
                String defaultError;
                if (label != 0) {
                    // Any label other than 0 or 1 is an impossible resume state and throws.
                    if (label != 1) {
                        throw new IllegalStateException(StringDecryptor.decrypt(4189191234109515691L));
                    }
                    // The fallback message saved before suspending is restored here, because
                    // locals don't survive the suspension.
                    defaultError = (String) continuation.message;
                    try {
                        // A failed call result surfaces as an exception here and becomes an
                        // ErrorResult instead of propagating.
                        ResultKt.throwOnFailure(it);
                    } catch (Exception e3) {
                        e = e3;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(it);
                    String googleId = googleLoginRequest.googleId;
                    // A missing googleId escapes the method entirely, because this throw sits
                    // outside the inner try blocks that convert exceptions into ErrorResult.
                    if (googleId == null) {
                        throw new Exception(StringDecryptor.decrypt(4189191487512586155L));
                    }
                    String name = googleLoginRequest.name;
                    String email = googleLoginRequest.email;
                    String profileUrl = googleLoginRequest.profilePicture;
                    // A null profile picture is sent as Optional.Absent, so the field is omitted
                    // from the mutation variables and not sent as an explicit null.
                    Optional profilePicture = profileUrl == null ? Optional.Absent.INSTANCE : new Optional.Present<>(profileUrl);
                    UserAuthMutation mutation2 = new UserAuthMutation(name, email, googleId, profilePicture);
                    // The localized generic error string is the fallback message.
                    // DefaultMessages.defaultError is used when the lookup returns null.
                    defaultError = GlobalClass.Companion.getString(R.string.sww);
                    if (defaultError == null) {
                        Objects.requireNonNull(DefaultMessages.Companion);
                        defaultError = DefaultMessages.defaultError;
                    }
                    try {
                        ApolloCall call = ServiceLocator.createService().mutate(mutation2);
                        // Message and label are stored before execute, so a later resume lands in
                        // the label 1 branch with the fallback message available.
                        continuation.message = defaultError;
                        continuation.label = 1;
                        it = call.execute(continuation);
                        // COROUTINE_SUSPENDED means the response will arrive later through
                        // invokeSuspend. Any other value is the response already available, and it
                        // falls through to parsing.
                        if (it == obj) {
                            return obj;
                        }
                    } catch (Exception e2) {
                        e = e2;
                        break failed;
                    }
                }
                try {
                    ApolloResponse response = (ApolloResponse) it;
                    // The first error's message, when present, replaces the fallback. Errors
                    // ["Email taken"] give ErrorResult("Email taken"), while a null or empty list
                    // keeps the fallback.
                    if (response.hasErrors()) {
                        List errors = response.errors;
                        if (errors != null) {
                            Error graphQlError = (Error) CollectionUtils.firstOrNull(errors);
                            if (graphQlError != null) {
                                String message = graphQlError.getMessage();
                                if (message != null) {
                                    defaultError = message;
                                }
                            }
                        }
                        return new ErrorResult<>(defaultError);
                    }
                    // Success needs data, AddUserFromGoogle and fragments all non-null. A null at
                    // any level yields the fallback ErrorResult.
                    UserAuthMutation.Data data = (UserAuthMutation.Data) response.data;
                    if (data != null) {
                        UserAuthMutation.AddUserFromGoogle addUserFromGoogle = data.AddUserFromGoogle;
                        if (addUserFromGoogle != null) {
                            UserAuthMutation.AddUserFromGoogle.Fragments fragments = addUserFromGoogle.fragments;
                            if (fragments != null) {
                                return new SuccessResult<>(fragments.authPayloadFragment);
                            }
                        }
                    }
                    return new ErrorResult<>(defaultError);
                } catch (Exception e4) {
                    e = e4;
                }
            }
            // Exceptions from sending, resuming or parsing end here. They become an ErrorResult
            // whose message is a fixed prefix followed by the exception message.
            return new ErrorResult<>(Intrinsics.stringPlus(StringDecryptor.decrypt(4189191371548469163L), e.getMessage()));
        } catch (Throwable thrown) {
            // Everything else, such as Errors, the missing-googleId exception or the bad-label
            // IllegalStateException, is rethrown unchanged via sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns Unit when done, or COROUTINE_SUSPENDED while the query is in flight. Failures are
     * logged and swallowed rather than passed to the caller.
     */
    public final Object fetchInitialUserPing(String token, Function1<? super PingQuery.PingPayload, Unit> block, Continuation<? super Unit> $completion) {
        // Holds the coroutine state of fetchInitialUserPing between suspensions
        @DebugMetadata(c = "com.evnovik.typography.ui.repository.UserRepository", f = "UserRepository.kt", l = 121, m = "fetchInitialUserPing")
        final class FetchInitialUserPingContinuation extends ContinuationImpl {
            public Object callback;
            public int label;
            public Object result;

            public FetchInitialUserPingContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                // token and block are passed as null on resume. The label 1 branch restores block
                // from the continuation and never reads token.
                return UserRepository.this.fetchInitialUserPing(null, null, this);
            }
        }
        FetchInitialUserPingContinuation userRepository$fetchInitialUserPing$1;
        resume: {
            // Reuse the continuation when resuming, otherwise start a new one
            if ($completion instanceof FetchInitialUserPingContinuation) {
                userRepository$fetchInitialUserPing$1 = (FetchInitialUserPingContinuation) $completion;
                int pendingLabel = userRepository$fetchInitialUserPing$1.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    userRepository$fetchInitialUserPing$1.label = pendingLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            userRepository$fetchInitialUserPing$1 = new FetchInitialUserPingContinuation($completion);
        }
        Object obj = userRepository$fetchInitialUserPing$1.result;
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = userRepository$fetchInitialUserPing$1.label;
        done: {
            Exception e;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecryptor.decrypt(4189190203317364651L));
                    }
                    // The callback is restored from the continuation, because the block parameter
                    // is null on resume.
                    block = (Function1) userRepository$fetchInitialUserPing$1.callback;
                    try {
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e2) {
                        e = e2;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    PingQuery pingQuery = new PingQuery();
                    try {
                        ApolloCall clientAuth = ServiceLocator.createService().query(pingQuery);
                        // The header name comes from PrefsHelper.getDefaultKey, and its value is
                        // the raw token.
                        String str = PrefsHelper.getDefaultKey();
                        StringDecryptor.decrypt(4189190461015402411L);
                        clientAuth.addHttpHeader(str, token);
                        // block is stored before execute so the callback is still reachable after
                        // suspension.
                        userRepository$fetchInitialUserPing$1.callback = block;
                        userRepository$fetchInitialUserPing$1.label = 1;
                        obj = clientAuth.execute(userRepository$fetchInitialUserPing$1);
                        if (obj == obj2) {
                            return obj2;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                }
                try {
                    PingQuery.PingData pingData = (PingQuery.PingData) ((ApolloResponse) obj).data;
                    PingQuery.PingPayload payload;
                    // A null data or ping payload skips the callback silently and is not treated
                    // as an error.
                    if (pingData == null) {
                        payload = null;
                    } else {
                        payload = pingData.ping;
                    }
                    if (payload != null) {
                        block.invoke(payload);
                    }
                    break done;
                } catch (Exception e3) {
                    e = e3;
                }
            }
            // Failures are logged at info level with the exception, and the method still returns
            // Unit, so callers see the same outcome as a ping with no payload.
            Log.i(StringDecryptor.decrypt(4189190366526121899L), Intrinsics.stringPlus(StringDecryptor.decrypt(4189190302101612459L), e));
        }
        return Unit.INSTANCE;
    }

    /**
     * Rethrows any Throwable unchecked by casting through the type parameter. The RuntimeException
     * return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
