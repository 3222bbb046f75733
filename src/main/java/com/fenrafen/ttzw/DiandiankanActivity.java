/*
 * Shows a three-column vertical staggered grid filled from fruitList through DiandkAdapter, then
 * plays a short effect clip from the assets once the layout is built. The mMediaPlayer field holds
 * the current player: playMusic releases it before making a new one, and onDestroy releases the
 * last one.
 */
package com.fenrafen.ttzw;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fenrafen.ttzw.adapter.DiandkAdapter;
import com.fenrafen.ttzw.adapter.Fruit;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DiandiankanActivity extends AppCompatActivity {

    private List<Fruit> fruitList = new ArrayList<>();   //添加fruits数据用的list
    MediaPlayer mMediaPlayer = new MediaPlayer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diandiankan);
        initFruits();
        //recyclerview代码开始
        RecyclerView recycler_view = findViewById(R.id.recycler_view);
        // 3 is the span count, so items flow into three columns and each item keeps its own
        // height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);   //垂直瀑布流,竖向排列
        recycler_view.setLayoutManager(layoutManager);
        DiandkAdapter adapter = new DiandkAdapter(fruitList);
        recycler_view.setAdapter(adapter);
        //recyclerview代码结束
        playMusic(false, "sounds/effect/studycard1.mp3");
    }
    //播放音乐封装
    private void playMusic(boolean isLooping, String resName) {
        try {
            // Release comes first so that a clip still playing is stopped and its native resources
            // are freed before the field points at a new player.
            mMediaPlayer.release(); // 释放上一次的声音
            mMediaPlayer = new MediaPlayer();//实例化对象
            // openFd works only for assets stored uncompressed; the offset and length locate the
            // clip inside the package file.
            AssetFileDescriptor afd = getAssets().openFd(resName);
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());//装载音频到播放对象中
            afd.close();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//设置数据流类型
            //加载音乐文件，由于不确定是否准备好，要捕捉文件找不到的异常
            mMediaPlayer.prepare();//音频准备方法
            mMediaPlayer.setLooping(isLooping);
            //开始播放音乐
            mMediaPlayer.start();
        } catch (Exception e) {
            // Any failure, such as a missing asset, is only logged, and the listener below is
            // still set on whatever player the field holds.
            e.printStackTrace();
        }
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完毕
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放当前的音乐
        mMediaPlayer.release();
    }

    private void initFruits(){

    }
    //将name重复随机1到20次拼接
    private String getRandomLengthName(String name)
    {
        // nextInt(20) gives 0 to 19, so adding 1 yields 1 to 20 repeats; for example a draw of 2
        // turns "ab" into "ababab".
        Random random = new Random();
        int randomLength = random.nextInt(20)+1;
        String randomContent = "";
        for (int i = 0; i < randomLength; i++) {
            randomContent += name;
        }
        return randomContent;
    }

}
