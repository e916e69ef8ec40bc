package io.app.core;

import io.app.core.lf4;
import io.app.core.p84;
import io.app.core.sr3;
import io.app.core.xc4;
import io.app.core.zi2;

import java.util.Objects;

public final class HeaderInterceptor implements zi2 {


    @Override
    public final lf4 US2fMa(zi2.zkZFGr chain) {

        SessionTracker.decrypt(4189095529353258923L);

        p84 realInterceptorChain = (p84) chain;
        xc4 request = realInterceptorChain.JohO2N;
        Objects.requireNonNull(request);
        xc4.zkZFGr builder = new xc4.zkZFGr(request);
        String v1 = SessionTracker.decrypt(4189095503583455147L);
        String v2 = SessionTracker.decrypt(4189095460633782187L);
        builder.YY0had.US2fMa(v1, v2);
        String v3 = SessionTracker.decrypt(4189095447748880299L);
        v2 = ViewUtils.encodeDeviceKey();
        sr3.JDk58H(v2, SessionTracker.decrypt(4189095396209272747L));
        builder.YY0had.US2fMa(v3, v2);
        builder.JohO2N(request.ucbg53, request.iXT2ys);
        request = builder.US2fMa();
        return realInterceptorChain.ucbg53(request);
    }

    public static final HeaderInterceptor instance = new HeaderInterceptor();
}
