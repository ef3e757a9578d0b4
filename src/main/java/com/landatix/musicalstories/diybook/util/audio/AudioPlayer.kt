/*
 * Wraps one ExoPlayer instance, built lazily, behind IMediaPlayer. It turns a path string into an
 * extractor media source and drives playback by setting playWhenReady. The player is only built by
 * setDataSource or play, so start, pause, seekTo and the getters do nothing, or return 0 or false,
 * until one of those has run. The class registers itself as the player's event listener and passes
 * each state change, plus a completion signal on STATE_ENDED, to one optional AudioPlayerListener.
 * release drops both the listener and the player, so a later play builds a fresh player.
 */
package com.landatix.musicalstories.diybook.util.audio

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class AudioPlayer : IMediaPlayer, Player.EventListener {

    private var player: SimpleExoPlayer? = null

    private var factory: ExtractorMediaSource.Factory? = null

    private var audioPlayerListener: AudioPlayerListener? = null

    /**
     * The player and the factory are built only while player is null, so repeated setDataSource
     * calls reuse one instance; after release nulls the player, the next call builds both again.
     */
    private fun createPlayer(context: Context) {
        if (player == null) {
            // Measures bandwidth during playback.
            val bandwidthMeter = DefaultBandwidthMeter()
            // 1. Create a default TrackSelector
            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
            // 2. Create the player
            this.player = ExoPlayerFactory.newSimpleInstance(context,
                    DefaultTrackSelector(videoTrackSelectionFactory))
            // Registering here means onPlayerStateChanged forwards events for every player this
            // class creates.
            player?.addListener(this)
            // Produces DataSource instances through which media data is loaded.
            val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "audio"), bandwidthMeter)
            factory = ExtractorMediaSource.Factory(dataSourceFactory)
        }
    }

    /**
     * Each call prepares the player with a new source, replacing whatever was loaded before.
     */
    fun setDataSource(context: Context, path: String) {
        createPlayer(context)
        val audioSource = factory?.createMediaSource(Uri.parse(path))
        // Prepare the player with the source.
        player?.prepare(audioSource)
    }

    fun setVolume(volume: Float) {
        player?.volume = volume
    }

    /**
     * REPEAT_MODE_ONE loops the current source, so while it is set STATE_ENDED is not reached and
     * onAudioCompleted does not fire.
     */
    fun setRepeat() {
        player?.repeatMode = Player.REPEAT_MODE_ONE
    }

    /**
     * An empty path returns early and leaves the player untouched, so any current playback keeps
     * its state.
     */
    fun play(context: Context, path: String) {
        if (path.isEmpty()) {
            return
        }
        setDataSource(context, path)
        start()
    }

    /**
     * Only playWhenReady is set; sound begins once the prepared source reaches STATE_READY.
     */
    override fun start() {
        player?.playWhenReady = true
    }

    override fun pause() {
        player?.playWhenReady = false
    }

    /**
     * ExoPlayer.stop moves the player to STATE_IDLE, so start alone does not resume; setDataSource
     * must prepare a source again first.
     */
    override fun stop() {
        player?.playWhenReady = false
        player?.stop()
    }

    /**
     * Setting player to null lets createPlayer build a new instance on the next setDataSource.
     */
    override fun release() {
        if (player != null) {
            if (player?.playWhenReady!!) {
                player?.playWhenReady = false
            }
        }
        player?.removeListener(this)
        player?.release()
        player = null
    }

    /**
     * Returns 0 when no player exists; otherwise it returns ExoPlayer's raw duration, which is
     * C.TIME_UNSET while the length is still unknown.
     */
    override fun getDuration(): Long {
        return player?.duration?.let { return it } ?: run { 0L }
    }

    override fun getPosition(): Long {
        return player?.currentPosition?.let { return it } ?: run { 0L }
    }

    override fun seekTo(pos: Long) {
        player?.seekTo(pos)
    }

    /**
     * Counts buffering as playing. For example, STATE_BUFFERING with playWhenReady true gives
     * true, while STATE_READY with playWhenReady false (paused) gives false.
     */
    override fun isPlaying(): Boolean {
        val p = player ?: return false
        val playState = p.playbackState
        return (playState != Player.STATE_IDLE && playState != Player.STATE_ENDED
                && p.playWhenReady)
    }

    /**
     * ExoPlayer calls this when either playWhenReady or playbackState changes, so the listener can
     * receive the same state twice in a row.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        audioPlayerListener?.onAudioStateChanged(playbackState)
        if (playbackState == Player.STATE_ENDED) {
            audioPlayerListener?.onAudioCompleted()
        }
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    fun setAudioPlayerListener(audioPlayerListener: AudioPlayerListener) {
        this.audioPlayerListener = audioPlayerListener
    }

    /**
     * This and the callbacks after it are required by Player.EventListener and are left empty.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {

    }

    override fun onPlayerError(error: ExoPlaybackException?) {

    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onSeekProcessed() {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) {

    }

    override fun onTracksChanged(trackGroups: TrackGroupArray?, trackSelections: TrackSelectionArray?) {

    }
}
