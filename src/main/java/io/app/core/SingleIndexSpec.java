/*
 * IndexSpec over exactly one index, wrapped in a one-element array, whose maximum span is always
 * 0.
 */
package io.app.core;

public final class SingleIndexSpec extends IndexSpec {
  public SingleIndexSpec(SpanFrame frame, int index, int childFrameSize) {
    super(frame, new int[]{index}, childFrameSize);
  }

  @Override
  public int getMaxSpan() {
    return 0;
  }
}
