/*
 * Callback contract that takes a list iterator over Lottie content items.
 */
package io.app.core;
import com.airbnb.lottie.animation.content.Content;

import java.util.ListIterator;

public interface TrackIterator {
    void iterate(ListIterator<Content> listIterator);
}
