/*
 * Handles key format messages. writeTo validates the key size and parameters, createHandle parses
 * a format from a Value, and readFrom builds a new key message carrying the format's parameters,
 * fresh random key bytes and version 0.
 */
package io.app.core;

public final class SerializedMessageCodec extends UnsafeAccess {
  public SerializedMessageCodec(final MessageCodecManager manager, final Class clazz) {
    super(clazz);
  }

  @Override
  public final void writeTo(final Parent message) {
    final KeyFormatMessage format = (KeyFormatMessage) message;
    SizeValidators.validateKeySize(format.getKeySize());
    MessageCodecManager.checkParams(format.getParams());
  }

  @Override
  public final Parent createHandle(final Value value) {
    // An empty extension registry is passed, so the format is parsed without extensions.
    return KeyFormatMessage.parseFrom(value, Loader.getEmptyRegistry());
  }

  @Override
  public final Object readFrom(final Parent message) {
    final KeyFormatMessage format = (KeyFormatMessage) message;
    final LiteMessage.Builder builder = KeyMessage.newBuilder();
    final KeyParamsMessage params = format.getParams();
    // A built builder has to copy its instance before it can be changed again.
    if (builder.isBuilt) {
      builder.makeMutableCopy();
      builder.isBuilt = false;
    }
    KeyMessage.setParams((KeyMessage) builder.instance, params);
    // The key length in bytes equals the format's key size, and new random bytes are drawn on
    // every call, so two calls give different keys.
    final byte[] keyBytes = RandomBytes.generate(format.getKeySize());
    final Value keyValue = Value.copyFrom(keyBytes, 0, keyBytes.length);
    // The check is repeated before each setter, because every setter writes to builder.instance
    // directly.
    if (builder.isBuilt) {
      builder.makeMutableCopy();
      builder.isBuilt = false;
    }
    KeyMessage.setKeyValue((KeyMessage) builder.instance, keyValue);
    if (builder.isBuilt) {
      builder.makeMutableCopy();
      builder.isBuilt = false;
    }
    // The version is always set to 0.
    KeyMessage.setVersion((KeyMessage) builder.instance, 0);
    return (KeyMessage) builder.build();
  }
}
