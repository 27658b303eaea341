package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Properties;

/**
 * Helpers of the download layer: download commands by code, reflective field access, the config
 * properties files and file sizes as text.
 */
public final class PropertyUtils {

    /**
     * 290 adds the task, 291 starts or resumes it, 293 stops (pauses) it. Any other code, 292
     * (cancel) included, gives null: no cancel command class exists yet.
     */
    public static DownloadTask5 buildCommand(String tag, DownloadEntityHolder holder, int code) {
        switch (code) {
            case 290:
                return new AddCommandTask(tag, holder);
            case 291:
                return new DownloadTask3(tag, holder);
            case 293:
                return new TaskStopRunner(tag, holder);
            default:
                return null;
        }
    }

    /**
     * Looks for the declared field in clazz and then in each superclass, so private fields of a
     * framework base class (Dialog.mDismissMessage) are found from a subclass. The field is made
     * accessible. Null when no class declares it.
     */
    public static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // try the superclass
            }
        }
        return null;
    }

    /** Every field declared by clazz and then by each superclass up to, not including, Object. */
    public static ArrayList<Field> getFields(Class<?> clazz) {
        ArrayList<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Collections.addAll(fields, c.getDeclaredFields());
        }
        return fields;
    }

    /** The properties read from file; empty when the file is missing or unreadable. */
    public static Properties loadProperties(File file) {
        Properties properties = new Properties();
        if (!file.exists()) {
            return properties;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return properties;
    }

    /** Writes properties to file, creating its folder (/Aria) when needed; errors are printed. */
    public static void storeProperties(File file, Properties properties) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bytes as text with two decimals in the largest unit that is at least 1: 512 gives "512b",
     * 1536 gives "1.50kb", 5 * 1024 * 1024 gives "5.00mb". A negative size gives "0kb".
     */
    public static String formatSize(long size) {
        if (size < 0) {
            return "0kb";
        }
        double kiloByte = size / 1024.0;
        if (kiloByte < 1) {
            return size + "b";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return scale(kiloByte) + "kb";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return scale(megaByte) + "mb";
        }
        double teraByte = gigaByte / 1024;
        if (teraByte < 1) {
            return scale(gigaByte) + "gb";
        }
        return scale(teraByte) + "tb";
    }

    private static String scale(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
