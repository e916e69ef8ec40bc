package io.app.core;

public final class Accumulator extends LambdaBase implements ComposeFunction2 {
    public static final Accumulator INSTANCE = new Accumulator();

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Flow2.Element element = (Flow2.Element) obj2;
        Intrinsics.pGA6Yp(str, "acc");
        Intrinsics.pGA6Yp(element, "element");
        // The first element gets no separator and later ones are prefixed with ", ", so a then b
        // gives "a, b".
        if (str.length() == 0) {
            return element.toString();
        }
        return str + ", " + element;
    }

    public Accumulator() {
        super(2);
    }
}
