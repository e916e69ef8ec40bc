/*
 * Lists value kinds with the default each takes when unset; ENUM and MESSAGE have no default and
 * hold null.
 */
package io.app.core;
import com.google.protobuf.ByteString;

public enum FieldType {
  INT(Integer.valueOf(0)),
  LONG(Long.valueOf(0L)),
  FLOAT(Float.valueOf(0.0F)),
  DOUBLE(Double.valueOf(0.0D)),
  BOOLEAN(Boolean.FALSE),
  STRING(""),
  BYTE_STRING(ByteString.EMPTY),
  ENUM(null),
  MESSAGE(null);
  
  public final Object defaultValue;
  
  FieldType(Object defaultValue){
    this.defaultValue = defaultValue;
  }
}
