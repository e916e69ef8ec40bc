/*
 * Holds five animatable values, one of them a colour, together with the JSON key sets used to
 * match fields while parsing: one matches "ef", the other "nm" and "v".
 */
package io.app.core;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

public class EventFieldKeys {
    public AnimatableFloatValue firstField;
    public AnimatableColorValue kindField;
    public AnimatableFloatValue thirdField;
    public AnimatableFloatValue fourthField;
    public AnimatableFloatValue fifthField;

    public static final JsonReader.Options efKey = JsonReader.Options.of("ef");
    public static final JsonReader.Options nameValueKey = JsonReader.Options.of("nm", "v");
}
