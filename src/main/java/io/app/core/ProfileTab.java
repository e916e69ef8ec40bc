package io.app.core;

import java.util.List;
import java.util.Objects;

/**
 * Stateless singleton tab: sections and items are always empty, the title is always the default,
 * and only Content draws anything.
 */
public final class ProfileTab implements TabContract {
    public static final ProfileTab INSTANCE = new ProfileTab();
    public static final String TAB_KEY;

    static {
        // INSTANCE is assigned before this block runs, so the check passes; TAB_KEY is still unset
        // while the constructor runs.
        Objects.requireNonNull(INSTANCE);
        TAB_KEY = "profile_tab";
    }

    @Override
    public List<TabSection> getSections() {
        TabContract.Companion.trackSections(this);
        return EmptyListObject.INSTANCE;
    }

    @Override
    public List<TabItem> getItems() {
        TabContract.Companion.trackItems(this);
        return EmptyListObject.INSTANCE;
    }

    @Override
    public TabTitle getTitle() {
        TabContract.Companion.trackTitle(this);
        return TabTitle.Default.INSTANCE;
    }

    @Override
    public String getTabId() {
        // Same string as TAB_KEY; changing only one makes getTabId and getKey disagree.
        return "profile_tab";
    }

    @Override
    public void Content(
            StateSource<UnitObject> sections,
            SuspendFunction3<? super ComposeScope<UnitObject>, ? super Composer, ? super Integer, UnitObject> dependenciesContainerBuilder,
            Composer composer,
            int changed
    ) {
        Composer activeComposer;
        Intrinsics.checkNotNullParameter(sections, "<this>");
        Intrinsics.checkNotNullParameter(dependenciesContainerBuilder, "dependenciesContainerBuilder");
        Composer startRestartGroup = composer.startRestartGroup(-160473492);
        // Per-argument bits: sections sits under mask 14 (4 changed, 2 unchanged), the builder
        // under mask 112 (32 changed, 16 unchanged). They are only computed when the caller left
        // them unset.
        int dirty = (changed & 14) == 0 ? changed | (startRestartGroup.changed(sections) ? 4 : 2) : changed;
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(dependenciesContainerBuilder) ? 32 : 16;
        }
        // Skip when no argument changed and the composer allows skipping.
        if (((dirty & 91) ^ 18) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            activeComposer = startRestartGroup;
        } else {
            // The holder is built once from the first sections value and kept, so later sections
            // values never replace it.
            startRestartGroup.startReplaceableGroup(-492369756);
            Object remembered = startRestartGroup.rememberedValue();
            int stable = Composer.STABLE;
            if (remembered == Composer.Companion.EMPTY) {
                remembered = new ScopeHolder(sections);
                startRestartGroup.updateRememberedValue(remembered);
            }
            startRestartGroup.endReplaceableGroup();
            ScopeHolder scope = (ScopeHolder) remembered;
            startRestartGroup.startReplaceableGroup(-160473256);
            // The builder receives only its own argument's bits.
            dependenciesContainerBuilder.invoke(scope, startRestartGroup, Integer.valueOf(dirty & 112));
            startRestartGroup.endReplaceableGroup();
            activeComposer = startRestartGroup;
            ProfileTabKt.ProfileTab(
                    null,
                    (ProfileViewModel) scope.resolve(ClassReference.of(ProfileViewModel.class), false),
                    sections.getValue(),
                    activeComposer, 512, 1);
        }
        // The restart lambda re-invokes Content with the same arguments so this group can
        // recompose on its own.
        RecomposeScope endRestartGroup = activeComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeFunction2<Composer, Integer, UnitObject>() {
                public final void invoke(Composer composer, int i) {
                    ProfileTab.this.Content(sections, dependenciesContainerBuilder, composer, changed | 1);
                }

                @Override
                public UnitObject invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return UnitObject.INSTANCE;
                }
            });
        }
    }

    @Override
    public Object handleAction(TabAction action) {
        TabContract.Companion.trackAction(this, action);
        return UnitObject.INSTANCE;
    }

    @Override
    public String getKey() {
        return TAB_KEY;
    }
}
