package io.app.core;

import android.content.Context;
import android.content.Intent;
import com.evnovik.typography.ui.proPurchase.ProPurchaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The See all screen's Upgrade button: logged out it shows the login dialog, logged in it opens the
 * pro purchase screen.
 */
public final class ButtonAction extends Lambda implements Function0 {
    public final Context context;
    public final SingleCategoryViewModel state;

    public ButtonAction(Context context, SingleCategoryViewModel state) {
        super(0);
        this.context = context;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (new UserService().isLoggedIn()) {
            this.context.startActivity(new Intent(this.context, ProPurchaseActivity.class));
        } else {
            this.state.getState().setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
