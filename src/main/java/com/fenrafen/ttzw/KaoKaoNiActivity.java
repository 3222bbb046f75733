/*
 * Runs a four-card listening quiz. It shows four card images from the assets, plays a prompt clip
 * followed by the sound for one of the cards, and answers each card tap with a right or wrong
 * effect. imagesShow sets up each round, storing the answer slot in iIkknSite and that card's
 * number in iPosit, and onClick reads both. Every sound shares one MediaPlayer field: each new
 * sound releases the current player and replaces it, and onDestroy frees the last one.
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

import com.fenrafen.ttzw.tools.MyRandom;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class KaoKaoNiActivity extends AppCompatActivity implements View.OnClickListener{
    ImageView Ikkn1_iv,Ikkn2_iv,Ikkn3_iv,Ikkn4_iv;
    Button play_voice_btn,up_page_btn,down_page_btn;
    MediaPlayer mMediaPlayer = new MediaPlayer();

    /**
     * Card number of the answer, used to build the sounds/aN.mp3 path; imagesShow overwrites it
     * before any tap.
     */
    private int iPosit = 1;
    /**
     * Index 0 to 3 of the answer card among the four image views.
     */
    private int iIkknSite = 0;
    public static final String TAG = "KaoKaoNiActivity";
    /**
     * Card numbers shown in the four views, with indexes matching kkn1 to kkn4.
     */
    private int[] randNums = new int[4];
    Random rdom = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kao_kao_ni);
        Ikkn1_iv = findViewById(R.id.kkn1_iv);
        Ikkn1_iv.setOnClickListener(KaoKaoNiActivity.this);
        Ikkn2_iv = findViewById(R.id.kkn2_iv);
        Ikkn2_iv.setOnClickListener(KaoKaoNiActivity.this);
        Ikkn3_iv = findViewById(R.id.kkn3_iv);
        Ikkn3_iv.setOnClickListener(KaoKaoNiActivity.this);
        Ikkn4_iv = findViewById(R.id.kkn4_iv);
        Ikkn4_iv.setOnClickListener(KaoKaoNiActivity.this);
        play_voice_btn = findViewById(R.id.play_voice_btn);
        play_voice_btn.setOnClickListener(KaoKaoNiActivity.this);
        up_page_btn = findViewById(R.id.up_page_btn);
        up_page_btn.setOnClickListener(KaoKaoNiActivity.this);
        down_page_btn = findViewById(R.id.down_page_btn);
        down_page_btn.setOnClickListener(KaoKaoNiActivity.this);

        // Called only after the four image views are found, since imagesShow sets their bitmaps
        // right away.
        imagesShow(); // 显示Asset图片
    }
    // 方法说明：读取Asset图片并切换，然后播放问话
    public void imagesShow(){
        // Picks the answer slot before the cards are drawn, independently of which numbers come
        // up.
        iIkknSite = rdom.nextInt(4); // [0,4)
        // 调自定义函数，生成四个随机数字
        randNums = MyRandom.fourRandomNumbers();
        // 读取Asset图片，传入文件路径
        Ikkn1_iv.setImageBitmap(getImageFromAssetsFile("cards/c"+ randNums[0] +".jpg"));
        Ikkn2_iv.setImageBitmap(getImageFromAssetsFile("cards/c"+ randNums[1] +".jpg"));
        Ikkn3_iv.setImageBitmap(getImageFromAssetsFile("cards/c"+ randNums[2] +".jpg"));
        Ikkn4_iv.setImageBitmap(getImageFromAssetsFile("cards/c"+ randNums[3] +".jpg"));

        // 播放问话音频
        iPosit = randNums[iIkknSite];
        // Example: randNums {3, 7, 1, 9} with iIkknSite 2 gives iPosit 1, so sounds/a1.mp3 plays
        // after ask.mp3 and only a tap on kkn3_iv counts as right.
        playMusicFinish("sounds/effect/ask.mp3","sounds/a"+iPosit+".mp3");
        Log.d(TAG, "randNums[0]"+randNums[0]);
        Log.d(TAG, "randNums[1]"+randNums[1]);
        Log.d(TAG, "randNums[2]"+randNums[2]);
        Log.d(TAG, "randNums[3]"+randNums[3]);
    }

    @Override
    public void onClick(View v) {
        // Releasing first silences whatever is playing on every tap, including a pending second
        // clip, since the completion listener belongs to the released player.
        mMediaPlayer.release(); // 释放上一次的声音

        switch (v.getId()){
            // Both page buttons start a new random round; neither steps through a sequence.
            case R.id.down_page_btn:
            case R.id.up_page_btn: // 更新四张图片
                  imagesShow();
                  break;
            case R.id.kkn1_iv:
                  // Each card case compares its fixed slot with iIkknSite and plays yes or wrong;
                  // the four cases differ only in that slot number.
                  if(0 == iIkknSite){
                        playMusic(false,"sounds/effect/yes.mp3"); //播放回答正确
                  }else{
                        playMusic(false,"sounds/effect/wrong.mp3"); //播放回答错误
                  }
                 break;
            case R.id.kkn2_iv:
                  if(1 == iIkknSite){
                        playMusic(false,"sounds/effect/yes.mp3"); //播放回答正确
                  }else{
                        playMusic(false,"sounds/effect/wrong.mp3"); //播放回答错误
                  }
                  break;
            case R.id.kkn3_iv:
                  if(2 == iIkknSite){
                        playMusic(false,"sounds/effect/yes.mp3"); //播放回答正确
                  }else{
                        playMusic(false,"sounds/effect/wrong.mp3"); //播放回答错误
                  }
                  break;
            case R.id.kkn4_iv:
                  if(3 == iIkknSite){
                        playMusic(false,"sounds/effect/yes.mp3"); //播放回答正确
                  }else{
                        playMusic(false,"sounds/effect/wrong.mp3"); //播放回答错误
                  }
                  break;
            case R.id.play_voice_btn:
                  // Replays only the card sound, without the ask.mp3 lead-in.
                  playMusic(false,"sounds/a"+iPosit+".mp3"); // 播放问话
                  break;
        }
    }

    // 两个音频依次播放，第二个是音频文件路径
    private void playMusicFinish(String firstPath,final String musicFinishPath){
        try {
            mMediaPlayer.release(); // 释放上一次的声音
            mMediaPlayer = new MediaPlayer();//实例化对象
            AssetFileDescriptor afd = getAssets().openFd(firstPath);
            // 将afd装载到播放对象里面，其参数有文件标示符，文件指针的起始位置，长度
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());//装载音频到播放对象中
            afd.close();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//设置数据流类型
            //加载音乐文件，由于不确定是否准备好，要捕捉文件找不到的异常
            mMediaPlayer.prepare();//音频准备方法
            // 不重复播放
            mMediaPlayer.setLooping(false);
            //开始播放音乐
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the first clip finishes, playMusic releases this player and puts the second one in
        // the field, where onClick and onDestroy release it.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
             @Override
             public void onCompletion(MediaPlayer mp) {
                 //播放完毕，接着播放第二个音频
                 Log.d(TAG, "playMusicFinish播放完毕");
                 // musicFinishPath is final so that the anonymous listener can capture it.
                 playMusic(false,musicFinishPath);
             }
        });
    }

    // 播放单个音频文件
    private void playMusic(boolean isLooping, String resName) {
        try {
            // Releasing before creating keeps a single live player in the field even when onClick
            // has not released it.
            mMediaPlayer.release(); // 释放上一次的声音
            mMediaPlayer = new MediaPlayer();//实例化对象
            AssetFileDescriptor afd = getAssets().openFd(resName);
            // 将afd装载到播放对象里面，其参数有文件标示符，文件指针的起始位置，长度
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());//装载音频到播放对象中
            afd.close();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//设置数据流类型
            //加载音乐文件，由于不确定是否准备好，要捕捉文件找不到的异常
            mMediaPlayer.prepare();//音频准备方法
            // 设置是否重复播放
            mMediaPlayer.setLooping(isLooping);
            //开始播放音乐
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only logs the end; with looping on it would not be called, though every caller here
        // passes false.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完毕
                Log.d(TAG, "播放完毕");
            }
        });
    }

    // 方法说明：读取Asset图片
    private Bitmap getImageFromAssetsFile(String filepath)
    {
        // Stays null if opening fails, so the caller receives null rather than an exception.
        Bitmap image = null;
        AssetManager am = getResources().getAssets();
        try
        {
            InputStream is = am.open(filepath);
            // decodeStream also returns null when the data is not a decodable image.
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
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart");
    }
    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
    }
    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
    }
    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
    }
    /**
     * Only onDestroy releases the player here, so a sound may keep playing while the screen is
     * paused or stopped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放当前的音乐
        mMediaPlayer.release();
        Log.d(TAG, "onDestroy");
    }
    // 活动从停止状态重新进入开始状态时调用
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d(TAG, "onRestart");
    }

}
