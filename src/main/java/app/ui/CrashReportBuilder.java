/*
 * Assembles a CrashDetailBean for a crash record. It copies the caller's crash fields into the
 * bean and adds values read from the manager. When a native dump directory and raw3 are both
 * present, it also builds a text block from the register and library record files stored there.
 * Those files are used only when their first line starts with raw3, which ties them to this crash.
 * Memory readings come from Debug and SystemStats, and defaults fill the crash type and log text
 * when they are missing.
 */
package app.ui;

import android.content.Context;
import android.os.Debug;

import com.tencent.bugly.crashreport.crash.CrashDetailBean;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;
import com.tencent.bugly.proguard.aa;
import com.tencent.bugly.proguard.ap;
import com.tencent.bugly.proguard.as;
import com.tencent.bugly.proguard.at;

import java.io.BufferedReader;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds only the manager passed as config, which buildCrashDetail reads on every call.
 */
public final class CrashReportBuilder {
    public final aa manager;

    public CrashReportBuilder(final Context context, final aa config, final as dbHelper) {
        this.manager = config;
    }

    public final CrashDetailBean buildCrashDetail(
            final String crashType,
            final String crashReason,
            final long crashTime,
            final String threadName,
            final String threadId,
            final String crashStack,
            final String raw1,
            final String raw2,
            final String raw3,
            final String raw4,
            final String startCount,
            final String exitCode,
            final byte[] eBinder,
            final HashMap extraInfo
    ) {
        CrashDetailBean result;
        String stack;
        String soFilePath;
        // When this flag is set, the bean's o field carries a note that the stack may come from an
        // ANR and be of little use.
        final boolean bIsAnrTrace = at.a().x.a.get();
        (result = new CrashDetailBean()).b = 1;
        result.e = this.manager.g();
        result.f = this.manager.o;
        result.g = this.manager.q();
        this.manager.f();
        result.m = "unknown";
        result.n = threadName;
        result.o = (bIsAnrTrace ? " This Crash Caused By ANR , PLS To Fix ANR , This Trace May Be Not Useful![Bugly]" : "");
        result.p = threadId;
        // A null stack becomes "" so the following getBytes call cannot throw and q is never null.
        if (crashStack == null) {
            stack = "";
        }
        else {
            stack = crashStack;
        }
        result.q = stack;
        result.r = crashTime;
        result.u = ap.c(stack.getBytes());
        result.A = crashType;
        result.B = crashReason;
        result.L = this.manager.s();
        synchronized (this.manager) {
        }
        result.h = null;
        synchronized (this.manager) {
        }
        result.i = null;
        result.v = raw3;
        NativeCrashHandler retraceUtils;
        // The handler instance is fetched under the class lock and the dump path is read under the
        // instance lock. With no instance, soFilePath stays null and all record-file parsing is
        // skipped.
        synchronized (NativeCrashHandler.class) {
            retraceUtils = NativeCrashHandler.getInstance();
        }
        if (retraceUtils != null) {
            synchronized (retraceUtils) {
                soFilePath = NativeCrashHandler.getDumpFilePath();
            }
        }
        else {
            soFilePath = null;
        }
        ArrayList reports = ReportUtils.reports;
        String crashLabel;
        // Both a dump directory and raw3 are needed, since raw3 is the prefix each record file's
        // first line must match. Otherwise crashLabel is null and Z is left unset.
        if (soFilePath == null || raw3 == null) {
            crashLabel = null;
        }
        else {
            final StringBuilder sb = new StringBuilder();
            String registerInfo = null;
            // A null reader skips the register section only; the library section is still tried.
            final BufferedReader openRecordFile = ap.b(soFilePath, "reg_record.txt");
            if (openRecordFile != null) {
                try {
                    final StringBuilder sb2 = new StringBuilder();
                    final String firstLine = openRecordFile.readLine();
                    if (firstLine != null && firstLine.startsWith(raw3)) {
                        // Each row starts with two spaces and holds four values. Later values are
                        // padded to a column width of 18, measured from the previous value's
                        // length, so a 10-character value is followed by 8 spaces. A value longer
                        // than 16 characters switches the width to 28 for the rest of the file.
                        int columnWidth = 18;
                        int count = 0;
                        int lastLength = 0;
                        String line;
                        while ((line = openRecordFile.readLine()) != null) {
                            // four register values per row, padded into columns
                            if (count % 4 == 0) {
                                if (count > 0) {
                                    sb2.append("\n");
                                }
                                sb2.append("  ");
                            }
                            else {
                                if (line.length() > 16) {
                                    columnWidth = 28;
                                }
                                sb2.append("                ".substring(0, columnWidth - lastLength));
                            }
                            lastLength = line.length();
                            sb2.append(line);
                            count++;
                        }
                        registerInfo = sb2.append("\n").toString();
                    }
                }
                catch (final Throwable t4) {
                }
                finally {
                    try {
                        openRecordFile.close();
                    }
                    catch (final Exception t3) {
                    }
                }
            }
            if (registerInfo != null && !registerInfo.isEmpty()) {
                sb.append("Register infos:\n");
                sb.append(registerInfo);
            }
            String soInfo = null;
            // The library record file gets the same first-line check as the register file, and
            // each following line is indented by two spaces.
            final BufferedReader openRecordFile2 = ap.b(soFilePath, "map_record.txt");
            if (openRecordFile2 != null) {
                try {
                    final StringBuilder sb3 = new StringBuilder();
                    final String firstLine = openRecordFile2.readLine();
                    if (firstLine != null && firstLine.startsWith(raw3)) {
                        String s;
                        while ((s = openRecordFile2.readLine()) != null) {
                            sb3.append("  ");
                            sb3.append(s);
                            sb3.append("\n");
                        }
                        soInfo = sb3.toString();
                    }
                }
                catch (final Throwable t5) {
                }
                finally {
                    try {
                        openRecordFile2.close();
                    }
                    catch (final Exception t6) {}
                }
            }
            if (soInfo != null && !soInfo.isEmpty()) {
                // A blank line separates the two sections when both are present.
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append("System SO infos:\n");
                sb.append(soInfo);
            }
            crashLabel = sb.toString();
        }
        if (!ap.b(crashLabel)) {
            result.Z = crashLabel;
        }
        File backupFile;
        String backupPath;
        // aa holds the absolute path of backup_record.txt only when that file exists in the dump
        // directory.
        if (soFilePath != null && (backupFile = new File(soFilePath, "backup_record.txt")).exists()) {
            backupPath = backupFile.getAbsolutePath();
        }
        else {
            backupPath = null;
        }
        result.aa = backupPath;
        // w gets raw4 and x gets startCount through formatText with different flags. When this
        // leaves w null, it falls back to a fixed message further down.
        result.w = ReportUtils.formatText(raw4, false);
        result.x = ReportUtils.formatText(startCount, true);
        result.N = raw2;
        result.O = raw1;
        result.P = exitCode;
        result.F = this.manager.k();
        result.G = this.manager.j();
        result.H = this.manager.l();
        ArrayList statRecords = SystemStats.records;
        // Debug.getPss reports kilobytes, and shifting by 10 multiplies by 1024, so 2048 KB is
        // stored as 2097152 bytes.
        result.I = (long)Debug.getPss() << 10;
        result.J = SystemStats.getAvailableMem();
        result.K = SystemStats.getFdCount();
        // C, D, E, Q, U and V are set to -1 rather than left at zero.
        result.C = -1L;
        result.D = -1L;
        result.E = -1L;
        if (result.w == null) {
            result.w = "This crash occurred at last process! Log is miss, when get an terrible ABRT Native Exception etc.";
        }
        result.Q = -1L;
        result.U = -1;
        result.V = -1;
        result.W = extraInfo;
        result.X = this.manager.y();
        result.z = null;
        // A null crash type is replaced, so A is never null in the returned bean.
        if (result.A == null) {
            result.A = "unknown(record)";
        }
        // eBinder overwrites y only when given; otherwise y keeps the bean's default.
        if (eBinder != null) {
            result.y = eBinder;
        }
        return result;
    }
}
