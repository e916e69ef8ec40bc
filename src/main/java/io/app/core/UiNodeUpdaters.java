package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function2;

/** A layout node's four setters (measure policy, density, layout direction, view configuration) in one call. */
public final class UiNodeUpdaters {
    private UiNodeUpdaters() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static SkippableUpdater updateNode(Composer composer, Composer c1, Object measurePolicy, Function2 setMeasurePolicy,
            Composer c2, Object density, Function2 setDensity, Composer c3, Object layoutDirection, Function2 setLayoutDirection,
            Composer c4, Object viewConfiguration, Function2 setViewConfiguration, Composer updaterComposer) {
        ComposeInterop.set(c1, measurePolicy, setMeasurePolicy);
        ComposeInterop.set(c2, density, setDensity);
        ComposeInterop.set(c3, layoutDirection, setLayoutDirection);
        return NodeUpdaters.finishUpdate(c4, viewConfiguration, setViewConfiguration, updaterComposer);
    }
}
