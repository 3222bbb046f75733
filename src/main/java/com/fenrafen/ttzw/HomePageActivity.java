/*
 * Acts as a hub screen. On first launch it shows a privacy and user-service agreement screen; once
 * that is accepted, or on later launches, it shows a horizontal pager whose current page decides
 * which activity the play button opens. A fixed expiry time is checked at creation, and the screen
 * closes once that time has passed. The pager callback stores the page position in iPosit, and the
 * button handlers read it. A looping welcome track is restarted in onStart and onResume and
 * released in the other lifecycle steps, so all these callbacks share mMediaPlayer.
 */
package com.fenrafen.ttzw;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrafen.ttzw.adapter.ViewPager2OneAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomePageActivity extends AppCompatActivity {

    private ViewPager2 viewpager2;
    public static final String TAG = "MainActivity";
    /**
     * Index of the page last reported by onPageScrolled; the play button reads it to choose which
     * activity to open.
     */
    private int iPosit = 0;
    /**
     * Replaced on every playMusic call; the lifecycle methods release it before any replacement.
     */
    MediaPlayer mMediaPlayer = new MediaPlayer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);

        // Called after the home layout is set; it may swap in the agreement layout instead, and it
        // is the only place that wires up the pager.
        firstRun(); // 首次启动弹出框

        // 使用时间锁
        initRunTime(); //初始化时间锁：

    }

    //首次启动弹出框
    private void firstRun() {
        // A missing First key reads as true, so a fresh install takes the agreement branch until
        // the user agrees.
        SharedPreferences pref = getSharedPreferences("FirstRun", MODE_PRIVATE);
        if (pref.getBoolean("First", true)){
            setContentView(R.layout.firststart_privacyagreement); //显示隐私权和用户服务协议
            // Declining closes the screen without saving the flag, so the agreement shows again on
            // the next launch.
            findViewById(R.id.firststart_disagree_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomePageActivity.this.finish();
                }
            });
            findViewById(R.id.firststart_agree_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // commit writes the flag synchronously before the home layout and pager
                    // replace the agreement screen.
                    pref.edit().putBoolean("First",false).commit();
                     setContentView(R.layout.activity_home_page);
                     initViewPager2();
                }
            });
            TextView textView = findViewById(R.id.firststart_privacy_tv);
            //锚点文字添加下划线
            textView.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG );
            textView.getPaint().setAntiAlias(true);//抗锯齿
            textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(HomePageActivity.this, set_privacy_policyActivity.class));
                    }
            });
            TextView textView_userservice = findViewById(R.id.firststart_userservice_tv);
            textView_userservice.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG ); //锚点文字添加下划线
            textView_userservice.getPaint().setAntiAlias(true);//抗锯齿
            textView_userservice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(HomePageActivity.this, set_service_agreementActivity.class));
                }
            });
        }else{
             setContentView(R.layout.activity_home_page);
             initViewPager2();
        }
    }

    // ViewPager2相关设置
    private void initViewPager2() {
        viewpager2 = findViewById(R.id.homPage_viewPager2);
        viewpager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL); // 横向的设置

        // 设置2个Item之间的间距
        viewpager2.setPageTransformer(new MarginPageTransformer(15));
        ViewPager2OneAdapter viewpager21_Adapter = new ViewPager2OneAdapter(HomePageActivity.this, viewpager2);
        viewpager2.setAdapter(viewpager21_Adapter); //绑定适配器

        viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // While dragging, position is the page at the left edge, so during a swipe from
                // page 1 to page 2 it stays 1 until the swipe settles on 2.
                iPosit = position;
                //positionOffset:当前滚动的页面的大小，范围（0,1）;positionOffsetPixels:当前页面滚动的像素大小，范围（0,屏幕宽度）
                Log.d(TAG, "onPageScrolled");
            }
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //position是当前的页面的位置
                Log.d(TAG, "onPageSelected");
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                //state表示viewpager2的滚动状态
                Log.d(TAG, "onPageScrollStateChanged");
            }
        });
         // Handler() binds to this thread's looper, so after 100 ms the adapter receives a
         // three-entry list on the main thread; the pager content arrives only after that delay.
         new Handler().postDelayed(() -> {
                            // 要添加的页面数据
                            List<String> imgData = new ArrayList<>();
                            imgData.add("");
                            imgData.add("");
                            imgData.add("");
                            // 适配器添加数据
                            viewpager21_Adapter.setViewPager2Data(imgData);
                        }, 100);
        //点击事件
        ClickHomePage();
    }

    private void ClickHomePage(){
        findViewById(R.id.more_page_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "more_page_btn = "+iPosit);
                startActivity(new Intent(HomePageActivity.this, MoreActivity.class));
            }
        });
        findViewById(R.id.btnplay_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d(TAG, "012 iPosit = "+iPosit);
                // Pages 0, 1 and 2 open WoYaoXueXiActivity, DiandiankanTwoActivity and
                // KaoKaoNiActivity; any other position does nothing.
                switch(iPosit){
                    case 0:
                        Log.d(TAG, "0 iPosit = "+iPosit);
                        startActivity(new Intent(HomePageActivity.this, WoYaoXueXiActivity.class));
                        break;
                    case 1:
                        Log.d(TAG, "1 iPosit = "+iPosit);
                         startActivity(new Intent(HomePageActivity.this, DiandiankanTwoActivity.class));
                        break;
                    case 2:
                        Log.d(TAG, "2 iPosit = "+iPosit);
                        startActivity(new Intent(HomePageActivity.this, KaoKaoNiActivity.class));
                        break;
                }
            }
        });
    }

    // 播放音乐文件：播放单个音频文件
    private void playMusic(boolean isLooping, String resName) {
        try {
            // Does not release the old player, so callers must release mMediaPlayer first, as
            // onStart and onResume do.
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
        // Set even after a failure, on whatever player the field then holds; it only logs the
        // finish, and with looping on it is not called.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完毕
                Log.d(TAG, "播放完毕");
            }
        });
    }

    // 音乐相关 1.播放准备--》2.播放完毕--》3.释放播放器
    @Override
    protected void onStart() {
        super.onStart();
        // On a fresh launch both onStart and onResume run, so the track is started here and then
        // released and restarted in onResume.
        mMediaPlayer.release();
        playMusic(true, "sounds/welcome.mp3");
        Log.d(TAG, "onStart");
    }
    @Override
    protected void onResume() {
        super.onResume();
        mMediaPlayer.release();
        playMusic(true, "sounds/welcome.mp3");
        Log.d(TAG, "onResume");
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here stops the music whenever the screen leaves the foreground; the next
        // onResume starts a new player.
        mMediaPlayer.release();
        Log.d(TAG, "onPause");
    }
    @Override
    protected void onStop() {
        super.onStop();
        mMediaPlayer.release();
        Log.d(TAG, "onStop");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMediaPlayer.release();
        Log.d(TAG, "onDestroy");
    }
    // 活动从停止状态重新进入开始状态时调用
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart is followed by onStart, which makes a fresh player, so nothing plays between
        // them.
        mMediaPlayer.release();
        Log.d(TAG, "onRestart");
    }

    // 软件到期检查：超过到期时间则提示并退出
    private void initRunTime() {

        //基于1970年的UTC到指定时间的毫秒数
        long appEndTime = 1654167877000L;
        // Compares the device wall-clock time in epoch milliseconds, so the result follows the
        // device clock setting.
        long timeNow = System.currentTimeMillis();

        if(timeNow > appEndTime)
        {
            Log.d("test","  当前时间戳1->:"+ timeNow);
            Log.d("test","  appEndTime->:"+ appEndTime+"");
            Toast.makeText(HomePageActivity.this, "请下载最新版本！", Toast.LENGTH_SHORT).show();
            // Calling finish inside onCreate sends the activity straight to onDestroy, so the
            // welcome track never starts.
            finish();
        }
    }

}
