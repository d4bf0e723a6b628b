/*
 * Shows one user's profile from a PPPersonalModel that the fragment shares with its host activity.
 * onInitFastData first sets up the base-data grid and the interest and label tag views, then
 * observes personInfo. Each non-null profile is kept in data and rendered as a signature, a
 * three-column grid of labelled fields, and interest and label tags. A null profile or any
 * saveEvent shows the error view instead.
 */
package com.elvedor.android.fragment

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.effective.android.panel.utils.DisplayUtil
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.elvedor.android.R
import com.elvedor.android.activity.PhotoActivity
import com.elvedor.android.adapter.PPInterestAdapter
import com.elvedor.android.adapter.PPPersonBaseDataAdapter
import com.elvedor.android.adapter.PPTagsAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.manager.PPPersonalModel
import com.elvedor.android.widget.PPBaseDataItemDecoration
import kotlinx.android.synthetic.main.pp_fragment_new_personal.*

class PPNewPersonFragment : LocalFragment() {

	// Layout whose synthetic view ids (mRVData, mInterest, mTags and the rest) are used below.
	override fun getLayoutId(): Int = R.layout.pp_fragment_new_personal

	//用户ID
	var pickUserId = -1L

	// newInstance sets pickUserId on the new instance; otherwise it stays -1. The id is only sent
	// with tracking events and the photo intent.
	companion object {
		fun newInstance(userId: Long): PPNewPersonFragment {
			return PPNewPersonFragment().apply {
				pickUserId = userId
			}
		}
	}

	// Scoped to the activity, so fragments of the same activity get one shared PPPersonalModel and
	// its LiveData.
	val model: PPPersonalModel by lazy {
		ViewModelProvider(requireActivity()).get(PPPersonalModel::class.java)
	}
	val mInterestAdapter: PPInterestAdapter by lazy { PPInterestAdapter(requireContext()) }
	val mTagsAdapter: PPTagsAdapter by lazy { PPTagsAdapter(requireContext()) }
	// Latest non-null profile; it stays null until the first one arrives, which the copy click
	// checks.
	private var data: PersonInfoData? = null
	// Built eagerly because, unlike the other two adapters, it needs no context.
	val mBaseDataAdapter = PPPersonBaseDataAdapter()

	// Views and adapters must exist before observing, because a value already held by the LiveData
	// can be delivered as soon as the observer becomes active.
	override fun onInitFastData() {
		onInitViews()
		onInitViewModel()
	}

	private fun onInitViewModel() {
		model.personInfo.observe(this, {
			if (it == null) {
				onShowEmpty()
				return@observe
			}
			data = it
			onInitData(it)
		})
		// The emitted value is ignored; any save event switches to the error view.
		model.saveEvent.observe(this, {
			onShowEmpty()
		})
	}

