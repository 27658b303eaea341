/*
 * Identifies the device ROM once and caches the name. Shell queries are tried in a fixed order,
 * and the first one with non-empty output picks the ROM name; failing that, Build.DISPLAY or
 * Build.MANUFACTURER decides. isRomMatched compares the cached name with the target ROM. Both
 * methods first let a PatchProxy hook supply the result, and when the hook reports support, its
 * result is returned and nothing else runs.
 */
package app.ui;

import android.os.Build;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class RomDetector {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays null until the first full detection in isRomMatched; later calls compare against it
     * without running any commands again.
     */
    public static String cachedRom;

    // 查询键
    public static final String romQueryKey1 = XorCipher.xorTransform("", "");
    public static final String romQueryKey2 = XorCipher.xorTransform("", "");
    public static final String romQueryKey3 = XorCipher.xorTransform("", "");
    public static final String romQueryKey4 = XorCipher.xorTransform("", "");
    public static final String romQueryKey5 = XorCipher.xorTransform("", "");

    // ROM 标识
    public static final String targetRom = XorCipher.xorTransform("", "");
    public static final String displayKeyword = XorCipher.xorTransform("", "");
    public static final String romNameA = XorCipher.xorTransform("", "");
    public static final String romNameB = XorCipher.xorTransform("", "");
    public static final String romNameC;
    public static final String romNameD;

    static {
        XorCipher.xorTransform("", "");
        romNameC = XorCipher.xorTransform("", "");
        romNameD = XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
    }

    // 检测当前 ROM 是否为目标 ROM
    public static boolean isRomMatched() {
        // If the patch proxy supports this method, its Boolean is returned as is.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[0],
                null,
                changeQuickRedirect,
                true,
                5698,
                new Class[0],
                Boolean.TYPE);

        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // 针对目标 ROM 的补丁代理检查
        PatchProxyResult cacheResult = PatchProxy.proxy(
                new Object[]{targetRom},
                null,
                changeQuickRedirect,
                true,
                5693,
                new Class[]{String.class},
                Boolean.TYPE);

        if (cacheResult.isSupported) {
            return (Boolean) cacheResult.result;
        }

        // 使用缓存结果避免重复检测
        if (cachedRom != null) {
            return cachedRom.equals(targetRom);
        }

        // 多级检测策略
        if (!TextUtils.isEmpty(readCommandOutput(romQueryKey2))) {
            cachedRom = romNameA;
        } else if (!TextUtils.isEmpty(readCommandOutput(romQueryKey1))) {
            cachedRom = targetRom;
        } else if (!TextUtils.isEmpty(readCommandOutput(romQueryKey3))) {
            cachedRom = romNameB;
        } else if (!TextUtils.isEmpty(readCommandOutput(romQueryKey5))) {
            cachedRom = romNameD;
        } else if (!TextUtils.isEmpty(readCommandOutput(romQueryKey4))) {
            cachedRom = romNameC;
        } else {
            // This is the fallback when no query gives output. If the uppercased display string
            // contains the keyword, the keyword itself is stored; otherwise the uppercased
            // manufacturer is stored.
            String displayContent = Build.DISPLAY.toUpperCase();
            if (displayContent.contains(displayKeyword)) {
                cachedRom = displayKeyword;
            } else {
                XorCipher.xorTransform("", "");
                cachedRom = Build.MANUFACTURER.toUpperCase();
            }
        }

        return cachedRom.equals(targetRom);
    }

    // 执行命令并读取输出的第一行，失败时返回 null
    public static String readCommandOutput(String key) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{key},
                null,
                changeQuickRedirect,
                true,
                5695,
                new Class[]{String.class},
                String.class);

        if (result.isSupported) {
            return (String) result.result;
        }

        BufferedReader reader = null;
        try {
            String command = XorCipher.xorTransform("", "") + key;
            Process process = Runtime.getRuntime().exec(command);
            reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()),
                    1024);
            // Only the first line of output is read, and readLine gives null when the process
            // prints nothing.
            String line = reader.readLine();
            reader.close();
            return line;
        } catch (IOException ex) {
            XorCipher.xorTransform("", "");
            ChangeQuickRedirect redirect = AppInit.changeQuickRedirect;
        } catch (Throwable t) {
            // 其他异常同样返回 null
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return null;
    }
}
