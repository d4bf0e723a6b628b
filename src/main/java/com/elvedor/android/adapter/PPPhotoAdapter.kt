/*
 * Binds photo grid items, loading encrypted photos blurred with a lock tag and plain photos
 * unblurred with the tag hidden. Tapping an encrypted photo unlocks it directly through the API
 * for VIP users, or opens a paid-unlock dialog otherwise, and one specific failure code opens a
 * pay dialog. Tapping a plain photo puts the adapter's list into a shared field and opens the
 * gallery at that index. Both unlock paths end in notifyPhotoUnlocked, which clears the encrypt
 * flag in the list and refreshes the adapter.
 */
package com.elvedor.android.adapter

import android.content.Context
import android.content.Intent
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.GlideApp
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.data.Photo
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.PPGalleryActivity
import com.elvedor.android.dialog.PPUnifyPayDialog
import com.elvedor.android.dialog.PrivatePayTipDialog
import com.elvedor.android.repo.RetrofitRepo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import jp.wasabeef.glide.transformations.BlurTransformation
import java.util.Objects

@NBSInstrumented
class PPPhotoAdapter : BaseQuickAdapter<Photo, BaseViewHolder>(R.layout.pp_item_photo) {

    override fun convert(holder: BaseViewHolder, item: Photo) {
        bindItem(holder, item)
    }

    protected fun bindItem(holder: BaseViewHolder, photo: Photo) {
        val cover = holder.getView<RoundedImageView>(R.id.mRIVCover)
        // The position is read at bind time and captured by the click listener as the gallery's
        // starting index.
        val itemPosition = holder.adapterPosition
        // Comparing with true means a null encrypt value is handled like a plain photo; encrypted
        // photos get a blur of radius 25 with sampling 3.
        if (photo.encrypt == true) {
            // 私密图片高斯模糊
            GlideApp.with(this.context).load(ImageUtils.getResizedUrl(photo.url, 280))
                .placeholder(R.drawable.bg_photo_empty).apply(RequestOptions().transform(BlurTransformation(25, 3))).into(cover)
            // setGone with false shows the lock tag, and with true hides it.
            holder.setGone(R.id.image_lock_tag, false)
        } else {
            GlideApp.with(this.context).load(ImageUtils.getResizedUrl(photo.url, 280))
                .placeholder(R.drawable.bg_photo_empty).into(cover)
            holder.setGone(R.id.image_lock_tag, true)
        }
        // item 点击事件
        holder.itemView.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            if (photo.encrypt == true) {
                // 如果是私密图片 先判断是否是Vip用户、Vip用户直接解锁该私密图片 非Vip用户直接走支付流程
                if (UserUtils.isVip()){
                    unlockPhoto(photo, data)
                } else{
                    showPayPrivateDialog(context, photo, data)
                }
            } else {
                // 普通图片 直接跳转到相册预览页面
                val intent = Intent(context,PPGalleryActivity::class.java)
                intent.putExtra("page_index",itemPosition)
                // The gallery takes its photos from this shared field rather than from the intent,
                // so the field has to be set before startActivity.
                PPConstant.starPhotoList = data as ArrayList<Photo>?
                context.startActivity(intent)
            }
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    /**
     * This reference lets showUnifyPayDialog skip opening a second pay dialog while one is still
     * showing.
     */
    var payDialog: PPUnifyPayDialog? = null

    /**
     * 调接口解锁当前私密图片
     */
    private fun unlockPhoto(photo: Photo, historyPhotos:List<Photo>){
        // On success the toast appears first, and then the flag is cleared in the list passed in,
        // which is the adapter's own data.
        RetrofitRepo.PPApiService.unlockPrivatePhoto(photo.id).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                // Vip用户 直接解锁该私密图片
                PromptUtils.showToast("成功解锁私密图片")
                // 更新当前 photo 为非加密状态并刷新列表
                notifyPhotoUnlocked(photo,historyPhotos)
            }

            override fun onRequestFailure(result: BaseResult?) {
                // 解锁失败 提示错误信息
                PromptUtils.showToast(result?.serverMsg ?: "解锁失败")
            }
        })
    }

    /* 非VIP用户点击私密图片时弹出付费解锁弹窗 */
    private fun showPayPrivateDialog(context: Context, photo: Photo, historyPhotos: List<Photo>?) {
        val privatePayTipDialog = PrivatePayTipDialog(context, photo)
        privatePayTipDialog
            .onSuccess {
                // 私密图片解锁成功
                if (historyPhotos == null) {
                    // When no list was given, a successful unlock leaves the adapter unchanged.
                    return@onSuccess
                }
                // 私密图片解锁成功 更新下 当前 photo 为非加密状态并刷新列表
                notifyPhotoUnlocked(photo,historyPhotos)

            }
            .onFailure {
                if (this == ResultCode.ERROR_CODE_100007.code) {
                    // Only this error code opens the pay dialog; other failure codes do nothing
                    // here.
                    showUnifyPayDialog(context)
                }
            }.show()
    }

    private fun showUnifyPayDialog(context: Context) {
        if (payDialog != null && payDialog!!.isShowing) {
            return
        }
        payDialog = PPUnifyPayDialog(context, true)
        payDialog!!.show()
    }

    /**
     * 更新当前 photo 为非加密状态并刷新列表
     */
    private fun notifyPhotoUnlocked(targetPhoto: Photo,historyPhotos: List<Photo>){
        var position = -1
        // The loop does not stop at the first match, so every entry with the same id is cleared
        // and position ends at the last match; Objects.equals also lets null ids compare.
        for ((index, photo) in historyPhotos.withIndex()) {
            if (Objects.equals(photo.id, targetPhoto.id)) {
                photo.encrypt = false
                position = index
            }
        }
        if (position >= 0) {
            // The refresh and the photo_private_refresh channel call happen only when some id
            // matched; the refresh covers the whole list.
            notifyDataSetChanged()
            LiveEventBus.get("photo_private_refresh", String::class.java).post("1")
        }
    }
}
