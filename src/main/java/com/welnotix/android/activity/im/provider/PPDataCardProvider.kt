/*
 * Renders a personal-card chat message in a RongCloud conversation and handles taps on it. newView
 * inflates the card and stores a ViewHolder as the view's tag. bindView reads that holder and
 * records which message it now shows. It fills the card from profile JSON cached in the message
 * extra, or otherwise from a network request whose result is cached back into the extra.
 * bindPersonInfo sets every widget, including a photo strip and a voice signature that playAudio
 * downloads through the IM client before playing. The message's content string is used as the user
 * id throughout.
 */
package com.welnotix.android.activity.im.provider

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.activity.im.MemeConversationListFragment
import com.welnotix.android.activity.im.adapter.PPPersonalCardPhotoAdapter
import com.welnotix.android.activity.im.getRequestCodeIm
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.cloudapi.data.Photo
import com.welnotix.android.framework.support.im.message.PPPersonalCardMessage
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.manager.PPUIManager

import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.manager.IAudioPlayListener
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage
import io.rong.message.MediaMessageContent

/**
 * Registers this provider for PPPersonalCardMessage, centred horizontally, with no portrait and no
 * sender name in summaries.
 */
@ProviderTag(messageContent = PPPersonalCardMessage::class, showPortrait = false, centerInHorizontal = true, showSummaryWithName = false)
class PPDataCardProvider : IContainerItemProvider.MessageProvider<PPPersonalCardMessage>() {

    override fun onItemClick(view: View?, position: Int, content: PPPersonalCardMessage?, message: UIMessage?) {
        if (content == null || content.content == null) return
        if (view == null || view.context == null) return
        // Any audio playing through the shared AudioPlayManager is stopped before the tap is
        // handled further.
        AudioPlayManager.getInstance().stopPlay()
        // The profile opens only when the fragment's conversation type equals getRequestCodeIm();
        // otherwise the tap only stops audio.
        if (MemeConversationListFragment.getConversationType() == getRequestCodeIm()) {
            val listUserId: ArrayList<String> = arrayListOf()
            // The content is cast to String and used as the single user id; content of any other
            // type throws ClassCastException here.
            listUserId.add(content.content as String)
            PPUIManager.openPersonInfo(listUserId, view.context)
        }
    }

    override fun newView(context: Context?, group: ViewGroup?): View {
        // Inflating with a null parent drops the layout root's own params, which is why the params
        // are set explicitly on the next line.
        val view: View = LayoutInflater.from(context)
                .inflate(R.layout.pp_im_personal_card, null)
        // The card's width is the screen width minus an auto-sized 24 units, and its height wraps
        // its content.
        view.layoutParams = ViewGroup.LayoutParams(DisplayUtils.getScreenWidth() - DisplayUtils.autoSizeInt(24), ViewGroup.LayoutParams.WRAP_CONTENT)
        val holder: ViewHolder = ViewHolder(view, context)
        view.tag = holder
        return view
    }

    override fun bindView(view: View?, position: Int, content: PPPersonalCardMessage?, message: UIMessage?) {
        // The view must come from newView, because the holder is read from its tag; a null or
        // differently tagged view fails this cast.
        val holder: ViewHolder = view?.tag as ViewHolder
        // boundMessage is set before the null checks, so a recycled holder drops its previous
        // message even when the new one has no content, and fetches still running for the old
        // message then skip binding.
        holder.boundMessage = content
        if (content == null || content.content == null) return
        if (content.getExtra() != null) {
            // The cached extra is tried first; if it does not parse into a PersonInfoResult, the
            // profile is fetched instead.
            val infoResult: PersonInfoResult? = JSONUtils.fromJson3(content.getExtra(), PersonInfoResult::class.java)
            if (infoResult != null) {
                bindPersonInfo(holder, infoResult, content)
            } else {
                fetchPersonInfo(content.content as String, holder, content)
            }
        } else {
            fetchPersonInfo(content.content as String, holder, content)
        }

    }

