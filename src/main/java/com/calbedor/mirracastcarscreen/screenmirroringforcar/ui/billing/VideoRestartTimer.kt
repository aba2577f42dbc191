/*
 * Replays the activity's video once two seconds pass after the timer starts; its ticks do nothing.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.billing

import android.os.CountDownTimer

internal class VideoRestartTimer(private val activity: SubFreeTrialDefaultActivity) :
    CountDownTimer(2000, 1000) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        activity.binding.videoView.start()
    }
}
