/*
 * Opens the pro purchase screen from the given context when invoked; of the constructor arguments,
 * only the context is kept.
 */
package io.app.core;

import android.content.Context;
import android.content.Intent;

import com.evnovik.typography.ui.proPurchase.ProPurchaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The profile's subscription panel's upgrade: opens the pro purchase screen. */
public final class SubscribeAction extends Lambda<Unit> implements Function0<Unit> {
    public final Context context;

    public SubscribeAction(Context context, ProfileTabModel viewModel) {
        // Arity 0, so the lambda takes no arguments.
        super(0);
        this.context = context;
    }

    @Override
    public Unit invoke() {
        context.startActivity(new Intent(context, ProPurchaseActivity.class));
        return Unit.INSTANCE;
    }
}
