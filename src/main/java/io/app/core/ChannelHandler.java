/*
 * Contract for a channel that opens requests over a segment queue, dispatches them, delivers
 * packets, and can be closed or reset.
 */
package io.app.core;

public interface ChannelHandler {
  ChannelRequest openRequest(int requestId, SegmentQueue segmentQueue);

  void dispatch(ChannelRequest request);

  void close();

  void deliver(Packet packet, boolean finished, ResultCallback5 callback);

  void reset();
}
