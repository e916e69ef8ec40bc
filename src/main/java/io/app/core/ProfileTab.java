/*
 * Defines the profile tab as a singleton navigation destination whose argument type is Unit. Its
 * route and base route are both "profile_tab". It declares no arguments and no deep links, uses
 * the default style, and invoke turns the route into a Direction. Content is a composable that
 * builds the destination's dependencies and pulls a HomeViewModel from them. It passes that view
 * model, together with the destinations navigator, to ProfileTabKt.ProfileTab, and it registers
 * itself to run again when recomposed.
 */
package io.app.core;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;

import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl;
import com.ramcosta.composedestinations.scope.DestinationScope;
import com.ramcosta.composedestinations.spec.DestinationSpec;
import com.ramcosta.composedestinations.spec.DestinationStyle;
import com.ramcosta.composedestinations.spec.Direction;
import com.ramcosta.composedestinations.spec.DirectionKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;
import java.util.Objects;

public final class ProfileTab implements DestinationSpec<Unit> {
    /**
     * INSTANCE is assigned before the static block runs, so requireNonNull there sees it set.
     */
    public static final ProfileTab INSTANCE = new ProfileTab();
    public static final String TAB_KEY;

    static {
        Objects.requireNonNull(INSTANCE);
        TAB_KEY = "profile_tab";
    }

    @Override
    public List<NamedNavArgument> getArguments() {
        // The default implementation is called and its result dropped, as in getDeepLinks,
        // getStyle and argsFrom below; the list returned is always empty.
        DestinationSpec.DefaultImpls.getArguments(this);
        return CollectionsKt.emptyList();
    }

    @Override
    public List<NavDeepLink> getDeepLinks() {
        DestinationSpec.DefaultImpls.getDeepLinks(this);
        return CollectionsKt.emptyList();
    }

    @Override
    public DestinationStyle getStyle() {
        DestinationSpec.DefaultImpls.getStyle(this);
        return DestinationStyle.Default.INSTANCE;
    }

    @Override
    public String getRoute() {
        // Same string as TAB_KEY; changing only one makes getRoute and getBaseRoute disagree.
        return "profile_tab";
    }

    @Override
    public void Content(
            DestinationScope<Unit> sections,
            Composer composer,
            int changed
    ) {
        Composer activeComposer;
        Intrinsics.checkNotNullParameter(sections, "<this>");
        // The group key must stay the same on every call so the runtime can match this group
        // across recompositions.
        Composer startRestartGroup = composer.startRestartGroup(-160473492);
        // The argument's bits: sections sits under mask 14 (4 changed, 2 unchanged). They are only
        // computed when the caller left them unset.
        int dirty = (changed & 14) == 0 ? changed | (startRestartGroup.changed(sections) ? 4 : 2) : changed;
        // Skip when no argument changed and the composer allows skipping.
        if (((dirty & 11) ^ 2) == 0 && startRestartGroup.getSkipping()) {
            // Example: with changed 0 and sections unchanged, dirty is 2 and 2 & 11 = 2, so the
            // check passes; with sections changed, dirty is 4 and 4 & 11 = 0, so the body runs.
            startRestartGroup.skipToGroupEnd();
            activeComposer = startRestartGroup;
        } else {
            // The holder is built once (remembered by the scope) with the host's dependencies.
            DestinationDependenciesContainerImpl scope = (DestinationDependenciesContainerImpl) sections.buildDependencies(startRestartGroup, 0);
            activeComposer = startRestartGroup;
            // The view model is looked up in the dependency container by its Kotlin class, and the
            // navigator comes from the destination scope.
            ProfileTabKt.ProfileTab(
                    null,
                    (HomeViewModel) scope.require(Reflection.getOrCreateKotlinClass(HomeViewModel.class), false),
                    sections.getDestinationsNavigator(),
                    activeComposer, 512, 1);
        }
        // endRestartGroup returns null when nothing read in the group can trigger recomposition;
        // otherwise the lambda registered here runs Content again.
        ScopeUpdateScope endRestartGroup = activeComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                public final void invoke(Composer composer, int i) {
                    // changed | 1 sets bit 0, so dirty & 11 can no longer equal 2 and the rerun
                    // never takes the skip path.
                    ProfileTab.this.Content(sections, composer, changed | 1);
                }

                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public Unit argsFrom(NavBackStackEntry action) {
        DestinationSpec.DefaultImpls.argsFrom(this, action);
        return Unit.INSTANCE;
    }

    @Override
    public String getBaseRoute() {
        return TAB_KEY;
    }

    /** No arguments: the bundle and saved state give none. */
    @Override
    public Unit argsFrom(Bundle bundle) {
        return Unit.INSTANCE;
    }

    @Override
    public Unit argsFrom(SavedStateHandle savedStateHandle) {
        return Unit.INSTANCE;
    }

    /** The direction to the tab: its route. */
    @Override
    public Direction invoke(Unit navArgs) {
        return DirectionKt.Direction(getRoute());
    }
}
