/*
 * Shows the detail screen for one love story. The fragment reads the story id from its arguments,
 * adds a wish-list child fragment for that id, sets up an image banner, then requests the detail
 * from the API. A successful response fills the text views, avatar, banner and wish button, and is
 * also passed to the hosting detail activity for its title. Tapping the wish button posts a wish,
 * then reloads the detail and asks the child list to refresh, so both views share one story id.
 * Banner taps pass the original image URLs to the gallery through a shared static list.
 */
package com.elvedor.android.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.welnotix.android.cloudapi.data.Photo
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.PPGalleryActivity
import com.elvedor.android.activity.PPLoverStoryDetailActivity
import com.elvedor.android.adapter.ActivityBannerAdapterN
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.bean.LoveStoryDetailResult
import com.elvedor.android.bean.PPActivityBannerInfo
import com.elvedor.android.databinding.LayoutLoveStoryDetailFragmentBinding
import com.elvedor.android.repo.RetrofitRepo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zhpan.bannerview.BannerViewPager

@NBSInstrumented
class PPLoveStoryDetailFragment : BaseBindingFragment<LayoutLoveStoryDetailFragmentBinding>() {

    /**
     * Read from the arguments in onInitFastData. It stays null when no id was passed, and then the
     * wish button does nothing when tapped.
     */
    private var loveStoryId: String? = null
    /**
     * Created and attached in initContainer. It is kept here so a successful wish can refresh its
     * list.
     */
    var loveStoryListFragment: LoveStoryWishListFragment? = null

    companion object {

        private const val TAG = "PPLoveStoryDetailFragment"

        @JvmStatic
        fun newInstance(loveStoryId: String?) = createWithStoryId(loveStoryId)

        @JvmStatic
        fun createWithStoryId(loveStoryId: String?) = PPLoveStoryDetailFragment().apply {
            arguments = Bundle().apply {
                putString(PPLoverStoryDetailActivity.getLoveStoryIdKey(), loveStoryId)
            }
        }
    }

    /**
     * The order matters: the id must be read before initContainer and loadData use it, and the
     * banner adapter must be set before a response can call bindBannerData.
     */
    override fun onInitFastData() {
        loveStoryId = arguments?.getString(PPLoverStoryDetailActivity.getLoveStoryIdKey())
        initContainer()
        initViews()
        initBannerView()
        loadData()
    }

    override fun onInitLazyData() {

    }

    /**
     * This is called on first setup and again after a successful wish. Each call redraws every
     * view from the fresh response.
     */
    override fun loadData() {
        RetrofitRepo.PPApiService.getLoveStoryDetail(loveStoryId)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    // The cast assumes this endpoint's result is a LoveStoryDetailResult.
                    onDetailLoaded(result as LoveStoryDetailResult?)
                }

