/*
 * One stateless object acts as codec scorer, extractor factory, bundle-backed value provider
 * source and JSON value reader, with two shared instances, INSTANCE and ALTERNATE. The static
 * helpers do small integer work and throw NullPointerException when an operand that must be
 * non-zero is zero.
 */
package io.app.core;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Pattern;

public final class CodecFilter implements ValueProvider2.Callback, CodecSelector.Filter, ExtractorFactory, Sniffer, JsonParser.Callback {
  /**
   * Fixed table read by copyLevels, which copies a prefix of it.
   */
  public static final int[] PROFILE_LEVELS = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48};

  public static final CodecFilter INSTANCE = new CodecFilter();

  public static final CodecFilter ALTERNATE = new CodecFilter();

  /**
   * Bit 2 of mask forces true as the second argument; otherwise flag passes through, so mask 3
   * gives true and mask 1 gives flag.
   */
  public static Relation relateToDefault(RelationNode node, RelationNode other, boolean flag, int mask, Object unused) {
    return node.relateTo(other, (mask & 2) != 0 ? true : flag);
  }

  /** Ranks codecs whose name starts with "OMX.google" above the others. */
  @Override
  public int score(Object obj) {
    CodecInfo codecInfo = (CodecInfo) obj;
    Pattern pattern = CodecSelector.PROFILE_PATTERN;
    if (codecInfo.name.startsWith("OMX.google")) {
      return 1;
    }
    return 0;
  }

  /**
   * Every call builds a new array holding one StreamExtractor created with 0; the Uri overload
   * ignores its arguments and returns the same shape.
   */
  public MediaExtractor[] createExtractors() {
    return new MediaExtractor[] {
      new StreamExtractor(0)
    };
  }

  @Override
  public MediaExtractor[] createExtractors(Uri uri, Map map) {
    return createExtractors();
  }

  @Override
  public ValueProvider2 fromBundle(Bundle bundle) {
    return new BundleValueProvider(bundle);
  }

  @Override
  public Object read(JsonReader reader) throws IOException {
    return JsonParser.readValue(reader);
  }

  @Override
  public Object apply(Object obj) {
    SniffInput input = (SniffInput) obj;
    return null;
  }

  public static int hashWithScale(String str, int value, int scale) {
    // Integer arithmetic wraps on overflow rather than failing.
    return (str.hashCode() + value) * scale;
  }

  public static void requireNonZero(int value) {
    if (value == 0) {
      throw null;
    }
  }

  public static boolean equalsIfNonZero(int a, int b) {
    if (a == 0) {
      throw null;
    }
    return a == b;
  }

  public static int hashFloatWithScale(float bits, int value, int scale) {
    return (Float.floatToIntBits(bits) + value) * scale;
  }

  /**
   * Unlike the other zero checks, this one's NullPointerException carries the given message.
   */
  public static void requireNotNull(int codec, String message) {
    if (codec == 0) {
      throw new NullPointerException(message);
    }
  }

  public static int subtract(int a, int b) {
    if (a == 0 || b == 0) {
      throw null;
    }
    return a - b;
  }

  /**
   * Returns the first count entries, so copyLevels(3) gives {1, 2, 3}; a count above the table
   * length makes arraycopy throw IndexOutOfBoundsException, and a negative count fails at array
   * creation.
   */
  public static int[] copyLevels(int count) {
    int[] levels = new int[count];
    System.arraycopy(PROFILE_LEVELS, 0, levels, 0, count);
    return levels;
  }

  public static int decrement(int count) {
    if (count == 0) {
      throw null;
    }
    return count - 1;
  }
}
