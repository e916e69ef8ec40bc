/*
 * Fixed-size list view over a shared array that reads every second slot starting at offset. get
 * checks the index against length before touching the array; e.g. offset 1 and index 2 read
 * elements[5].
 */
package io.app.core;

public final class RegularImmutableList extends ImmutableList2<Object> {
  public final transient Object[] elements;
  public final transient int offset;
  public final transient int length;

  public RegularImmutableList(Object[] elements, int offset, int length) {
    this.elements = elements;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final boolean isPartialView() {
    // Reports itself as a partial view of a larger array.
    return true;
  }

  @Override
  public final Object get(int index) {
    MessageUtils.checkElementIndex(index, length);
    return elements[index * 2 + offset];
  }

  @Override
  public final int size() {
    return length;
  }
}
