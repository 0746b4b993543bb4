/*
 * Wraps a platform VideoView with a play icon and a shadow image sized like the video. Any
 * touch-down on the layout toggles playback, hides the shadow and shows the play icon only while
 * paused; the play icon also comes back when playback completes. The path is handed to the
 * VideoView by setVideoPath.
 */
package com.org.viewlibrary.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.org.viewlibrary.ResourceIds;

/**
 * 视频播放-----安卓自带
 */
public class MediaVideoView extends RelativeLayout {

    private VideoView surfaceView;

    private ImageView ivPlay, ivShadow;
    private String videoPath;

    public MediaVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View rootView = LayoutInflater.from(context).inflate(ResourceIds.layout.view_media_video_play, this, true);
        this.surfaceView = rootView.findViewById(ResourceIds.id.surface_view);
        this.ivPlay = rootView.findViewById(ResourceIds.id.iv_play);
        this.ivShadow = rootView.findViewById(ResourceIds.id.iv_shadow);
        LayoutParams lp = (LayoutParams) surfaceView.getLayoutParams();
        LayoutParams lp2 = (LayoutParams) ivShadow.getLayoutParams();
        // The shadow takes the video's layout width and height so it covers the same area before
        // the first touch.
        lp2.height = lp.height;
        lp2.width = lp.width;
        ivShadow.setLayoutParams(lp2);
        initVideoPlay();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the touch-down toggles, so one tap switches state once; the super result is
        // returned so children still receive the gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            ivShadow.setVisibility(GONE);
            if (surfaceView.isPlaying()) {
                surfaceView.pause();
                ivPlay.setVisibility(VISIBLE);
            } else {
                surfaceView.start();
                ivPlay.setVisibility(GONE);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void initVideoPlay() {
        // Requests focus for the VideoView when set up.
        surfaceView.requestFocus();//获得焦点
        surfaceView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                ivPlay.setVisibility(VISIBLE);
            }
        });
        surfaceView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
            }
        });
    }

    public void setVideoPath(String videoPath) {
        // The path is stored even when empty, but only a non-empty one reaches the VideoView.
        this.videoPath = videoPath;
        if (TextUtils.isEmpty(videoPath))
            return;
        if (surfaceView != null && !TextUtils.isEmpty(videoPath)) {
            surfaceView.setVideoPath(videoPath);
        }
    }
}
