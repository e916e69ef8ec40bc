/*
 * Renders one of three layouts from a LoadResult snapshot and always returns sm5.US2fMa. A Loading
 * state whose isLoading() is true draws one box holding m34 content. A Success state draws a
 * column with an optional rounded profile image, a "Logged in as" line and a continue button.
 * Every other state draws a header row with a vz2 element driven by the navigator and a close
 * button, then a "Login" title, then either an error card with a retry button or a plain login
 * button. The objects built from onProfileClick, onRetry and navigator are kept through mc.mCAZe4
 * and rebuilt only when those inputs change; the login and retry actions are created anew on every
 * pass.
 */
package io.app.core;

import android.content.Context;
import android.content.Intent;

import io.app.core.*;

import java.util.List;

/**
 * Each instance renders one fixed snapshot: all six fields are final and set only by the
 * constructor, so a new state or new callbacks need a new LoginScreen.
 */
public final class LoginScreen extends eo2 implements zx1 {
    /**
     * Chooses the branch: Loading with isLoading() true, then Success, then everything else, which
     * includes Error and a Loading whose isLoading() is false.
     */
    public final LoadResult<UserProfile> state;
    /**
     * Used only in the Success branch, where it is wrapped together with onRetry in a
     * LoggedInButtonAction.
     */
    public final jx1<sm5> onProfileClick;
    /**
     * Shared by two branches: wrapped with onProfileClick for the continue button, and alone in a
     * TopBarButtonAction for the header's close button.
     */
    public final jx1<sm5> onRetry;
    /**
     * Supplies the event passed to vz2.US2fMa and is wrapped in AnimationProgress; the wrapper is
     * rebuilt only when mc.YXuxvI reports this navigator as changed.
     */
    public final rz2 navigator;
    /**
     * Passed, always together with launcher, into a new RetryLoginAction or LoginAction, depending
     * on whether the state is an Error.
     */
    public final LoginViewModel viewModel;
    public final u23<Intent, s0> launcher;

