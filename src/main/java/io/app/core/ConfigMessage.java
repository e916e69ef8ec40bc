/*
 * Message type holding a count, an enabled flag and primary and fallback TargetMessage fields,
 * with one shared presenceBits word recording which fields were set. The static setters write a
 * field and set its bit (count 1, primary 2, fallback 4, enabled 8), and the has methods test
 * those bits. Target getters fall back to TargetMessage's default instance when unset. The static
 * block creates the shared default instance and registers it with GeneratedMessageBase when the
 * class initializes, so newBuilder and dynamicMethod can rely on it.
 */
package io.app.core;

public final class ConfigMessage extends GeneratedMessageBase implements InfoProvider {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int count_;
    private boolean enabled_;
    private TargetMessage fallbackTarget_;
    private int presenceBits;
    private TargetMessage primaryTarget_;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The request code is shifted down by one and matched: code 1 returns byte 1, 3 the
        // MessageInfo, 4 a new empty message, 5 a builder and 6 the default instance, while any
        // other code, including 2, returns null.
        int switchIndex = methodToInvoke - 1;
        if (switchIndex != 0) {
            if (switchIndex != 2) {
                if (switchIndex != 3) {
                    if (switchIndex != 4) {
                        if (switchIndex != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ConfigMessageBuilder(null);
                }
                return new ConfigMessage();
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        return (byte) 1;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ConfigMessage genericMessage = new ConfigMessage();
        DEFAULT_INSTANCE = genericMessage;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, genericMessage);
    }

    public final int getCount() {
        return count_;
    }

    public static void setCount(ConfigMessage configMessage, int count) {
        configMessage.presenceBits |= 1;
        configMessage.count_ = count;
    }

    public final TargetMessage getPrimaryTarget() {
        TargetMessage target = primaryTarget_;
        // An unset target reads as the default TargetMessage, so this getter never returns null.
        if (target == null) {
            return TargetMessage.getDefaultInstance();
        }
        return target;
    }

    public static void setPrimaryTarget(ConfigMessage configMessage, TargetMessage target) {
        configMessage.primaryTarget_ = target;
        configMessage.presenceBits |= 2;
    }

    public final TargetMessage getFallbackTarget() {
        TargetMessage target = fallbackTarget_;
        if (target == null) {
            return TargetMessage.getDefaultInstance();
        }
        return target;
    }

    public static void setFallbackTarget(ConfigMessage configMessage, TargetMessage target) {
        configMessage.fallbackTarget_ = target;
        configMessage.presenceBits |= 4;
    }

    public final boolean hasEnabled() {
        if ((presenceBits & 8) != 0) {
            return true;
        }
        return false;
    }

    public final boolean getEnabled() {
        return enabled_;
    }

    public static void setEnabled(ConfigMessage configMessage, boolean enabled) {
        configMessage.presenceBits |= 8;
        configMessage.enabled_ = enabled;
    }

    public final boolean hasCount() {
        if ((presenceBits & 1) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasFallbackTarget() {
        if ((presenceBits & 4) != 0) {
            return true;
        }
        return false;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
