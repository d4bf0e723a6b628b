/*
 * Renders a personal-profile card message in the chat list, centred, with no portrait and no
 * bubble. bindMessageContentViewHolder first tries the profile stored as JSON in the message's extra field and only
 * falls back to a network fetch when extra is empty or yields null. After a fetch, the result is
 * written back into extra so later binds skip the request. bindCardData then fills the text,
 * badges, photo strip and voice row, while playAudio downloads the voice clip through RongIMClient
 * before handing the local file to the shared audio manager. Tapping the card or a photo stops any
 * playing audio and opens a private chat with the card's user id.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.activity.im.adapter.PPPersonalCardPhotoAdapter
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.Photo
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.framework.modules.usersystem.NobilityLevel
import com.welnotix.android.framework.support.im.message.PPPersonalCardMessage
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.isNotFastClick
import com.elvedor.android.R
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.repo.RetrofitRepo
import io.rong.imkit.manager.IAudioPlayListener
import io.rong.imkit.manager.PPAudioPlayManager
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage
import io.rong.message.MediaMessageContent

public class PPDataCardProvider : BasePPMessageItemProvider<PPPersonalCardMessage>() {

    /**
     * These are this provider's config flags, all set once at construction;
     * they centre the card horizontally and hide the sender portrait, the name prefix in
     * summaries, and the message bubble.
     */
    init {
        config.centerInHorizontal = true
        config.showSummaryWithName = false
        config.showPortrait = false
        config.showContentBubble = false
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.pp_im_personal_card, parent, false)
        // The width is DisplayUtils.getScreenWidth() minus DisplayUtils.dpToPx(24) and the height wraps the content;
        // the new FrameLayout params replace whatever the inflater attached.
        view.layoutParams = FrameLayout.LayoutParams(
            DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(24), ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return ViewHolder(view.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        content: PPPersonalCardMessage?,
        message: UiMessage?,
        position: Int,
        messageList: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // The message's content field holds the profile user id; with no id there is nothing to
        // fetch or bind, so the row is left as inflated.
        val id = content?.content ?: return
        holder.getView<TextView>(R.id.text_nick_name).tag = content
        if (content?.extra.isNullOrEmpty()) {
            fetchCardData(id, holder, content)
        } else {
            // Cached profile path: the JSON in extra is handed to JSONUtils.a as PersonInfoData,
            // and a null result is treated the same as an empty extra, so the card is fetched
            // again.
            val dataCache = JSONUtils.fromJson2<PersonInfoData>(content?.extra, PersonInfoData::class.java)
            if (dataCache == null) {
                fetchCardData(id, holder, content)
            } else {
                bindCardData(holder, dataCache, content)
            }
        }
    }

    override fun onItemClick(
        view: ViewHolder?,
        content: PPPersonalCardMessage?,
        message: UiMessage?,
        position: Int,
        messageList: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Returns false, leaving the click unhandled, when the id or context is missing; otherwise
        // it always returns true, even when isNotFastClick rejects the tap.
        val senderId = content?.content ?: return false
        val context = view?.context ?: return false
        // Any voice clip still playing is stopped before leaving the screen, whether or not the
        // chat is then opened.
        PPAudioPlayManager.getInstance().stopPlay(context)
        if (isNotFastClick()) {
            PPUIManager.openPersonInfo(arrayListOf(senderId), context)
        }
        return true
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content != null && content is PPPersonalCardMessage
    }

    /**
     * An empty summary, so the conversation list shows no preview text for this message type.
     */
    override fun getSummarySpannable(context: Context?, content: PPPersonalCardMessage?): Spannable {
        return SpannableString("")
    }

    private fun fetchCardData(
        id: String, viewHolder: ViewHolder, content: PPPersonalCardMessage?
    ) {
        // The id must be numeric; toLong throws NumberFormatException otherwise. The request is
        // asynchronous, and a failure leaves the card showing its inflated defaults.
        RetrofitRepo.PPApiService.getPickStarInfo(UserUtils.getAccessToken(), id.toLong())
            .enqueue(object : RequestCallback<PersonInfoResult> {
                override fun onRequestFailure(result: PersonInfoResult?) {

                }

                override fun onRequestSuccess(result: PersonInfoResult?) {
                    val data = result?.data ?: return
                    // Writing the result back into extra lets the next bindMessageContentViewHolder take the cached
                    // branch instead of calling the service again.
                    content?.extra = JSONUtils.toJson2(data)
                    if (viewHolder.getView<TextView>(R.id.text_nick_name).tag !== content) return

                    bindCardData(viewHolder, data, content)
                }
            })
    }

    private fun bindCardData(
        viewHolder: ViewHolder, data: PersonInfoData?, content: PPPersonalCardMessage?
    ) {
        // A null profile leaves every view untouched.
        data ?: return

        val cardView = viewHolder.getView<RoundedImageView>(R.id.mRIVAvatar)
        ImageUtils.displayImage(cardView, ImageUtils.getResizedUrl(data.pic, 136), R.drawable.img_room_def)

        viewHolder.setText(R.id.text_nick_name, StringUtils.truncate(data.nickname, 8) ?: "")

        // The nickname turns red (#E03637) when the user is vip or has nobility level 3 or 2, and
        // dark grey (#333333) in every other case.
        if (data.vip == true || TextUtils.equals(data.no_bility, NobilityLevel.LEVEL_3.level) || TextUtils.equals(
                data.no_bility, NobilityLevel.LEVEL_2.level
            )
        ) {
            viewHolder.getView<TextView>(R.id.text_nick_name).setTextColor(Color.parseColor("#E03637"))
        } else {
            viewHolder.getView<TextView>(R.id.text_nick_name).setTextColor(Color.parseColor("#333333"))
        }

        // The text is set first and visibility is decided afterwards; the age gets a unit suffix,
        // and an age of 0 or less hides the field.
        viewHolder.setText(R.id.tv_age, data.age.toString() + "岁")
        viewHolder.setText(R.id.tv_height, data.height.toString())
        viewHolder.setText(R.id.tv_weight, data.weight.toString())
        viewHolder.setText(R.id.tv_vocation, data.vocation.toString())

        if ((data.age ?: 0) <= 0) {
            viewHolder.setVisible(R.id.tv_age, false)
        } else {
            viewHolder.setVisible(R.id.tv_age, true)
        }

        // Height, weight and vocation are each hidden when null or empty, so only filled fields
        // take space in the info row.
        if (data.height.isNullOrEmpty()) {
            viewHolder.setVisible(R.id.tv_height, false)
        } else {
            viewHolder.setVisible(R.id.tv_height, true)
        }

        if (data.weight.isNullOrEmpty()) {
            viewHolder.setVisible(R.id.tv_weight, false)
        } else {
            viewHolder.setVisible(R.id.tv_weight, true)
        }

        if (data.vocation.isNullOrEmpty()) {
            viewHolder.setVisible(R.id.tv_vocation, false)
        } else {
            viewHolder.setVisible(R.id.tv_vocation, true)
        }

        // A fixed default sentence is used only when autograph is null; an empty string is shown
        // as it is.
        viewHolder.setText(R.id.mTVSign, data.autograph ?: "我很神秘，但我还是想和你交个朋友")

        if (data.identity_auth == true) {
            viewHolder.setVisible(R.id.image_real_name_tag, true)
        } else {
            viewHolder.setVisible(R.id.image_real_name_tag, false)
        }

        if (data.real_people_auth == true) {
            viewHolder.setVisible(R.id.image_real_person_tag, true)
        } else {
            viewHolder.setVisible(R.id.image_real_person_tag, false)
        }

        // 设置相册
        if (data.photo?.items.isNullOrEmpty()) {
            viewHolder.setVisible(R.id.view_divider_info, false)
            viewHolder.setVisible(R.id.recycle_album, false)
        } else {
            viewHolder.setVisible(R.id.view_divider_info, true)
            viewHolder.setVisible(R.id.recycle_album, true)
            bindPhotoAlbum(content, viewHolder, data.photo?.items!!)
        }

        // The voice row is shown and wired only when audio_autograph has text; the click handler
        // closes over this profile's url.
        if (TextUtils.isEmpty(data.audio_autograph)) {
            viewHolder.setHoldVisible(R.id.ll_voice, false)
        } else {
            viewHolder.setVisible(R.id.ll_voice, true)
            viewHolder.setOnClickListener(R.id.ll_voice) {
                playAudio(data.audio_autograph!!, viewHolder)
            }
        }
        // The duration label is always set, showing "0s" when audio_time is null.
        viewHolder.setText(R.id.text_voice_time, (data.audio_time ?: 0).toString() + "s")

        viewHolder.setVisible(R.id.text_auth_tips, data.real_people_auth == true)
    }

    private fun playAudio(audioAutograph: String?, viewHolder: ViewHolder) {
        // Works as a toggle: a tap while anything is playing only stops playback and does not
        // start this clip.
        if (PPAudioPlayManager.getInstance().isPlaying) {
            PPAudioPlayManager.getInstance().stopPlay(viewHolder.context)
            return
        }
        // The url is wrapped in an HQVoiceMessage inside a PRIVATE message with target "download"
        // because downloadMediaMessage works on Message objects; the clip is fetched to a local
        // file before it can play.
        val temp = HQVoiceMessage.obtain(Uri.parse(audioAutograph), 10)
        if (temp is MediaMessageContent) {
            temp?.setMediaUrl(Uri.parse(audioAutograph))
        }
        val message = Message()
        message.conversationType = Conversation.ConversationType.PRIVATE
        message.targetId = "download"
        message.content = temp
        RongIMClient.getInstance().downloadMediaMessage(message, object :
            IRongCallback.IDownloadMediaMessageCallback {
            override fun onProgress(message: Message?, progress: Int) {

            }

            override fun onSuccess(message: Message?) {
                // The downloaded content's localPath is what gets played; the play icon swaps to
                // the start icon on onStart and back to the play icon on stop or completion.
                val content = message?.content as MediaMessageContent?
                PPAudioPlayManager.getInstance()
                    .startPlay(viewHolder.context, content?.localPath, object : IAudioPlayListener {
                        override fun onStart(uri: Uri?) {
                            viewHolder.setImageResource(
                                R.id.image_audio_play, R.drawable.icon_start_home_im_personal_card_audio
                            )
                        }

                        override fun onStop(uri: Uri?) {
                            viewHolder.setImageResource(
                                R.id.image_audio_play, R.drawable.icon_play_home_im_personal_card_audio
                            )
                        }

                        override fun onComplete(uri: Uri?) {
                            viewHolder.setImageResource(
                                R.id.image_audio_play, R.drawable.icon_play_home_im_personal_card_audio
                            )
                        }

                    })
            }

            override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                // A download error only shows a prompt; the play icon is left unchanged.
                PromptUtils.showToast("语音文件下载失败")
            }

            override fun onCanceled(message: Message?) {

            }

        })
    }

    /**
     * 设置专辑图片
     */
    private fun bindPhotoAlbum(
        content: PPPersonalCardMessage?, viewHolder: ViewHolder, photo: ArrayList<Photo>
    ) {
        val photoRecyclerView = viewHolder.getView<RecyclerView>(R.id.recycle_album)!!
        photoRecyclerView.setHasFixedSize(true)
        // The adapter is created only while the recycler has none; the photos and click target
        // are set on every bind.
        if (photoRecyclerView.adapter == null) {
            photoRecyclerView.layoutManager = LinearLayoutManager(photoRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            photoRecyclerView.adapter = PPPersonalCardPhotoAdapter()
        }
            val size = photo.size
            val surplus = size - 5
            val priPhotoAdapter = photoRecyclerView.adapter as PPPersonalCardPhotoAdapter
            // Example: with 8 photos, surplus is 3, the first 6 are shown, and the sixth is
            // flagged as "more" with surplus "3". With 5 or fewer, the whole list is shown.
            if (size > 5) {
                val photos: List<Photo> = photo.subList(0, 6)
                photos[photos.size - 1]?.more = true
                photos[photos.size - 1]?.surplusNumber = surplus.toString()
                priPhotoAdapter.setList(photos)
            } else {
                priPhotoAdapter.setList(photo)
            }
            // Photo taps open the same private chat as the card, but the avatar comes from
            // PPUserGroupData's cached user info rather than from extra; any exception in this
            // path is swallowed.
            priPhotoAdapter.setOnItemClickListener { _, view, position ->
                try {
                    val id = content?.content ?: return@setOnItemClickListener
                    PPAudioPlayManager.getInstance().stopPlay(viewHolder.context)
                    if (isNotFastClick()) {
                        PPUIManager.openPersonInfo(
                            arrayListOf(id),
                            view.context
                        )
                    }
                } catch (e: Exception) {
                }
            }
    }
}
