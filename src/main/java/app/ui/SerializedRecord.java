/*
 * Gson-mapped record that holds a key, a type id and a creation timestamp in milliseconds,
 * serialized under the names k, typeId and ts.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SerializedRecord {
  public static ChangeQuickRedirect changeQuickRedirect;

  public SerializedRecord() {
  }

  public SerializedRecord(String key) {
    this.key = key;
  }

  /**
   * The initializer runs under both constructors, so each record is stamped with its creation time
   * unless deserialized JSON supplies ts.
   */
  @SerializedName("ts")
  private long timestamp = System.currentTimeMillis();
  @SerializedName("k")
  private String key;

  @SerializedName("typeId")
  private String typeId;


  @Override
  public String toString() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6135, new Class[0],
      String.class);
    // A supported patch redirect supplies the whole string instead.
    if (result.isSupported) {
      return (String) result.result;
    }
    // getClass() gives the runtime subclass name, typeId is labelled tid, and null fields print as
    // the text null, for example SerializedRecord{k='a', ts=1, tid='null'}.
    return getClass().getSimpleName() + "{" +
      "k='" + key + '\'' +
      ", ts=" + timestamp +
      ", tid='" + typeId + '\'' +
      '}';
  }
}
