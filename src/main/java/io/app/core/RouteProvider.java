/*
 * Exposes a single route string to callers through getRoute.
 */
package io.app.core;

public interface RouteProvider {
  String getRoute();
}
