/*
 * Exposes the shared rank list through getRankInfos and also holds a fixed list of decoded
 * strings. getRankInfos checks PatchProxy twice, first as a static method under id 3625 and then
 * against INSTANCE under id 3624. If either check reports support, its result is returned instead
 * of the normal path. Otherwise the list comes from lazyRankList, a kotlin Lazy backed by
 * IdiomListLoader. The asset read and parse therefore run when the value is first requested, not
 * when the class loads. The result is null-checked before it is returned, so callers get a
 * non-null list or an exception.
 */
package app.ui;

import kotlin.Lazy;

import com.drabelix.question.rank.RankInfoBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public final class IdiomRankList {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final IdiomRankList INSTANCE = new IdiomRankList();

    /**
     * Every decode call here runs during class initialization, before getRankInfos can first
     * return, because entries is a static final field.
     */
    public static final List<String> entries = ArrayUtils.asList(new String[]{XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", "")});
    /**
     * IdiomListLoader.INSTANCE is the initializer, so the list this Lazy holds is either the
     * parsed asset or the empty list from a failed read.
     */
    public static final Lazy lazyRankList = AppUtils.newSafeLazy(IdiomListLoader.INSTANCE);

    /**
     * Static accessor that returns the cached rank list, or the result of an applied patch.
     */
    public static final List<RankInfoBean> getRankInfos() {
        // The null receiver and the true flag mark this as the static-method check; 3625 is the id
        // under which a patch can replace the whole accessor.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3625, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        IdiomRankList instance = INSTANCE;
        // This second check uses the singleton as receiver and a separate id, 3624, so a patch can
        // replace only the list lookup.
        PatchProxyResult instanceResult = PatchProxy.proxy(new Object[0], instance, changeQuickRedirect, false, 3624,
                new Class[0], List.class);
        List<RankInfoBean> rankInfos;
        if (instanceResult.isSupported) {
            rankInfos = (List) instanceResult.result;
        } else {
            // The first getValue call runs IdiomListLoader.invoke, and Lazy hands later callers
            // the same list, including the empty list if the asset could not be read.
            rankInfos = (List) lazyRankList.getValue();
        }
        // This throws if rankInfos is null, for example when a patch result is null or Gson
        // returned null for an empty asset.
        NullChecks.checkNotNullExpressionValue(rankInfos, XorCipher.xorTransform("", ""));
        return rankInfos;
    }
}
