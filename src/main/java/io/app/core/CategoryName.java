/*
 * Value class pairing a title with an inProd flag, with equality, hashing and string form all
 * built from both fields.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
public final class CategoryName {

  public final String title;

  public final boolean inProd;

  public CategoryName(String title, boolean inProd) {
    this.title = title;
    this.inProd = inProd;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof CategoryName)) return false;
    CategoryName other = (CategoryName) obj;
    // Intrinsics.areEqual treats two null titles as equal.
    if (!Intrinsics.areEqual(this.title, other.title)) return false;
    if (this.inProd != other.inProd) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A null title throws NullPointerException here. Example: title "a" with inProd true gives 97
    // * 31 + 1 = 3008.
    int result = this.title.hashCode() * 31;
    result = result + (this.inProd ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("CategoryName");
    sb.append("(title=").append((Object) this.title);
    sb.append(", inProd=").append(this.inProd);
    sb.append(')');
    // Produces text such as CategoryName(title=a, inProd=true).
    return sb.toString();
  }
}
