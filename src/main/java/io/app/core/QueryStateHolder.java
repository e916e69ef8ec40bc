/*
 * Carries a query string, its bound values and a database descriptor as plain mutable fields.
 */
package io.app.core;

import java.util.List;

public final class QueryStateHolder implements StatementWriter {
    public TemplateDatabase.Descriptor descriptor;
    public List<Object> values;
    public String query;
}
