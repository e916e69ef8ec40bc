/*
 * A serializable singleton ordering that compares values with their own compareTo. Either argument
 * being null throws NullPointerException before any comparison, and reverse() hands back the
 * matching reverse singleton.
 */
package io.app.core;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrdering extends Ordering implements Serializable
{
  private static final long serialVersionUID = 0L;
  public static final NaturalOrdering INSTANCE = new NaturalOrdering();
  
  @Override
  public int compare(Object left, Object right)
  { 
    Comparable leftCasted = (Comparable) left;
    Comparable rightCasted = (Comparable) right;
    Objects.requireNonNull(leftCasted);
    Objects.requireNonNull(rightCasted);
    return leftCasted.compareTo(rightCasted);
  }
  
  /**
   * Deserialization yields INSTANCE, so only one instance exists per class loader.
   */
  private Object readResolve()
  {
    return INSTANCE;
  }
  @Override
  public String toString()
  {
    return "Ordering.natural()";
  }
  @Override
  public Ordering reverse()
  {
    return ReverseNaturalOrdering.INSTANCE;
  }
}
