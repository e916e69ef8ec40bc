/*
 * OkHttp interceptor that lets each request complete, then inspects the response headers and
 * request host. It reads five response headers. It opens ExceptionActivity through the application
 * context when the host check fails, when a numeric header exceeds 95, or when a signature header
 * differs from a value built from AppIdentity. It stores two header values in SecureStorage and
 * one through PrefsHelper. Unless an exception escapes, the response is returned unchanged, so the
 * error screen is started as a side effect rather than replacing the result.
 */
package io.app.core;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import com.evnovik.typography.ExceptionActivity;
import com.evnovik.typography.R;
import com.evnovik.typography.Models.GlobalClass;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.RealInterceptorChain;

import java.util.Objects;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

public final class ErrorCheckInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {

        SessionTracker.decrypt(4189091320285308843L);

        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Request request = realInterceptorChain.request();
        // The request goes down the chain first; every check below runs on the finished response.
        Response response = realInterceptorChain.proceed(request);
        String hash = null;
        // Missing headers give null; each later step tests its value for null except the signature
        // compare, where a missing header simply fails to match.
        String sign = response.header(SessionTracker.decrypt(4189091294515505067L));
        String isMustUpdate = response.header(SessionTracker.decrypt(4189091264450733995L));
        String appVer = response.header(SessionTracker.decrypt(4189091242975897515L));
        String currentVer = response.header(SessionTracker.decrypt(4189091212911126443L));
        String vc = response.header(SessionTracker.decrypt(4189091187141322667L));

        HttpUrl url = request.url();
        // For a hostname, hash becomes the registrable domain from OkHttp's public suffix list
        // (api.example.com gives example.com); for an IP literal it stays null, and the raw host
        // is used below. getEffectiveTldPlusOne can also return null, with the same fallback.
        if (!Util.canParseAsIpAddress(url.host())) {
            PublicSuffixDatabase.Companion companion = PublicSuffixDatabase.Companion;
            hash = companion.get().getEffectiveTldPlusOne(url.host());
        }

        int flags = RuntimeFlags.VALUE;

        // Open the error screen when the host check fails
        if (!(!SessionTracker.decrypt(4189129296386140075L).equals(SessionTracker.decrypt(4189129262026401707L))
                ? (hash != null ? hash : url.host()).contains(System.getProperty("typography.expectedHost", SessionTracker.decrypt(4189129236256597931L))) : Boolean.TRUE)) {
            // The host test first compares two decoded constants. If they are equal, the check
            // passes. Only when they differ is the domain checked to contain the expected host,
            // which the typography.expectedHost system property can override. Each appContext read
            // is null-checked just before use.
            Objects.requireNonNull(GlobalClass.Companion);
            Context context = GlobalClass.appContext;
            Intent intent = new Intent(context, ExceptionActivity.class);
            intent.setFlags(268468224);
            String messageKey = SessionTracker.decrypt(4189091127011780523L);
            Context messageContext = GlobalClass.appContext;
            Intrinsics.checkNotNull(messageContext);
            intent.putExtra(messageKey, messageContext.getString(R.string.unexpacted_activty_found_error));
            intent.putExtra(SessionTracker.decrypt(4189090959508055979L), true);
            Context startContext = GlobalClass.appContext;
            Intrinsics.checkNotNull(startContext);
            startContext.startActivity(intent);
        }


        // parseInt throws NumberFormatException for a non-numeric header, and it propagates out of
        // intercept. A value of 96 opens the update-required screen; 95 does not.
        if (vc != null && Integer.parseInt(vc) > 95) {
            Objects.requireNonNull(GlobalClass.Companion);
            Context context = GlobalClass.appContext;
            Intent intent = new Intent(context, ExceptionActivity.class);
            intent.setFlags(268468224);
            String messageKey = SessionTracker.decrypt(4189090817774135211L);
            Context messageContext = GlobalClass.appContext;
            Intrinsics.checkNotNull(messageContext);
            intent.putExtra(messageKey, messageContext.getString(R.string.require_update_error));
            intent.putExtra(SessionTracker.decrypt(4189090650270410667L), true);
            Context startContext = GlobalClass.appContext;
            Intrinsics.checkNotNull(startContext);
            startContext.startActivity(intent);
        }


