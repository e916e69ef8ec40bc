/*
 * Holds the state of a sample category screen: a sample state seeded with 18 copies of
 * TemplateTypes.SAMPLE, plus loading, enabled and selected-item holders that start as false, false
 * and null. The three-argument constructor applies defaults chosen by a bit mask before the base
 * class gets its arguments. The no-argument constructor passes mask 3, so both defaults are taken.
 * Selection is only stored here: setSelectionCallback keeps the block and getSelectionCallback
 * returns it, while onItemSelected does nothing.
 */
package io.app.core;

import android.app.Activity;
import android.app.Application;

import java.util.List;

/**
 * Specific ViewModel for sample category.
 */
public final class SampleCategoryViewModel extends BaseViewModel {
    public final MutableStateHolder sampleState;

    public MutableStateHolder<Boolean> isLoading;
    public MutableStateHolder<Boolean> isEnabled;
    public MutableStateHolder<TemplateType> selectedItem;

    public ContinuationBlock<? super TemplateType, UnitObject> selectionCallback;

    /**
     * @param application   [Application] instance, replaced by a new one when bit 1 of defaultsMask is set.
     * @param state         [SavedState] for state restoration, replaced by a new one when bit 2 of defaultsMask is set.
     * @param defaultsMask  bit mask selecting which arguments take their default value.
     */
    public SampleCategoryViewModel(Application application, SavedState state, int defaultsMask) {
        // Both resolvers are static because they run inside the super(...) arguments, before the
        // instance exists.
        super(resolveApplication(application, defaultsMask), resolveState(state, defaultsMask));
        TemplateType sampleTemplate;
        List<TemplateType> sampleItems = Lists.asList(new TemplateType[]{
                sampleTemplate = TemplateTypes.SAMPLE, sampleTemplate, sampleTemplate, sampleTemplate,
                sampleTemplate, sampleTemplate, sampleTemplate, sampleTemplate,
                sampleTemplate, sampleTemplate, sampleTemplate, sampleTemplate,
                sampleTemplate, sampleTemplate, sampleTemplate, sampleTemplate,
                sampleTemplate, sampleTemplate
        });
        sampleState = Lists.mutableStateOf(new SampleCategoryState(false, sampleItems, null, false, 0, 29), null, 2, null);

        isLoading = Lists.mutableStateOf(false, null, 2, null);
        isEnabled = Lists.mutableStateOf(false, null, 2, null);
        selectedItem = Lists.mutableStateOf(null, null, 2, null);
    }

    private static Application resolveApplication(Application application, int defaultsMask) {
        Application app;
        // Mask 1 or 3 replaces the application; for example, mask 2 keeps the passed one, which
        // then must not be null.
        if ((defaultsMask & 1) != 0) {
            app = new Application();
        } else {
            app = application;
        }
        // Each null check runs after its default is applied, so a null argument throws only when
        // its mask bit is clear.
        Intrinsics.checkNotNullParameter(app, "application");
        return app;
    }

    private static SavedState resolveState(SavedState state, int defaultsMask) {
        SavedState savedState;
        // Checks the value-2 bit: mask 2 or 3 creates a new SavedState, and mask 0 or 1 uses the
        // argument.
        if ((defaultsMask & 2) != 0) {
            savedState = new SavedState();
        } else {
            savedState = state;
        }
        Intrinsics.checkNotNullParameter(savedState, "state");
        return savedState;
    }

    public SampleCategoryViewModel() {
        // Mask 3 sets both bits, so both null arguments are replaced before their null checks run.
        this(null, null, 3);
    }

    @Override
    public String getCategoryName() {
        return "Sample category";
    }

    @Override
    public SampleCategoryState getSampleState() {
        return (SampleCategoryState)sampleState.getValue();
    }

    @Override
    public void setSelectionCallback(ContinuationBlock<? super TemplateType, UnitObject> cb) {
        selectionCallback = cb;
    }

    @Override
    public ContinuationBlock<TemplateType, UnitObject> getSelectionCallback() {
        // The callback stored under a wildcard type is cast back to the exact type the interface
        // returns.
        return (ContinuationBlock<TemplateType, UnitObject>) selectionCallback;
    }

    @Override
    public void attachActivity(Activity activity) {
        // Only the null check runs; the activity is not kept.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public MutableStateHolder<Boolean> getIsLoading() {
        return isLoading;
    }

    @Override
    public MutableStateHolder<Boolean> getIsEnabled() {
        return isEnabled;
    }

    @Override
    public MutableStateHolder<TemplateType> getSelectedItem() {
        return selectedItem;
    }

    @Override
    public void onItemSelected(TemplateType item) {
    }

    @Override
    public void onCleared() {
    }
}
