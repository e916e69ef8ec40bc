/*
 * Loads the full map schema by class name through its no-argument constructor, leaving it null on
 * any failure; the lite schema is always created.
 */
package io.app.core;

public final class MapFieldSchemas {
  public static final MapSchema fullSchema;
  public static final MapSchema liteSchema;

  static {
    MapSchema schema = null;
    try {
      schema = (MapSchema) Class
        .forName("com.google.protobuf.MapFieldSchemaFull")
        .getDeclaredConstructor()
        .newInstance();
    } catch (Exception e) {
      // The full schema is not available; it stays null.
    }
    fullSchema = schema;
    liteSchema = new MapSchema();
  }
}
