/*
 * Shows the "title" extra in the top bar and plays the "url" extra in a VideoView with a
 * MediaController, with a back control that closes the screen.
 */
package com.obtero.sdhfds.view;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.obtero.sdhfds.R;
import com.obtero.sdhfds.base.BaseActivity;

/**
 * Plays the "url" extra under the "title" extra.
 */
public class VideoActivity extends BaseActivity {
    private ImageView back;
    private VideoView videoView;

    @Override
    protected int initLayout() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {
        back = findViewById(R.id.back);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        videoView = findViewById(R.id.videoView);
        // The MediaController supplies the on-screen play, pause and seek controls that VideoView
        // attaches to itself.
        videoView.setMediaController(new MediaController(this));
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void getData() {
        // Uses videoView as assigned in initView. The "url" extra must be present, because it is
        // parsed directly.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        videoView.start();
    }
}
