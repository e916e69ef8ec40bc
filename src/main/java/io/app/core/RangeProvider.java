package io.app.core;

public interface RangeProvider {
    float getMinimum();

    float getMaximum();

    float getMinimumAt(Direction direction);

    float getMaximumAt(Direction direction);
}
