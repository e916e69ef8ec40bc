package io.app.core;

public enum FieldType {
  INT(Integer.valueOf(0)),
  LONG(Long.valueOf(0L)),
  FLOAT(Float.valueOf(0.0F)),
  DOUBLE(Double.valueOf(0.0D)),
  BOOLEAN(Boolean.FALSE),
  STRING(""),
  BYTE_STRING(ImmutableBytes.EMPTY),
  /**
   * ENUM and MESSAGE have no fixed default, so defaultValue is null for them.
   */
  ENUM(null),
  MESSAGE(null);
  
  public final Object defaultValue;
  
  FieldType(Object defaultValue){
    this.defaultValue = defaultValue;
  }
}
