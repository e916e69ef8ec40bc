package io.app.core;

import io.app.core.aq5;
import io.app.core.b32;
import io.app.core.c32;
import io.app.core.c90;
import io.app.core.cv0;
import io.app.core.dn3;
import io.app.core.ea2;
import io.app.core.eb2;
import io.app.core.gw;
import io.app.core.hg4;
import io.app.core.ik3;
import io.app.core.ip3;
import io.app.core.oa2;
import io.app.core.or0;
import io.app.core.ov3;
import io.app.core.pd1;
import io.app.core.rx5;
import io.app.core.sa2;
import io.app.core.sr3;
import io.app.core.ux5;
import io.app.core.v35;
import io.app.core.v45;
import io.app.core.vb;
import io.app.core.vs0;
import io.app.core.wy;
import io.app.core.yb;
import io.app.core.ys0;
import io.app.core.z60;
import io.app.core.zl0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ServiceLocator {
   public static String baseUrl;

    static {
        SessionTracker.decrypt(4189093081221900203L);
        baseUrl = SessionTracker.decrypt(4189093038272227243L);
    }

    public static final vb createService() {
        ErrorCheckInterceptor errorCheckInterceptor = ErrorCheckInterceptor.instance;
        HeaderInterceptor headerInterceptor = HeaderInterceptor.instance;
        dn3.zkZFGr builder = new dn3.zkZFGr();
        builder.YY0had.add(errorCheckInterceptor);
        builder.YY0had.add(headerInterceptor);


        TimeUnit unit = TimeUnit.SECONDS;
        sr3.pGA6Yp(unit, "unit");
        builder.Ufyy2R = aq5.YY0had("timeout", 60L, unit);
        builder.GgetO0 = aq5.YY0had("timeout", 90L, unit);

        dn3 client = new dn3(builder);


        vb.zkZFGr serviceBuilder = new vb.zkZFGr();

        String url = ServiceLocator.baseUrl;
        sr3.pGA6Yp(url, "serverUrl");
        serviceBuilder.JohO2N = url;
        serviceBuilder.mCAZe4 = new vs0(client);
        serviceBuilder.mZgQQJ = new cv0(client);

        ArrayList list = new ArrayList();

        String baseUrl = serviceBuilder.JohO2N;
        sr3.AyeomO(baseUrl);
        ea2 vs = serviceBuilder.mCAZe4;
        if (vs == null) {
            vs = null;
        }

        List<oa2> interceptors = serviceBuilder.YY0had;
        sr3.pGA6Yp(interceptors, "interceptors");
        list.clear();
        list.addAll(interceptors);

        sa2 transport = new sa2(new ys0(baseUrl), vs == null ? new vs0(0L, 1) : vs, list, false, null);

        String wsServerUrl = serviceBuilder.JohO2N;
        ik3 wsTransport;
        if (wsServerUrl == null) {
            wsTransport = transport;
        } else {

            ArrayList list2 = new ArrayList();
            rx5 rx = serviceBuilder.mZgQQJ;
            if (rx == null) {
                rx = null;
            }

            wsTransport = new ux5(wsServerUrl, list2, rx == null ? new cv0() : rx, 60000L, new v45.zkZFGr(0L, null, 0, 7), null, null);
        }

        zl0 adapters = serviceBuilder.US2fMa.US2fMa();
        List<yb> list3 = serviceBuilder.ucbg53;
        pd1 pd = serviceBuilder.iXT2ys;

        return new vb(transport, adapters, wsTransport, list3, pd, null, 0, null, null, null, null, null, serviceBuilder, null);

    }

    public static final hg4 createRetrofit() {


        Object[] baseUrlParts = v35.Vfo2eR(ServiceLocator.baseUrl, new String[]{SessionTracker.decrypt(4189095301719992235L)}, false, 0, 6).toArray(new String[0]);
        sr3.hlKFOi(baseUrlParts, SessionTracker.decrypt(4189095263065286571L));
        String url = ((String[]) baseUrlParts)[0];


        ChainInterceptor chainInterceptor = ChainInterceptor.instance;
        dn3.zkZFGr builder = new dn3.zkZFGr();
        builder.US2fMa(chainInterceptor);
        dn3 client = new dn3(builder);
        ov3 platform = ov3.YY0had;
        List converterFactories = new ArrayList();
        List callAdapterFactories = new ArrayList();
        Executor callbackExecutor;
        Objects.requireNonNull(url, "baseUrl == null");
        eb2.zkZFGr urlBuilder = new eb2.zkZFGr();
        urlBuilder.iXT2ys(null, url);

        eb2 baseUrl = urlBuilder.US2fMa();
        List<String> pathSegments = baseUrl.mCAZe4;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }

        c32 factory=new c32(new b32());
        converterFactories.add(factory);

        callbackExecutor = platform.US2fMa();


        List callAdapterFactories2 = new ArrayList(callAdapterFactories);
        Objects.requireNonNull(platform);
        or0 callAdapter = new or0(callbackExecutor);
        callAdapterFactories2.addAll(platform.US2fMa ? Arrays.asList(new wy.zkZFGr[]{c90.US2fMa, callAdapter}) : Collections.singletonList(callAdapter));

        List adapterFactoriesBuilder = new ArrayList(1 + converterFactories.size() + (platform.US2fMa ? 1 : 0));
        adapterFactoriesBuilder.add(new gw());
        adapterFactoriesBuilder.addAll(converterFactories);
        adapterFactoriesBuilder.addAll(platform.US2fMa ? Collections.singletonList(ip3.US2fMa):Collections.emptyList());


        hg4 api = new hg4(client,
               baseUrl,
               Collections.unmodifiableList(adapterFactoriesBuilder),
               Collections.unmodifiableList(callAdapterFactories2),
                callbackExecutor,
                false);
        SessionTracker.decrypt(4189094790618884011L);

        return api;
    }

    public static final String buildUserAgent() {

        Object[] appNameParts = v35.Vfo2eR(ServiceLocator.baseUrl, new String[]{SessionTracker.decrypt(4189094571575551915L)}, false, 0, 6).toArray(new String[0]);
        sr3.hlKFOi(appNameParts, SessionTracker.decrypt(4189094554395682731L));
        String appName = ((String[]) appNameParts)[0];

        Object[] servicePathParts = v35.Vfo2eR(ServiceLocator.baseUrl, new String[]{SessionTracker.decrypt(4189094081949280171L)}, false, 0, 6).toArray(new String[0]);
        sr3.hlKFOi(servicePathParts, SessionTracker.decrypt(4189094064769410987L));
        String servicePath = ((String[]) servicePathParts)[1];

        Object[] versionParts = v35.Vfo2eR(servicePath, new String[]{SessionTracker.decrypt(4189093592323008427L)}, false, 0, 6).toArray(new String[0]);
        sr3.hlKFOi(versionParts, SessionTracker.decrypt(4189093583733073835L));
        String version = ((String[]) versionParts)[0];

        String deviceName = (String) z60.cgp95a(v35.Vfo2eR(ServiceLocator.baseUrl, new String[]{SessionTracker.decrypt(4189093111286671275L)}, false, 0, 6), 2);
        if (deviceName == null) {
            deviceName = SessionTracker.decrypt(4189093102696736683L);
        }
        return StringBuilderFactory.create(appName).append(SessionTracker.decrypt(4189093098401769387L)).append(version).append(':').append(deviceName).toString();
    }
}
