/*
 * Immutable holder that groups six components (reader, preference store, parser, validator,
 * resolver and scheduler) so they travel together; the constructor stores each reference as given,
 * with no null checks.
 */
package io.app.core;

public final class ComponentBundle
{
    public final ComponentReader reader;

    public final PreferenceStore writer;

    public final ComponentParser parser;

    public final ComponentValidator validator;

    public final ComponentResolver resolver;

    public final ComponentScheduler scheduler;

    public ComponentBundle(ComponentReader reader, PreferenceStore writer, ComponentParser parser, ComponentValidator validator,
                    ComponentResolver resolver, ComponentScheduler scheduler) {
        this.reader = reader;
        this.writer = writer;
        this.parser = parser;
        this.validator = validator;
        this.resolver = resolver;
        this.scheduler = scheduler;
    }
}
