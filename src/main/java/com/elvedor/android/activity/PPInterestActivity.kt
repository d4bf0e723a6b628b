/*
 * Shows five fixed groups of interest tags, each in its own wrapping RecyclerView, lets the user
 * toggle them, and sends the chosen tags to the user-info endpoint. A JSON map from category key
 * to tag names, passed as the "data" extra, is parsed first and marks the matching PairInfo
 * entries before each list is handed to its adapter, so onInitData must run ahead of setData. A
 * click flips the selected flag of one item in the adapter's data. saveData later reads the
 * selection back from the adapters, builds a category-to-tags map, and finishes the activity once
 * the request succeeds.
 */
package com.elvedor.android.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.effective.android.panel.utils.DisplayUtil
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.reflect.TypeToken
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.adapter.PPSelectInterestAdapter
import com.elvedor.android.base.LocalActivity
import com.elvedor.android.bean.PairInfo
import com.elvedor.android.widget.PPTagSelectItemDecoration
import java.lang.reflect.Type

class PPInterestActivity :LocalActivity() {

    /**
     * Read from the launching intent on first access. It is null when the extra is absent, which
     * makes onInitData skip preselection.
     */
    val data:String? by lazy {
        intent?.getStringExtra("data")
    }

    /**
     * There is one adapter per category. The string given to each matches the key used for that
     * category in filterData and saveData.
     */
    val mExerciseAdapter = PPSelectInterestAdapter( "运动")
    val mFoodAdapter = PPSelectInterestAdapter("美食")
    val mMusicAdapter = PPSelectInterestAdapter("音乐")
    val mBookAdapter = PPSelectInterestAdapter("书籍")
    val mVideoAdapter = PPSelectInterestAdapter("影视")

    /**
     * Every tag starts unselected, and filterData may set first to true before the list reaches
     * its adapter. first is the selected flag and second is the tag text sent to the server.
     */
    val mExerciseData = arrayListOf(
        PairInfo(false,"跑步"),
        PairInfo(false,"球类"),
        PairInfo(false,"游泳"),
        PairInfo(false,"武术"),
        PairInfo(false,"爬山"),
        PairInfo(false,"滑冰"),
        PairInfo(false,"钓鱼"),
        PairInfo(false,"麻将"),
        PairInfo(false,"王者"),
        PairInfo(false,"吃鸡"),
        PairInfo(false,"健美操"),
        PairInfo(false,"自行车")
    )

    val mFoodData = arrayListOf(
        PairInfo(false,"炒菜"),
        PairInfo(false,"凉菜"),
        PairInfo(false,"烧烤"),
        PairInfo(false,"炸串"),
        PairInfo(false,"卤味"),
        PairInfo(false,"火锅"),
        PairInfo(false,"快餐"),
        PairInfo(false,"西餐"),
        PairInfo(false,"甜点"),
        PairInfo(false,"烘焙"),
        PairInfo(false,"沙拉"),
        PairInfo(false,"面食")
    )

    val mMusicData = arrayListOf(
        PairInfo(false,"说唱"),
        PairInfo(false,"古风"),
        PairInfo(false,"民谣"),
        PairInfo(false,"喊麦"),
        PairInfo(false,"摇滚"),
        PairInfo(false,"日语歌"),
        PairInfo(false,"英文歌"),
        PairInfo(false,"流行歌曲"),
        PairInfo(false,"原创曲目"),
        PairInfo(false,"网络歌曲"),
        PairInfo(false,"经典曲目")
    )

    val mBookData = arrayListOf(
        PairInfo(false,"小说"),
        PairInfo(false,"文学"),
        PairInfo(false,"两性"),
        PairInfo(false,"军事"),
        PairInfo(false,"家居"),
        PairInfo(false,"时尚"),
        PairInfo(false,"传记"),
        PairInfo(false,"艺术"),
        PairInfo(false,"管理"),
        PairInfo(false,"经济"),
        PairInfo(false,"法律"),
        PairInfo(false,"哲学")
    )

