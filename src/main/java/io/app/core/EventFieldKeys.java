package io.app.core;

public class EventFieldKeys {
    public AnimatedFloat firstField;
    public AnimatedColor kindField;
    public AnimatedFloat thirdField;
    public AnimatedFloat fourthField;
    public AnimatedFloat fifthField;

    /**
     * Key option sets for JSON reading: "ef" alone, and "nm" with "v".
     */
    public static final JsonTokenReader.Options efKey = JsonTokenReader.Options.of("ef");
    public static final JsonTokenReader.Options nameValueKey = JsonTokenReader.Options.of("nm", "v");
}
