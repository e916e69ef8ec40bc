/*
 * Describes a named configuration flag with a typed default and resolves it on demand through the
 * globally current flag reader. Each factory tags the flag with a value type code: 1 for boolean,
 * 2 for long, 4 for string. getValue maps that code through a switch table to the matching typed
 * reader call and passes the default along.
 */
package io.app.core;

public class ConfigFlag<T> {
    public final String flagName;
    public final int valueType;
    public final T defaultValue;

    public ConfigFlag(String str, Object defaultValue, int i) {
        this.flagName = str;
        this.defaultValue = (T) defaultValue;
        this.valueType = i;
    }

    public static ConfigFlag<Boolean> ofBoolean(String str, boolean z) {
        return new ConfigFlag<>(str, Boolean.valueOf(z), 1);
    }

    public static ConfigFlag<Long> ofLong(String str, long j) {
        return new ConfigFlag<>(str, Long.valueOf(j), 2);
    }

    public static ConfigFlag<String> ofString(String str, String str2) {
        return new ConfigFlag<>(str, str2, 4);
    }

    public T getValue() {
        FlagReader reader = AppState.currentInstance.get();
        // Reading a flag before a reader is installed fails fast instead of returning the default.
        if (reader == null) {
            throw new IllegalStateException("Flag is not initialized.");
        }
        // valueType is 1-based, so type 4 reads index 3; a code of 0 would throw
        // ArrayIndexOutOfBoundsException.
        switch (FlagTypeSwitchMap.typeCases[this.valueType - 1]) {
            case 1:
                return (T) reader.getBoolean(this.flagName, (Boolean) this.defaultValue);
            case 2:
                return (T) reader.getLong(this.flagName, (Long) this.defaultValue);
            case 3:
                return (T) reader.getDouble(this.flagName, (Double) this.defaultValue);
            case 4:
                return (T) reader.getString(this.flagName, (String) this.defaultValue);
            default:
                throw new IllegalStateException();
        }
    }
}
