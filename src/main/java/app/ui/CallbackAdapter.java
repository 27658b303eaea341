package app.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.camera.core.impl.UseCaseAttachState;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.constraintlayout.core.motion.parse.KeyParser;
import androidx.constraintlayout.core.motion.utils.TypedValues;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.ad.report.StatsReportHelper;
import com.bravevan.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.SpannedData;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.util.Consumer;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.PatchProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.json.JSONObject;

public final class CallbackAdapter
implements UseCaseAttachState.AttachStateFilter,
DoubleFunction,
KeyParser.Ids,
Interpolator,
BYAbsCallBack,
Bundleable.Creator,
Consumer,
Id3Decoder.FramePredicate,
MediaCodecUtil.ScoreProvider,
TrackSelector.InvalidationListener,
SharedHolder.ReportCallback,
ObservableOnSubscribe {
    // Selects which of the shared callbacks this instance stands for.
    public final int kind;

    public CallbackAdapter(int n10) {
        this.kind = n10;
    }

    @Override
    public final void accept(Object object) {
        int n10 = this.kind;
        switch (n10) {
            default: {
                SpannedData.肌緭(object);
                return;
            }
            case 9: 
        }
        ((DrmSessionEventListener.EventDispatcher)object).drmKeysRestored();
    }

    @Override
    public final boolean evaluate(int n10, int n11, int n12, int n13, int n14) {
        return Mp3Extractor.刻槒唱镧詴(n10, n11, n12, n13, n14);
    }

    @Override
    public final boolean filter(UseCaseAttachState.UseCaseAttachInfo useCaseAttachInfo) {
        return UseCaseAttachState.刻槒唱镧詴(useCaseAttachInfo);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        int n10 = this.kind;
        switch (n10) {
            case 8: {
                return TracksInfo.肌緭(bundle);
            }
            case 6: {
                return MediaItem.ClippingConfiguration.肌緭(bundle);
            }
            case 7: {
                return new PlaybackException(bundle);
            }
            default: 
        }
        return DefaultTrackSelector.SelectionOverride.肌緭(bundle);
    }

    @Override
    public final int get(String string2) {
        return TypedValues.AttributesType.getId(string2);
    }

    @Override
    public final float getInterpolation(float f10) {
        return Transition.刻槒唱镧詴(f10);
    }

    @Override
    public final int getScore(Object object) {
        return MediaCodecUtil.刻槒唱镧詴((MediaCodecInfo)object);
    }

    @Override
    public final double invoke(double d10) {
        int n10 = this.kind;
        switch (n10) {
            default: {
                return Rgb.旞莍癡(d10);
            }
            case 1: 
        }
        return ColorSpaces.肌緭(d10);
    }

    @Override
    public final void invoke(Object object) {
        String string2 = (String)object;
        BYLog.鞈鵚主瀭孩濣痠閕讠陲檓敐(string2);
    }

    @Override
    public final void onTrackSelectionsInvalidated() {
        DownloadHelper.鞈鵚主瀭孩濣痠閕讠陲檓敐();
    }

    public final void reportStatsJson(String string2, String string3, JSONObject jSONObject) {
        if (!PatchProxy.proxy(new Object[]{string2, string3, jSONObject}, (Object)null, IdiomApp.changeQuickRedirect, (boolean)true, (int)2675, new Class[]{String.class, String.class, JSONObject.class}, Void.TYPE).isSupported) {
            StatsReportHelper statsReportHelper = StatsReportHelper.get();
            if (jSONObject == null) {
                jSONObject = new JSONObject();
            }
            statsReportHelper.reportJson(string2, jSONObject);
        }
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        if (!PatchProxy.proxy(new Object[]{observableEmitter}, (Object)null, IdiomApp.changeQuickRedirect, (boolean)true, (int)2674, new Class[]{ObservableEmitter.class}, Void.TYPE).isSupported) {
            String string2 = PreferManager.getOaidStr();
            boolean bl2 = TextUtils.isEmpty((CharSequence)string2);
            if (bl2) {
                string2 = StringDecoder.xorTransform("", "");
                Throwable throwable = new Throwable(string2);
                observableEmitter.onError(throwable);
            } else {
                observableEmitter.onNext(string2);
                observableEmitter.onComplete();
            }
        }
    }
}
