/*
 * Static helpers that read and write single string values in SecureStorage through the application
 * context from GlobalClass. Keys, defaults and log texts all come from SessionTracker.decode.
 * saveValue and getPrefsValueOrNull share one key and handle a null context by logging, then
 * skipping the write or returning null. saveString and readStoredValue share another key and do
 * not check the context. Write failures raised as SecureStorageException are printed and logged
 * but not rethrown.
 */
package io.app.core;

import android.content.Context;
import android.util.Log;

import com.evnovik.typography.Models.GlobalClass;

public class PrefsHelper {
   public static final int VALUE;

   static {
      VALUE = 0;
      // The decoded result is not kept.
      SessionTracker.decode(4189129412350257067L);
   }

   public static void saveValue(String value) {
      Context context = GlobalClass.getAppContext();
      if (context == null) {
         Log.e(SessionTracker.decode(4189132302863247275L), SessionTracker.decode(4189132277093443499L));
      } else {
         try {
            SecureStorage.putString(context, SessionTracker.decode(4189132118179653547L), value);
         } catch (SecureStorageException e) {
            e.printStackTrace();
            Log.e(SessionTracker.decode(4189132058050111403L), SessionTracker.decode(4189132032280307627L), e);
         }

      }
   }

   public static String readValue() {
      Context context = GlobalClass.getAppContext();
      // Uses its own key, with a decoded default when nothing is stored, and does not check the
      // context for null.
      return SecureStorage.getString(context, SessionTracker.decode(4189132869798930347L), SessionTracker.decode(4189132766719715243L));
   }

   public static void saveString(String value) {
      try {
         Context context = GlobalClass.getAppContext();
         SecureStorage.putString(context, SessionTracker.decode(4189132564856252331L), value);
      } catch (SecureStorageException e) {
         e.printStackTrace();
         Log.e(SessionTracker.decode(4189132509021677483L), SessionTracker.decode(4189132483251873707L) + e.getMessage(), e);
      }

   }

   public static String readStoredValue() {
      Context context = GlobalClass.getAppContext();
      // Reads the key that saveString writes and falls back to a decoded default.
      return SecureStorage.getString(context, SessionTracker.decode(4189132564856252331L), SessionTracker.decode(4189132371582724011L));
   }

   public static String getPrefsValueOrNull() {
      Context context = GlobalClass.getAppContext();
      if (context == null) {
         Log.e(SessionTracker.decode(4189131894841354155L), SessionTracker.decode(4189131869071550379L));
         return null;
      } else {
         // The default is null, so callers get null both for a missing context and for an absent
         // value.
         return SecureStorage.getString(context, SessionTracker.decode(4189132118179653547L), null);
      }
   }

   public static String getDefaultKey() {
      // Returns a decoded constant without touching storage.
      return SessionTracker.decode(4189131972150765483L);
   }
}
