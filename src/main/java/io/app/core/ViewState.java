/*
 * Mutable holder for header state, the next ChainLink, a ResponseBuffer created with each instance
 * and an index that starts at 0.
 */
package io.app.core;

public final class ViewState {
    public ArrayDensity headerChallenges;
    public HeaderState headers;
    public ChainLink next;
    public final ResponseBuffer response = new ResponseBuffer();
    public long index = 0;
}
