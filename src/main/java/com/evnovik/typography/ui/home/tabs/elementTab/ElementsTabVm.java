package com.evnovik.typography.ui.home.tabs.elementTab;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.app.core.CollectionHelper;
import io.app.core.ElementService;
import io.app.core.ElementType;
import io.app.core.FilterViewModel;
import io.app.core.Intrinsics;
import io.app.core.MutableStateHolder;
import io.app.core.RawTemplateDatabaseService;

import java.util.List;

/**
 * View model for the elements tab. It offers three fixed filter types and holds the current
 * selection, which starts at TEXT.
 */
public final class ElementsTabVm extends FilterViewModel {
    public final FirebaseAnalytics analytics;
    public final List<ElementType> filterTypes;
    public MutableStateHolder<ElementType> selectedType;

    @Override
    public void onFilterSelected(ElementType rawType) {
        Intrinsics.checkNotNullParameter(rawType, "rawType");
        // The generic event name goes to US2fMa on every click, before any per-type name,
        // including types that no case below matches.
        analytics.US2fMa("ElementFilterClicked", null);
        String value = rawType.value;
        // A null value, or a value other than LOGO, YT_ELEMENT or TEXT, sends only the generic
        // event; the selection below still changes.
        if (value != null) {
            // Each filter type also gets its own event
            switch (value) {
                case "LOGO":
                    analytics.US2fMa("LOGOElementFilterClicked", null);
                    break;
                case "YT_ELEMENT":
                    analytics.US2fMa("YT_ELEMENTElementFilterClicked", null);
                    break;
                case "TEXT":
                    analytics.US2fMa("TEXTElementFilterClicked", null);
                    break;
            }
        }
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
        // The order here is TEXT, LOGO, YT_ELEMENT, and getFilterTypes returns this same field.
        this.filterTypes = CollectionHelper.listOf(
            ElementType.TEXT,
            ElementType.LOGO,
            ElementType.YT_ELEMENT
        );
        // The selection starts on TEXT, the first entry in filterTypes.
        this.selectedType = CollectionHelper.mutableState(ElementType.TEXT, null, 2, null);
    }

    @Override
    public List<ElementType> getFilterTypes() {
        return this.filterTypes;
    }

    @Override
    public MutableStateHolder<ElementType> getSelectedType() {
        return this.selectedType;
    }
}
