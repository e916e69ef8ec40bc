/*
 * Static helpers for argument checks, comparisons and message text: cancelling a channel with a
 * cancellation cause, lenient %s substitution, index and radix range checks, null-first
 * comparison, case-insensitive character equality, a whitespace test and a positive-parallelism
 * guard. The methods keep no fields, so they share no state and can be called in any order.
 */
package io.app.core;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.channels.ReceiveChannel;

import java.util.concurrent.CancellationException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Checks {
  public static final void closeChannel(final ReceiveChannel channel, final Throwable cause) {

    // A null cause cancels with null. A CancellationException is passed on as it is. Any other
    // throwable is wrapped, so cancel always gets a CancellationException whose cause is the
    // original.
    CancellationException receiveAwareCause = null;
    if (cause != null) {
      if (cause instanceof CancellationException)
        receiveAwareCause = (CancellationException) cause;
      else receiveAwareCause = ExceptionsKt.CancellationException("Channel was consumed, consumer had failed", cause);
    }

    channel.cancel(receiveAwareCause);
  }

  /**
   * Each %s takes the next argument in order, and the args array is overwritten with the string
   * forms. A null template becomes "null". Example: template "a %s b" with args (1, 2) gives "a 1
   * b", then the leftover argument adds " [2]", so the result is "a 1 b [2]".
   */
  public static String lenientFormat(String template, Object... args) {
    template = String.valueOf(template);

    for (int i = 0; i < args.length; i++) {
      Object value = args[i];
      if(value == null)
        value = "null";
      else {
        try {
          value = value.toString();
        } catch (Exception e) {
          // When toString throws, the argument is shown as its class name, @ and identity hash,
          // along with the exception class. The failure is logged as a warning instead of
          // propagating.
          String objectToString = value.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(value));
          Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
          value = "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
      }
      args[i] = value;
    }

    // start substituting the arguments into the '%s' placeholders
    StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
    int templateStart = 0;
    int i = 0;
    // The loop stops when the arguments or the placeholders run out. Any %s left after the last
    // argument stays in the text as written.
    while (i < args.length) {
      int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      builder.append(args[i++]);
      templateStart = placeholderStart + 2;
    }
    builder.append(template, templateStart, template.length());

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.length) {
      builder.append(" [");
      builder.append(args[i++]);
      while (i < args.length) {
        builder.append(", ");
        builder.append(args[i++]);
      }
      builder.append(']');
    }

    return builder.toString();
  }

  /**
   * Throws IndexOutOfBoundsException if given [toIndex] is greater than the specified [size].
   */
  public static final void checkToIndex(int toIndex, int size) {
    // A toIndex equal to size passes; only larger values throw. Negative values are not checked
    // here.
    if (toIndex > size) throw new IndexOutOfBoundsException(StrokeCapUtils.combine("toIndex (",toIndex,") is greater than size (",size,")."));

  }

  /**
   * Returns the radix if it lies in 2..36, otherwise throws IllegalArgumentException.
   */
  public static final int checkRadix(int radix) {
    // Both bounds are inclusive: 2 and 36 pass, while 1 and 37 throw.
    if (!new IntRange(2, 36).contains(radix)) {
      throw new IllegalArgumentException("radix "+radix+" was not in valid range " + (new IntRange(2, 36)));
    }

    return radix;
  }

  /**
   * Null sorts before any non-null value. The same reference, including two nulls, gives 0 without
   * calling compareTo.
   */
  public static final int compareNullable(Comparable a, Comparable b) {
    if (a == b) {
      return 0;
    }
    if (a == null) {
      return -1;
    }
    if (b == null) {
      return 1;
    }

    return a.compareTo(b);
  }

  /**
   * Compares two characters, returning true if they are equal.
   *
   * @param ignoreCase `true` to ignore character case when comparing.
   */
  public static final boolean charsEqual(char ch1, char ch2, boolean ignoreCase) {
    if (ch1 == ch2) return true;
    if (!ignoreCase) return false;

    // Upper-case forms are compared first, then the lower-case forms of those, so pairs whose
    // upper-case forms differ but whose lower-case forms match still count as equal.
    char upper1 = Character.toUpperCase(ch1);
    char upper2 = Character.toUpperCase(ch2);
    return upper1 == upper2
        || Character.toLowerCase(upper1) == Character.toLowerCase(upper2);
  }

  /**
   * This also accepts Unicode space characters such as the non-breaking space, which isWhitespace
   * alone rejects.
   */
  public static final boolean isWhitespaceOrSpace(char c) {
    return Character.isWhitespace(c) || Character.isSpaceChar(c);
  }

  /**
   * Values of 1 or more pass. Zero and negative values throw IllegalArgumentException with the
   * value in the message.
   */
  public static final void checkPositiveParallelism(int parallelism) {
    boolean require = false;
    if (1 <= parallelism) {
      require = true;
    }
    if (!require) {
      throw new java.lang.IllegalArgumentException(("Expected positive parallelism level, but got " + parallelism));
    }
  }

}
