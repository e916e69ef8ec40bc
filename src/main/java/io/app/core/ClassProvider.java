package io.app.core;
import kotlin.reflect.KDeclarationContainer;

/**
 * Interface allowing objects to report their class.
 */
public interface ClassProvider extends KDeclarationContainer {
    /**
     * Reports the view class tied to the implementing object.
     */
    public Class<?> getViewClass();
}
