/*
 * Joins Compose modifier elements into one comma-separated string as a two-argument fold step:
 * given the text so far and the next element, it returns the extended text.
 */
package io.app.core;


import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class Accumulator extends Lambda implements Function2 {
    public static final Accumulator INSTANCE = new Accumulator();

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Modifier.Element element = (Modifier.Element) obj2;
        Intrinsics.checkNotNullParameter(str, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        // An empty accumulator means no element has been added yet, so no separator is written: ""
        // with A gives "A", then "A" with B gives "A, B".
        if (str.length() == 0) {
            return element.toString();
        }
        return str + ", " + element;
    }

    public Accumulator() {
        super(2);
    }
}
