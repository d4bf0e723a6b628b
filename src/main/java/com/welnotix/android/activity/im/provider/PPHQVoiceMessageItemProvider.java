/*
 * Renders and plays high-quality voice messages in the Rong IM chat list, registered for
 * HQVoiceMessage through ProviderTag. newView inflates a bubble and caches its views in a
 * ViewHolder. bindVoiceView sets up the burn-after-reading countdown, resumes or reattaches
 * playback and calls updateBubbleView, which sizes the bubble by duration and shows a playing or
 * idle animation. A tap goes through handleItemClick, which stops any current playback and then
 * plays the local file or downloads it first. VoiceMessagePlayListener reacts to AudioPlayManager
 * start, stop and completion by marking the message listened, redrawing the bubble, posting
 * EventBus events and pausing or restarting the destruct timer, while DestructListener writes the
 * countdown into the holder.
 */
package com.welnotix.android.activity.im.provider;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.welnotix.android.activity.im.MessageBgCache;
import com.welnotix.android.cloudapi.result.ZoneUserInfoResult;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.elvedor.android.R;

import io.rong.common.RLog;
import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.destruct.DestructManager;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.manager.AudioRecordManager;
import io.rong.imkit.manager.IAudioPlayListener;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.common.NetUtils;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HQVoiceMessage;

import java.io.File;
import java.lang.ref.WeakReference;

@ProviderTag(messageContent = HQVoiceMessage.class,showReadState = true)
public class PPHQVoiceMessageItemProvider extends IContainerItemProvider.MessageProvider<HQVoiceMessage> {

    private static final String logTag = "PPHQVoiceMessageItemProvider";

    /**
     * Shared cache that supplies the bubble background drawables for sent and received messages.
     */
    private MessageBgCache messageBgCache = MessageBgCache.getInstance();

    @Override
    public void bindView(View v, int position, HQVoiceMessage content, UIMessage message) {

        bindVoiceView(v, position, content, message);
    }

    /**
     * The overload with a context separates destruct messages from plain voice; the overload
     * without one returns null.
     */
    @Override
    public Spannable getContentSummary(Context context, HQVoiceMessage data) {

        return buildContentSummary(context, data);
    }

    @Override
    public Spannable getContentSummary(HQVoiceMessage voiceMessage) {

        return buildContentSummary(voiceMessage);
    }

    @Override
    public void onItemClick(View v, int position, HQVoiceMessage content, UIMessage message) {

        handleItemClick(v, position, content, message);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_cus_hq_voice_message, null);

        ViewHolder holder = new ViewHolder();

        holder.leftText = (TextView) view.findViewById(R.id.rc_left);
        holder.rightText = (TextView) view.findViewById(R.id.rc_right);
        holder.errorImage = (ImageView) view.findViewById(R.id.img_error);
        holder.animationView = (LottieAnimationView) view.findViewById(R.id.rc_img);
        holder.bgLayout = (FrameLayout) view.findViewById(R.id.fl_bg);
        holder.unreadImage = (ImageView) view.findViewById(R.id.rc_voice_unread);

        holder.downloadErrorImage = (ImageView) view.findViewById(R.id.rc_voice_download_error);
        holder.downloadProgress = (ProgressBar) view.findViewById(R.id.rc_download_progress);

        holder.sendFireLayout = (FrameLayout) view.findViewById(R.id.fl_send_fire);

        holder.receiverFireLayout = (FrameLayout) view.findViewById(R.id.fl_receiver_fire);
        holder.receiverFireImage = (ImageView) view.findViewById(R.id.iv_receiver_fire);
        holder.receiverFireText = (TextView) view.findViewById(R.id.tv_receiver_fire);