    @Override
    public Object cgp95a(Object arg1, Object arg2) {
        nd0 mc = (nd0) arg1;
        int flags = ((Number) arg2).intValue();
        // 0xb is binary 1011, so the test holds only when bit 1 is set and bits 0 and 3 are clear:
        // flags 2 or 6 give 2 and take this path if mc.ZyBeKl() is true, while flags 3 gives 3 and
        // always renders.
        if (((flags & 0xb) ^ 2) == 0 && mc.ZyBeKl()) {
            mc.wFoU3C();
        } else {
            LoadResult<UserProfile> loadResult = this.state;
            // Both checks are needed: a Loading whose isLoading() is false fails here, is not a
            // Success, and so ends up in the last branch showing the login button with no error
            // card.
            if (loadResult instanceof LoadResult.Loading && ((LoadResult.Loading) loadResult).isLoading()) {
                mc.JohO2N(-603849347);
                // Built with the same 300 value and u1tBRq arguments as the Success column's
                // modifier, so both layouts get identical sizing arguments.
                jc3 boxModifier = bv4.u1tBRq(bv4.Nvoxor(jc3.zkZFGr.L7o8s7, 300), 0.0f, 1);
                m5 center = m5.zkZFGr.JohO2N;
                mc.JohO2N(733328855);
                // The trailing 6 differs from the 0 used for the inner box of the header, so keep
                // each flag with its own call when editing.
                b53 boxPolicy = ru.iXT2ys(center, false, mc, 6);
                mc.JohO2N(-1323940314);
                aw0 density = mc.eMAFuu(ie0.YY0had());
                so2 layoutDirection = mc.eMAFuu(ie0.iXT2ys());
                xt5 viewConfiguration = mc.eMAFuu(ie0.JohO2N());
                id0.zkZFGr keys = id0.mZgQQJ;
                jx1<id0> factory = keys.US2fMa();
                by1<jv4<id0>, nd0, Integer, sm5> content = yo2.US2fMa(boxModifier);
                // If the object from mc.hbmwqv() is not an sf, qe.eMAFuu() runs and the following
                // throw null raises a NullPointerException, so no layout code runs with the wrong
                // type.
                if (!(mc.hbmwqv() instanceof sf)) {
                    qe.eMAFuu();
                    throw null;
                }
                mc.wE08Rs();
                // Every nested layout in this method repeats this exact sequence: type check,
                // wE08Rs, r3bm7D with the factory or pfoG9i depending on pGA6Yp, ztqNMh, four
                // eoIW8F stores, u1tBRq, then dTrqFh on the content. Keep the order identical in
                // every copy.
                if (mc.pGA6Yp()) {
                    mc.r3bm7D(factory);
                } else {
                    mc.pfoG9i();
                }
                mc.ztqNMh();
                // The four stores always pair the same value with the same key getter: the layout
                // policy with iXT2ys, density with ucbg53, layout direction with YY0had and view
                // configuration with JohO2N.
                so4.eoIW8F(mc, boxPolicy, keys.iXT2ys());
                so4.eoIW8F(mc, density, keys.ucbg53());
                so4.eoIW8F(mc, layoutDirection, keys.YY0had());
                so4.eoIW8F(mc, viewConfiguration, keys.JohO2N());
                mc.u1tBRq();
                jv4 updater = jv4.US2fMa(mc);
                Integer changed = 0;
                ((la0) (Object) content).dTrqFh(updater, mc, changed);
                mc.JohO2N(2058660585);
                mc.JohO2N(-2137368960);
                // Called with null, 0L and 0.0f plus the mask 7, so its first three parameters are
                // given no values of their own here.
                m34.US2fMa(null, 0L, 0.0f, mc, 0, 7);
            } else if (this.state instanceof LoadResult.Success) {
                mc.JohO2N(-603849021);
                jc3.zkZFGr modifier = jc3.zkZFGr.L7o8s7;
                jc3 columnModifier = bv4.u1tBRq(bv4.Nvoxor(modifier, 300), 0.0f, 1);
                m5.xfAluI centerHorizontally = m5.zkZFGr.JDk58H;
                xf.OnBs6V top = xf.US2fMa.US2fMa();
                LoadResult<UserProfile> state = this.state;
                jx1<sm5> onProfileClick = this.onProfileClick;
                jx1<sm5> onRetry = this.onRetry;
                mc.JohO2N(-483455358);
                // Uses top arrangement with horizontal centering and flag 54, unlike the 6 given
                // to the start-aligned header column.
                b53 columnPolicy = i80.US2fMa(top, centerHorizontally, mc, 54);
                mc.JohO2N(-1323940314);
                aw0 density = mc.eMAFuu(ie0.YY0had());
                so2 layoutDirection = mc.eMAFuu(ie0.iXT2ys());
                xt5 viewConfiguration = mc.eMAFuu(ie0.JohO2N());
                id0.zkZFGr keys = id0.mZgQQJ;
                jx1<id0> factory = keys.US2fMa();
                by1<jv4<id0>, nd0, Integer, sm5> content = yo2.US2fMa(columnModifier);
                if (!(mc.hbmwqv() instanceof sf)) {
                    qe.eMAFuu();
                    throw null;
                }
                mc.wE08Rs();
                if (mc.pGA6Yp()) {
                    mc.r3bm7D(factory);
                } else {
                    mc.pfoG9i();
                }
                mc.ztqNMh();
                so4.eoIW8F(mc, columnPolicy, keys.iXT2ys());
                so4.eoIW8F(mc, density, keys.ucbg53());
                so4.eoIW8F(mc, layoutDirection, keys.YY0had());
                so4.eoIW8F(mc, viewConfiguration, keys.JohO2N());
                mc.u1tBRq();
                jv4 updater = jv4.US2fMa(mc);
                Integer changed = 0;
                ((la0) (Object) content).dTrqFh(updater, mc, changed);
                GroupStartOutline.startGroups(mc, 2058660585, -1163856341, 1061268633);
                LoadResult.Success<UserProfile> success = (LoadResult.Success) state;
                // With a null photo URL no image request is built, but the name text and continue
                // button below still render.
                if (success.getData().getPhotoUrl() != null) {
                    Context context = mc.eMAFuu(f7.YY0had());
                    le2.zkZFGr builder = new le2.zkZFGr(context);
                    builder.YY0had(success.getData().getPhotoUrl());
                    // ucbg53(true) is applied before US2fMa() builds the request, so the flag is
                    // part of the request passed to ru4.US2fMa.
                    builder.ucbg53(true);
                    le2 request = builder.US2fMa();
                    // The name comes first and the fixed suffix second, so a Success whose name is
                    // "Ana" gets an image description built from "Ana" and "'s profile picture".
                    String description = sr3.ZyBeKl(success.getData().getName(), "'s profile picture");
                    hh0 contentScale = hh0.zkZFGr.ucbg53;
                    // o84dkI gets Medium's size as its fourth float with mask 7, so its first
                    // three floats stay unset; hlKFOi then applies 62 to the result.
                    jc3 imageModifier = bv4.hlKFOi(so4.o84dkI(modifier, 0.0f, 0.0f, 0.0f, Spacing.Medium.getSize(), 7), 62);
                    // The same 99 feeds both xh4.US2fMa calls, so the shape given to mp4.hlKFOi
                    // and the one passed to at.ucbg53 match.
                    float cornerPercent = 99;
                    ru4.US2fMa(request, description,
                            at.ucbg53(mp4.hlKFOi(imageModifier, xh4.US2fMa(cornerPercent)), 2, mc.eMAFuu(w70.US2fMa).ZyBeKl(), xh4.US2fMa(cornerPercent)),
                            null, null, null, contentScale, 0.0f, null, 0, mc, 1572872, 952);
                }
                // Runs whether or not the image was drawn, so the call sequence after it is the
                // same with or without a photo.
                mc.iPpZd6();
                String str = sr3.ZyBeKl("Logged in as ", success.getData().getName());
                bd5 textStyle = mc.eMAFuu(vl5.US2fMa).ucbg53();
                // eb5.US2fMa(3) is the same value given to the "Login" title, so both texts share
                // it.
                nc5.YY0had(str, null, 0L, 0L, null, null, null, 0L, null, eb5.US2fMa(3), 0L, 0, false, 0, null, textStyle, mc, 0, 0, 32254);
                mp4.iXT2ys(bv4.Nvoxor(modifier, Spacing.Medium.getSize()), mc, 6);
                mc.JohO2N(511388516);
                // The non-short-circuit | makes both mc.YXuxvI calls run on every pass, even when
                // the first already reports a change.
                boolean callbacksChanged = mc.YXuxvI(onProfileClick) | mc.YXuxvI(onRetry);
                Object onClick = mc.mCAZe4();
                // The object stored earlier is reused unless a callback changed or nothing is
                // stored yet (the nd0.zkZFGr.ucbg53 sentinel); only then is a new action built and
                // stored with mc.o84dkI.
                if (callbacksChanged || onClick == nd0.zkZFGr.ucbg53) {
                    onClick = new LoggedInButtonAction(onProfileClick, onRetry);
                    mc.o84dkI(onClick);
                }
                mc.iPpZd6();
                // The continue label comes from the shared LoginScreenSingletons instance, not
                // from the state.
                zw.US2fMa((jx1) onClick, bv4.u1tBRq(so4.aduE8t(modifier, Spacing.Large.getSize()), 0.0f, 1), false, null, null, null,
                        null, null, null, LoginScreenSingletons.INSTANCE.getContinueButton(), mc, 805306416, 508);
            } else {
                // Reached for Error, for Loading with isLoading() false, and for any other
                // LoadResult subtype.
                mc.JohO2N(-603846925);
                xf.OnBs6V top = xf.US2fMa.US2fMa();
                LoadResult<UserProfile> state = this.state;
                rz2 navigator = this.navigator;
                jx1<sm5> onRetry = this.onRetry;
                LoginViewModel viewModel = this.viewModel;
                u23<Intent, s0> launcher = this.launcher;
                mc.JohO2N(-483455358);
                jc3.zkZFGr modifier = jc3.zkZFGr.L7o8s7;
                m5.xfAluI start = m5.zkZFGr.hlKFOi;
                // Start alignment here, unlike the centered Success column, and it is reused for
                // the error column further down.
                b53 columnPolicy = i80.US2fMa(top, start, mc, 6);
                mc.JohO2N(-1323940314);
                aw0 density = mc.eMAFuu(ie0.YY0had());
                so2 layoutDirection = mc.eMAFuu(ie0.iXT2ys());
                xt5 viewConfiguration = mc.eMAFuu(ie0.JohO2N());
                id0.zkZFGr keys = id0.mZgQQJ;
                jx1<id0> factory = keys.US2fMa();
                by1<jv4<id0>, nd0, Integer, sm5> content = yo2.US2fMa(modifier);
                if (!(mc.hbmwqv() instanceof sf)) {
                    qe.eMAFuu();
                    throw null;
                }
                mc.wE08Rs();
                if (mc.pGA6Yp()) {
                    mc.r3bm7D(factory);
                } else {
                    mc.pfoG9i();
                }
                mc.ztqNMh();
                so4.eoIW8F(mc, columnPolicy, keys.iXT2ys());
                so4.eoIW8F(mc, density, keys.ucbg53());
                so4.eoIW8F(mc, layoutDirection, keys.YY0had());
                so4.eoIW8F(mc, viewConfiguration, keys.JohO2N());
                mc.u1tBRq();
                jv4 updater = jv4.US2fMa(mc);
                Integer changed = 0;
                ((la0) (Object) content).dTrqFh(updater, mc, changed);
                GroupStartOutline.startGroups(mc, 2058660585, -1163856341, 733328855);
                // The header is a box aligned with m5.zkZFGr.ucbg53 and built from the plain
                // modifier, holding both the vz2 element and the close button.
                b53 boxPolicy = ru.iXT2ys(m5.zkZFGr.ucbg53, false, mc, 0);
                mc.JohO2N(-1323940314);
                aw0 density1 = mc.eMAFuu(ie0.YY0had());
                so2 layoutDirection1 = mc.eMAFuu(ie0.iXT2ys());
                xt5 viewConfiguration1 = mc.eMAFuu(ie0.JohO2N());
                jx1<id0> factory1 = keys.US2fMa();
                by1<jv4<id0>, nd0, Integer, sm5> content1 = yo2.US2fMa(modifier);
                if (!(mc.hbmwqv() instanceof sf)) {
                    qe.eMAFuu();
                    throw null;
                }
                mc.wE08Rs();
                if (mc.pGA6Yp()) {
                    mc.r3bm7D(factory1);
                } else {
                    mc.pfoG9i();
                }
                mc.ztqNMh();
                so4.eoIW8F(mc, boxPolicy, keys.iXT2ys());
                so4.eoIW8F(mc, density1, keys.ucbg53());
                so4.eoIW8F(mc, layoutDirection1, keys.YY0had());
                so4.eoIW8F(mc, viewConfiguration1, keys.JohO2N());
                mc.u1tBRq();
                jv4 updater1 = jv4.US2fMa(mc);
                Integer changed1 = 0;
                ((la0) (Object) content1).dTrqFh(updater1, mc, changed1);
                mc.JohO2N(2058660585);
                mc.JohO2N(-2137368960);
                // Applies u1tBRq first and Nvoxor with 120 second; swapping the two changes which
                // value the chain starts from.
                jc3 animationModifier = bv4.Nvoxor(bv4.u1tBRq(modifier, 0.0f, 1), 120);
                d03 event = navigator.njVAPW();
                Integer colorProperty = q13.US2fMa;
                n44<v70> colors = w70.US2fMa;
                // The tint is read from the colors value on every pass, and the single-entry
                // property list is built from it anew.
                long tintColor = mc.eMAFuu(colors).ztqNMh();
                en2 keyPath = new en2("**");
                a70 box = a70.US2fMa(tintColor);
                // One entry joins colorProperty, the "**" key path and the boxed tint, and h13
                // wraps that list for vz2.US2fMa.
                List propertyList = rf2.GgetO0(new j13<>(colorProperty, keyPath, box));
                h13 dynamicProperties = new h13(propertyList);
                mc.JohO2N(1157296644);
                boolean navigatorChanged = mc.YXuxvI(navigator);
                Object progress = mc.mCAZe4();
                // Same reuse rule as the continue action, keyed only on navigator, so a new
                // navigator gets a new AnimationProgress on the next pass.
                if (navigatorChanged || progress == nd0.zkZFGr.ucbg53) {
                    progress = new AnimationProgress(navigator);
                    mc.o84dkI(progress);
                }
                mc.iPpZd6();
                vz2.US2fMa(event, (jx1) progress, animationModifier, false, false, false, null, false, dynamicProperties, null, null, false, mc, 134218120, 0,
                        3832);
                m5 topEnd = m5.zkZFGr.YY0had;
                mh2.zkZFGr inspectorInfo = mh2.zkZFGr.r3bm7D;
                // enterSpec carries topEnd and is passed into mc2.US2fMa for the close button.
                qu enterSpec = new qu(topEnd, false, inspectorInfo);
                modifier.qNU2mv(enterSpec);
                mc.JohO2N(1157296644);
                boolean retryChanged = mc.YXuxvI(onRetry);
                Object onTopClick = mc.mCAZe4();
                // Keyed only on onRetry, so a changed onProfileClick does not rebuild the close
                // action.
                if (retryChanged || onTopClick == nd0.zkZFGr.ucbg53) {
                    onTopClick = new TopBarButtonAction(onRetry);
                    mc.o84dkI(onTopClick);
                }
                mc.iPpZd6();
                jx1 topAction = (jx1) onTopClick;
                LoginScreenSingletons singletons = LoginScreenSingletons.INSTANCE;
                mc2.US2fMa(topAction, enterSpec, false, null, null, singletons.getCloseButton(), mc, 196608, 28);
                // Closes what the startGroups call before the header box opened, so the title
                // below sits in the outer start-aligned column.
                GroupEndOutline.endGroups(mc);
                Spacing large = Spacing.Large;
                // Large's size is passed to pfoG9i with mask 2, then u1tBRq applies its own
                // arguments to the result.
                jc3 titleModifier = bv4.u1tBRq(so4.pfoG9i(modifier, large.getSize(), 0.0f, 2), 0.0f, 1);
                n44<sl5> typography = vl5.US2fMa;
                bd5 titleStyle = mc.eMAFuu(typography).ucbg53();
                nc5.YY0had("Login", titleModifier, 0L, 0L, null, null, null, 0L, null, eb5.US2fMa(3), 0L, 0, false, 0, null, titleStyle,
                        mc, 54, 0, 32252);
                mp4.iXT2ys(bv4.Nvoxor(modifier, large.getSize()), mc, 6);
                // Only an Error draws the card and retry button; every other state in this branch
                // gets the login button.
                if (state instanceof LoadResult.Error) {
                    mc.JohO2N(1061272363);
                    mc.JohO2N(-483455358);
                    xf.getmZl topArrangement = xf.iXT2ys;
                    // Reuses the start alignment from the outer column but with the xf.iXT2ys
                    // arrangement and flag 0.
                    b53 errorPolicy = i80.US2fMa(topArrangement, start, mc, 0);
                    mc.JohO2N(-1323940314);
                    aw0 density2 = mc.eMAFuu(ie0.YY0had());
                    so2 layoutDirection2 = mc.eMAFuu(ie0.iXT2ys());
                    xt5 viewConfiguration2 = mc.eMAFuu(ie0.JohO2N());
                    jx1<id0> factory2 = keys.US2fMa();
                    by1<jv4<id0>, nd0, Integer, sm5> content2 = yo2.US2fMa(modifier);
                    if (!(mc.hbmwqv() instanceof sf)) {
                        qe.eMAFuu();
                        throw null;
                    }
                    mc.wE08Rs();
                    if (mc.pGA6Yp()) {
                        mc.r3bm7D(factory2);
                    } else {
                        mc.pfoG9i();
                    }
                    mc.ztqNMh();
                    so4.eoIW8F(mc, errorPolicy, keys.iXT2ys());
                    so4.eoIW8F(mc, density2, keys.ucbg53());
                    so4.eoIW8F(mc, layoutDirection2, keys.YY0had());
                    so4.eoIW8F(mc, viewConfiguration2, keys.JohO2N());
                    mc.u1tBRq();
                    jv4 updater2 = jv4.US2fMa(mc);
                    Integer changed2 = 0;
                    ((la0) (Object) content2).dTrqFh(updater2, mc, changed2);
                    mc.JohO2N(2058660585);
                    mc.JohO2N(-1163856341);
                    // Built inside out: u1tBRq, then pfoG9i with Large's size, then at.ucbg53 with
                    // the ucbg53 color at 0.1 from a70.YY0had and a wq4 shape, then mp4.hlKFOi
                    // with the same shape, then qe.pGA6Yp with the YY0had color, and last
                    // so4.r3bm7D with Large's padding.
                    jc3 cardModifier = so4.r3bm7D(qe.pGA6Yp(mp4.hlKFOi(at.ucbg53(so4.pfoG9i(bv4.u1tBRq(modifier, 0.0f, 1), large.getSize(),
                            0.0f, 2), 1, a70.YY0had(mc.eMAFuu(colors).ucbg53(), 0.1f, 0.0f, 0.0f, 0.0f, 14),
                            wq4.US2fMa().US2fMa()), wq4.US2fMa().US2fMa()), mc.eMAFuu(colors).YY0had(), null, 2),
                            large.getPadding());
                    mc.JohO2N(693286680);
                    xf.KjfICh rowArrangement = xf.ucbg53;
                    m5.IgsveN rowAlignment = m5.zkZFGr.u1tBRq;
                    // This row policy and the message row's policy further down share one
                    // arrangement and one alignment, so the two rows line up the same way.
                    b53 cardPolicy = ii4.US2fMa(rowArrangement, rowAlignment, mc, 0);
                    mc.JohO2N(-1323940314);
                    aw0 density3 = mc.eMAFuu(ie0.YY0had());
                    so2 layoutDirection3 = mc.eMAFuu(ie0.iXT2ys());
                    xt5 viewConfiguration3 = mc.eMAFuu(ie0.JohO2N());
                    jx1<id0> factory3 = keys.US2fMa();
                    by1<jv4<id0>, nd0, Integer, sm5> content3 = yo2.US2fMa(cardModifier);
                    if (!(mc.hbmwqv() instanceof sf)) {
                        qe.eMAFuu();
                        throw null;
                    }
                    mc.wE08Rs();
                    if (mc.pGA6Yp()) {
                        mc.r3bm7D(factory3);
                    } else {
                        mc.pfoG9i();
                    }
                    mc.ztqNMh();
                    so4.eoIW8F(mc, cardPolicy, keys.iXT2ys());
                    so4.eoIW8F(mc, density3, keys.ucbg53());
                    so4.eoIW8F(mc, layoutDirection3, keys.YY0had());
                    so4.eoIW8F(mc, viewConfiguration3, keys.JohO2N());
                    mc.u1tBRq();
                    jv4 updater3 = jv4.US2fMa(mc);
                    Integer changed3 = 0;
                    ((la0) (Object) content3).dTrqFh(updater3, mc, changed3);
                    mc.JohO2N(2058660585);
                    mc.JohO2N(-678309503);
                    m5.xfAluI horizontal = m5.zkZFGr.JDk58H;
                    mc.JohO2N(-483455358);
                    // Centers its children horizontally with flag 48, unlike the start-aligned
                    // error column around it.
                    b53 iconColumnPolicy = i80.US2fMa(topArrangement, horizontal, mc, 48);
                    mc.JohO2N(-1323940314);
                    aw0 density4 = mc.eMAFuu(ie0.YY0had());
                    so2 layoutDirection4 = mc.eMAFuu(ie0.iXT2ys());
                    xt5 viewConfiguration4 = mc.eMAFuu(ie0.JohO2N());
                    jx1<id0> factory4 = keys.US2fMa();
                    by1<jv4<id0>, nd0, Integer, sm5> content4 = yo2.US2fMa(modifier);
                    if (!(mc.hbmwqv() instanceof sf)) {
                        qe.eMAFuu();
                        throw null;
                    }
                    mc.wE08Rs();
                    if (mc.pGA6Yp()) {
                        mc.r3bm7D(factory4);
                    } else {
                        mc.pfoG9i();
                    }
                    mc.ztqNMh();
                    so4.eoIW8F(mc, iconColumnPolicy, keys.iXT2ys());
                    so4.eoIW8F(mc, density4, keys.ucbg53());
                    so4.eoIW8F(mc, layoutDirection4, keys.YY0had());
                    so4.eoIW8F(mc, viewConfiguration4, keys.JohO2N());
                    mc.u1tBRq();
                    jv4 updater4 = jv4.US2fMa(mc);
                    Integer changed4 = 0;
                    ((la0) (Object) content4).dTrqFh(updater4, mc, changed4);
                    GroupStartOutline.startGroups(mc, 2058660585, -1163856341, 693286680);
                    b53 messageRowPolicy = ii4.US2fMa(rowArrangement, rowAlignment, mc, 0);
                    mc.JohO2N(-1323940314);
                    aw0 density5 = mc.eMAFuu(ie0.YY0had());
                    so2 layoutDirection5 = mc.eMAFuu(ie0.iXT2ys());
                    xt5 viewConfiguration5 = mc.eMAFuu(ie0.JohO2N());
                    jx1<id0> factory5 = keys.US2fMa();
                    by1<jv4<id0>, nd0, Integer, sm5> content5 = yo2.US2fMa(modifier);
                    if (!(mc.hbmwqv() instanceof sf)) {
                        qe.eMAFuu();
                        throw null;
                    }
                    mc.wE08Rs();
                    if (mc.pGA6Yp()) {
                        mc.r3bm7D(factory5);
                    } else {
                        mc.pfoG9i();
                    }
                    mc.ztqNMh();
                    so4.eoIW8F(mc, messageRowPolicy, keys.iXT2ys());
                    so4.eoIW8F(mc, density5, keys.ucbg53());
                    so4.eoIW8F(mc, layoutDirection5, keys.YY0had());
                    so4.eoIW8F(mc, viewConfiguration5, keys.JohO2N());
                    mc.u1tBRq();
                    jv4 updater5 = jv4.US2fMa(mc);
                    Integer changed5 = 0;
                    ((la0) (Object) content5).dTrqFh(updater5, mc, changed5);
                    mc.JohO2N(2058660585);
                    mc.JohO2N(-678309503);
                    jc3 iconModifier = bv4.hlKFOi(modifier, 24);
                    // The icon is 24 in size, has the description "Error" and is tinted with the
                    // same ucbg53 color used for the card.
                    pc2.US2fMa(o50.JohO2N(so4.r3bm7D), "Error", iconModifier, mc.eMAFuu(colors).ucbg53(), mc, 432, 0);
                    mp4.iXT2ys(bv4.r4xhWw(modifier, Spacing.Medium.getSize()), mc, 6);
                    // The cast holds because this branch runs only after the instanceof check on
                    // the same state local.
                    String message = ((LoadResult.Error) state).getMessage();
                    bd5 messageStyle = mc.eMAFuu(typography).US2fMa();
                    // Colored with colors.Nvoxor() and styled with the US2fMa text style rather
                    // than the title's ucbg53.
                    nc5.YY0had(message, null, mc.eMAFuu(colors).Nvoxor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            null, messageStyle, mc, 0, 0, 32762);
                    // These ten calls mirror the nested blocks opened for the card, icon column
                    // and message row; removing or reordering one unbalances the blocks still
                    // open.
                    mc.iPpZd6();
                    mc.iPpZd6();
                    mc.NQ27es();
                    mc.iPpZd6();
                    mc.iPpZd6();
                    mc.iPpZd6();
                    mc.iPpZd6();
                    mc.NQ27es();
                    mc.iPpZd6();
                    mc.iPpZd6();
                    mp4.iXT2ys(bv4.Nvoxor(modifier, large.getSize()), mc, 6);
                    // The retry action is created anew on every pass and not stored through
                    // mc.o84dkI, unlike the actions built from the callbacks.
                    zw.US2fMa(new RetryLoginAction(viewModel, launcher), bv4.u1tBRq(modifier, 0.0f, 1), false, null, null, null, null,
                            rw.US2fMa.US2fMa(mc.eMAFuu(colors).ucbg53(), mc.eMAFuu(colors).u1tBRq(), 0L, 0L, mc, 12), null,
                            singletons.getRetryButton(), mc, 805306416, 380);
                    // The second run of closing calls, identical to the first, leaves only the
                    // error column's opening call unmatched, and that block is closed below.
                    mc.iPpZd6();
                    mc.iPpZd6();
                    mc.NQ27es();
                    mc.iPpZd6();
                    mc.iPpZd6();
                    mc.iPpZd6();
                    mc.iPpZd6();
                    mc.NQ27es();
                    mc.iPpZd6();
                    mc.iPpZd6();
                    // Large spacing after the retry button, matching the Large spacer before the
                    // button.
                    mp4.iXT2ys(bv4.Nvoxor(modifier, large.getSize()), mc, 6);
                } else {
                    // 16 serves both as the spacer above and as the horizontal inset of the login
                    // button, so changing it moves both.
                    mc.JohO2N(1061275371);
                    float gap = 16;
                    mp4.iXT2ys(bv4.Nvoxor(modifier, gap), mc, 6);
                    zw.US2fMa(new LoginAction(viewModel, launcher), so4.pfoG9i(bv4.u1tBRq(modifier, 0.0f, 1), gap, 0.0f, 2), false, null,
                            null, null, null, null, null, singletons.getLoginButton(), mc, 805306416, 508);
                    mp4.iXT2ys(bv4.Nvoxor(modifier, large.getSize()), mc, 6);
                }
                // Closes the block opened by either the error or the login sub-branch, so it must
                // stay after both.
                mc.iPpZd6();
            }
            // Shared closing run for all three branches; it sits outside the branch blocks, so
            // each branch has to leave the same blocks open when it reaches this point.
            mc.iPpZd6();
            mc.iPpZd6();
            mc.NQ27es();
            mc.iPpZd6();
            mc.iPpZd6();
            mc.iPpZd6();
        }
        // The same value is returned whether the pass rendered or skipped.
        return sm5.US2fMa;
    }

    /**
     * Passes 2 to the eo2 constructor and stores every other argument in its field.
     */
    public LoginScreen(LoadResult<UserProfile> loadResult, jx1<sm5> profileClick, jx1<sm5> retry, int i, rz2 navigator, LoginViewModel loginViewModel, u23<Intent, s0> activityResultLauncher) {
        super(2);
        this.state = loadResult;
        this.onProfileClick = profileClick;
        this.onRetry = retry;
        this.navigator = navigator;
        this.viewModel = loginViewModel;
        this.launcher = activityResultLauncher;
    }
}
