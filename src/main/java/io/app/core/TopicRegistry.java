/*
 * Holds registry entries for payloads of type P: a root entry and a concurrent map from string
 * keys to lists of entries. payloadType records the payload class.
 */
package io.app.core;

import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class TopicRegistry<P> {

   /**
    * Charset.forName resolves UTF-8 once, when the class is loaded, and the result is shared.
    */
   public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    public RegistryEntry<P> root;

    public ConcurrentMap<String, List<RegistryEntry<P>>> childrenByKey = new ConcurrentHashMap<>();

    /** Class identifying the type of payload. */
    public final Class<P> payloadType;

    public TopicRegistry(Class<P> payloadType) {
      this.payloadType = payloadType;
    }

  }
