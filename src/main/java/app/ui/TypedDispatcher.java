package app.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.bravevan.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.video.VideoSize;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Predicate;

/**
 * 按 kind 分派到不同实现的多用途回调
 */
public final class TypedDispatcher implements Interpolator, BYAbsCallBack, Bundleable.Creator, Consumer, Id3Decoder.FramePredicate, Predicate, ObservableOnSubscribe {

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        if (!PatchProxy.proxy(new Object[]{observableEmitter}, null, IdiomApp.changeQuickRedirect, true, 2688, new Class[]{ObservableEmitter.class}, Void.TYPE).isSupported) {
            String oaid = PreferManager.getOaidStr();
            if (TextUtils.isEmpty(oaid)) {
                observableEmitter.onError(new Throwable(StringCipher.decode("", "")));
            } else {
                observableEmitter.onNext(oaid);
                observableEmitter.onComplete();
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        ApiResponse3 response = (ApiResponse3) obj;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{response}, null, IdiomApp.changeQuickRedirect, true, 2691, new Class[]{ApiResponse3.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return !IdiomApp.updateUseMode();
    }

    public TypedDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Id3Decoder.肌緭(i, i2, i3, i4, i5);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 0:
            default:
                return VideoSize.肌緭(bundle);
            case 3:
                return ExoPlaybackException.肌緭(bundle);
            case 4:
                return Format.肌緭(bundle);
            case 5:
                return Player.PositionInfo.肌緭(bundle);
            case 6:
                return Timeline.肌緭(bundle);
            case 7:
                return AudioAttributes.肌緭(bundle);
            case 10:
                return AdPlaybackState.肌緭(bundle);
            case 11:
                return Cue.肌緭(bundle);
            case 12:
                return TrackSelectionOverrides.TrackSelectionOverride.肌緭(bundle);
            case 1:
            case 2:
                return VideoSize.肌緭(bundle);
        }
    }

    @Override
    public final float getInterpolation(float f) {
        switch (kind) {
            case 0:
                return Transition.葋申湋骶映鍮秄憁鎓羭(f);
            case 1:
                return Transition.灞酞輀攼嵞漁綬迹(f);
            case 2:
                return Transition.灞酞輀攼嵞漁綬迹(f);
            default:
                return Transition.灞酞輀攼嵞漁綬迹(f);
        }
    }

    @Override
    public final void invoke(Object obj) {
        BYLog.肌緭((String) obj);
    }

    public final int kind;
}
