package app.ui;

import android.content.Context;
import android.os.Debug;

import com.tencent.bugly.crashreport.crash.CrashDetailBean;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

import java.io.BufferedReader;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public final class CrashReportBuilder {
    public final CrashConfig manager;

    public CrashReportBuilder(final Context context, final CrashConfig config, final ConfigSource dbHelper) {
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
        final boolean bIsAnrTrace = StrategyBean.getInstance().netStrategy.driver.get();
        (result = new CrashDetailBean()).旞莍癡 = 1;
        result.睳堋弗粥辊惶 = this.manager.getAppId();
        result.酸恚辰橔纋黺 = this.manager.deviceId;
        result.偣炱嘵蟴峗舟轛 = this.manager.getBuildTime();
        this.manager.refresh();
        result.耣怳匮色紝参凵蛴纆勚躄 = "unknown";
        result.陟瓠魒踱褢植螉嚜 = threadName;
        result.鑭撇糁綖浓緗轟鱼萟磿焈 = (bIsAnrTrace ? " This Crash Caused By ANR , PLS To Fix ANR , This Trace May Be Not Useful![Bugly]" : "");
        result.彻薯铏螙憣欖愡鼭 = threadId;
        if (crashStack == null) {
            stack = "";
        }
        else {
            stack = crashStack;
        }
        result.卝閄侸靤溆鲁扅 = stack;
        result.斃燸卺驼暲各撟嫺眧樬硱 = crashTime;
        result.纩慐 = AppContextResolver.digest(stack.getBytes());
        result.唌橅咟 = crashType;
        result.礱咄頑 = crashReason;
        result.愹蔧皆嘸嘏蓽梌菉 = this.manager.getSessionId();
        synchronized (this.manager) {
        }
        result.櫓昛刓叡賜 = null;
        synchronized (this.manager) {
        }
        result.蝸餺閃喍 = null;
        result.韐爮幀悖罤噩钼遑杯盇 = raw3;
        NativeCrashHandler retraceUtils;
        synchronized (NativeCrashHandler.class) {
            retraceUtils = NativeCrashHandler.酸恚辰橔纋黺;
        }
        if (retraceUtils != null) {
            synchronized (retraceUtils) {
                soFilePath = retraceUtils.灞酞輀攼嵞漁綬迹;
            }
        }
        else {
            soFilePath = null;
        }
        ArrayList reports = ReportUtils.reports;
        String crashLabel;
        if (soFilePath == null || raw3 == null) {
            crashLabel = null;
        }
        else {
            final StringBuilder sb = new StringBuilder();
            String registerInfo = null;
            final BufferedReader openRecordFile = AppContextResolver.openRecordFile(soFilePath, "reg_record.txt");
            if (openRecordFile != null) {
                try {
                    final StringBuilder sb2 = new StringBuilder();
                    final String firstLine = openRecordFile.readLine();
                    if (firstLine != null && firstLine.startsWith(raw3)) {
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
            final BufferedReader openRecordFile2 = AppContextResolver.openRecordFile(soFilePath, "map_record.txt");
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
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append("System SO infos:\n");
                sb.append(soInfo);
            }
            crashLabel = sb.toString();
        }
        if (!AppContextResolver.isNullOrEmpty(crashLabel)) {
            result.鞊臎 = crashLabel;
        }
        File backupFile;
        String backupPath;
        if (soFilePath != null && (backupFile = new File(soFilePath, "backup_record.txt")).exists()) {
            backupPath = backupFile.getAbsolutePath();
        }
        else {
            backupPath = null;
        }
        result.控鼱雹怮悿錿攳淎魂鸔蠯 = backupPath;
        result.杹藗瀶姙笻件稚嵅蔂 = ReportUtils.formatText(raw4, false);
        result.駭鑈趘薑衈講堍趃軏 = ReportUtils.formatText(startCount, true);
        result.厖毿褸涙艔淶嬉殟恇凛场 = raw2;
        result.扛癒供鴼稠窤鋧嘆 = raw1;
        result.畋熷藛笠駙坈莵蓕瘦 = exitCode;
        result.攏瑹迀虚熂熋卿悍铒誦爵 = this.manager.getLaunchCount();
        result.哠畳鲜郣新剙鳰活茙郺嵝 = this.manager.getLastStartTime();
        result.躑漕 = this.manager.isForeground();
        ArrayList statRecords = SystemStats.records;
        result.蘫聫穯搞哪曁雥贀忬琖嶹 = (long)Debug.getPss() << 10;
        result.媛婱骼蒋袐弲卙 = SystemStats.getAvailableMem();
        result.厧卥孩 = SystemStats.getFdCount();
        result.綏牽躵糽稰烳俠垳襨捈桏鷋 = -1L;
        result.鞲冇 = -1L;
        result.枩棥钰蕎睨領喀镎遣跄 = -1L;
        if (result.杹藗瀶姙笻件稚嵅蔂 == null) {
            result.杹藗瀶姙笻件稚嵅蔂 = "This crash occurred at last process! Log is miss, when get an terrible ABRT Native Exception etc.";
        }
        result.利晉颚莙孕庮磬 = -1L;
        result.琞驜杫怬 = -1;
        result.掣末騾嚺跬骧輣狾懮 = -1;
        result.祬贠潪蓺眣蠈銊凚滘 = extraInfo;
        result.翡埿丘蟻鴔倞贮峾瞋弅 = this.manager.getCrashId();
        result.壋劘跆貭澴綄秽攝煾訲 = null;
        if (result.唌橅咟 == null) {
            result.唌橅咟 = "unknown(record)";
        }
        if (eBinder != null) {
            result.癎躑選熁 = eBinder;
        }
        return result;
    }
}
