/*
 * For type 0, plays the double_guide raw sound through the answer fragment's shared sound player.
 * For any other type, it calls the CocosAudioFocusManager static method instead.
 */
package app.ui;

import cn.lorrerel.mwxg.R;

import com.cocos.lib.CocosAudioFocusManager;

/**
 * 播放声音运行类
 */
public final class PlaySoundRunnable implements Runnable{
    public final int type;
    @Override
    public final void run() {
        switch (type){
            case 0 -> AnswerFragment.soundPlayer.playSound(R.raw.double_guide);
            default -> CocosAudioFocusManager.鞈鵚主瀭孩濣痠閕讠陲檓敐();
        }
    }
public PlaySoundRunnable(int type){
    this.type = type;
}
}
