/*
 * Keeps per-index withdraw records in preferences: saveRecord adds an amount to the stored record
 * for an index, or creates one, and writes the whole map back; getAmount reads a level from a
 * fixed amount table.
 */
package app.ui;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;

import java.util.LinkedHashMap;

public final class WithdrawRecorder {
    public static final WithdrawRecorder INSTANCE = new WithdrawRecorder();

    public static final long getAmount(int level) {
        long[] variable = WithdrawConfig.amounts;
        int maxOffset = variable.length;
        // Levels are 1-based and clamp to the last entry: with five amounts, level 2 gives
        // amounts[1] and level 9 gives amounts[4].
        if (level <= maxOffset) {
            return variable[level - 1];
        } else {
            return variable[maxOffset - 1];
        }
    }

    public static final void saveRecord(int index, long amount) {
        String debugTag = XorCipher.xorTransform("", "") + index + XorCipher.xorTransform("", "") + amount + "]";
        String simpleName = WithdrawRecorder.INSTANCE.getClass().getSimpleName();
        XorCipher.xorTransform("", "");
        if (ToastUtils.isConfigEnabled()) {
            Logger3.Printer printer = Logger3.INSTANCE;
            StringBuilder logger = PathShapes.createStringBuilderWithPath("", "", printer, "");
            printer.log(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(logger, ']', "[", simpleName), debugTag, logger));
        }
        // Every call also passes the amount to BalloonManager's step time, whether or not a record
        // exists yet.
        BalloonManager.getInstance().addStepTime(amount);
        LinkedHashMap<String, WxRecordBean> wxWithdrawRecord = MapConversions.toLinkedHashMap(PreferManager.getWxWithdrawRecordMap());
        String keyString = String.valueOf(index);
        WxRecordBean existingRecord = wxWithdrawRecord.get(String.valueOf(index));
        WxRecordBean record;
        // An existing record keeps its original timestamp and only accumulates: 100 stored plus 50
        // saved becomes 150.
        if (existingRecord != null) {
            record = existingRecord;
            existingRecord.setAmount(record.getAmountValue() + amount);
        } else {
            record = new WxRecordBean(index, amount, System.currentTimeMillis(), index <= 1 ? 2 : 0, "");
        }
        wxWithdrawRecord.put(keyString, record);
        PreferManager.setWxWithdrawRecordMap(wxWithdrawRecord);
    }
}
