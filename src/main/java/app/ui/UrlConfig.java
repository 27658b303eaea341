/*
 * Holds an insertion-ordered map of named URLs with a position index into it, plus a selected URL
 * string, headers and an enabled flag. Both constructors set the index to 0, and copy carries over
 * only the map and the selected URL.
 */
package app.ui;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class UrlConfig {
   public final LinkedHashMap urls = new LinkedHashMap();
   public int index;
   public String selectedUrl = "";
   public final HashMap<String, String> headers = new HashMap<>();
   public boolean enabled = false;

   public UrlConfig(String url, String selectedUrl) {
      // The single-URL form stores the URL under URL_KEY_DEFAULT, so index 0 finds it.
      this.urls.put("URL_KEY_DEFAULT", url);
      this.selectedUrl = selectedUrl;
      this.index = 0;
   }

   public UrlConfig(LinkedHashMap store, String url) {
      this.urls.clear();
      this.urls.putAll(store);
      this.selectedUrl = url;
      this.index = 0;
   }

   // Returns the value stored under the key at the current index
   public final Object getSelectedUrl() {
      int index = 0;
      // Keys are walked in insertion order, and an index past the end yields null; for example,
      // index 2 with two keys returns null.
      for (Object obj : urls.keySet()) {
         if (index == this.index) {
            return this.urls.get(obj);
         }
         index++;
      }
      return null;
   }

   public final UrlConfig copy() {
      LinkedHashMap linkedHashMap = new LinkedHashMap();
      linkedHashMap.putAll(this.urls);
      return new UrlConfig(linkedHashMap, this.selectedUrl);
   }

   public final String keyAt(int position) {
      // Counts keys the same way as getSelectedUrl, so a negative or too-large position returns
      // null.
      int index = 0;
      for (Object obj : urls.keySet()) {
         if (index == position) {
            return obj.toString();
         }
         index++;
      }
      return null;
   }
}
