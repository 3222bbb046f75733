/*
 * Shows one learning card loaded from assets and plays its matching name sound. The up and down
 * buttons step a 1-based index through cards 1 to 47, wrapping at each end. That index, iPosit, is
 * the only state tying image and sound together: imagesShow builds both asset paths from it. One
 * MediaPlayer field is replaced on every playback: each click releases it first, playMusic
 * releases it and makes a new one, and onDestroy releases the last one.
 */
package com.fenrafen.ttzw;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Learn cards: one card at a time from cards/c1.jpg to c47.jpg, with its name played. The up and
 * down buttons go to the previous and next card, wrapping at both ends.
 */
public class WoYaoXueXiActivity extends AppCompatActivity implements View.OnClickListener{
    ImageView Ikkn1_iv;
    Button play_voice_btn,up_page_btn,down_page_btn;
    MediaPlayer mMediaPlayer = new MediaPlayer();

    /**
     * 1-based card number, kept between 1 and 47. It names both cards/cN.jpg and sounds/aN.mp3, so
     * one value selects the picture and its sound together.
     */
    private int iPosit = 1;
    public static final String TAG = "WoYaoXueXiActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wo_yao_xue_xi);
        Ikkn1_iv = findViewById(R.id.kkn1_iv);
        play_voice_btn = findViewById(R.id.play_voice_btn);
        play_voice_btn.setOnClickListener(WoYaoXueXiActivity.this);
        up_page_btn = findViewById(R.id.up_page_btn);
        up_page_btn.setOnClickListener(WoYaoXueXiActivity.this);
        down_page_btn = findViewById(R.id.down_page_btn);
        down_page_btn.setOnClickListener(WoYaoXueXiActivity.this);

        imagesShow(); // 显示Asset图片
    }
    // 方法说明：显示第iPosit张卡片并播放它的名字
    public void imagesShow(){
        // If the image cannot be opened, getImageFromAssetsFile gives null rather than throwing,
        // so the sound below is still attempted.
        Ikkn1_iv.setImageBitmap(getImageFromAssetsFile("cards/c"+ iPosit +".jpg"));
        playMusic(false,"sounds/a"+iPosit+".mp3");
        Log.d(TAG, "iPosit"+iPosit);
    }

    @Override
    public void onClick(View v) {
        // Stops the current sound at once, before the index changes. Every branch below then plays
        // through playMusic, which builds a fresh player.
        mMediaPlayer.release(); // 释放上一次的声音

        switch (v.getId()){
            case R.id.up_page_btn: // 上一张，第1张之前是第47张
                  // Example: on card 1 the up button gives 47; on card 5 it gives 4.
                  iPosit = iPosit > 1 ? iPosit - 1 : 47;
                  imagesShow();
                  break;
            case R.id.down_page_btn: // 下一张，第47张之后是第1张
                  // Example: on card 47 the down button gives 1; on card 5 it gives 6.
                  iPosit = iPosit < 47 ? iPosit + 1 : 1;
                  imagesShow();
                  break;
            case R.id.play_voice_btn:
                  playMusic(false,"sounds/a"+iPosit+".mp3"); // 再播放一次名字
                  break;
        }
    }

    // 播放单个音频文件
    private void playMusic(boolean isLooping, String resName) {
        try {
            mMediaPlayer.release(); // 释放上一次的声音
            mMediaPlayer = new MediaPlayer();//实例化对象
            AssetFileDescriptor afd = getAssets().openFd(resName);
            // The start offset and length are needed because an asset descriptor points into the
            // whole package file, not a standalone file. The descriptor is closed once the player
            // has taken the source.
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());//装载音频到播放对象中
            afd.close();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//设置数据流类型
            // prepare is synchronous, so start runs only once the audio is ready; loading happens
            // on the calling thread, here the UI thread.
            mMediaPlayer.prepare();//音频准备方法
            mMediaPlayer.setLooping(isLooping);
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 方法说明：读取Asset图片
    private Bitmap getImageFromAssetsFile(String filepath)
    {
        // Stays null when the asset cannot be opened, because the IOException is caught and only
        // printed. BitmapFactory also returns null for data it cannot decode.
        Bitmap image = null;
        AssetManager am = getResources().getAssets();
        try
        {
            InputStream is = am.open(filepath);
            image = BitmapFactory.decodeStream(is);
            is.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return image;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放当前的音乐
        mMediaPlayer.release();
        Log.d(TAG, "onDestroy");
    }

}
