package io.app.core;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds type converters and answers which target types can be reached from a source type.
 */
public class ConverterRegistry {

  /** A list of all converters in the registry. */
  public final List<Entry<?, ?>> converters;

  /** Constructor. */
  public ConverterRegistry() {
    converters = new ArrayList<>();
  }

  /**
   * Returns the target once if source is directly assignable to it; otherwise adds the target once
   * per matching converter, so it can appear several times. An empty list means unreachable.
   */
  public synchronized <Z, R> List<Class<R>> resolveTargets(Class<Z> source, Class<R> target) {
    ArrayList<Class<R>> result = new ArrayList<>();
    if (target.isAssignableFrom(source)) {
      result.add(target);
      return result;
    }
    // Iteration holds this registry's lock; changes to the public list must lock the registry too.
    for (Entry<?, ?> converter : converters) {
      if (converter.handles(source, target)) {
        result.add(target);
      }
    }
    return result;
  }

  /** A converter from one type to another. */
  public static final class Entry<Z, R> {

    /** Source type. */
    public final Class<Z> sourceType;

    /** Target type. */
    public final Class<R> targetType;

    /** Internal converter function. */
    public final ResourceTranscoder<Z, R> converter;

    /**
     * Constructor.
     *
     * @param sourceType The source type.
     * @param targetType The target type.
     * @param converter The converter function.
     */
    public Entry(Class<Z> sourceType, Class<R> targetType, ResourceTranscoder<Z, R> converter) {
      this.sourceType = sourceType;
      this.targetType = targetType;
      this.converter = converter;
    }

    /**
     * Test whether this converter can handle the given source and target types.
     *
     * @param source The source type to check.
     * @param target The target type to check.
     * @return True, if it can.
     */
    public boolean handles(Class<?> source, Class<?> target) {
      // Accepts subtypes of sourceType and outputs usable as target. For example, a
      // Number-to-Integer entry handles (Long, Object).
      return sourceType.isAssignableFrom(source) && target.isAssignableFrom(targetType);
    }
  }
}