        // The holder is stored as the view tag, and bindVoiceView and handleItemClick cast it
        // back, so every view passed to them must come from this method.
        view.setTag(holder);
        return view;
    }

    public void bindVoiceView(View v, int position, HQVoiceMessage content, UIMessage data) {

        final ViewHolder holder = (ViewHolder) v.getTag();
        //阅后即焚
        holder.receiverFireLayout.setTag(data.getUId());
        if (content.isDestruct()) {
            if (data.getMessageDirection() == Message.MessageDirection.SEND) {
                holder.sendFireLayout.setVisibility(View.VISIBLE);
                holder.receiverFireLayout.setVisibility(View.GONE);
            } else {
                holder.sendFireLayout.setVisibility(View.GONE);
                holder.receiverFireLayout.setVisibility(View.VISIBLE);
                // Registers a countdown listener for this uid on each bind; the listener holds the
                // holder only weakly.
                DestructManager.getInstance().addListener(data.getUId(), new DestructListener(holder, data), "PPHQVoiceMessageItemProvider");
                // A read time above 0 means the countdown has started: the remaining time is
                // shown, taken from the UIMessage cache first and from DestructManager otherwise,
                // and the timer is resumed.
                if (data.getMessage().getReadTime() > 0) {

                    holder.receiverFireText.setVisibility(View.VISIBLE);
                    holder.receiverFireImage.setVisibility(View.GONE);

                    String time;
                    if (!TextUtils.isEmpty(data.getUnDestructTime())) {
                        time = data.getUnDestructTime();
                    } else {
                        time = DestructManager.getInstance().getUnFinishTime(data.getUId());
                    }

                    holder.receiverFireText.setText(time);
                    DestructManager.getInstance().startDestruct(data.getMessage());
                } else {
                    // Not read yet, so the fire icon is shown instead of a time.
                    holder.receiverFireText.setVisibility(View.GONE);
                    holder.receiverFireImage.setVisibility(View.VISIBLE);
                }
            }

        } else {
            holder.sendFireLayout.setVisibility(View.GONE);
            holder.receiverFireLayout.setVisibility(View.GONE);
        }

        // continuePlayAudio asks for this message to start playing on bind, and onStart clears it
        // again; if its file is already the one playing, nothing is restarted.
        if (data.continuePlayAudio) {
            Uri playingUri = AudioPlayManager.getInstance().getPlayingUri();
            if (playingUri != null && playingUri.equals(content.getLocalPath())) {
            } else {
                boolean listened = data.getMessage().getReceivedStatus().isListened();
                AudioPlayManager.getInstance().startPlay(v.getContext(), content.getLocalPath(), new VoiceMessagePlayListener(v.getContext(), data, holder, listened));
            }
        } else {
            // Otherwise, if this file is already playing, the bubble animates and the play
            // listener is replaced so later callbacks reach this holder.
            Uri playingUri = AudioPlayManager.getInstance().getPlayingUri();
            if (playingUri != null && playingUri.equals(content.getLocalPath())) {
                updateBubbleView(v.getContext(), holder, data, true);
                boolean listened = data.getMessage().getReceivedStatus().isListened();
                AudioPlayManager.getInstance().setPlayListener(new VoiceMessagePlayListener(v.getContext(), data, holder, listened));
            } else {
                updateBubbleView(v.getContext(), holder, data, false);
            }
        }
    }

    public void handleItemClick(View view, int position, HQVoiceMessage content, UIMessage uiMessage) {

        // A null content is ignored; no playback or download starts.
        if (content == null) {
            return;
        }

        RLog.d(logTag, "Item index:" + position + " content.getLocalPath():" + content.getLocalPath());

        final ViewHolder holder = (ViewHolder) view.getTag();
        // A tap on the message that is playing stops it and returns; a tap on another message
        // stops the current one and goes on to play this one.
        if (AudioPlayManager.getInstance().isPlaying()) {
            if (AudioPlayManager.getInstance().getPlayingUri().equals(content.getLocalPath())) {
                AudioPlayManager.getInstance().stopPlay();
                return;
            } else {
                AudioPlayManager.getInstance().stopPlay();
            }
        }

        // Playback is refused only when the audio mode is not normal and is a VOIP call; other
        // non-normal modes still play.
        if (!AudioPlayManager.getInstance().isInNormalMode(view.getContext())) {
            if (AudioPlayManager.getInstance().isInVOIPMode(view.getContext())) {
                Toast.makeText(view.getContext(), view.getContext().getString(R.string.rc_voip_occupying), Toast.LENGTH_SHORT).show();
                return;
            }
        }


        boolean listened = uiMessage.getMessage().getReceivedStatus().isListened();

        playOrDownloadVoice(view, content, uiMessage, holder, listened);

    }

    private void playOrDownloadVoice(final View view, final HQVoiceMessage content, final UIMessage uiMessage, final ViewHolder holder, final boolean listened) {
        /**
         * 声音消息可能存在已收到，但还没有下载完成的情况，需要对此作处理
         */
        boolean localIsEmpty = true;

        // A path counts as present when it is non-null and non-empty; a received message also
        // needs the file on disk, since it can arrive before its audio is downloaded.
        if (content.getLocalPath() != null && !TextUtils.isEmpty(content.getLocalPath().toString())) {
            localIsEmpty = false;
        }
        if (uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            if (content.getLocalPath() != null && !TextUtils.isEmpty(content.getLocalPath().toString()) && isLocalFileExists(content.getLocalPath().toString())) {
                localIsEmpty = false;
            } else {
                localIsEmpty = true;
            }
        }
        if (localIsEmpty) {
            downloadAndPlay(view, uiMessage, holder, listened);
        } else {
            playLocalVoice(view, content, uiMessage, holder, listened);


        }
    }

    private void downloadAndPlay(final View view, final UIMessage uiMessage, final ViewHolder holder, final boolean listened) {
        //下载
        RongIM.getInstance().downloadMediaMessage(uiMessage.getMessage(), new IRongCallback.IDownloadMediaMessageCallback() {
            @Override
            public void onSuccess(Message message) {
                LogUtils.debug(logTag, "playOrDownloadHQVoiceMsg onSuccess");
                holder.downloadErrorImage.setVisibility(View.GONE);
                holder.downloadProgress.setVisibility(View.GONE);
                playLocalVoice(view, (HQVoiceMessage) message.getContent(), uiMessage, holder, listened);
            }

            @Override
            public void onProgress(Message message, int i) {
                // The spinner is shown on every progress tick and hidden again by success or
                // error.
                holder.downloadProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtils.debug(logTag, "playOrDownloadHQVoiceMsg onError:" + errorCode);
                // On error the download-error icon replaces the spinner.
                holder.downloadErrorImage.setVisibility(View.VISIBLE);
                holder.downloadProgress.setVisibility(View.GONE);
            }

            @Override
            public void onCanceled(Message message) {
                // Cancelling leaves the indicators as they were.
                LogUtils.debug(logTag, "playOrDownloadHQVoiceMsg cancel");

            }
        });
    }

    private void playLocalVoice(View view, HQVoiceMessage content, UIMessage uiMessage, final ViewHolder holder, boolean listened) {
        // Hides the unread dot before playback; onStart then records the listened status.
        holder.unreadImage.setVisibility(View.GONE);
        LogUtils.debug(logTag, "playHQVoiceMessage path:" + content.getLocalPath());
        AudioPlayManager.getInstance().startPlay(view.getContext(), content.getLocalPath(), new VoiceMessagePlayListener(view.getContext(), uiMessage, holder, listened));
    }

    private boolean isLocalFileExists(String localPath) {
        if (TextUtils.isEmpty(localPath)) {
            return false;
        }
        boolean fileIsExists = false;
        String actualPath = localPath;
        if (localPath.startsWith("file://")) {
            actualPath = localPath.substring(7);
        }

        File file = new File(actualPath);
        fileIsExists = file.exists();
        return fileIsExists;

    }

    private void updateBubbleView(Context context, ViewHolder holder, UIMessage message, boolean isPlaying) {
        // The sender's extra JSON, parsed as ZoneUserInfoResult, supplies the chat_bubble value
        // for received bubbles and the mirror value for sent ones; both stay null when the extra
        // is absent or unparsable.
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());

        String messageSkinUrl = null;
        String fontColor = null;
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getExtra())) {
            ZoneUserInfoResult result = JSONUtils.fromJson3(userInfo.getExtra(), ZoneUserInfoResult.class);
            if (result != null && result.getData() != null) {
                messageSkinUrl = result.getData().getChat_bubble();
                fontColor = result.getData().getMirror();

                result.getData().getFont_color();

            }
        }

        HQVoiceMessage content = (HQVoiceMessage) message.getContent();

        // Width grows with duration between 70 and 204 dp. With density 2.0, min is 140 px and max
        // is 408 px; if the maximum duration is 60, (408-140)/60 is 4 by integer division, so
        // duration 10 gives 140+4*10 = 180 px.
        float factory = context.getResources().getDisplayMetrics().density;
        int min = (int) (70 * factory + 0.5f);
        int max = (int) (204 * factory + 0.5f);

        int maxLength = AudioRecordManager.getInstance().getMaxVoiceDuration();

        int len = min + (max - min) / maxLength * content.getDuration();
        holder.animationView.getLayoutParams().width = len;

        // Sent side: the duration goes in the left text, unread and download indicators are
        // hidden, and the animation is aligned to the end.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {//消息方向，自己发送的

            holder.leftText.setText(String.format("%s\"", content.getDuration()));
            holder.leftText.setVisibility(View.VISIBLE);
            holder.rightText.setVisibility(View.GONE);
            holder.unreadImage.setVisibility(View.GONE);
            holder.downloadErrorImage.setVisibility(View.GONE);
            holder.downloadProgress.setVisibility(View.GONE);
            holder.animationView.setScaleType(ImageView.ScaleType.FIT_END);

            Drawable messageBackground = messageBgCache.getMessageBackground(fontColor, true);
            holder.bgLayout.setBackground(messageBackground);

            if (context == null || context.getResources() == null) {
                return;
            }
            AnimationDrawable voiceAnimation = (AnimationDrawable) context.getResources().getDrawable(R.drawable.rc_an_voice_sent);

            // When playing, the Lottie file loops without end; when idle, the animation is
            // cancelled and the static icon is shown.
            if (isPlaying) {
                holder.animationView.setAnimation("right_voice.json");
                holder.animationView.setRepeatCount(ValueAnimator.INFINITE);
                holder.animationView.playAnimation();

            } else {
                holder.animationView.cancelAnimation();
                holder.animationView.setImageDrawable(holder.animationView.getResources().getDrawable(R.drawable.ic_voice_sent));
                if (voiceAnimation != null) {
                    voiceAnimation.stop();
                }
            }

            // An extra equal to "ERROR" on either the content or the message shows the error icon.
            if ("ERROR".equals(content.getExtra()) || "ERROR".equals(message.getExtra())) {
                holder.errorImage.setVisibility(View.VISIBLE);
            } else {
                holder.errorImage.setVisibility(View.GONE);
            }
        } else {

            holder.errorImage.setVisibility(View.GONE);
            holder.rightText.setText(String.format("%s\"", content.getDuration()));
            holder.rightText.setVisibility(View.VISIBLE);
            holder.leftText.setVisibility(View.GONE);

            RLog.d(logTag, "message.getExtra() = " + message.getExtra());

            // Received side: the spinner shows until a local path exists; with no path and no
            // network, the download-error icon replaces it.
            holder.downloadProgress.setVisibility(View.VISIBLE);
            holder.downloadErrorImage.setVisibility(View.GONE);
            if (((HQVoiceMessage) message.getContent()).getLocalPath() != null) {
                holder.downloadProgress.setVisibility(View.GONE);
                holder.downloadErrorImage.setVisibility(View.GONE);
            } else {
                if (!NetUtils.isNetWorkAvailable(context)) {
                    holder.downloadErrorImage.setVisibility(View.VISIBLE);
                    holder.downloadProgress.setVisibility(View.GONE);
                }
            }
            // The unread dot shows only when the audio is downloaded but not yet listened to.
            if (!message.getReceivedStatus().isListened() && ((HQVoiceMessage) message.getContent()).getLocalPath() != null) {
                holder.unreadImage.setVisibility(View.VISIBLE);
            } else {
                holder.unreadImage.setVisibility(View.GONE);
            }

            Drawable messageBackground = messageBgCache.getMessageBackground(messageSkinUrl, false);
            holder.bgLayout.setBackground(messageBackground);

            if (context == null || context.getResources() == null) {
                return;
            }
            AnimationDrawable voiceAnimation = (AnimationDrawable) context.getResources().getDrawable(R.drawable.rc_an_voice_receive);
            if (isPlaying) {
                holder.animationView.setAnimation("left_voice.json");
                holder.animationView.setRepeatCount(ValueAnimator.INFINITE);
                holder.animationView.playAnimation();

            } else {
                holder.animationView.cancelAnimation();
                holder.animationView.setImageDrawable(holder.animationView.getResources().getDrawable(R.drawable.ic_voice_receive));
                if (voiceAnimation != null) {
                    voiceAnimation.stop();
                }
            }
            // Received bubbles align the animation to the start, the mirror of the sent side.
            holder.animationView.setScaleType(ImageView.ScaleType.FIT_START);
        }

    }

    /**
     * @param context 应用上下文。
     * @param content 消息实体对象。
     * @return 消息摘要的 Spannable 对象。
     */
    public Spannable buildContentSummary(Context context, HQVoiceMessage content) {
        // A destruct message hides its kind behind the burn text.
        if (content.isDestruct()) {
            return new SpannableString(context.getString(R.string.rc_message_content_burn));
        } else {
            return new SpannableString(context.getString(R.string.rc_message_content_voice));
        }
    }

    public Spannable buildContentSummary(HQVoiceMessage content) {
        return null;
    }

    /**
     * Views of one bubble, cached per inflated view; sendFireLayout and receiverFireLayout hold
     * the destruct markers for each direction.
     */
    private static class ViewHolder {
        LottieAnimationView animationView;
        TextView leftText;
        TextView rightText;
        //错误提示消息
        ImageView errorImage;

        ImageView unreadImage;
        ImageView downloadErrorImage;
        ProgressBar downloadProgress;

        FrameLayout sendFireLayout;

        FrameLayout receiverFireLayout;
        ImageView receiverFireImage;
        TextView receiverFireText;

        FrameLayout bgLayout;
    }

    /**
     * Bound to one message and holder; listened is the status captured before playback, since
     * onStart marks the message listened and onComplete needs the earlier value.
     */
    private class VoiceMessagePlayListener implements IAudioPlayListener {

        private Context context;
        private UIMessage message;
        private ViewHolder holder;
        private boolean listened;

        VoiceMessagePlayListener(Context context, UIMessage message, ViewHolder holder, boolean listened) {
            this.context = context;
            this.message = message;
            this.holder = holder;
            this.listened = listened;
        }

        @Override
        public void onStart(Uri uri) {
            // Clears the auto-play request so a later rebind does not start playback again.
            message.continuePlayAudio = false;
            message.setListening(true);
            message.getReceivedStatus().setListened();
            // Saves the listened status to the IM store with no callback.
            RongIMClient.getInstance().setMessageReceivedStatus(message.getMessageId(), message.getReceivedStatus(), null);
            updateBubbleView(context, holder, message, true);
            EventBus.getDefault().post(new Event.AudioListenedEvent(message.getMessage()));
            //阅后即焚
            if (message.getContent().isDestruct() && message.getMessageDirection().equals(Message.MessageDirection.RECEIVE)) {
                DestructManager.getInstance().stopDestruct(message.getMessage());

                EventBus.getDefault().post(new Event.changeDestructionReadTimeEvent(message.getMessage()));
            }
        }

        @Override
        public void onStop(Uri uri) {
            // Stop events for content that is not HQVoiceMessage are ignored.
            if (!(message.getContent() instanceof HQVoiceMessage)) {
                return;
            }

            message.setListening(false);
            updateBubbleView(context, holder, message, false);

            //阅后即焚
            if (message.getContent().isDestruct() && message.getMessageDirection().equals(Message.MessageDirection.RECEIVE)) {
                DestructManager.getInstance().startDestruct(message.getMessage());
            }
        }

        @Override
        public void onComplete(Uri uri) {

            // The event carries this message's id so listeners can find the message that follows
            // it.
            Event.PlayAudioEvent event = Event.PlayAudioEvent.obtain();
            event.messageId = message.getMessageId();


            //判断是否是连续播放模式
            if (!listened && message.getMessageDirection().equals(Message.MessageDirection.RECEIVE)) {
                //接收消息
                try {
                    // Continuous playback applies only to a received message that had not been
                    // listened to before. A missing resource leaves the event's default.
                    event.continuously = context.getResources().getBoolean(R.bool.rc_play_audio_continuous);
                } catch (Resources.NotFoundException e) {
                    // The error is logged and continuous playback keeps the event's value.
                    RLog.e("PPHQVoiceMessageItemProvider", "VoiceMessagePlayListener.onComplete", e);
                }
            }
            //阅后即焚
            if (event.continuously && !message.getContent().isDestruct()) {
                //播放完成 ，且continuous为true 则开启播放下一条

                EventBus.getDefault().post(event);
            }
            // Once any next-message event is posted, the bubble returns to idle; destruct messages
            // never trigger continuous play, and a received one restarts its countdown below.
            message.setListening(false);
            updateBubbleView(context, holder, message, false);

            //阅后即焚
            if (message.getContent().isDestruct() && message.getMessageDirection().equals(Message.MessageDirection.RECEIVE)) {
                DestructManager.getInstance().startDestruct(message.getMessage());
            }
        }
    }

    /**
     * Holds the holder weakly, so it can be collected while the listener stays registered; updates
     * are skipped once it is gone.
     */
    private static class DestructListener implements RongIMClient.DestructCountDownTimerListener {

        private WeakReference<ViewHolder> holderRef;
        private UIMessage message;

        DestructListener(ViewHolder holder, UIMessage message) {
            this.holderRef = new WeakReference<>(holder);
            this.message = message;
        }

        @Override
        public void onTick(long millisUntilFinished, String uId) {
            // Updates only if the tick is for this message and the holder is still tagged with the
            // same uid, since a recycled row may now show another message.
            if (message.getUId().equals(uId)) {

                ViewHolder holder = holderRef.get();
                if (holder != null && uId.equals(holder.receiverFireLayout.getTag())) {
                    holder.receiverFireText.setVisibility(View.VISIBLE);
                    holder.receiverFireImage.setVisibility(View.GONE);
                    // At least 1 is shown, so 0 becomes "1"; the text is also cached on the
                    // UIMessage so a rebind shows it at once.
                    String unFinishTime = String.valueOf(Math.max(millisUntilFinished, 1L));
                    holder.receiverFireText.setText(unFinishTime);
                    message.setUnDestructTime(unFinishTime);
                }
            }
        }

        @Override
        public void onStop(String uId) {
            // A stopped countdown shows the icon again and clears the cached time, so a later
            // rebind asks DestructManager for the time.
            if (message.getUId().equals(uId)) {

                ViewHolder holder = holderRef.get();
                if (holder != null && uId.equals(holder.receiverFireLayout.getTag())) {
                    holder.receiverFireText.setVisibility(View.GONE);
                    holder.receiverFireImage.setVisibility(View.VISIBLE);
                    message.setUnDestructTime(null);
                }
            }
        }
    }
}
