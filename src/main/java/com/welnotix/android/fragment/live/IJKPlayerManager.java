/*
 * Keeps a small pool of IjkVideoView players so that swiping between live rooms can show a stream
 * already opened on a spare player. startPlay first looks in viewStarIds for a player already
 * loaded with the requested star. If one is found it becomes current and visible; otherwise player
 * 0 plays the url directly. preloadByDirection and preloadNext load the stream of the neighbouring
 * room in LiveUtils.hotRoomList into the player after the current one, and fetch the url from the
 * server when LiveCommonData has none. A preload that prepares before startPlay picks it is
 * recorded in preloadedUrls, and one that prepares afterwards sees notifyImmediately, so the
 * first-frame listener fires in either order.
 */
package com.welnotix.android.fragment.live;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.VideoStreamUrlResult;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.utils.LiveUtils;
import com.welnotix.android.widget.common.LiveRoomVerticalScrollableViewGroup;
import com.welnotix.android.widget.media.IjkVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * IJK播放器管理类
 */
public class IJKPlayerManager {

    /**
     * 播放日志Tag
     */
    private String logTag = "play_live";

    private static IJKPlayerManager instance;

    /**
     * ijkVideoView视图
     */
    private List<IjkVideoView> ijkViews;

    /**
     * Star id each player was last loaded with, written by startPlay and preloadNext and cleared
     * only by release; findPlayerByStarId searches it.
     */
    private HashMap<IjkVideoView,Long> viewStarIds= new HashMap<>();

    /**
     * Index in ijkViews of the player for the room being watched; nextPlayerIndex picks the
     * preload target relative to it.
     */
    private int currentPlayerIndex = 0;

    /**
     * Url last started. startPlay skips a request for the same non-empty url, and
     * stopCurrentStream, restartCurrentPlayer and release set it to "" so that url can be started
     * again.
     */
    private String playingUrl;

    /**
     * 播放监听接口
     */
    public interface OnFirstFrameListerner {
        void onFirstFrame();
    }

    /**
     * Created on the first changeStreamUrl call, which is the only place that posts to it.
     */
    private Handler handler;



    /**
     * Listener from the latest startPlay; the prepared callbacks of both direct and preloaded
     * players call whichever listener is stored here when they fire.
     */
    private OnFirstFrameListerner firstFrameListener ;


    /**
     * 预加载是否已完成
     */
    private HashMap<String,Boolean> preloadedUrls = new HashMap<>();

    /**
     * Set by startPlay when it picks a preloaded player that has not prepared yet. That player's
     * prepared callback then fires the listener and clears the flag instead of recording the url.
     */
    private volatile boolean notifyImmediately;


    /**
     * These flags keep repeated preloadByDirection calls in one direction from reloading the spare
     * player; resetPreloadFlags clears both after a first frame.
     */
    private boolean preloadForward = false;
    private boolean preloadBackward = false;

    /**
     * Double-checked creation on the class lock returns one shared manager.
     */
    public static IJKPlayerManager getInstance() {
        if (instance == null) {
            synchronized (IJKPlayerManager.class) {
                if (instance == null) {
                    instance = new IJKPlayerManager();
                }
            }
        }

        return instance;
    }

    /**
     * The list is created on the first add. The order of adds fixes each player's index, and index
     * 0 plays when nothing was preloaded.
     */
    public void addPlayerView(IjkVideoView ijkVideoView){
        if(ijkViews == null){
            ijkViews = new ArrayList<>();
        }
        ijkViews.add(ijkVideoView);
    }

    private void resetPlayerView(IjkVideoView view){
        view.stopPlayback();
        view.release(true);
        view.cleanup();
    }

