/*
 * Persists pets, care reminders, care records, supply entries, supply logs and bookings as JSON
 * arrays, each under its own key in one SharedPreferences file, and reads them back. Each save
 * method serialises the whole list and replaces the stored string, so the last save for a key wins
 * and nothing is merged. Each load method parses that string back into new objects, using the key
 * names its save counterpart writes. Loads never throw: a missing key or any parse failure yields
 * an empty list, whereas save failures reach the caller through rethrow.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LocalDataStore {
    /**
     * INSTANCE carries no state; every method is static and works without it.
     */
    public static final LocalDataStore INSTANCE = new LocalDataStore();

    /**
     * Writes one object per pet in list order; loadPets reads the same keys back and requires only
     * id and name.
     */
    public static void savePets(Context context, SnapshotStateList<Pet> pets) {
        try {
            JSONArray items = new JSONArray();
            for (Pet pet : pets) {
                // JSONObject.put with a null value removes the key instead of storing null, so a
                // null field is simply absent: optString reads it back as an empty string, and
                // getString throws for a required key.
                items.put(new JSONObject()
                        .put("id", pet.id)
                        .put("name", pet.name)
                        .put("species", pet.species)
                        .put("age", pet.age)
                        .put("temperament", pet.temperament)
                        .put("careNote", pet.careNote));
            }
            // Mode 0 is Context.MODE_PRIVATE. apply() updates the in-memory preferences at once
            // and writes to disk in the background, so a load right after this call already sees
            // the new string.
            context.getSharedPreferences("mwxg_local_data", 0)
                    .edit()
                    .putString("pets", items.toString())
                    .apply();
        } catch (Throwable thrown) {
            // A checked JSONException from put leaves here unwrapped; the throw keyword before the
            // call only lets the compiler treat the catch block as ending the method.
            throw rethrow(thrown);
        }
    }

    /**
     * done is stored as a JSON boolean next to the text fields; loadReminders passes it as the
     * first constructor argument, not in this key order.
     */
    public static void saveReminders(Context context, SnapshotStateList<CareReminder> reminders) {
        try {
            JSONArray items = new JSONArray();
            for (CareReminder reminder : reminders) {
                items.put(new JSONObject()
                        .put("id", reminder.id)
                        .put("petId", reminder.petId)
                        .put("petName", reminder.petName)
                        .put("title", reminder.title)
                        .put("dueDate", reminder.dueDate)
                        .put("note", reminder.note)
                        .put("done", reminder.done));
            }
            context.getSharedPreferences("mwxg_local_data", 0)
                    .edit()
                    .putString("care_reminders", items.toString())
                    .apply();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The record's recordId is stored under the key id, and the type comes from getType();
     * loadCareRecords reads both back as required strings.
     */
    public static void saveCareRecords(Context context, SnapshotStateList<CareRecord> records) {
        try {
            JSONArray items = new JSONArray();
            for (CareRecord record : records) {
                items.put(new JSONObject()
                        .put("id", record.recordId)
                        .put("petId", record.petId)
                        .put("petName", record.petName)
                        .put("type", record.getType())
                        .put("amount", record.amount)
                        .put("unit", record.unit)
                        .put("note", record.note)
                        .put("createdAt", record.createdAt));
            }
            context.getSharedPreferences("mwxg_local_data", 0)
                    .edit()
                    .putString("care_records", items.toString())
                    .apply();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * quantity and lowThreshold are read back with optDouble, so a stored value that is missing or
     * not numeric returns as NaN.
     */
    public static void saveSupplies(Context context, SnapshotStateList<CareRecordSelection> supplies) {
        try {
            JSONArray items = new JSONArray();
            for (CareRecordSelection supply : supplies) {
                items.put(new JSONObject()
                        .put("id", supply.id)
                        .put("petId", supply.petId)
                        .put("petName", supply.petName)
                        .put("name", supply.name)
                        .put("category", supply.category)
                        .put("quantity", supply.quantity)
                        .put("unit", supply.unit)
                        .put("lowThreshold", supply.lowThreshold)
                        .put("expiryNote", supply.expiryNote)
                        .put("note", supply.note)
                        .put("updatedAt", supply.updatedAt));
            }
            context.getSharedPreferences("mwxg_local_data", 0)
                    .edit()
                    .putString("supplies", items.toString())
                    .apply();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only id and name are required; every other key falls back to its optX default: an empty
     * string, NaN for quantity and lowThreshold, 0 for updatedAt.
     */
    public static List<CareRecordSelection> loadSupplies(Context context) {
        try {
            String raw = context.getSharedPreferences("mwxg_local_data", 0).getString("supplies", null);
            // No stored string means nothing was saved yet; the empty list returned here is
            // immutable, so a caller that wants to add items must copy it.
            if (raw == null) return Collections.emptyList();
            JSONArray items = new JSONArray(raw);
            int count = items.length();
            List<CareRecordSelection> result = new ArrayList<>(count);
            for (int index = 0; index < count; index++) {
                // getJSONObject throws if an element is not an object, and getString throws if a
                // required key is absent; either ends the loop, and the catch then returns an
                // empty list rather than the items read so far.
                JSONObject item = items.getJSONObject(index);
                result.add(new CareRecordSelection(
                        item.getString("id"),
                        item.optString("petId"),
                        item.optString("petName"),
                        item.getString("name"),
                        item.optString("category"),
                        item.optDouble("quantity"),
                        item.optString("unit"),
                        item.optDouble("lowThreshold"),
                        item.optString("expiryNote"),
                        item.optString("note"),
                        item.optLong("updatedAt")
                ));
            }
            return result;
        } catch (Throwable ignored) {
            return Collections.emptyList();
        }
    }

    /**
     * Requires id, petId, petName and type; amount is read with optString, which turns a stored
     * number into its text form.
     */
    public static List<CareRecord> loadCareRecords(Context context) {
        try {
            String raw = context.getSharedPreferences("mwxg_local_data", 0).getString("care_records", null);
            if (raw == null) return Collections.emptyList();
            JSONArray items = new JSONArray(raw);
            int count = items.length();
            List<CareRecord> result = new ArrayList<>(count);
            for (int index = 0; index < count; index++) {
                JSONObject item = items.getJSONObject(index);
                result.add(new CareRecord(
                        item.getString("id"),
                        item.getString("petId"),
                        item.getString("petName"),
                        item.getString("type"),
                        item.optString("amount"),
                        item.optString("unit"),
                        item.optString("note"),
                        item.optLong("createdAt")
                ));
            }
            return result;
        } catch (Throwable ignored) {
            return Collections.emptyList();
        }
    }

    /**
     * Reads the supply_logs key written by saveSupplyLogs; change and balance become NaN when
     * missing, and createdAt becomes 0.
     */
    public static List<SupplyLog> loadSupplyLogs(Context context) {
        try {
            String raw = context.getSharedPreferences("mwxg_local_data", 0).getString("supply_logs", null);
            if (raw == null) return Collections.emptyList();
            JSONArray items = new JSONArray(raw);
            int count = items.length();
            List<SupplyLog> result = new ArrayList<>(count);
            for (int index = 0; index < count; index++) {
                JSONObject item = items.getJSONObject(index);
                result.add(new SupplyLog(
                        item.getString("id"),
                        item.getString("supplyId"),
                        item.getString("supplyName"),
                        item.getString("action"),
                        item.optDouble("change"),
                        item.optString("unit"),
                        item.optDouble("balance"),
                        item.optString("note"),
                        item.optLong("createdAt")
                ));
            }
            return result;
        } catch (Throwable ignored) {
            return Collections.emptyList();
        }
    }

    /**
     * The stored pets, or an empty list when nothing is stored or the list cannot be read, as
     * loadSupplies does.
     */
    public static List<Pet> loadPets(Context context) {
        try {
            String raw = context.getSharedPreferences("mwxg_local_data", 0).getString("pets", null);
            if (raw == null) return Collections.emptyList();
            JSONArray items = new JSONArray(raw);
            int count = items.length();
            List<Pet> result = new ArrayList<>(count);
            for (int index = 0; index < count; index++) {
                JSONObject item = items.getJSONObject(index);
                // Only id and name are required; the other four fields load as empty strings when
                // absent.
                result.add(new Pet(
                        item.getString("id"),
                        item.getString("name"),
                        item.optString("species"),
                        item.optString("age"),
                        item.optString("temperament"),
                        item.optString("careNote")
                ));
            }
            return result;
        } catch (Throwable ignored) {
            return Collections.emptyList();
        }
    }

    /** The stored reminders, read the way saveReminders writes them. */
    public static List<CareReminder> loadReminders(Context context) {
        try {
            String raw = context.getSharedPreferences("mwxg_local_data", 0).getString("care_reminders", null);
            if (raw == null) return Collections.emptyList();
            JSONArray items = new JSONArray(raw);
            int count = items.length();
            List<CareReminder> result = new ArrayList<>(count);
            for (int index = 0; index < count; index++) {
                JSONObject item = items.getJSONObject(index);
                // optBoolean gives false when done is absent, so such a reminder loads as not
                // done.
                result.add(new CareReminder(
                        item.optBoolean("done"),
                        item.getString("id"),
                        item.getString("petId"),
                        item.getString("petName"),
                        item.getString("title"),
                        item.optString("dueDate"),
                        item.optString("note")
                ));
            }
            return result;
        } catch (Throwable ignored) {
            return Collections.emptyList();
        }
    }

    /** The stored bookings, read the way saveBookings writes them. */
    public static List<Booking> loadBookings(Context context) {
        try {
            String raw = context.getSharedPreferences("mwxg_local_data", 0).getString("bookings", null);
            if (raw == null) return Collections.emptyList();
            JSONArray items = new JSONArray(raw);
            int count = items.length();
            List<Booking> result = new ArrayList<>(count);
            for (int index = 0; index < count; index++) {
                JSONObject item = items.getJSONObject(index);
                // A missing price, stage, rating or prepMask loads as 0, which cannot be told
                // apart from a stored 0.
                result.add(new Booking(
                        item.getString("id"),
                        item.getString("petId"),
                        item.getString("petName"),
                        item.optString("species"),
                        item.getString("serviceId"),
                        item.getString("serviceName"),
                        item.optString("day"),
                        item.optString("time"),
                        item.optInt("price"),
                        item.optString("contact"),
                        item.optString("needs"),
                        item.optInt("stage"),
                        item.optInt("rating"),
                        item.optString("review"),
                        item.optString("extras"),
                        item.optInt("prepMask")
                ));
            }
            return result;
        } catch (Throwable ignored) {
            return Collections.emptyList();
        }
    }

    /**
     * The log's logId is written under id, the key loadSupplyLogs reads first.
     */
    public static void saveSupplyLogs(Context context, SnapshotStateList<SupplyLog> logs) {
        try {
            JSONArray items = new JSONArray();
            for (SupplyLog log : logs) {
                items.put(new JSONObject()
                        .put("id", log.logId)
                        .put("supplyId", log.supplyId)
                        .put("supplyName", log.supplyName)
                        .put("action", log.action)
                        .put("change", log.change)
                        .put("unit", log.unit)
                        .put("balance", log.balance)
                        .put("note", log.note)
                        .put("createdAt", log.createdAt));
            }
            context.getSharedPreferences("mwxg_local_data", 0)
                    .edit()
                    .putString("supply_logs", items.toString())
                    .apply();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike the other save methods this accepts any List, not only a SnapshotStateList; it writes
     * all sixteen fields that loadBookings reads back.
     */
    public static void saveBookings(Context context, List<Booking> bookings) {
        try {
            JSONArray items = new JSONArray();
            for (Booking booking : bookings) {
                items.put(new JSONObject()
                        .put("id", booking.id)
                        .put("petId", booking.petId)
                        .put("petName", booking.petName)
                        .put("species", booking.species)
                        .put("serviceId", booking.serviceId)
                        .put("serviceName", booking.serviceName)
                        .put("day", booking.day)
                        .put("time", booking.time)
                        .put("price", booking.price)
                        .put("contact", booking.contact)
                        .put("needs", booking.needs)
                        .put("stage", booking.stage)
                        .put("rating", booking.rating)
                        .put("review", booking.review)
                        .put("extras", booking.extras)
                        .put("prepMask", booking.prepMask));
            }
            context.getSharedPreferences("mwxg_local_data", 0)
                    .edit()
                    .putString("bookings", items.toString())
                    .apply();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original Throwable is thrown as is. At each call site T is inferred as RuntimeException,
        // so callers need no throws clause. The method never returns; its RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