    /**
     * userId.toLong() throws NumberFormatException when the content is not a numeric id.
     */
    private fun fetchPersonInfo(userId: String, holder: ViewHolder, message: PPPersonalCardMessage?) {
        RetrofitManager
                .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .getPickStarInfo(UserUtils.getAccessToken(), userId.toLong())
                .setTag("ConversationFragment")
                .enqueue(object : RequestCallback<PersonInfoResult> {
                    override fun onRequestSuccess(result: PersonInfoResult?) {
                        if (result != null) {
                            // Writes the result into the message extra as JSON, so later binds of
                            // the same message take the cached path in bindView instead of calling
                            // the API again.
                            message?.setExtra(JSONUtils.toJson2(result))
                            // An identity check is used because the holder may have been recycled
                            // for another message while the request ran; binding only on a match
                            // keeps one card from showing another user's profile.
                            if (holder.boundMessage === message) {
                                bindPersonInfo(holder, result, message)
                            }
                        }
                    }

                    // On failure the card keeps whatever it showed before.
                    override fun onRequestFailure(result: PersonInfoResult?) {

                    }

                })
    }

    private fun bindPersonInfo(holder: ViewHolder, result: PersonInfoResult, message: PPPersonalCardMessage?) {
        // When data is null nothing is changed, so a recycled holder keeps its earlier contents.
        if (result.data != null) {
            val info: PersonInfoData = result.data!!
            ImageUtils.loadImage(holder.avatar, info.pic, R.drawable.img_room_def)
            holder.nickName.text = info.nickname ?: ""
            // Joins the profile facts with " | " separators, e.g. age 25, height "170cm", no
            // weight and vocation "designer" give "25" plus the age suffix, then " | 170cm |
            // designer".
            var dataStr: StringBuffer = StringBuffer()
            info.age?.let { dataStr.append(it.toString() + "岁") }
            info.height?.let {
                dataStr.append(" | $it")
            }
            info.weight?.let {
                dataStr.append(" | $it")
            }
            info.vocation?.let {
                dataStr.append(" | $it")
            }
            holder.dataText.text = dataStr
            // A fixed default text is shown when the signature is null.
            holder.signText.text = info.autograph ?: "我很神秘，但我还是想和你交个朋友"
            // Comparing with true treats a null flag as unverified; INVISIBLE keeps the tag's
            // space so the card layout does not shift.
            if (info.identity_auth == true) {
                holder.realNameTag.visibility = View.VISIBLE
            } else {
                holder.realNameTag.visibility = View.INVISIBLE
            }
            if (info.real_people_auth == true) {
                holder.realPersonTag.visibility = View.VISIBLE
            } else {
                holder.realPersonTag.visibility = View.INVISIBLE
            }
            // The divider and album both collapse with GONE when the photo list is null or empty.
            if (info.photo?.items == null || info.photo!!.items!!.isEmpty()) {
                holder.dividerInfo.visibility = View.GONE
                holder.albumRecycler.visibility = View.GONE
            } else {
                holder.dividerInfo.visibility = View.VISIBLE
                holder.albumRecycler.visibility = View.VISIBLE
                setupPhotoList(holder, info.photo!!.items!!)
            }
            // An empty audio URL hides the voice row but keeps its space.
            if (TextUtils.isEmpty(info.audio_autograph)) {
                holder.voiceLayout.visibility = View.INVISIBLE
            } else {
                holder.voiceLayout.visibility = View.VISIBLE
                // The listener captures this bind's info, so a tap plays the audio of the profile
                // bound last.
                holder.voiceLayout.setOnClickListener {
                    playAudio(info.audio_autograph!!, holder)
                }
            }
            // A missing duration shows as 0; for example, 12 is shown as "12 ''".
            val time: Int = info.audio_time ?: 0
            holder.voiceTimeText.text = "$time ''"
        }
    }

