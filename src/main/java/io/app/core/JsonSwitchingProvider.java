/*
 * Provider whose get result depends on caseIndex. Case 0 parses the source's JsonConfig json
 * string into a JSONObject, case 1 wraps the source's Set in a SetWrapper, and any other index
 * wraps a BaseComponent in a ComponentWrapper. Each get pulls a fresh value from the source
 * provider and builds a new result object.
 */
package io.app.core;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSwitchingProvider implements Provider {

  public final int caseIndex;

  public final SourceProvider provider;

  public JsonSwitchingProvider(SourceProvider provider, int caseIndex) {
    this.caseIndex = caseIndex;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    switch (caseIndex) {
      case 0: {
        // The cast throws ClassCastException unless the source provider yields a JsonConfig for
        // this case.
        JsonConfig config = (JsonConfig) provider.get();
        JSONObject object = null;
        try {
          object = new JSONObject(config.json);
        } catch (JSONException e) {
          // Unparseable JSON yields null.
        }
        // Callers must handle null here, which results from any JSON text that JSONObject rejects.
        return object;
      }

      case 1: {
        Set set = (Set) provider.get();
        return new SetWrapper(set);
      }

      // Every index other than 0 or 1, negative ones included, lands here.
      default: {
        BaseComponent component = (BaseComponent) provider.get();
        return new ComponentWrapper(component);
      }
    }
  }

  public static JsonSwitchingProvider ofJson(SourceProvider provider) {
    return new JsonSwitchingProvider(provider, 0);
  }

  public static JsonSwitchingProvider ofSet(SourceProvider provider) {
    return new JsonSwitchingProvider(provider, 1);
  }
}
