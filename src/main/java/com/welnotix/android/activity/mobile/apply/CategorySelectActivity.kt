/*
 * Shows a server-loaded list of categories, lets the user mark one, and returns that category's id
 * and name to the caller. onCreate reads a preselected id from the launching intent, sets up the
 * save button and the list, then starts the request. The success callback finds the preselected
 * id's index, stores the list in both the activity and the adapter, and redraws. Tapping a row
 * only moves the adapter's selectPosition. Save reads that position from mCategoryList, so both
 * lists must hold the same data for the index to match.
 */
package com.welnotix.android.activity.mobile.apply

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.FavorCategoryResult
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R
import com.youngfeng.snake.annotations.EnableDragToClose

@EnableDragToClose()
class CategorySelectActivity: BaseTitleBarActivity() {

    private val TAG = "CategorySelectActivity"

    /**
     * Stays null until the request succeeds; while null, saving returns an intent with no extras.
     */
    var mCategoryList: ArrayList<FavorCategoryResult.FavorCategory>? = null

    var mAdapter: CategoryAdapter = CategoryAdapter()
    /**
     * -1 means no category was preselected; compared against each loaded item's _id.
     */
    var selectId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_category_select)

        // The caller passes its current choice here; when the caller has none, the value is -1 and
        // nothing is preselected.
        selectId = intent.getLongExtra(AgentSelectActivity.KEY_CATEGORY_ID, -1)

        setTitle("意向品类")

        addSaveAction()
        initView()
    }

    private fun initView() {

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = layoutManager
        // mCategoryList is still null here, so the list shows zero rows until the response
        // arrives.
        mAdapter.categoryList = mCategoryList

        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter
        findViewById<FrameLayout>(R.id.flSearch).visibility = View.GONE

        requestFavorCategoryList()
    }

    private fun addSaveAction() {
        findViewById<TextView>(R.id.tvRight).visibility = View.VISIBLE
        val icon = resources.getDrawable(R.drawable.icon_start_save)
        // setCompoundDrawables draws with the drawable's own bounds, so without setting them the
        // icon would have zero size and not appear.
        icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        findViewById<TextView>(R.id.tvRight).setCompoundDrawables(icon, null, null, null)
        findViewById<TextView>(R.id.tvRight).setOnClickListener {

            val intent = Intent()

            mCategoryList?.let {
                // With nothing selected, no extras are added and the caller's getLongExtra falls
                // back to its -1 default.
                if (mAdapter.selectPosition != -1) {
                    val category = it[mAdapter.selectPosition]
                    intent.putExtra(AgentSelectActivity.KEY_CATEGORY_ID, category._id)
                    intent.putExtra(AgentSelectActivity.KEY_CATEGORY_NAME, category.name)
                }
            }
            // the category request code is also used as the result code
            setResult(AgentSelectActivity.REQUEST_CATEGORY_CODE,intent)

            finish()
        }
    }

    private fun requestFavorCategoryList() {
        RetrofitManager
                .getApiService(APIConfig.getApiBaseUrl(), ApiHostService::class.java)
                .getFavorCategory()
                .setTag(TAG)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestFailure(result: BaseResult?) {
                        // The toast is the only reaction; the list keeps whatever it showed
                        // before.
                        handleFailure(result as FavorCategoryResult)
                    }

                    override fun onRequestSuccess(result: BaseResult?) {
                        handleSuccess(result as FavorCategoryResult?)
                    }

                    fun handleSuccess(result: FavorCategoryResult?) {
                        result?.let {
                            it.data?.let {
                                val count = it.size
                                // The loop does not stop at a match, so if several items share the
                                // id, the last index wins.
                                for (i in 0 until count) {
                                    if (selectId != -1L) {
                                        if (it[i]._id == selectId) {
                                            mAdapter.selectPosition = i
                                        }
                                    }
                                }
                                // Assigning the same list to both holders keeps selectPosition
                                // valid as an index into mCategoryList when saving.
                                mCategoryList = it
                                mAdapter.categoryList = mCategoryList
                                mAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    fun handleFailure(result: FavorCategoryResult) {
                        PromptUtils.showToast(R.string.apply_star_favor_fategory_failed)
                    }

                })
    }



    class CategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var categoryList: List<FavorCategoryResult.FavorCategory>? = null

        /**
         * -1 marks no selection; set either from the preselected id or by a row tap.
         */
        var selectPosition = -1

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindHolder(holder as AgentSelectActivity.ListViewHodler, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return createHolder(parent, viewType)
        }

        fun createHolder(parent: ViewGroup, viewType: Int): AgentSelectActivity.ListViewHodler {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_star_list_item, parent, false)
            return AgentSelectActivity.ListViewHodler(view)
        }

        override fun getItemCount(): Int {
            // Reports zero rows while the list is null, which keeps bindHolder's non-null
            // assertion from being reached before data arrives.
            return categoryList?.size ?: 0
        }

        fun bindHolder(holder: AgentSelectActivity.ListViewHodler, position: Int) {
            categoryList!!.let { list ->
                val category = list[position]
                category?.let {
                    val isSelected = selectPosition == position
                    holder.setStateVisible(isSelected)
                    holder.setTitle2(category?.name.toString())
                    // The divider is hidden only on the last row; with 3 items, rows 0 and 1 show
                    // it and row 2 does not.
                    holder.setDecorationVisible(position < list.size - 1)
                    holder.itemView.setOnClickListener {
                        selectPosition = position
                        // Every row is rebound so the previously marked row clears its state and
                        // the tapped one shows it.
                        notifyDataSetChanged()
                    }
                }
            }
        }

    }
}