        // A SecureStorageException here is only printed, and processing continues to the next
        // header.
        if (isMustUpdate != null) {
            int prefsValue = PrefsHelper.VALUE;
            try {
                SecureStorage.put(GlobalClass.getInstance(), SessionTracker.decrypt(4189132869798930347L), isMustUpdate);
            } catch (SecureStorageException e) {
                e.printStackTrace();
            }
        }

        if (appVer != null) {
            int prefsValue = PrefsHelper.VALUE;
            try {
                SecureStorage.put(GlobalClass.getInstance(), SessionTracker.decrypt(4189132762424747947L), appVer);
            } catch (SecureStorageException e) {
                e.printStackTrace();
                Log.e(SessionTracker.decrypt(4189132706590173099L), SessionTracker.decrypt(4189132680820369323L) + e.getMessage(), e);
            }
        }

        // Unlike the two values above, this one goes to PrefsHelper without a try block.
        if (currentVer != null) {
            PrefsHelper.saveString(currentVer);
        }

        int value = ViewUtils.VALUE;

        // Reverse the app identity and Base64-encode it twice to build the expected signature
        byte[] revStr = AppIdentity.get().getBytes();
        // Bytes are copied from the end, so "abc" becomes "cba". An empty identity leaves
        // lastIndex at -1 and skips the loop, giving an empty array. Reversal works on bytes, not
        // characters.
        byte[] rev = new byte[revStr.length];
        int lastIndex = revStr.length - 1;
        if (lastIndex >= 0) {
            int i = 0;

            while (true) {
                rev[i] = revStr[lastIndex - i];
                if (lastIndex <= i) {
                    break;
                }
                ++i;
            }
        }
        String rev2 = new String(rev);
        String input = rev2;
        byte[] bytes = input.getBytes();
        // Flag 0 is Base64.DEFAULT, which wraps long lines and ends the output with a newline. The
        // second encoding therefore also encodes that newline, and its own trailing newline is
        // still in the string when the pad is appended.
        String dom64 = Base64.encodeToString(bytes, 0);
        bytes = dom64.getBytes();
        String signedT = Base64.encodeToString(bytes, 0) + System.getProperty("typography.signPad", SessionTracker.decrypt(4189129313566009259L));

        // The last three characters of encoding-plus-pad are dropped and the suffix appended. The
        // result must equal the signature header exactly. Pad and suffix come from decoded
        // constants unless the typography.signPad and typography.signSuffix properties are set.
        int endIndex = signedT.length() - 3;
        String calculatedHash = signedT.substring(0, endIndex);
        calculatedHash = calculatedHash + System.getProperty("typography.signSuffix", SessionTracker.decrypt(4189129304976074667L));

        // A null or different signature header opens the generic error screen; unlike the other
        // two error intents, this one carries only the message extra.
        if (!Boolean.valueOf(calculatedHash.equals(sign))) {
            Objects.requireNonNull(GlobalClass.Companion);
            Context context = GlobalClass.appContext;
            Intent intent = new Intent(context, ExceptionActivity.class);
            intent.setFlags(268468224);
            String messageKey = SessionTracker.decrypt(4189090508536489899L);
            Context messageContext = GlobalClass.appContext;
            Intrinsics.checkNotNull(messageContext);
            intent.putExtra(messageKey, messageContext.getString(R.string.api_error_sww));
            Context startContext = GlobalClass.appContext;
            Intrinsics.checkNotNull(startContext);
            startContext.startActivity(intent);
        }
        return response;
    }

    static {
        // Built in the static initializer and published through the final field, so all callers
        // share one interceptor.
        ErrorCheckInterceptor interceptor = new ErrorCheckInterceptor();
        instance = interceptor;
    }

    public static final ErrorCheckInterceptor instance;
}
