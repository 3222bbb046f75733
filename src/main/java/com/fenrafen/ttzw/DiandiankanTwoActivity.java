/*
 * Shows a screen of 53 tappable images, each paired with its own sound clip from the app's assets
 * and its own pair of drawables. onCreate inflates the layout, starts an intro clip and registers
 * the activity as click listener on every image. onClick then stops whatever is sounding, plays
 * the tapped image's clip and swaps its picture based on how many times that image has been
 * tapped. All playback goes through one MediaPlayer field that playMusic replaces on each call, so
 * at most one clip sounds at a time and onClick and onDestroy always release the newest player.
 * Each image keeps its own click counter, and only that counter's parity decides which picture it
 * shows.
 */
package com.fenrafen.ttzw;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Implements the click interface itself, so the single onClick below serves all 53 images, and it
 * tells them apart only by view id.
 */
public class DiandiankanTwoActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * The ddkN_btn fields hold the images found in onCreate. onClick reads v only for its id, so
     * it needs these fields to change the tapped image. They stay null until onCreate runs.
     */
    ImageView ddk1_btn,ddk2_btn,ddk3_btn,ddk4_btn,ddk5_btn,ddk6_btn,ddk7_btn,ddk8_btn,ddk9_btn,ddk10_btn,ddk11_btn,
            ddk12_btn,ddk13_btn,ddk14_btn,ddk15_btn,ddk16_btn,ddk17_btn,ddk18_btn,ddk19_btn,ddk20_btn,
            ddk21_btn,ddk22_btn,ddk23_btn,ddk24_btn,ddk25_btn,ddk26_btn,ddk27_btn,ddk28_btn,ddk29_btn,ddk30_btn,
            ddk31_btn,ddk32_btn,ddk33_btn,ddk34_btn,ddk35_btn,ddk36_btn,ddk37_btn,ddk38_btn,ddk39_btn,ddk40_btn,
            ddk41_btn,ddk42_btn,ddk43_btn,ddk44_btn,ddk45_btn,ddk46_btn,ddk47_btn,ddk48_btn,ddk49_btn,ddk50_btn,
            ddk51_btn,ddk52_btn,ddk53_btn;

    /**
     * Created when the activity object is constructed, before any sound is chosen. It is never
     * started; it exists so the first release, in playMusic during onCreate, has an object to act
     * on.
     */
    MediaPlayer mMediaPlayer = new MediaPlayer();

    /**
     * The iddkN counters count taps on image N, starting at 0 and only going up. Nothing resets
     * them while this instance lives and nothing here saves them, so a new instance starts every
     * image from 0 again.
     */
    int iddk1 = 0;
    int iddk2 = 0;
    int iddk3 = 0;
    int iddk4 = 0;
    int iddk5 = 0;

    int iddk6 = 0;
    int iddk7 = 0;
    int iddk8 = 0;
    int iddk9 = 0;
    int iddk10 = 0;

    int iddk11 = 0;
    int iddk12 = 0;
    int iddk13 = 0;
    int iddk14 = 0;
    int iddk15 = 0;
    int iddk16 = 0;
    int iddk17 = 0;
    int iddk18 = 0;
    int iddk19 = 0;
    int iddk20 = 0;
    int iddk21 = 0;
    int iddk22 = 0;
    int iddk23 = 0;
    int iddk24 = 0;
    int iddk25 = 0;
    int iddk26 = 0;
    int iddk27 = 0;
    int iddk28 = 0;
    int iddk29 = 0;
    int iddk30 = 0;
    int iddk31 = 0;
    int iddk32 = 0;
    int iddk33 = 0;
    int iddk34 = 0;
    int iddk35 = 0;
    int iddk36 = 0;
    int iddk37 = 0;
    int iddk38 = 0;
    int iddk39 = 0;
    int iddk40 = 0;
    int iddk41 = 0;
    int iddk42 = 0;
    int iddk43 = 0;
    int iddk44 = 0;
    int iddk45 = 0;
    int iddk46 = 0;
    int iddk47 = 0;
    int iddk48 = 0;
    int iddk49 = 0;
    int iddk50 = 0;
    int iddk51 = 0;
    int iddk52 = 0;
    int iddk53 = 0;


    /**
     * Order matters here: the layout must be set before findViewById. Every view must get its
     * listener in this method, because an image left unregistered never reaches onClick.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diandiankan_two);

        // Starts the intro clip before the views are wired. It plays once, since isLoop is false.
        // The first tap on any image stops it, because onClick releases the current player before
        // playing the tapped image's clip.
        playMusic(false,"sounds/effect/studycard1.mp3");

        // findViewById is resolved against the layout just set. If an id were absent from that
        // layout, the result would be null and the following setOnClickListener would throw,
        // ending onCreate.
        ddk1_btn = findViewById(R.id.ddk1_btn);
        // Registering this activity is what routes the tap into onClick; the field assignment
        // above is what lets that method change this image later.
        ddk1_btn.setOnClickListener(this);
        ddk2_btn = findViewById(R.id.ddk2_btn);
        ddk2_btn.setOnClickListener(this);
        ddk3_btn = findViewById(R.id.ddk3_btn);
        ddk3_btn.setOnClickListener(this);
        ddk4_btn = findViewById(R.id.ddk4_btn);
        ddk4_btn.setOnClickListener(this);
        ddk5_btn = findViewById(R.id.ddk5_btn);
        ddk5_btn.setOnClickListener(this);

        ddk6_btn = findViewById(R.id.ddk6_btn);
        ddk6_btn.setOnClickListener(this);
        ddk7_btn = findViewById(R.id.ddk7_btn);
        ddk7_btn.setOnClickListener(this);
        ddk8_btn = findViewById(R.id.ddk8_btn);
        ddk8_btn.setOnClickListener(this);
        ddk9_btn = findViewById(R.id.ddk9_btn);
        ddk9_btn.setOnClickListener(this);
        ddk10_btn = findViewById(R.id.ddk10_btn);
        ddk10_btn.setOnClickListener(this);

        ddk11_btn = findViewById(R.id.ddk11_btn);
        ddk11_btn.setOnClickListener(this);
        ddk12_btn = findViewById(R.id.ddk12_btn);
        ddk12_btn.setOnClickListener(this);
        ddk13_btn = findViewById(R.id.ddk13_btn);
        ddk13_btn.setOnClickListener(this);
        ddk14_btn = findViewById(R.id.ddk14_btn);
        ddk14_btn.setOnClickListener(this);
        ddk15_btn = findViewById(R.id.ddk15_btn);
        ddk15_btn.setOnClickListener(this);
        ddk16_btn = findViewById(R.id.ddk16_btn);
        ddk16_btn.setOnClickListener(this);
        ddk17_btn = findViewById(R.id.ddk17_btn);
        ddk17_btn.setOnClickListener(this);
        ddk18_btn = findViewById(R.id.ddk18_btn);
        ddk18_btn.setOnClickListener(this);
        ddk19_btn = findViewById(R.id.ddk19_btn);
        ddk19_btn.setOnClickListener(this);
        ddk20_btn = findViewById(R.id.ddk20_btn);
        ddk20_btn.setOnClickListener(this);


        ddk21_btn = findViewById(R.id.ddk21_btn);
        ddk21_btn.setOnClickListener(this);
        ddk22_btn = findViewById(R.id.ddk22_btn);
        ddk22_btn.setOnClickListener(this);
        ddk23_btn = findViewById(R.id.ddk23_btn);
        ddk23_btn.setOnClickListener(this);
        ddk24_btn = findViewById(R.id.ddk24_btn);
        ddk24_btn.setOnClickListener(this);
        ddk25_btn = findViewById(R.id.ddk25_btn);
        ddk25_btn.setOnClickListener(this);

        ddk26_btn = findViewById(R.id.ddk26_btn);
        ddk26_btn.setOnClickListener(this);
        ddk27_btn = findViewById(R.id.ddk27_btn);
        ddk27_btn.setOnClickListener(this);
        ddk28_btn = findViewById(R.id.ddk28_btn);
        ddk28_btn.setOnClickListener(this);
        ddk29_btn = findViewById(R.id.ddk29_btn);
        ddk29_btn.setOnClickListener(this);
        ddk30_btn = findViewById(R.id.ddk30_btn);
        ddk30_btn.setOnClickListener(this);

        ddk31_btn = findViewById(R.id.ddk31_btn);
        ddk31_btn.setOnClickListener(this);
        ddk32_btn = findViewById(R.id.ddk32_btn);
        ddk32_btn.setOnClickListener(this);
        ddk33_btn = findViewById(R.id.ddk33_btn);
        ddk33_btn.setOnClickListener(this);
        ddk34_btn = findViewById(R.id.ddk34_btn);
        ddk34_btn.setOnClickListener(this);
        ddk35_btn = findViewById(R.id.ddk35_btn);
        ddk35_btn.setOnClickListener(this);

        ddk36_btn = findViewById(R.id.ddk36_btn);
        ddk36_btn.setOnClickListener(this);
        ddk37_btn = findViewById(R.id.ddk37_btn);
        ddk37_btn.setOnClickListener(this);
        ddk38_btn = findViewById(R.id.ddk38_btn);
        ddk38_btn.setOnClickListener(this);
        ddk39_btn = findViewById(R.id.ddk39_btn);
        ddk39_btn.setOnClickListener(this);
        ddk40_btn = findViewById(R.id.ddk40_btn);
        ddk40_btn.setOnClickListener(this);

        ddk41_btn = findViewById(R.id.ddk41_btn);
        ddk41_btn.setOnClickListener(this);
        ddk42_btn = findViewById(R.id.ddk42_btn);
        ddk42_btn.setOnClickListener(this);
        ddk43_btn = findViewById(R.id.ddk43_btn);
        ddk43_btn.setOnClickListener(this);
        ddk44_btn = findViewById(R.id.ddk44_btn);
        ddk44_btn.setOnClickListener(this);
        ddk45_btn = findViewById(R.id.ddk45_btn);
        ddk45_btn.setOnClickListener(this);

        ddk46_btn = findViewById(R.id.ddk46_btn);
        ddk46_btn.setOnClickListener(this);
        ddk47_btn = findViewById(R.id.ddk47_btn);
        ddk47_btn.setOnClickListener(this);
        ddk48_btn = findViewById(R.id.ddk48_btn);
        ddk48_btn.setOnClickListener(this);
        ddk49_btn = findViewById(R.id.ddk49_btn);
        ddk49_btn.setOnClickListener(this);
        ddk50_btn = findViewById(R.id.ddk50_btn);
        ddk50_btn.setOnClickListener(this);

        ddk51_btn = findViewById(R.id.ddk51_btn);
        ddk51_btn.setOnClickListener(this);
        ddk52_btn = findViewById(R.id.ddk52_btn);
        ddk52_btn.setOnClickListener(this);
        // 53 is the last index. Adding an image means extending the field list, the counters, this
        // block and the switch together, plus the asset and drawables named after the new index.
        ddk53_btn = findViewById(R.id.ddk53_btn);
        ddk53_btn.setOnClickListener(this);



    }

    /**
     * Handles a tap on any of the 53 images. It releases the player first, then picks the case by
     * view id. Each case plays sounds/aN.mp3, increments counter N and shows drawable bN after an
     * odd count or cN after an even one, where N is the image's index.
     */
    @Override
    public void onClick(View v) {


        // Releasing here stops any clip still sounding, including the intro, before the new one
        // starts. Only the 53 registered images call this method, and each has a case below.
        mMediaPlayer.release();
        switch (v.getId()) {
            // Worked example for image 1: the first tap makes iddk1 equal 1, which is odd, so b1
            // is shown. The second tap makes it 2, which is even, so c1 is shown, and the third
            // shows b1 again. Before the first tap the image is whatever the layout set.
            case R.id.ddk1_btn:
                playMusic(false,"sounds/a1.mp3");
                iddk1++;
                // Parity still alternates past int overflow. Integer.MAX_VALUE is odd and shows
                // b1. The next tap wraps to Integer.MIN_VALUE, whose remainder by 2 is 0, so c1 is
                // shown. The tap after that gives a remainder of -1, not 0, so b1 is shown again.
                if(iddk1 % 2 == 0){
                    ddk1_btn.setImageResource(R.drawable.c1);
                }else{
                    ddk1_btn.setImageResource(R.drawable.b1);
                }
                // Without break, a tap on image 1 would fall into case 2: playMusic would release
                // the a1 player and play a2, and image 2's counter and picture would change too.
                break;

            // Cases 2 to 53 repeat case 1 with their own index in the sound path, the counter, the
            // field and both drawables. A mismatch in any one of these would make one image play
            // or flip for another.
            case R.id.ddk2_btn:
                playMusic(false,"sounds/a2.mp3");
                iddk2++;
                if(iddk2 % 2 == 0){
                    ddk2_btn.setImageResource(R.drawable.c2);
                }else{
                    ddk2_btn.setImageResource(R.drawable.b2);
                }
                break;

            case R.id.ddk3_btn:
                playMusic(false,"sounds/a3.mp3");
                iddk3++;
                if(iddk3 % 2 == 0){
                    ddk3_btn.setImageResource(R.drawable.c3);
                }else{
                    ddk3_btn.setImageResource(R.drawable.b3);
                }
                break;

            case R.id.ddk4_btn:
                playMusic(false,"sounds/a4.mp3");
                iddk4++;
                if(iddk4 % 2 == 0){
                    ddk4_btn.setImageResource(R.drawable.c4);
                }else{
                    ddk4_btn.setImageResource(R.drawable.b4);
                }
                break;

            case R.id.ddk5_btn:
                playMusic(false,"sounds/a5.mp3");
                iddk5++;
                if(iddk5 % 2 == 0){
                    ddk5_btn.setImageResource(R.drawable.c5);
                }else{
                    ddk5_btn.setImageResource(R.drawable.b5);
                }
                break;

            // The sound is started before the picture changes, and both run on the main thread.
            // Since prepare in playMusic blocks until the clip is loaded, the new picture is set
            // only after loading finishes.
            case R.id.ddk6_btn:
                playMusic(false,"sounds/a6.mp3");
                iddk6++;
                if(iddk6 % 2 == 0){
                    ddk6_btn.setImageResource(R.drawable.c6);
                }else{
                    ddk6_btn.setImageResource(R.drawable.b6);
                }
                break;

            case R.id.ddk7_btn:
                playMusic(false,"sounds/a7.mp3");
                iddk7++;
                if(iddk7 % 2 == 0){
                    ddk7_btn.setImageResource(R.drawable.c7);
                }else{
                    ddk7_btn.setImageResource(R.drawable.b7);
                }
                break;

            case R.id.ddk8_btn:
                playMusic(false,"sounds/a8.mp3");
                iddk8++;
                if(iddk8 % 2 == 0){
                    ddk8_btn.setImageResource(R.drawable.c8);
                }else{
                    ddk8_btn.setImageResource(R.drawable.b8);
                }
                break;

            case R.id.ddk9_btn:
                playMusic(false,"sounds/a9.mp3");
                iddk9++;
                if(iddk9 % 2 == 0){
                    ddk9_btn.setImageResource(R.drawable.c9);
                }else{
                    ddk9_btn.setImageResource(R.drawable.b9);
                }
                break;

            case R.id.ddk10_btn:
                playMusic(false,"sounds/a10.mp3");
                iddk10++;
                if(iddk10 % 2 == 0){
                    ddk10_btn.setImageResource(R.drawable.c10);
                }else{
                    ddk10_btn.setImageResource(R.drawable.b10);
                }
                break;

            case R.id.ddk11_btn:
                playMusic(false,"sounds/a11.mp3");
                iddk11++;
                if(iddk11 % 2 == 0){
                    ddk11_btn.setImageResource(R.drawable.c11);
                }else{
                    ddk11_btn.setImageResource(R.drawable.b11);
                }
                break;

            case R.id.ddk12_btn:
                playMusic(false,"sounds/a12.mp3");
                iddk12++;
                if(iddk12 % 2 == 0){
                    ddk12_btn.setImageResource(R.drawable.c12);
                }else{
                    ddk12_btn.setImageResource(R.drawable.b12);
                }
                break;

            case R.id.ddk13_btn:
                playMusic(false,"sounds/a13.mp3");
                iddk13++;
                if(iddk13 % 2 == 0){
                    ddk13_btn.setImageResource(R.drawable.c13);
                }else{
                    ddk13_btn.setImageResource(R.drawable.b13);
                }
                break;

            case R.id.ddk14_btn:
                playMusic(false,"sounds/a14.mp3");
                iddk14++;
                if(iddk14 % 2 == 0){
                    ddk14_btn.setImageResource(R.drawable.c14);
                }else{
                    ddk14_btn.setImageResource(R.drawable.b14);
                }
                break;

            case R.id.ddk15_btn:
                playMusic(false,"sounds/a15.mp3");
                iddk15++;
                if(iddk15 % 2 == 0){
                    ddk15_btn.setImageResource(R.drawable.c15);
                }else{
                    ddk15_btn.setImageResource(R.drawable.b15);
                }
                break;

            case R.id.ddk16_btn:
                playMusic(false,"sounds/a16.mp3");
                iddk16++;
                if(iddk16 % 2 == 0){
                    ddk16_btn.setImageResource(R.drawable.c16);
                }else{
                    ddk16_btn.setImageResource(R.drawable.b16);
                }
                break;

            case R.id.ddk17_btn:
                playMusic(false,"sounds/a17.mp3");
                iddk17++;
                if(iddk17 % 2 == 0){
                    ddk17_btn.setImageResource(R.drawable.c17);
                }else{
                    ddk17_btn.setImageResource(R.drawable.b17);
                }
                break;

            case R.id.ddk18_btn:
                playMusic(false,"sounds/a18.mp3");
                iddk18++;
                if(iddk18 % 2 == 0){
                    ddk18_btn.setImageResource(R.drawable.c18);
                }else{
                    ddk18_btn.setImageResource(R.drawable.b18);
                }
                break;

            case R.id.ddk19_btn:
                playMusic(false,"sounds/a19.mp3");
                iddk19++;
                if(iddk19 % 2 == 0){
                    ddk19_btn.setImageResource(R.drawable.c19);
                }else{
                    ddk19_btn.setImageResource(R.drawable.b19);
                }
                break;

            case R.id.ddk20_btn:
                playMusic(false,"sounds/a20.mp3");
                iddk20++;
                if(iddk20 % 2 == 0){
                    ddk20_btn.setImageResource(R.drawable.c20);
                }else{
                    ddk20_btn.setImageResource(R.drawable.b20);
                }
                break;

            // The counters are independent: tapping image 21 changes only iddk21, so an image's
            // picture depends only on its own taps, not on taps on other images.
            case R.id.ddk21_btn:
                playMusic(false,"sounds/a21.mp3");
                iddk21++;
                if(iddk21 % 2 == 0){
                    ddk21_btn.setImageResource(R.drawable.c21);
                }else{
                    ddk21_btn.setImageResource(R.drawable.b21);
                }
                break;

            case R.id.ddk22_btn:
                playMusic(false,"sounds/a22.mp3");
                iddk22++;
                if(iddk22 % 2 == 0){
                    ddk22_btn.setImageResource(R.drawable.c22);
                }else{
                    ddk22_btn.setImageResource(R.drawable.b22);
                }
                break;

            case R.id.ddk23_btn:
                playMusic(false,"sounds/a23.mp3");
                iddk23++;
                if(iddk23 % 2 == 0){
                    ddk23_btn.setImageResource(R.drawable.c23);
                }else{
                    ddk23_btn.setImageResource(R.drawable.b23);
                }
                break;

            case R.id.ddk24_btn:
                playMusic(false,"sounds/a24.mp3");
                iddk24++;
                if(iddk24 % 2 == 0){
                    ddk24_btn.setImageResource(R.drawable.c24);
                }else{
                    ddk24_btn.setImageResource(R.drawable.b24);
                }
                break;

            case R.id.ddk25_btn:
                playMusic(false,"sounds/a25.mp3");
                iddk25++;
                if(iddk25 % 2 == 0){
                    ddk25_btn.setImageResource(R.drawable.c25);
                }else{
                    ddk25_btn.setImageResource(R.drawable.b25);
                }
                break;

            case R.id.ddk26_btn:
                playMusic(false,"sounds/a26.mp3");
                iddk26++;
                if(iddk26 % 2 == 0){
                    ddk26_btn.setImageResource(R.drawable.c26);
                }else{
                    ddk26_btn.setImageResource(R.drawable.b26);
                }
                break;

            case R.id.ddk27_btn:
                playMusic(false,"sounds/a27.mp3");
                iddk27++;
                if(iddk27 % 2 == 0){
                    ddk27_btn.setImageResource(R.drawable.c27);
                }else{
                    ddk27_btn.setImageResource(R.drawable.b27);
                }
                break;

            case R.id.ddk28_btn:
                playMusic(false,"sounds/a28.mp3");
                iddk28++;
                if(iddk28 % 2 == 0){
                    ddk28_btn.setImageResource(R.drawable.c28);
                }else{
                    ddk28_btn.setImageResource(R.drawable.b28);
                }
                break;

            case R.id.ddk29_btn:
                playMusic(false,"sounds/a29.mp3");
                iddk29++;
                if(iddk29 % 2 == 0){
                    ddk29_btn.setImageResource(R.drawable.c29);
                }else{
                    ddk29_btn.setImageResource(R.drawable.b29);
                }
                break;

            // Tapping the same image twice in a row restarts its clip from the beginning. The
            // player holding it is released and a new one is prepared from the asset.
            case R.id.ddk30_btn:
                playMusic(false,"sounds/a30.mp3");
                iddk30++;
                if(iddk30 % 2 == 0){
                    ddk30_btn.setImageResource(R.drawable.c30);
                }else{
                    ddk30_btn.setImageResource(R.drawable.b30);
                }
                break;

            case R.id.ddk31_btn:
                playMusic(false,"sounds/a31.mp3");
                iddk31++;
                if(iddk31 % 2 == 0){
                    ddk31_btn.setImageResource(R.drawable.c31);
                }else{
                    ddk31_btn.setImageResource(R.drawable.b31);
                }
                break;

            case R.id.ddk32_btn:
                playMusic(false,"sounds/a32.mp3");
                iddk32++;
                if(iddk32 % 2 == 0){
                    ddk32_btn.setImageResource(R.drawable.c32);
                }else{
                    ddk32_btn.setImageResource(R.drawable.b32);
                }
                break;

            case R.id.ddk33_btn:
                playMusic(false,"sounds/a33.mp3");
                iddk33++;
                if(iddk33 % 2 == 0){
                    ddk33_btn.setImageResource(R.drawable.c33);
                }else{
                    ddk33_btn.setImageResource(R.drawable.b33);
                }
                break;

            case R.id.ddk34_btn:
                playMusic(false,"sounds/a34.mp3");
                iddk34++;
                if(iddk34 % 2 == 0){
                    ddk34_btn.setImageResource(R.drawable.c34);
                }else{
                    ddk34_btn.setImageResource(R.drawable.b34);
                }
                break;

            case R.id.ddk35_btn:
                playMusic(false,"sounds/a35.mp3");
                iddk35++;
                if(iddk35 % 2 == 0){
                    ddk35_btn.setImageResource(R.drawable.c35);
                }else{
                    ddk35_btn.setImageResource(R.drawable.b35);
                }
                break;

            case R.id.ddk36_btn:
                playMusic(false,"sounds/a36.mp3");
                iddk36++;
                if(iddk36 % 2 == 0){
                    ddk36_btn.setImageResource(R.drawable.c36);
                }else{
                    ddk36_btn.setImageResource(R.drawable.b36);
                }
                break;

            case R.id.ddk37_btn:
                playMusic(false,"sounds/a37.mp3");
                iddk37++;
                if(iddk37 % 2 == 0){
                    ddk37_btn.setImageResource(R.drawable.c37);
                }else{
                    ddk37_btn.setImageResource(R.drawable.b37);
                }
                break;

            case R.id.ddk38_btn:
                playMusic(false,"sounds/a38.mp3");
                iddk38++;
                if(iddk38 % 2 == 0){
                    ddk38_btn.setImageResource(R.drawable.c38);
                }else{
                    ddk38_btn.setImageResource(R.drawable.b38);
                }
                break;

            case R.id.ddk39_btn:
                playMusic(false,"sounds/a39.mp3");
                iddk39++;
                if(iddk39 % 2 == 0){
                    ddk39_btn.setImageResource(R.drawable.c39);
                }else{
                    ddk39_btn.setImageResource(R.drawable.b39);
                }
                break;

            case R.id.ddk40_btn:
                playMusic(false,"sounds/a40.mp3");
                iddk40++;
                if(iddk40 % 2 == 0){
                    ddk40_btn.setImageResource(R.drawable.c40);
                }else{
                    ddk40_btn.setImageResource(R.drawable.b40);
                }
                break;

            case R.id.ddk41_btn:
                playMusic(false,"sounds/a41.mp3");
                iddk41++;
                if(iddk41 % 2 == 0){
                    ddk41_btn.setImageResource(R.drawable.c41);
                }else{
                    ddk41_btn.setImageResource(R.drawable.b41);
                }
                break;

            case R.id.ddk42_btn:
                playMusic(false,"sounds/a42.mp3");
                iddk42++;
                if(iddk42 % 2 == 0){
                    ddk42_btn.setImageResource(R.drawable.c42);
                }else{
                    ddk42_btn.setImageResource(R.drawable.b42);
                }
                break;

            case R.id.ddk43_btn:
                playMusic(false,"sounds/a43.mp3");
                iddk43++;
                if(iddk43 % 2 == 0){
                    ddk43_btn.setImageResource(R.drawable.c43);
                }else{
                    ddk43_btn.setImageResource(R.drawable.b43);
                }
                break;

            case R.id.ddk44_btn:
                playMusic(false,"sounds/a44.mp3");
                iddk44++;
                if(iddk44 % 2 == 0){
                    ddk44_btn.setImageResource(R.drawable.c44);
                }else{
                    ddk44_btn.setImageResource(R.drawable.b44);
                }
                break;

            case R.id.ddk45_btn:
                playMusic(false,"sounds/a45.mp3");
                iddk45++;
                if(iddk45 % 2 == 0){
                    ddk45_btn.setImageResource(R.drawable.c45);
                }else{
                    ddk45_btn.setImageResource(R.drawable.b45);
                }
                break;

            case R.id.ddk46_btn:
                playMusic(false,"sounds/a46.mp3");
                iddk46++;
                if(iddk46 % 2 == 0){
                    ddk46_btn.setImageResource(R.drawable.c46);
                }else{
                    ddk46_btn.setImageResource(R.drawable.b46);
                }
                break;

            case R.id.ddk47_btn:
                playMusic(false,"sounds/a47.mp3");
                iddk47++;
                if(iddk47 % 2 == 0){
                    ddk47_btn.setImageResource(R.drawable.c47);
                }else{
                    ddk47_btn.setImageResource(R.drawable.b47);
                }
                break;

            case R.id.ddk48_btn:
                playMusic(false,"sounds/a48.mp3");
                iddk48++;
                if(iddk48 % 2 == 0){
                    ddk48_btn.setImageResource(R.drawable.c48);
                }else{
                    ddk48_btn.setImageResource(R.drawable.b48);
                }
                break;

            case R.id.ddk49_btn:
                playMusic(false,"sounds/a49.mp3");
                iddk49++;
                if(iddk49 % 2 == 0){
                    ddk49_btn.setImageResource(R.drawable.c49);
                }else{
                    ddk49_btn.setImageResource(R.drawable.b49);
                }
                break;

            case R.id.ddk50_btn:
                playMusic(false,"sounds/a50.mp3");
                iddk50++;
                if(iddk50 % 2 == 0){
                    ddk50_btn.setImageResource(R.drawable.c50);
                }else{
                    ddk50_btn.setImageResource(R.drawable.b50);
                }
                break;

            case R.id.ddk51_btn:
                playMusic(false,"sounds/a51.mp3");
                iddk51++;
                if(iddk51 % 2 == 0){
                    ddk51_btn.setImageResource(R.drawable.c51);
                }else{
                    ddk51_btn.setImageResource(R.drawable.b51);
                }
                break;

            case R.id.ddk52_btn:
                playMusic(false,"sounds/a52.mp3");
                iddk52++;
                if(iddk52 % 2 == 0){
                    ddk52_btn.setImageResource(R.drawable.c52);
                }else{
                    ddk52_btn.setImageResource(R.drawable.b52);
                }
                break;

            // Last case; it follows the same pattern as the others, and its break ends the switch
            // just as falling out of it would.
            case R.id.ddk53_btn:
                playMusic(false,"sounds/a53.mp3");
                iddk53++;

                if(iddk53 % 2 == 0){
                    ddk53_btn.setImageResource(R.drawable.c53);
                }else{
                    ddk53_btn.setImageResource(R.drawable.b53);
                }
                break;

        }

    }



    /**
     * Plays one asset clip through a fresh MediaPlayer. It releases the current player, creates a
     * new one, points it at the asset's bytes, prepares it synchronously, sets looping from isLoop
     * and starts it. path is relative to the assets folder. Every call here passes isLoop false,
     * so each clip plays once.
     */
    private void playMusic(boolean isLoop, String path) {
        // Once mMediaPlayer is reassigned below, the field keeps the new player even if a later
        // step throws, so later releases still reach it.
        try {
            // A new instance is made on every call and stored in the field, so the release at the
            // top of onClick always reaches the player started most recently. The player it
            // replaces is released first, including the one created at field initialisation.
            mMediaPlayer.release();
            mMediaPlayer = new MediaPlayer();
            // openFd gives a descriptor onto the asset's bytes inside the package file. It throws
            // if the path names no asset it can open this way; that lands in the catch below and
            // leaves the new player without a source.
            AssetFileDescriptor fileDescriptor = getAssets().openFd(path);
            // The start offset and length are needed because the descriptor covers the whole
            // package file; passing only the descriptor would read from the start of that file
            // rather than from the clip.
            mMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            // Closing right after setDataSource is allowed, since MediaPlayer lets the caller
            // close the descriptor once that call returns.
            fileDescriptor.close();
//            设置音频流的类型
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //准备
            mMediaPlayer.prepare();
//             是否循环播放
            mMediaPlayer.setLooping(isLoop);
            // start is valid only after prepare has succeeded, so the order above must be kept.
            mMediaPlayer.start();
        } catch (Exception e) {
            // Any failure in the steps above, from opening the asset to start, is only printed.
            // The method returns normally, so onClick still changes the picture even when no sound
            // plays.
            e.printStackTrace();
        }

        //音频播放完毕的回调函数
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // Registered outside the try, on whatever player the field holds when the try ends,
            // including one whose setup failed. The body is empty, so completion changes no state,
            // and a finished clip's player is freed only by the next release.
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
    }

    /**
     * Releases the last player, so no clip keeps sounding after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release may be called in any player state, so this also frees a player whose setup
        // failed in playMusic.
        mMediaPlayer.release();
    }
}