                override fun onRequestFailure(t: BaseResult?) {
                    onDetailFailed(t as LoveStoryDetailResult?)
                }
            })
    }

    private fun onDetailFailed(result: LoveStoryDetailResult?) {

    }

    private fun onDetailLoaded(result: LoveStoryDetailResult?) {
        (activity as? PPLoverStoryDetailActivity)?.setTitleViews(result)
        updateViews(result)
    }

    fun updateViews(result: LoveStoryDetailResult?) {
        // A null result leaves every view unchanged. Inside, each field is read through data, so a
        // missing data object leaves the text views unchanged.
        result?.run {
            bindingNull?.stage?.text = data?.stage_str
            bindingNull?.nickName?.text = data?.user?.nickname
            bindingNull?.text?.text = data?.text
            // The count is put into the label as it is, so a wish_count of 5 gives the label
            // ending in "(5)".
            data?.wish_count?.let { bindingNull?.wishCount?.text = "收到的祝福($it)" }
            data?.timestamp?.let {
                binding.publishTime.text = TimeUtils.formatSmartTime(it)
            }


            ImageUtils.displayImage(
                binding.pic,
                ImageUtils.getResizedUrl(data?.user?.pic, 40),
                DisplayUtils.dpToPx(28),
                DisplayUtils.dpToPx(28),
                R.drawable.default_user_bg
            )

            // Each file becomes a banner item that keeps two URLs. The resized one is for display,
            // and url_org is the original for the gallery. A null files list skips the banner
            // update entirely.
            data?.files?.map {
                PPActivityBannerInfo().apply {
                    this.pic = ImageUtils.getResizedUrl(it.url, 560)
                    this.url_org = it.url
                }
            }?.let {
                bindBannerData(it)
            }

            updateWishBtn(this)
        }
    }


    private fun updateWishBtn(result: LoveStoryDetailResult?) {
        if (result == null) {
            return
        }

        // Only an explicit true counts as wished. A null flag makes the button clickable.
        val hasWished = result.data?.has_wished == true
        if (hasWished) {
            bindingNull?.wishStatus?.text = "已祝福"
            bindingNull?.wishBtn?.setBackgroundResource(R.drawable.love_story_wish_btn_disable)
            bindingNull?.wishBtn?.setClickable(false)
        } else {
            bindingNull?.wishBtn?.setClickable(true)
            bindingNull?.wishBtn?.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                if (loveStoryId == null) {
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return@setOnClickListener
                }

                bindingNull?.wishBtn?.setClickable(false)
                val helper = PostJsonHelper()
                helper.put("love_story_id", loveStoryId!!)
                val postData = helper.create()
                RetrofitRepo.PPApiService.wishLoveStory(postData)
                    .enqueue(object : RequestCallback<BaseResult> {
                        override fun onRequestSuccess(result: BaseResult?) {
                            // The button is set to the wished state locally before the reload
                            // finishes, so a second tap cannot send another wish meanwhile.
                            bindingNull?.wishStatus?.text = "已祝福"
                            bindingNull?.wishBtn?.setBackgroundResource(R.drawable.love_story_wish_btn_disable)
                            bindingNull?.wishBtn?.setClickable(false)
                            loadData()
                            // The child list shows the story's wishes, so it is refreshed along
                            // with the detail.
                            loveStoryListFragment?.refreshList()
                        }

                        override fun onRequestFailure(t: BaseResult?) {
                            bindingNull?.wishBtn?.setClickable(true)
                        }
                    })
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    private fun initBannerView() {
        val bannerView = binding.bannerMine as BannerViewPager<PPActivityBannerInfo>
        bannerView.setAdapter(ActivityBannerAdapterN())
        bannerView.setLifecycleRegistry(viewLifecycleOwner.lifecycle)
        bannerView.setInterval(3000)
        bannerView.setIndicatorView(binding.bannerIndicatorMine)
        bannerView.setIndicatorStyle(0)
        bannerView.setIndicatorSliderColor(Color.parseColor("#AFAFAF"), Color.parseColor("#FF347F"))
        bannerView.setIndicatorHeight(DisplayUtils.dpToPx(2))
        bannerView.setIndicatorSliderWidth(DisplayUtils.dpToPx(6))
        bannerView.setOnPageClickListener(BannerViewPager.OnPageClickListener { _, position ->
            val item = bannerView.data[position]
            val intent = Intent(context, PPGalleryActivity::class.java)
            intent.putExtra("page_index", position)
            val photoList = bannerView.data.map {item ->
                val photo = Photo()
                photo.url = item.url_org
                return@map photo
            }
            // The photos travel through a static field rather than the intent, so this field must
            // be set before startActivity.
            PPConstant.starPhotoList = ArrayList<Photo>().apply {
                addAll(photoList)
            }
            context?.startActivity(intent)
        })
    }

    private fun bindBannerData(list: List<PPActivityBannerInfo>) {
        // An empty list hides the banner. For example, three files show the banner and its
        // indicator, while one file shows the banner without an indicator.
        if (list.isEmpty()) {
            binding.bannerMine.visibility = View.GONE
        } else {
            binding.bannerMine.visibility = View.VISIBLE
            (binding.bannerMine as BannerViewPager<PPActivityBannerInfo>).create(list)
            if (list.size > 1) {
                binding.bannerIndicatorMine.visibility = View.VISIBLE
            } else {
                binding.bannerIndicatorMine.visibility = View.GONE
            }
        }
    }

    fun initViews() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initContainer() {
        // The child gets the same story id as this fragment, which is why it runs after the id is
        // read. The id may still be null.
        loveStoryListFragment = LoveStoryWishListFragment.newInstance(loveStoryId)
        loveStoryListFragment?.let {
            childFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, it)
                .commitAllowingStateLoss()
        }
    }


}
