/*
 * A no-argument click callback that opens ProPurchaseActivity from the stored context and returns
 * Unit.
 */
package io.app.core;

import android.content.Context;
import android.content.Intent;

import com.evnovik.typography.ui.proPurchase.ProPurchaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The premium card's button: opens the pro purchase screen (the paywall). */
public final class PremiumButtonClick extends Lambda<Unit> implements Function0<Unit> {
    public final Context context;

    public PremiumButtonClick(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Unit invoke() {
        // The intent has no extras and no added flags, so the purchase screen opens without
        // arguments.
        context.startActivity(new Intent(context, ProPurchaseActivity.class));
        return Unit.INSTANCE;
    }
}
