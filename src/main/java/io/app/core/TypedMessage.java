/*
 * A generic marker interface with no members. Implementing types carry only the MessageType
 * parameter.
 */
package io.app.core;

public interface TypedMessage<MessageType>
{
  // empty
}