	private fun onInitViews() {
		// The decoration is also given 3 columns, so its spacing matches this grid.
		mRVData.layoutManager = GridLayoutManager(requireContext(), 3)
		mRVData.addItemDecoration(PPBaseDataItemDecoration(DisplayUtils.autoSizeInt(16), 3))
		// The child click listener below only fires for ids registered here.
		mBaseDataAdapter.addChildClickViewIds(R.id.mTVWxNo)
		mRVData.adapter = mBaseDataAdapter
		mInterest.setSpacingOrientationV(DisplayUtil.dip2px(requireContext(), 8F))
		mInterest.setSpacingOrientationH(DisplayUtil.dip2px(requireContext(), 6F))
		mInterest.adapter = mInterestAdapter
		mTags.setSpacingOrientationH(DisplayUtil.dip2px(requireContext(), 8F))
		mTags.adapter = mTagsAdapter
		// Reads the stored data rather than the item at i, so the copied value is always the
		// profile's mm_no.
		mBaseDataAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
			when (view.id) {
				R.id.mTVWxNo -> {
					if (data == null) {
						PromptUtils.showToast("正在加载信息")
						return@setOnItemChildClickListener
					}
					SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b003", pickUserId)
					//操作系统自带的剪贴板工具类
					val clipboardManager: android.content.ClipboardManager =
						requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
					//复制时
					val clipData = ClipData.newPlainText("Label", data?.mm_no?.toString())
					clipboardManager.setPrimaryClip(clipData)
					PromptUtils.showToast("复制成功")
				}
			}
		}
	}

	private fun toPhotoActivity() {
		SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b004", pickUserId)
		val intent = Intent(requireContext(), PhotoActivity::class.java)
		intent.putExtra("EXTRA_USER_ID", pickUserId)
		startActivity(intent)
	}

	override fun onInitLazyData() {
	}

	// A null autograph falls back to the fixed default signature.
	private fun onInitData(data: PersonInfoData) {
		//设置签名
		mTVSign.text = data.autograph ?: "我很神秘，但我还是想和你交个朋友~"
		//添加基础数据
		addBaseData(data)

		val interest = data.interest
		val label = data.label
		// Example: an empty interest map and a null label hide the whole tag block, and the
		// per-section toggles below are skipped.
		if (interest.isNullOrEmpty() && label.isNullOrEmpty()) {
			mLLTagContent.visibility = View.GONE
			return
		}
		mLLTagContent.visibility = View.VISIBLE

		if (interest.isNullOrEmpty()) {
			mTVInterest.visibility = View.GONE
			mInterest.visibility = View.GONE
		} else {
			mTVInterest.visibility = View.VISIBLE
			mInterest.visibility = View.VISIBLE

			setTagData(interest)
		}

		if (label.isNullOrEmpty()) {
			mTVTags.visibility = View.GONE
			mTags.visibility = View.GONE
		} else {
			mTVTags.visibility = View.VISIBLE
			mTags.visibility = View.VISIBLE
			mTagsAdapter.updateTags(label)
		}
	}

	// Rows are Triple(key, title, value) in a fixed order. Every null field is skipped except the
	// constellation row, which is always added.
	private fun addBaseData(data: PersonInfoData) {
		val list = ArrayList<Triple<String, String, String>>()
		data.mm_no?.toString()?.let { list.add(Triple("meme_id", "么么号", it)) }
		// A null constellation uses index 0; a value outside 0..12 (e.g. 13) misses the map. Both
		// give "保密".
		list.add(
			Triple(
				"constellation", "星座", constellations[data.constellation ?: 0]
					?: "保密"
			)
		)
		data.location?.let { list.add(Triple("vocation", "城市", it)) }
		data.vocation?.let { list.add(Triple("vocation", "职业", it)) }
		data.education?.let { list.add(Triple("education", "学历", it)) }
		data.salary?.let { list.add(Triple("salary", "年薪", it)) }
		data.character?.let { list.add(Triple("character", "性格", it)) }
		data.figure?.let { list.add(Triple("figure", "身材", it)) }
		data.weight?.let { list.add(Triple("weight", "体重", it)) }
		data.height?.let { list.add(Triple("height", "身高", it)) }
		data.emotion_status?.let { list.add(Triple("emotion_status", "情感状态", it)) }
		data.accept_dates?.let { list.add(Triple("accept_dates", "是否接受约会", it)) }
		mBaseDataAdapter.setList(list)
	}

	// Only these five category keys are shown, in this order; any other key in the map is ignored.
	private fun setTagData(
		interest: HashMap<String, ArrayList<String>>,
	) {
		val list = ArrayList<Pair<String, String>>()
		addInterest("运动", interest, list)
		addInterest("美食", interest, list)
		addInterest("音乐", interest, list)
		addInterest("书籍", interest, list)
		addInterest("影视", interest, list)
		mInterestAdapter.updateTags(list)
	}

	// Adds one (category, item) pair per item, so "运动" with two items adds two pairs. A missing or
	// empty category adds none.
	private fun addInterest(
		tag: String,
		interest: HashMap<String, ArrayList<String>>,
		arrayList: ArrayList<Pair<String, String>>
	) {
		val itemList = interest[tag]
		if (itemList.isNullOrEmpty()) {
			return
		}
		itemList.forEach {
			arrayList.add(Pair(tag, it))
		}
	}

	// Hides mLLControl while the error layout is visible.
	private fun onShowEmpty() {
		mIncludeError.visibility = View.VISIBLE
		mIVCover.setImageResource(R.drawable.pp_icon_friends_no_network)
		mTVHint.text = "网络开小差啦"
		mLLControl.visibility = View.GONE
	}
}

/**
 * Maps the numeric constellation to its display name. Key 0 and any key not in the map both show
 * as "保密".
 */
val constellations: Map<Int, String> = mapOf(
	0 to "保密",
	1 to "白羊座",
	2 to "金牛座",
	3 to "双子座",
	4 to "巨蟹座",
	5 to "狮子座",
	6 to "处女座",
	7 to "天秤座",
	8 to "天蝎座",
	9 to "射手座",
	10 to "摩羯座",
	11 to "水瓶座",
	12 to "双鱼座"
)
