/*
 * Plays one video in a loop and keeps the screen on while it is shown. The URL comes in as the
 * videoUrl extra set by start4. onCreate hands it to the player and starts it, and onResume
 * restarts playback if it has stopped. onPause either pauses the player or, when the activity is
 * finishing, stops and releases it.
 */
package com.welnotix.android.activity.youngthMode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Space
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.widget.media.IjkVideoView
import com.elvedor.android.R
import tv.danmaku.ijk.media.player.IMediaPlayer

class YoungthModeVideoActivity : BaseActivity() {

    companion object {
        fun start4(curreActivity: Activity, videoUrl: String) {
            val intent = Intent(curreActivity, YoungthModeVideoActivity::class.java)
            intent.putExtra("videoUrl", videoUrl)
            curreActivity.startActivity(intent)
        }
    }

    var videoUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_youngthmode_video)
        statusBarView(findViewById<Space>(R.id.space))
        initStausBar()
        // A missing extra becomes an empty path rather than null.
        videoUrl = intent.getStringExtra("videoUrl") ?: ""
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        findViewById<IjkVideoView>(R.id.ijkPlayer).setVideoPath(videoUrl)
        findViewById<IjkVideoView>(R.id.ijkPlayer)
            .setOnCompletionListener(object : IMediaPlayer.OnCompletionListener {
                override fun onCompletion(iMediaPlayer: IMediaPlayer?) {
                    // Turning on looping and restarting on completion makes the video play again
                    // from the start.
                    iMediaPlayer?.isLooping = true
                    iMediaPlayer?.start()
                }
            })
        findViewById<IjkVideoView>(R.id.ijkPlayer).start()
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!findViewById<IjkVideoView>(R.id.ijkPlayer).isPlaying)
            findViewById<IjkVideoView>(R.id.ijkPlayer).start()
    }

    override fun onPause() {
        super.onPause()
        // Only a finishing activity releases the player; otherwise it just pauses, so onResume can
        // start it again.
        if (isFinishing) {
            findViewById<IjkVideoView>(R.id.ijkPlayer).stopPlayback();
            findViewById<IjkVideoView>(R.id.ijkPlayer).release(true);

        } else {
            findViewById<IjkVideoView>(R.id.ijkPlayer).pause();
        }
    }

}
