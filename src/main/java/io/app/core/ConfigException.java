/*
 * AppException subclass carrying only a message, handed unchanged to the superclass.
 */
package io.app.core;

public final class ConfigException extends AppException {

  public static final long serialVersionUID = 1L;

  public ConfigException(String message) {
    super(message);
  }
}
