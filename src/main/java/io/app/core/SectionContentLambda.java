/*
 * Composes a Section with an action and fixed colors and shape. The action is the supplied content
 * when there is one; otherwise it is a VisibilityLambda bound to the visibility state and
 * remembered across recompositions. The colors come from SectionDefaults with an unspecified first
 * color and white as the second, and the shape is SectionShapeDefaults.defaultShape.
 */
package io.app.core;

public final class SectionContentLambda
extends LambdaBase
implements ComposeFunction2 {
    public final ErrorThrowable<UnitObject> content;
    public final SectionVisibility visibleState;

    public SectionContentLambda(ErrorThrowable<UnitObject> errorThrowable, SectionVisibility sectionVisibility, int flags) {
        super(2);
        this.content = errorThrowable;
        this.visibleState = sectionVisibility;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // The section is skipped only when the flags masked with 0xB equal 2 and the composer is
        // skipping.
        if (((changed & 0xB ^ 2) != 0 || !composer.skipping())) {
            ErrorThrowable action = this.content;
            // The outer group encloses the optional branch, so the slot layout stays consistent
            // whether or not the fallback runs.
            composer.startReplaceableGroup(-272466317);
            // Without an explicit action, a remembered one bound to the visibility state is used.
            if (action == null) {
                SectionVisibility visibility = this.visibleState;
                composer.startReplaceableGroup(1157296644);
                // A new VisibilityLambda is made only when the visibility object changed or
                // nothing is stored yet; otherwise the stored one is reused.
                boolean stateChanged = composer.changed(visibility);
                Object remembered = composer.rememberedValue();
                if (stateChanged || remembered == Composer.Companion.Empty) {
                    remembered = new VisibilityLambda(visibility);
                    composer.updateRememberedValue(remembered);
                }
                // The groups close in the reverse order of opening: the inner remember group
                // first, then the outer one.
                composer.endReplaceableGroup();
                action = (ErrorThrowable)remembered;
            }
            composer.endReplaceableGroup();
            SectionDefaults sectionDefaults = SectionDefaults.INSTANCE;
            long white = ComposeColor.White;
            SectionColors colors = sectionDefaults.colors(ComposeColor.Unspecified, white, 0L, 0L, composer, 12);
            SectionShapeDefaults sectionShapeDefaults = SectionShapeDefaults.INSTANCE;
            SectionKt.Section(action, null, false, null, null, null, null, colors, null, SectionShapeDefaults.defaultShape, composer, 805306368, 382);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.instance;
    }
}
