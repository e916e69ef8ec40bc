/*
 * Holds an easing's name, which toString returns; DEFAULT and every new instance start as
 * "identity".
 */
package io.app.core;

public class Easing {
    public static Easing DEFAULT = new Easing();
    public static String[] EASING_NAMES = { "standard", "accelerate", "decelerate", "linear"};
    public String name = "identity";

    @Override
    public String toString() {
        return name;
    }
}