    private fun playAudio(url: String, holder: ViewHolder) {
        // A tap acts as a toggle: when anything is already playing, it is stopped and no new
        // playback starts.
        if (AudioPlayManager.getInstance().isPlaying) {
            AudioPlayManager.getInstance().stopPlay()
            return
        }
        // The URL is wrapped in an HQVoiceMessage inside a private-type Message with a fixed
        // target id, only so that RongIMClient's media download can fetch the file to a local
        // path.
        val audioMsg: HQVoiceMessage? = HQVoiceMessage.obtain(Uri.parse(url), 10)
        audioMsg?.setMediaUrl(Uri.parse(url))
        val message: io.rong.imlib.model.Message = io.rong.imlib.model.Message().apply {
            conversationType = Conversation.ConversationType.PRIVATE
            targetId = "download"
            content = audioMsg
        }
        RongIMClient.getInstance().downloadMediaMessage(message, object : IRongCallback.IDownloadMediaMessageCallback {
            override fun onCanceled(message: io.rong.imlib.model.Message?) {

            }

            override fun onSuccess(message: io.rong.imlib.model.Message?) {
                // The downloaded content supplies localPath, which is the file that startPlay
                // plays.
                val mediaMessageContent: MediaMessageContent? = message?.content as MediaMessageContent?
                AudioPlayManager.getInstance().startPlay(holder.context, mediaMessageContent?.localPath, object : IAudioPlayListener {
                    override fun onStart(uri: Uri?) {
                        // The icon shows stop while audio plays and returns to play on completion
                        // or stop.
                        holder.audioPlayImage.setImageResource(R.drawable.icon_stop_home_list_audio)
                    }

                    override fun onComplete(uri: Uri?) {
                        holder.audioPlayImage.setImageResource(R.drawable.icon_play_home_list_audio)
                    }

                    override fun onStop(uri: Uri?) {
                        holder.audioPlayImage.setImageResource(R.drawable.icon_play_home_list_audio)
                    }
                })
            }

            override fun onProgress(message: io.rong.imlib.model.Message?, progress: Int) {

            }

            override fun onError(message: io.rong.imlib.model.Message?, errorCode: RongIMClient.ErrorCode?) {

                // Download errors show a toast; cancellation and progress reports are ignored.
                PromptUtils.showToast("语音文件下载失败")
            }


        })
    }

    private fun setupPhotoList(holder: ViewHolder, list: ArrayList<Photo>) {
        val recycler: RecyclerView = holder.albumRecycler
        // The strip's size does not depend on its adapter contents.
        recycler.setHasFixedSize(true)
        // The adapter is set only the first time a holder is bound. Every bind replaces the
        // photo list.
        if (recycler.adapter == null) {
            val adapter: PPPersonalCardPhotoAdapter = PPPersonalCardPhotoAdapter()
            // The strip scrolls horizontally and is laid out once per holder, when its adapter is
            // first created.
            recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)
            recycler.adapter = adapter
        }
        val adapter: PPPersonalCardPhotoAdapter = recycler.adapter as PPPersonalCardPhotoAdapter
        // At most four photos are shown; a list of 7 passes subList(0, 4), which is a view over
        // the first four items of the original list.
        if (list.size > 4) {
            adapter.setList(list.subList(0, 4))
        } else {
            adapter.setList(list)
        }
    }

    /**
     * Both summary overloads return null, so this provider supplies no summary text.
     */
    override fun getContentSummary(message: PPPersonalCardMessage?): Spannable? {
        return null
    }

    override fun getContentSummary(context: Context, message: PPPersonalCardMessage?): Spannable? {
        return null
    }

    /**
     * Looks up each card widget once per inflated view; context is the one given to newView and is
     * used to start audio playback, and boundMessage ties asynchronous results to the message the
     * card currently shows.
     */
    class ViewHolder(view: View, context: Context?) {
        var context: Context? = context
        var boundMessage: PPPersonalCardMessage? = null
        val avatar: RoundedImageView = view.findViewById(R.id.mRIVAvatar)
        val dataText: TextView = view.findViewById(R.id.mTVData)
        val signText: TextView = view.findViewById(R.id.mTVSign)
        val nickName: TextView = view.findViewById(R.id.text_nick_name)
        val realNameTag: ImageView = view.findViewById(R.id.image_real_name_tag)
        val realPersonTag: ImageView = view.findViewById(R.id.image_real_person_tag)
        val voiceTimeText: TextView = view.findViewById(R.id.text_voice_time)
        val audioPlayImage: ImageView = view.findViewById(R.id.image_audio_play)
        val voiceLayout: LinearLayout = view.findViewById(R.id.ll_voice)
        val dividerInfo: View = view.findViewById(R.id.view_divider_info)
        val albumRecycler: RecyclerView = view.findViewById(R.id.recycle_album)
    }
}
