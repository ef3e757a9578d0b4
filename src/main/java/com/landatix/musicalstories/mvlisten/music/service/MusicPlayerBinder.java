/*
 * Exposes the music player's operations to clients bound to the service by forwarding every call
 * to the presenter given at construction. Each method checks the presenter for null first. Void
 * calls then do nothing, numeric getters return 0, list and model getters return null, and state
 * checks return false. Because the field is final, a binder built with a null presenter stays
 * inert for its whole life. Clients can register event listeners through it and should remove them
 * when they unbind.
 */
package com.landatix.musicalstories.mvlisten.music.service;

import android.os.Binder;

import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.landatix.musicalstories.mvlisten.music.listener.MusicPlayerEventListener;

import java.util.List;

public class MusicPlayerBinder extends Binder {

    /**
     * Final and set once; it is null only if the constructor was given null.
     */
    private final MusicPlayerPresenter mPresenter;

    public MusicPlayerBinder(MusicPlayerPresenter presenter) {
        mPresenter = presenter;
    }


    /**
     * The index refers to the presenter's current play list.
     */
    public void playMusic(int position){
        if (mPresenter != null) {
            mPresenter.playMusic(position);
        }
    }

    public void playOrPause(){
        if (mPresenter != null) {
            mPresenter.playOrPause();
        }
    }

    public void pause(){
        if (mPresenter != null) {
            mPresenter.pause();
        }
    }

    public void play(){
        if (mPresenter != null) {
            mPresenter.play();
        }
    }

    public void release(){
        if (mPresenter != null) {
            mPresenter.release();
        }
    }

    public  void playPre(){
        if (mPresenter != null) {
            mPresenter.playPre();
        }
    }


    public void playNext(){
        if (mPresenter != null) {
            mPresenter.playNext();
        }
    }

    /**
     * Returns 0 with no presenter, which a caller cannot tell apart from a track at its start.
     */
    public long getPosition(){
        if (mPresenter != null) {
            return mPresenter.getPosition();
        }
        return 0;
    }

    public long getDuration(){
        if (mPresenter != null) {
            return mPresenter.getDuration();
        }
        return 0;
    }

    public void changePlayModel(){
        if (mPresenter != null) {
            mPresenter.changePlayModel();
        }
    }

    /**
     * The fallback 0 equals PlayMode.PLAY_MODE_LOOP, so a missing presenter reads as list-loop
     * mode.
     */
    public int getPlayMode(){
        if (mPresenter != null) {
            return mPresenter.getPlayMode();
        }
        return 0;
    }

    /**
     * Forwards the part id the presenter uses to set up playback.
     */
    public void initConfig(long partId){
        if (mPresenter != null) {
            mPresenter.initConfig(partId);
        }
    }

    /**
     * Passes the part id, list and start index through unchanged, without checking the index
     * against the list size.
     */
    public void createMusicPlayList(long partId,List<MusicLogModel> playList,int playIndex){
        if (mPresenter != null) {
            mPresenter.createMusicPlayList(partId,playList,playIndex);
        }
    }


    public void changeMusicPlayList(List<MusicLogModel> musicLogModelList, int playIndex){
        if (mPresenter != null) {
            mPresenter.changeMusicPlayList(musicLogModelList,playIndex);
        }
    }

    public void addMusicPart(long partId, List<MusicLogModel> musicLogModelList, int playIndex){
        if (mPresenter != null) {
            mPresenter.addMusicPart(partId, musicLogModelList,playIndex);
        }
    }

    public void addPlayMusic(long partId, MusicLogModel musicLog){
        if (mPresenter != null) {
            mPresenter.addPlayMusic(partId, musicLog);
        }
    }

    public void addPlayMusics(long partId, List<MusicLogModel> musicLogModelList){
        if (mPresenter != null) {
            mPresenter.addPlayMusics(partId, musicLogModelList);
        }
    }

    public void addMusic(long partId, MusicLogModel musicLog){
        if (mPresenter != null) {
            mPresenter.addMusic(partId,musicLog);
        }
    }


    public void addMusics(long partId, List<MusicLogModel> musicLogModelList){
        if (mPresenter != null) {
            mPresenter.addMusics(partId,musicLogModelList);
        }
    }


    public void deleteMusic(MusicLogModel musicLog){
        if (mPresenter != null) {
            mPresenter.deleteMusic(musicLog);
        }
    }

    public void deleteMusics(List<MusicLogModel> musicLogModelList){
        if (mPresenter != null) {
            mPresenter.deleteMusics(musicLogModelList);
        }
    }

    public long getCurrentPartId() {
        if (mPresenter != null) {
            return mPresenter.getCurrentPartId();
        }
        return 0;
    }

    /**
     * Returns null with no presenter, so callers must handle a null track.
     */
    public MusicLogModel getCurrentPlayMusic() {
        if (mPresenter != null) {
            return mPresenter.getCurrentPlayMusic();
        }
        return null;
    }

    /**
     * Returns null rather than an empty list when no presenter is present.
     */
    public List<MusicLogModel> getCurrentPlayList() {
        if (mPresenter != null) {
            return mPresenter.getCurrentPlayList();
        }
        return null;
    }

    /**
     * Falls back to 0; what that state code means is up to the presenter.
     */
    public int getPlayState() {
        if (mPresenter != null) {
            return mPresenter.getPlayState();
        }
        return 0;
    }

    /**
     * The state checks return false with no presenter, so a player that is absent reads as idle on
     * every check.
     */
    public boolean isPreparing() {
        return mPresenter != null && mPresenter.isPreparing();
    }

    public boolean isPrepared() {
        return mPresenter != null && mPresenter.isPrepared();
    }

    public boolean isPlaying() {
        return mPresenter != null && mPresenter.isPlaying();
    }

    public boolean isPausing() {
        return mPresenter != null && mPresenter.isPausing();
    }

    public boolean isCompleted() {
        return mPresenter != null && mPresenter.isCompleted();
    }

    /**
     * The position is a point in time within the current track, not a playlist index.
     */
    public void seekTo(long position){
        if (mPresenter != null) {
            mPresenter.seekTo(position);
        }
    }




    /**
     * Listeners added here stay registered in the presenter until removed, so a client should
     * remove them when it unbinds.
     */
    public void addOnMusicPlayerEventListener(MusicPlayerEventListener onMusicPlayerEventListener){
        if (mPresenter != null) {
            mPresenter.addOnMusicPlayerEventListener(onMusicPlayerEventListener);
        }
    }


    public void removeMusicPlayerEventListener(MusicPlayerEventListener onMusicPlayerEventListener){
        if (mPresenter != null) {
            mPresenter.removeMusicPlayerEventListener(onMusicPlayerEventListener);
        }
    }


    /**
     * Clears every listener in the presenter, including those added by other clients.
     */
    public void removeAllMusicPlayerEventListener(){
        if (mPresenter != null) {
            mPresenter.removeAllMusicPlayerEventListener();
        }
    }

}