    /** Drops a new stream that startPlay's handler is still waiting to start. */
    private void cancelDelayedPlay(){
        if(handler != null){
            // Passing null removes every pending post on this handler, which here is the delayed
            // stream switch of changeStreamUrl.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * After release, startPlay and changeStreamUrl return early until players are added again,
     * because ijkViews is null.
     */
    public void release(){
        cancelDelayedPlay();
        if(ijkViews != null && !ijkViews.isEmpty()){
            for(IjkVideoView item: ijkViews){
                item.suspend();
                resetPlayerView(item);
            }
            ijkViews.clear();
            ijkViews = null;
        }

        if(viewStarIds != null){
            viewStarIds.clear();
        }

        if(preloadedUrls != null){
            preloadedUrls.clear();
        }

        currentPlayerIndex = 0;
        playingUrl = "";
        firstFrameListener = null;

    }

    /**
     * Only the current player is stopped; a spare player keeps its preloaded stream.
     */
    public void stopCurrentStream(){
        cancelDelayedPlay();
        if (ijkViews != null && !ijkViews.isEmpty()) {
            if (currentPlayerIndex >= 0 && currentPlayerIndex < ijkViews.size()) {
                IjkVideoView view = ijkViews.get(currentPlayerIndex);
                LogUtils.debug(logTag, "stopCurPlayerStream,curIJKView = " + view.hashCode());
                view.stopPlayback();
            }
        }
        playingUrl = "";
    }

    /**
     * Unlike stopCurrentStream, this also releases and cleans up the current player, using the
     * same steps as resetPlayerView.
     */
    public void restartCurrentPlayer(){
        if (ijkViews != null && !ijkViews.isEmpty()) {
            if (currentPlayerIndex >= 0 && currentPlayerIndex < ijkViews.size()) {
                IjkVideoView view = ijkViews.get(currentPlayerIndex);
                view.stopPlayback();
                view.release(true);
                view.cleanup();
            }
        }
        playingUrl = "";
    }

    /**
     * 切换上一个/下一个直播间,预加载对应的流地址
     * @param direction 表示预加载方向
     */
    public void preloadByDirection(int direction){
        // 1 preloads the next room, 0 preloads the previous one, and other values do nothing.
        // Taking one direction clears the other flag, so calls with 1, 1, 0 preload forward once,
        // then backward once.
        if (direction == 1) {
            if (preloadForward) {
                return;
            }

            preloadForward = true;
            preloadBackward = false;
            preloadNext(direction);
        } else if (direction == 0) {
            if (preloadBackward) {
                return;
            }

            preloadBackward = true;
            preloadForward = false;
            preloadNext(direction);
        }
    }

    public void resetPreloadFlags(){
        preloadForward = false;
        preloadBackward = false;
    }

    public IjkVideoView findPlayerByStarId(long starId){
        for(IjkVideoView item: viewStarIds.keySet()){
            // The first player mapped to starId wins; null means no player was loaded for that
            // star.
            if(viewStarIds.get(item).longValue() == starId){
                return item;
            }
        }

        return null;
    }

    /**
     * 当前播放器切换到新的流地址
     */
    public void changeStreamUrl(final String url){
        if(ijkViews == null || TextUtils.isEmpty(url)){
            return;
        }

        // The switch happens on the current player, which is paused, suspended and resumed now and
        // gets the new url 800 ms later.
        final IjkVideoView view = ijkViews.get(currentPlayerIndex);
        LogUtils.debug(logTag, "change new url =" + url+",curIJKView="+view.hashCode());
        //停掉正在播放的
        view.pause();

        view.suspend();
        view.resume();
        // Handler() binds to the calling thread's Looper, so the first call must come from a
        // thread that has one.
        if(handler == null){
            handler = new Handler();
        }

        //延迟一会再播放新的流地址
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.VISIBLE);
                view.setVideoPath(url);
                view.start();
                playingUrl = url;
            }
        },800);
    }

    /**
     * 切换直播间播放
     */
    public void startPlay(long starId,final String url,final OnFirstFrameListerner listerner){
        // A repeated url is ignored, but an empty url is not treated as a repeat.
        if(ijkViews == null || (!TextUtils.isEmpty(url) && url.equals(playingUrl))){
            LogUtils.debug(logTag, "qn startPlay,same url...");
            return;
        }
        // A stream switch still waiting in changeStreamUrl would otherwise replace this stream
        // when it fires.
        cancelDelayedPlay();

        final IjkVideoView temp = findPlayerByStarId(starId);
        firstFrameListener = listerner;
        playingUrl = url;

        // No player holds this star, so player 0 plays the url. When a listener is set, its
        // prepared callback reports the first frame and clears the preload flags.
        if(temp == null){
            //没有预加载,用第0个播放器开始播放

            currentPlayerIndex = 0;

            final IjkVideoView curIJKView = ijkViews.get(currentPlayerIndex);
            LogUtils.debug(logTag, "没有 预加载的...curPlayerIndex = " + currentPlayerIndex + ",curIJKView = " + curIJKView.hashCode());

            curIJKView.setVideoPath(url);
            //播放
            curIJKView.start();
            viewStarIds.put(curIJKView,starId);

            curIJKView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer iMediaPlayer) {
                    if (firstFrameListener != null) {
                        firstFrameListener.onFirstFrame();
                        resetPreloadFlags();
                    }
                }
            });
        } else {
            // The preloaded player becomes current; switchVisiblePlayer shows it only when the
            // pool has exactly two players.
            int newIndex = ijkViews.indexOf(temp);
            LogUtils.debug(logTag, "有 预加载的 view = " + temp.hashCode() + ",新的 index = " + newIndex + ",当前正在播放的 curPlayerIndex = " + currentPlayerIndex);
            currentPlayerIndex = newIndex;

            temp.setVideoPath(url);
            //播放
            temp.start();
            viewStarIds.put(temp,starId);
            //切换显示的播放器
            switchVisiblePlayer();

            //如果预加载完成了,直接回调播放
            if (preloadedUrls.get(url) != null && preloadedUrls.get(url)) {
                LogUtils.debug(logTag, "预加载的.已经完成,直接回调...");
                if (firstFrameListener != null) {
                    firstFrameListener.onFirstFrame();
                    resetPreloadFlags();
                }

                preloadedUrls.remove(url);
            } else {
                notifyImmediately = true;
                LogUtils.debug(logTag, "预加载的.还没完成,等待回调...");
            }
        }
    }


    /**
     * 预加载相邻直播间的流地址
     */
    private void preloadNext(int direction) {
        LogUtils.debug(logTag,"准备预加载,direction="+direction);
        // Nothing is preloaded without players or a non-empty hot room list.
        if (ijkViews == null || LiveUtils.hotRoomList == null || LiveUtils.hotRoomList.isEmpty()) {
            return;
        }

        int nextIndex;
        if (direction == 1) {
            // The neighbour is found from the scroll view group's static currentIndex. At index 0
            // with direction 0, nextIndex is -1, so the range check below skips it.
            nextIndex = LiveRoomVerticalScrollableViewGroup.currentIndex + 1;
        } else {
            nextIndex = LiveRoomVerticalScrollableViewGroup.currentIndex - 1;
        }

        //预加载相邻直播间的流地址
        if(nextIndex >= 0 && nextIndex < LiveUtils.hotRoomList.size()){
            RoomListResult.Data room = LiveUtils.hotRoomList.get(nextIndex);

            final long starId =  room.getXyStarId();
            // An empty url from LiveCommonData means it must be requested from the server first.
            final String streamUrl = LiveCommonData.getCurStereamUrl(Long.valueOf(starId).longValue(), room.getVtype());
            //需要获取后台的流地址
            if(TextUtils.isEmpty(streamUrl)){
                PublicAPI.requestVideoStreamUrl(Long.valueOf(starId).longValue()).enqueue(new RequestCallback() {
                    @Override
                    public void onRequestFailure(BaseResult baseResult) {
                        // A failed request leaves the spare player as it was, so this room is not
                        // preloaded.
                        handleFailure((VideoStreamUrlResult) baseResult);
                    }

                    @Override
                    public void onRequestSuccess(BaseResult baseResult) {
                        handleSuccess((VideoStreamUrlResult) baseResult);
                    }
                    public void handleSuccess(final VideoStreamUrlResult ret) {
                        // ijkViews is checked again because release may run before the response
                        // arrives.
                        if(ijkViews != null && ret != null && !TextUtils.isEmpty(ret.getVideoStreamUrl())){
                            // The target player is chosen when the response arrives, from
                            // currentPlayerIndex at that moment.
                            IjkVideoView curIJKView = ijkViews.get(nextPlayerIndex());
                            //把上一次预加载的回调监听注销
                            curIJKView.setOnPreparedListener(null);
                            // The path is set without start; startPlay starts the player if this
                            // room is chosen.
                            curIJKView.setVideoPath(ret.getVideoStreamUrl());
                            viewStarIds.put(curIJKView,starId);

                            LogUtils.debug(logTag,"预加载 后台流地址 成功,curIJKView="+curIJKView.hashCode());

                            curIJKView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(IMediaPlayer iMediaPlayer) {

                                    // startPlay has already switched to this player, so the first
                                    // frame is reported now; otherwise the url is recorded for
                                    // startPlay to find.
                                    if (notifyImmediately) {
                                        if (firstFrameListener != null) {
                                            firstFrameListener.onFirstFrame();
                                            resetPreloadFlags();
                                        }
                                        notifyImmediately = false;
                                    } else {
                                        preloadedUrls.put(ret.getVideoStreamUrl(), true);
                                    }
                                }
                            });
                        }
                    }

                    public void handleFailure(VideoStreamUrlResult result) {
                    }
                });
            } else {
                // Same steps as the server-response path, taken at once because the url is already
                // known.
                IjkVideoView curIJKView = ijkViews.get(nextPlayerIndex());
                //把上一次预加载的回调监听注销
                curIJKView.setOnPreparedListener(null);
                curIJKView.setVideoPath(streamUrl);
                viewStarIds.put(curIJKView,starId);

                LogUtils.debug(logTag, "预加载 mvtype计算的流地址 成功...");

                curIJKView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(IMediaPlayer iMediaPlayer) {
                        LogUtils.debug(logTag, "预加载的.终于完成了，马上回调...notifyImmediately=" + notifyImmediately);
                        if (notifyImmediately) {
                            if (firstFrameListener != null) {
                                firstFrameListener.onFirstFrame();
                                resetPreloadFlags();
                            }
                            notifyImmediately = false;
                        } else {
                            preloadedUrls.put(streamUrl, true);
                        }

                    }
                });
            }
        }
    }


    /**
     * 下一个要播放的直播间.
     * 2个时
     * 0,1,0,1,0,1,0,1,0,1
     * 3个时
     * 0,1,2,0,1,2,0,1,2
     * 4个时
     * 0,1,2,3,0,1,2,3,0,1
     */
    private int nextPlayerIndex() {
        // Wraps to 0 after the last player, so with two players current 0 gives 1 and current 1
        // gives 0.
        return ijkViews != null && (currentPlayerIndex + 1) >= ijkViews.size() ? 0 :
                currentPlayerIndex + 1;
    }

    /**
     * 切换显示当前要播放的直播间
     */
    private void switchVisiblePlayer() {
        // With any other pool size, no visibility or playback is changed here.
        if (ijkViews != null && ijkViews.size() == 2) {
            if (currentPlayerIndex == 0) {
                LogUtils.debug(logTag, "停掉第1个playView，准备使第0个playerView可见...");
                // The hidden player is paused and suspended before the chosen one is resumed, made
                // visible and started.
                ijkViews.get(1).setVisibility(View.INVISIBLE);
                ijkViews.get(1).pause();
                ijkViews.get(1).suspend();

                ijkViews.get(0).resume();
                ijkViews.get(0).setVisibility(View.VISIBLE);
                ijkViews.get(0).start();
            } else if (currentPlayerIndex == 1) {
                LogUtils.debug(logTag, "停掉第0个playView，准备使第1个playerView可见...");
                ijkViews.get(0).setVisibility(View.INVISIBLE);
                ijkViews.get(0).pause();
                ijkViews.get(0).suspend();

                ijkViews.get(1).resume();
                ijkViews.get(1).setVisibility(View.VISIBLE);
                ijkViews.get(1).start();
            }
        }
    }
}
