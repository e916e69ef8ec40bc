package io.app.core;

/**
 * Static value the exit-feedback check listener (ViewModelCheckListener) reads; it holds nothing
 * else.
 */
public final class FeedbackConstants {
    public static int FLAG;

    private FeedbackConstants() {
    }
}