    val mVideoData = arrayListOf(
        PairInfo(false,"爱情片"),
        PairInfo(false,"惊悚片"),
        PairInfo(false,"喜剧片"),
        PairInfo(false,"恐怖片"),
        PairInfo(false,"悬疑片"),
        PairInfo(false,"科幻片"),
        PairInfo(false,"纪录片"),
        PairInfo(false,"文艺片"),
        PairInfo(false,"动作片")
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_p_p_interest
    }

    /**
     * When isRequestedOrientation() reports true, the request is dropped instead of being passed
     * to the superclass.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (isRequestedOrientation()) return;
        super.setRequestedOrientation(requestedOrientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These are set before super.onCreate so the base class already sees them while it sets up
        // the screen.
        needFixStatueBar=true
        orientation()
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        // This must come before the setData calls because it edits the PairInfo objects in the
        // category lists. Running it afterwards would leave the first bind without the
        // preselection.
        onInitData()

        val mRVExercise : RecyclerView = findViewById(R.id.mRVExercise)
        onInitRV(mRVExercise,mExerciseAdapter)
        setData(mExerciseData,mExerciseAdapter)
        onInitClick(mExerciseAdapter)


        val mRVFood : RecyclerView = findViewById(R.id.mRVFood)
        onInitRV(mRVFood,mFoodAdapter)
        setData(mFoodData,mFoodAdapter)
        onInitClick(mFoodAdapter)

        val mRVMusic : RecyclerView = findViewById(R.id.mRVMusic)
        onInitRV(mRVMusic,mMusicAdapter)
        setData(mMusicData,mMusicAdapter)
        onInitClick(mMusicAdapter)


        val mRVBook: RecyclerView = findViewById(R.id.mRVBook)
        onInitRV(mRVBook,mBookAdapter)
        setData(mBookData,mBookAdapter)
        onInitClick(mBookAdapter)

        val mRVVideo : RecyclerView = findViewById(R.id.mRVVideo)
        onInitRV(mRVVideo,mVideoAdapter)
        setData(mVideoData,mVideoAdapter)
        onInitClick(mVideoAdapter)

        // Back finishes without sending anything, so any toggles made on this screen are dropped.
        // Only the save view triggers a request.
        val mTevSave:TextView=findViewById(R.id.tev_save)
        mTevSave.setOnClickListener {
            saveData()
        }

        val mIvBack: ImageView = findViewById(R.id.img_back_other)
        mIvBack.setOnClickListener {
            finish()
        }
    }

    private fun saveData() {
        // The map holds only categories with at least one selected tag. For example, picking two
        // food tags and nothing else yields a single "美食" entry listing those two. The activity
        // closes only on success. On failure it stays open, and this toast is followed by the one
        // from updatePPUserInfo.
        val map: HashMap<String, ArrayList<String>> = HashMap()
        saveData("运动",map,mExerciseAdapter)
        saveData("美食",map,mFoodAdapter)
        saveData("音乐",map,mMusicAdapter)
        saveData("书籍",map,mBookAdapter)
        saveData("影视",map,mVideoAdapter)
        val ppUser = PersonInfoData()
        ppUser.interest = map
        updatePPUserInfo(ppUser, "兴趣爱好", object :RequestCallback<BaseResult>{
            override fun onRequestSuccess(result: BaseResult?) {
                finish()
            }

            override fun onRequestFailure(result: BaseResult?) {
                PromptUtils.showToast("修改兴趣标签失败")
            }
        })
    }

    // Collects the selected tags of one category; empty categories are left out
    private fun saveData(key:String,allData: HashMap<String, ArrayList<String>>,adapter: BaseQuickAdapter<PairInfo, BaseViewHolder>) {
        val list=ArrayList<String>()
        // The selection is read from adapter.data, which click handlers update, rather than from
        // the m*Data lists.
        adapter.data.forEach {
            if (it.first) list.add(it.second)
        }
        if(list.isEmpty()) return
        allData[key]=list
    }

    // Pre-selects the tags passed in as JSON (category -> selected tags)
    private fun onInitData() {
        if(TextUtils.isEmpty(data)) return
        // The TypeToken captures the generic map type so the parser can produce a map of string
        // lists. The result is then cast to non-null key and element types.
        val type: Type = object : TypeToken<HashMap<String?, List<String?>?>?>() {}.type
        val tempData=JSONUtils.fromJson2(data,type)as HashMap<String,List<String>>?
        if(tempData==null||tempData.isEmpty()) return
        // Each entry is handled on its own, and filterData ignores keys that match no category.
        tempData.entries.forEach {
            filterData(it)
        }
    }

    /**
     * For a known key, every tag in that category is overwritten, not only added. Tags absent from
     * the value list become unselected, and names that match no tag are ignored. For example, a
     * value of ["跑步","冲浪"] under "运动" selects only 跑步 and clears the other eleven exercise tags.
     */
    private fun filterData(i : MutableMap.MutableEntry<String, List<String>>){
        val key:String=i.key
        val value:List<String> = i.value
        when(key){
            "运动"->{
                mExerciseData.forEach {
                    it.first=value.contains(it.second)
                }
            }
            "美食"->{
                mFoodData.forEach {
                    it.first=value.contains(it.second)
                }
            }
            "音乐"->{
                mMusicData.forEach {
                    it.first=value.contains(it.second)
                }
            }
            "书籍"->{
                mBookData.forEach {
                    it.first=value.contains(it.second)
                }
            }
            "影视"->{
                mVideoData.forEach {
                    it.first=value.contains(it.second)
                }
            }
        }
    }

