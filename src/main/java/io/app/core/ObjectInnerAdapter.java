/*
 * Inner-class adapter bound to the given KeyValueAdapter as its enclosing instance through the
 * qualified super call.
 */
package io.app.core;

public class ObjectInnerAdapter extends KeyValueAdapter<Object, Object>.Inner<Object> {

  public ObjectInnerAdapter(KeyValueAdapter notNullValue) {
    notNullValue.super();
  }
}
