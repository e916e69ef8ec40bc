/*
 * Wraps a Java Class as a ClassProvider for use without Kotlin reflection. Equality and hashing
 * follow only the wrapped class, and toString marks reflection as unavailable. getViewClass
 * returns the class, and getMembers always throws KotlinReflectionNotSupportedError.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
public final class JavaClassReference implements ClassProvider {
    public JavaClassReference(Class<?> jClass, String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        // moduleName is null-checked but not stored, so two references to the same class with
        // different module names compare equal.
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
    }

    public final Class<?> jClass;

    @Override public boolean equals(Object other) {
        return other instanceof JavaClassReference && Intrinsics.areEqual(jClass, ((JavaClassReference)other).jClass);
    }

    @Override public int hashCode() {
        return jClass.hashCode();
    }

    @Override public String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }

    @Override public Class<?> getViewClass() {
        return jClass;
    }

    @Override public java.util.Collection<kotlin.reflect.KCallable<?>> getMembers() {
        throw new kotlin.jvm.KotlinReflectionNotSupportedError();
    }
}
