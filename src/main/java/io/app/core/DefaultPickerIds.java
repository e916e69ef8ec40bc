package io.app.core;

import java.util.Collections;
import java.util.List;

/** The tile ids a picker page starts with: none, so each request asks for every template of the tab. */
public final class DefaultPickerIds {
    public static final List<Integer> ids = Collections.emptyList();

    private DefaultPickerIds() {
    }
}
