/*
 * Emits the items of a navigation bar, marking as selected each item whose route matches the
 * current destination. Each call reads the current entry from a state held by the gh3 controller
 * and takes its destination. It then walks the destinations that xo4.Ufyy2R yields from there and
 * compares their route strings with the item's screen route. Each item becomes an oi3.ucbg53 call
 * with a click handler, which is given the context, the item and the controller, plus icon and
 * label content. When the change flags and the composer allow it, the whole body is skipped.
 */
package io.app.core;

import android.content.Context;

import io.app.core.by1;
import io.app.core.c15;
import io.app.core.eo2;
import io.app.core.gh3;
import io.app.core.ki4;
import io.app.core.lh3;
import io.app.core.mh3;
import io.app.core.nd0;
import io.app.core.oi3;
import io.app.core.rf2;
import io.app.core.sm5;
import io.app.core.sr3;
import io.app.core.v35;
import io.app.core.ve;
import io.app.core.xo4;
import io.app.core.zg3;
import io.app.core.zx1;

import java.util.Iterator;
import java.util.List;

public final class NavigationBarContent extends eo2 implements by1 {
    public final gh3 navItem;
    public final List<NavigationItem> items;
    public final Context context;

    public NavigationBarContent(gh3 controller, List<? extends NavigationItem> list, Context context2) {
        super(3);
        this.navItem = controller;
        this.items = (List<NavigationItem>) list;
        this.context = context2;
    }

    @Override
    public Object dTrqFh(Object obj, Object obj2, Object obj3) {
        ki4 buttonScope = (ki4) obj;
        nd0 composer = (nd0) obj2;
        int intValue = ((Number) obj3).intValue();
        sr3.pGA6Yp(buttonScope, "$this$NavigationBar");
        // When no change bits are set for the scope, the composer is asked whether buttonScope
        // changed, and 4 or 2 is recorded.
        if ((intValue & 14) == 0) {
            intValue |= composer.YXuxvI(buttonScope) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18 and composer.ZyBeKl() is true; in that
        // case only wFoU3C is called.
        if ((intValue & 91) != 18 || !composer.ZyBeKl()) {
            gh3 currentNavItem = this.navItem;
            sr3.pGA6Yp(currentNavItem, "<this>");
            composer.JohO2N(-120375203);
            // The state read sits between composer.JohO2N and composer.iPpZd6, which use a fixed
            // key, so those two calls stay paired around it.
            c15 entryState = rf2.Nvoxor(currentNavItem.aduE8t, null, null, composer, 56, 2);
            composer.iPpZd6();
            zg3 entry = (zg3) entryState.getValue();
            // With no current entry the destination is null, and no item is marked selected.
            mh3 destination = entry == null ? null : entry.r3bm7D;
            List<NavigationItem> list = this.items;
            Context context2 = this.context;
            gh3 clickNavItem = this.navItem;
            for (NavigationItem item : list) {
                // An item is selected when any destination in the current chain matches its route.
                boolean z = false;
                if (destination != null) {
                    mh3 destinationCompanion = mh3.eoIW8F;
                    Iterator it = xo4.Ufyy2R(destination, lh3.r3bm7D).iterator();
                    while (true) {
                        if (it.hasNext()) {
                            String str = ((mh3) it.next()).sgoflS;
                            // Destinations with a null route string never match; the first match
                            // stops the walk.
                            if (str != null ? v35.dTrqFh(str, item.screen.getRoute(), false, 2) : false) {
                                z = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // Only the scope bits of the flags (intValue & 14) are forwarded, merged with
                // fixed flags; icon and label are built lazily through ve.JohO2N with their own
                // keys.
                oi3.ucbg53(buttonScope, z, new NavItemClick(context2, item, clickNavItem), (zx1) ve.JohO2N(composer, -819899128, true, new NavItemIcon(item)), null, false, (zx1) ve.JohO2N(composer, -819899036, true, new NavItemLabel(item, context2)), false, null, null, composer, intValue & 14 | 1575936, 472);
            }
        } else {
            composer.wFoU3C();
        }
        return sm5.US2fMa;
    }
}
