/*
 * Player screen reached through the route /video/play_video_activity. It inflates its binding,
 * wires the back and report buttons and fills its three fields from the Intent through ARouter
 * injection. It then hands the URL and title to the Jzvd player and loads the poster with Glide.
 * Back presses go to the player first, and pausing releases every video.
 */
package com.vd.video.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vd.video.R;
import com.vd.video.databinding.ActivityPlayVBinding;
import com.vd.video.utils.GlideUtil;
import com.yy.base.BaseActivity;

@Route(path = "/video/play_video_activity")
public class PlayVideoActivity extends BaseActivity {

    private ActivityPlayVBinding playVideoBinding;

    @Autowired
    String videoUrl;
    @Autowired
    String videoImg;
    @Autowired
    String title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        playVideoBinding = DataBindingUtil.setContentView(this, R.layout.activity_play_v);
        playVideoBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        playVideoBinding.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(getString(R.string.report_success));
            }
        });
        // Injection must come before init(), which reads videoUrl, videoImg and title; in the
        // other order, the player would be set up with null values.
        ARouter.getInstance().inject(this);
        init();
    }

    private void init() {

        playVideoBinding.jzvdStd.setUp(videoUrl, title);
        GlideUtil.setImage(playVideoBinding.jzvdStd.posterImageView, videoImg, false);
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress reports that the player handled the press, the activity stays open
        // and the normal back handling is skipped.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here stops playback as soon as the screen is paused, whether it is left or
        // covered.
        Jzvd.releaseAllVideos();
    }


}
