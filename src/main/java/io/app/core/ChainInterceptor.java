package io.app.core;

import io.app.core.lf4;
import io.app.core.p84;
import io.app.core.zi2;

public final class ChainInterceptor implements zi2 {

    @Override
    public final lf4 US2fMa(zi2.zkZFGr chain) {

        SessionTracker.decrypt(4189090341032765355L);

        p84 realInterceptorChain = (p84) chain;
        lf4 response = realInterceptorChain.ucbg53(realInterceptorChain.JohO2N);
        return response;
    }

    public static final ChainInterceptor instance = new ChainInterceptor();
}
