package io.app.core;

import java.util.List;

/** The measurement units a template sets, kept for the editor. */
public class UnitResult {
    public final List<String> units;

    public UnitResult(List<String> units) {
        this.units = units;
    }
}
