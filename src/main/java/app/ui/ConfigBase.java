/*
 * Saves a config object's non-final, non-static fields to a properties file under the app's files
 * directory, and later reads them back into the same fields. Both methods pick the file by runtime
 * type. A DownloadConfig instance uses DownloadConfig.properties and any other instance uses
 * UploadConfig.properties. Saving merges the field values into the properties loaded from that
 * file before storing them. Loading parses each stored string according to the field's declared
 * type.
 */
package app.ui;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Properties;

public class ConfigBase {
    /**
     * These defaults stay in effect until loadConfig finds a stored value under the field's name.
     */
    public int maxTaskNum = 20;
    public int maxRetryCount = 10;
    public int retryIntervalMs = 2000;
    public int connectTimeoutMs = 5000;
    public boolean autoStart = false;

    // Writes every non-final, non-static field to the properties file, keyed by field name
    public final void saveConfig() {
        String str;
        ArrayList<Field> fields = PropertyUtils.getFields(getClass());
        // Only an instanceof DownloadConfig check selects the file, so every other subclass shares
        // the upload file.
        boolean z10 = this instanceof DownloadConfig;
        // AppContext.context must already be set, or this dereference fails before anything is
        // written.
        String filesDir = AppContext.context.getFilesDir().getPath();
        if (z10) {
            str = "/Aria/DownloadConfig.properties";
        } else {
            str = "/Aria/UploadConfig.properties";
        }

        try {
            File fileStoreProperties = new File(filesDir + str);
            Properties props = PropertyUtils.loadProperties(fileStoreProperties);
            for (Field field2 : fields) {
                int modifiers = field2.getModifiers();
                if (!Modifier.isFinal(modifiers) && !Modifier.isStatic(modifiers)) {
                    field2.setAccessible(true);
                    // Values are stored in string form, for example maxTaskNum 20 becomes "20",
                    // which loadConfig parses back.
                    props.setProperty(field2.getName(), "" + field2.get(this));
                }
            }
            PropertyUtils.storeProperties(fileStoreProperties, props);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    // Reads the properties file back into the matching fields, parsing by field type
    public final void loadConfig() {

        boolean z10 = this instanceof DownloadConfig;
        String str = AppContext.context.getFilesDir().getPath() + (z10 ? "/Aria/DownloadConfig.properties" : "/Aria/UploadConfig.properties");

        File file = new File(str);
        // A missing file leaves every field at its current value.
        if (file.exists()) {
            try {
                Properties props = PropertyUtils.loadProperties(file);
                ArrayList<Field> fields = PropertyUtils.getFields(getClass());
                for (Field field : fields) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isFinal(modifiers) && !Modifier.isStatic(modifiers)) {
                        field.setAccessible(true);
                        String property = props.getProperty(field.getName());
                        // Keys absent from the file leave the field unchanged.
                        if (property == null) {
                            continue;
                        }
                        // Fields of any type not listed below are skipped silently.
                        Class<?> type = field.getType();
                        if (type == String.class) {
                            field.set(this, property);
                        } else if (type == Integer.TYPE || type == Integer.class) {
                            // A non-numeric value such as "abc" throws NumberFormatException,
                            // which is not caught, and fields assigned earlier in the loop keep
                            // their new values.
                            field.setInt(this, Integer.parseInt(property));
                        } else if (type == Float.TYPE || type == Float.class) {
                            field.setFloat(this, Float.parseFloat(property));
                        } else if (type == Double.TYPE || type == Double.class) {
                            field.setDouble(this, Double.parseDouble(property));
                        } else if (type == Long.TYPE || type == Long.class) {
                            field.setLong(this, Long.parseLong(property));
                        } else if (type == Boolean.TYPE || type == Boolean.class) {
                            // parseBoolean yields true only for "true" in any letter case, so any
                            // other text sets false.
                            field.setBoolean(this, Boolean.parseBoolean(property));
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
