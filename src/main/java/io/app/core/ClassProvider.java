package io.app.core;

/**
 * Interface allowing objects to report their class.
 */
public interface ClassProvider extends DeclarationContainer {
    /**
     * Reports the view class tied to the implementing object.
     */
    public Class<?> getViewClass();
}