    private fun setData( list: ArrayList<PairInfo>, adapter:BaseQuickAdapter<PairInfo, BaseViewHolder>) {
        adapter.setList(list)
    }

    private fun onInitClick( adapter: BaseQuickAdapter<PairInfo, BaseViewHolder>) {
        // position is the index of the tapped tag in the adapter's data. Only that row is rebound,
        // to show its new state, and nothing is sent until save.
        adapter.setOnItemClickListener { clicked, view, position ->
            val items:ArrayList<PairInfo> = clicked.data as ArrayList<PairInfo>
            items[position].first=!items[position].first
            clicked.notifyItemChanged(position)
        }
    }

    private fun onInitRV(mRVTag: RecyclerView, adapter:BaseQuickAdapter<PairInfo, BaseViewHolder>){
        // Row direction with wrapping lays the tags out left to right and starts a new line when a
        // row is full. Items are stretched within a line and packed toward its start.
        val layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        layoutManager.alignItems = AlignItems.STRETCH
        layoutManager.justifyContent = JustifyContent.FLEX_START
        mRVTag.layoutManager = layoutManager
        // The decoration is given 6dp and 12dp, converted to pixels for this screen's density.
        mRVTag.addItemDecoration(PPTagSelectItemDecoration(DisplayUtil.dip2px(this,6f),DisplayUtil.dip2px(this,12f)))
        mRVTag.adapter = adapter
    }

    /**
     * action is used as the prefix of the toast text. On success, the caller's callback runs
     * before the success toast. On failure, the caller's callback runs first, then the server
     * message is shown, or action plus a fixed failure suffix when the server sent none.
     */
    private fun updatePPUserInfo(ppUserRequest: PersonInfoData, action: String, callback: RequestCallback<BaseResult>?) {
        val apiUser: String = APIConfig.getPPAPIHost()
        RetrofitManager.getApiService(apiUser, PPAPIService::class.java).updateUserInfo(ppUserRequest)
                .setClass(BaseResult::class.java)
                .enqueue(object :RequestCallback<BaseResult>{
                    override fun onRequestSuccess(result: BaseResult) {
                        callback?.onRequestSuccess(result)
                        PromptUtils.showToast(action + "修改成功")
                    }

                    override fun onRequestFailure(result: BaseResult) {
                        callback?.onRequestFailure(result)
                        PromptUtils.showToast(if (result.getServerMsg() == null) action + "修改失败" else result.getServerMsg())
                    }
                })
    }
}
