/*
 * Writes exactly one value for a field by passing it to ProtoEncoderContext under fieldName and
 * isNullSafe, which the owner sets beforehand.
 */
package io.app.core;

import java.io.IOException;

public class ValueEncoderContextImpl implements ValueEncoderContext {
  public final ProtoEncoderContext objectEncoder;

  public FieldDescriptor fieldName;

  public boolean hasValue = false;

  public boolean isNullSafe = false;

  public ValueEncoderContextImpl(ProtoEncoderContext objectEncoder) {
    this.objectEncoder = objectEncoder;
  }

  @Override
  public ValueEncoderContext add(String value) throws IOException {
    // Nothing in this class clears hasValue, so a second add of either kind throws AppException.
    if (this.hasValue)
      throw new AppException("Cannot encode a second value in the ValueEncoderContext");
    this.hasValue = true;
    this.objectEncoder.add(this.fieldName, value, this.isNullSafe);
    return this;
  }

  @Override
  public ValueEncoderContext add(boolean value) throws IOException {
    if (this.hasValue)
      throw new AppException("Cannot encode a second value in the ValueEncoderContext");
    this.hasValue = true;
    // Booleans are sent as the int 1 or 0.
    this.objectEncoder.add(this.fieldName, value ? 1 : 0, this.isNullSafe);
    return this;
  }
}
