/*
 * Holds a list of ItemMessage entries and an optional DetailMessage. A shared default instance is
 * built and registered when the class loads. dynamicMethod answers the base class's numbered
 * requests for metadata, new instances, builders and that default instance.
 */
package io.app.core;

import java.util.List;

public final class ItemListMessage extends GeneratedMessageBase implements InfoProvider {
   private static final ItemListMessage DEFAULT_INSTANCE;
   private int bitField0;
   private ProtoList items;
   private DetailMessage detail;

   public ItemListMessage() {
      this.items = EmptyProtoSchema.EMPTY;
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Code 1 returns the byte 1, and any code not listed here, such as 2 or 7, returns null.
      switch (method) {
         case 1:
            return (byte)1;
         case 3:
            Object[] objects = new Object[]{"", "", ItemMessage.class, ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
         case 4:
            return new ItemListMessage();
         case 5:
            return new ItemMessageBuilder();
         case 6:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   public static ItemListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final List getItems() {
      return this.items;
   }

   public final DetailMessage getDetail() {
      DetailMessage detail = this.detail;
      return detail == null ? DetailMessage.getDefaultInstance() : detail;
   }

   static {
      // Registering right after assignment means the base registry and getDefaultInstance hand out
      // the same object.
      ItemListMessage defaultInstance = new ItemListMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageBase.registerDefaultInstance(ItemListMessage.class, defaultInstance);
   }
}
