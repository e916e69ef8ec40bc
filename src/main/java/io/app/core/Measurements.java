/*
 * Holds seven public mutable numeric fields, each starting at zero.
 */
package io.app.core;

public class Measurements {

    public int sampleCount = 0;
    public float scale = 0;
    public float ratio = 0;
    public long timestamp = 0;
    public int index = 0;
    public double mean = 0;
    public double variance = 0;

}
