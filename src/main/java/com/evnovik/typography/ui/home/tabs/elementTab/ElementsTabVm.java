/*
 * Backs the element tab's filter. The constructor fixes three filter types and a Compose state
 * that starts at TEXT. onFilterSelected logs analytics events for a tapped type and then stores
 * that type in the state. The overridden getters expose the list and the state, so UI that reads
 * getSelectedType sees every selection made through onFilterSelected.
 */
package com.evnovik.typography.ui.home.tabs.elementTab;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.app.core.ElementService;
import io.app.core.ElementType;
import io.app.core.FilterViewModel;
import io.app.core.RawTemplateDatabaseService;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ElementsTabVm extends FilterViewModel {
    public final FirebaseAnalytics analytics;
    /**
     * Fixed display order TEXT, LOGO, YT_ELEMENT, set once in the constructor and never changed.
     */
    public final List<ElementType> filterTypes;
    /**
     * Snapshot state with structural equality: setting a value equal to the current one does not
     * count as a change for readers.
     */
    public MutableState<ElementType> selectedType;

    @Override
    public void onFilterSelected(ElementType rawType) {
        Intrinsics.checkNotNullParameter(rawType, "rawType");
        // The generic event name goes to logEvent on every click, before any per-type name,
        // including types that no case below matches.
        analytics.logEvent("ElementFilterClicked", null);
        // A null value skips only the per-type event; the type is still stored at the end.
        String value = rawType.value;
        if (value != null) {
            // Each filter type also gets its own event
            switch (value) {
                case "LOGO":
                    analytics.logEvent("LOGOElementFilterClicked", null);
                    break;
                case "YT_ELEMENT":
                    analytics.logEvent("YT_ELEMENTElementFilterClicked", null);
                    break;
                case "TEXT":
                    analytics.logEvent("TEXTElementFilterClicked", null);
                    break;
            }
        }
        // Stored whether or not a per-type case matched. Tapping the already selected type leaves
        // the state unchanged under the structural equality policy.
        selectedType.setValue(rawType);
    }

    public ElementsTabVm(
            ElementService service,
            RawTemplateDatabaseService rawTemplateDbService,
            Application application,
            FirebaseAnalytics firebaseAnalytics,
            SharedPreferences sharedPreferences
    ) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(rawTemplateDbService, "rawTemplateDbService");
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.analytics = firebaseAnalytics;
        this.filterTypes = CollectionsKt.listOf(
            ElementType.TEXT,
            ElementType.LOGO,
            ElementType.YT_ELEMENT
        );
        // The initial selection is TEXT, the first entry of filterTypes.
        this.selectedType = SnapshotStateKt.mutableStateOf(ElementType.TEXT, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public List<ElementType> getFilterTypes() {
        return this.filterTypes;
    }

    @Override
    public MutableState<ElementType> getSelectedType() {
        return this.selectedType;
    }
}
