/*
 * Builds the rank list by picking one of three JSON assets from the current week of the year and
 * parsing it with Gson into RankInfoBean objects. Invoke first offers the call to PatchProxy under
 * id 3627 for the whole method, then under id 3626 for the list-building step. A supported result
 * from either check replaces the asset read. A failed open or read returns an empty list.
 */
package app.ui;

import android.content.res.AssetManager;

import com.drabelix.question.rank.RankInfoBean;
import com.google.gson.Gson;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class IdiomListLoader extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final IdiomListLoader INSTANCE = new IdiomListLoader();

    @Override
    public final Object invoke() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3627,
                new Class[0], Object.class);
        if (patchResult.isSupported) {
            return patchResult.result;
        }
        PatchProxyResult listPatchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3626,
                new Class[0], List.class);
        List<RankInfoBean> result;
        if (listPatchResult.isSupported) {
            result = (List) listPatchResult.result;
        } else {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                // One of three rank list assets, rotated by week of year
                int postfix = calendar.get(Calendar.WEEK_OF_YEAR) % 3 + 1;
                AssetManager assetManager = IdiomApp.instance.getAssets();
                // The asset name joins a decoded prefix, the numeric postfix and a decoded suffix;
                // an absent asset makes open throw IOException, which the catch below handles.
                InputStream inputStream = assetManager.open(XorCipher.xorTransform("", "") + postfix + XorCipher.xorTransform("", ""));
                NullChecks.checkNotNullExpressionValue(inputStream, XorCipher.xorTransform("", ""));
                InputStreamReader reader = new InputStreamReader(inputStream);
                // The token supplies the full generic list type that Gson needs to build the
                // elements; Gson returns null when the asset is empty.
                result = new Gson().fromJson(reader, (new RankListTypeToken()).getType());
            } catch (IOException e) {
                // Only IOException is caught here; a Gson parse error is a runtime exception and
                // reaches the caller unchanged.
                result = new ArrayList();
            }
        }
        return result;
    }

    public IdiomListLoader() {
        super(0);
    }
}
