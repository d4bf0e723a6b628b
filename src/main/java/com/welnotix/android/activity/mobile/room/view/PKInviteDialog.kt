/*
 * Shows a bottom sheet for inviting hosts into a multi-person PK. It lists candidate rooms from
 * the server, lets the user pick one, and sends invites through three InvitePKItemView slots.
 * showInvite first validates the user on the server and shows the dialog only on success. Once the
 * view exists, initView wires the slots and the horizontal list, then getData fills the list with
 * a prefab entry followed by the server rooms. The slots report back through onResult, and
 * inviteAll uses the selected row's roomId to invite through every slot and then dismiss.
 */
package com.welnotix.android.activity.mobile.room.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.activity.mobile.room.PKRoomDialogManager
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.InviteValidateResult
import com.welnotix.android.cloudapi.result.ShortestLineInfoResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.widget.BottomDragLayout
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.elvedor.android.R

class PKInviteDialog: BaseDialogFragment(),InviteStarPKItemView.StarCheckListener{

   /**
    * Set to a PKListAdapter in initView; it is typed generically, so the data callbacks cast it
    * back with as? and skip replaceData if it is still null.
    */
   var adapter:BaseQuickAdapter<*,BaseViewHolder>?=null
   /**
    * Index of the selected row; it starts at 0 because getPrefabData puts an already-selected
    * entry at index 0.
    */
   var selectPosition:Int=0
   /**
    * Ids that slots reported as successful through onResult; being a set, a repeated success for
    * one id counts once.
    */
   var resultSet = mutableSetOf<String>()
   /**
    * Base title text; handleSuccess appends the room count to it when rooms are returned.
    */
   var hint:String="选择多人PK主持人"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?= inflater.inflate(R.layout.layout_pk_star_invite_request_dialog,container,false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first so the adapter and views exist before getData's asynchronous
        // callbacks replace the list and set the title.
        initView()
        getData()
    }

    private fun initView(){
        // The numbers passed to setTitle match those passed to inviteUser in inviteAll, so each
        // slot keeps one number (2, 3 or 4) for both.
        requireView().findViewById<InvitePKItemView>(R.id.micTop).setTitle(2);
        requireView().findViewById<InvitePKItemView>(R.id.micNext).setTitle(3);
        requireView().findViewById<InvitePKItemView>(R.id.micLast).setTitle(4)
        // Registering this dialog as checker is what routes each slot's results into onResult.
        requireView().findViewById<InvitePKItemView>(R.id.micTop).checker = this
        requireView().findViewById<InvitePKItemView>(R.id.micNext).checker = this
        requireView().findViewById<InvitePKItemView>(R.id.micLast).checker = this
        selectPosition=0
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false)
        adapter=PKListAdapter();
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter=adapter;
        adapter?.setOnItemClickListener(object: OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Tapping the row that is already selected does nothing, so there is no redundant
                // redraw.
                if(position==selectPosition){
                    return
                }
                // Only two rows change their flag, but the whole list is redrawn; e.g. with
                // selectPosition 0, tapping position 2 clears row 0, sets row 2 and makes
                // selectPosition 2.
                adapter?.data?.let {
                    (it[selectPosition] as? ShortestLineInfoResult.RoomsData)?.isSeleted=false
                    (it[position] as? ShortestLineInfoResult.RoomsData)?.isSeleted=true
                    selectPosition=position
                    adapter?.notifyDataSetChanged()
                }

            }

        })
        addListener()
    }
    private fun addListener(){
        // The invite button's clickability is switched later by onResult depending on how many
        // slots succeeded.
        requireView().findViewById<TextView>(R.id.tvInvite).setOnClickListener {
            inviteAll()
        }
        requireView().findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dismiss()
        }
        // Dragging the sheet dismisses it only when the release reports overSlop; the other two
        // callbacks do nothing.
        requireView().findViewById<BottomDragLayout>(R.id.bottomDragLayout).slideListener = object:BottomDragLayout.OnSlideListener{
            override fun onSlideChanged(left: Int, top: Int, dx: Int, dy: Int) {

            }

            override fun onSlideRelease(overSlop: Boolean) {
                if(overSlop){
                    dismiss()
                }
            }

            override fun onSlideState(state: Int) {

            }

        }
    }

    /**
     * Posts the room id and token to cancel an invite; both callbacks are empty, so the outcome is
     * ignored.
     */
    private fun cancelInvite() {
        val requestBody = PostJsonHelper().putRoomId().putToken().create()
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java)
            .cancelInvite(requestBody)
            .setClass(BaseResult::class.java)
            .enqueue(object: RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {

                }
                override fun onRequestFailure(result: BaseResult?) {
                }
            })
    }

    /**
     * getOrNull guards an out-of-range selectPosition, and a null list or null roomId means no
     * invites are sent and the dialog stays open.
     */
    private fun inviteAll(){
        adapter?.data?.let {
            val roomId = (it.getOrNull(selectPosition) as ShortestLineInfoResult.RoomsData?)?.roomId
            // The prefab row has roomId 0, which is not null, so choosing it still invites with 0,
            // e.g. inviteUser(0,2), inviteUser(0,3) and inviteUser(0,4).
            roomId?.let {
                requireView().findViewById<InvitePKItemView>(R.id.micTop).inviteUser(it,2)
                requireView().findViewById<InvitePKItemView>(R.id.micNext).inviteUser(it,3);
                requireView().findViewById<InvitePKItemView>(R.id.micLast).inviteUser(it,4);
                // The progress notification and dismiss happen right after the invites are
                // requested, without waiting for any slot's result.
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MULTI_PK_PROGRESS_CHANGE)
                dismiss();
            }

        }
    }


    /**
     * Removing an id that is not in the set has no effect, so repeated failures are harmless.
     */
    override fun onResult(id: String, isSuccess: Boolean) {
        if(isSuccess){
            resultSet.add(id)
        }else{
            resultSet.remove(id)
        }
        // Needs more than two successes; e.g. three distinct successful ids enable the button at
        // full alpha, and one later failure drops the size to 2 and dims and disables it again.
        if(resultSet.size>2){
            requireView().findViewById<TextView>(R.id.tvInvite).alpha=1.0f;
            requireView().findViewById<TextView>(R.id.tvInvite).setClickable(true);
        }else{
            requireView().findViewById<TextView>(R.id.tvInvite).alpha=0.4f;
            requireView().findViewById<TextView>(R.id.tvInvite).setClickable(false);
        }
    }

    private fun getData() {
        // The request carries TAG, and its callbacks touch requireView(), so they expect the view
        // to still be attached.
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java)
            .getShortestLineInfo()
            .setTag(TAG)
            .enqueue(object : RequestCallback<ShortestLineInfoResult?> {
                override fun onRequestSuccess(result: ShortestLineInfoResult?) {
                    handleSuccess(result)
                }

                override fun onRequestFailure(result: ShortestLineInfoResult?) {
                    handleFailure(result)
                }

                private fun handleSuccess(result: ShortestLineInfoResult?) {
                    // The list always starts with the prefab entry; the plain hint is set first
                    // and replaced only when rooms is non-null.
                    var list=getPrefabData()
                    requireView().findViewById<TextView>(R.id.tvHintTitle).text=hint
                    result?.rooms?.let {
                        list.addAll(it)
                        // The count excludes the prefab entry; e.g. 5 rooms give a 6-row list
                        // titled with the hint plus (共5人).
                        requireView().findViewById<TextView>(R.id.tvHintTitle).text="$hint(共${it.size}人)"
                    }
                    (adapter as? PKListAdapter)?.replaceData(list);

                }

                // On failure the list holds only the prefab entry, so the selection at index 0
                // stays valid.
                private fun handleFailure(result: ShortestLineInfoResult?) {
                    (adapter as? PKListAdapter)?.replaceData(getPrefabData());
                    requireView().findViewById<TextView>(R.id.tvHintTitle).text=hint
                }
            })
    }

    /**
     * Called on a new instance before it is shown; the dialog is shown only after the server
     * validates the current user id.
     */
    fun showInvite(supportFragmentManager: FragmentManager){
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java)
            .inviteValidate(UserUtils.getUserId().toString())
            .setClass(InviteValidateResult::class.java)
            .enqueue(object: RequestCallback<InviteValidateResult> {
                override fun onRequestSuccess(result: InviteValidateResult?) {
                    handleInviteSuccess(result)
                }
                override fun onRequestFailure(result: InviteValidateResult?) {
                    handleInviteFailure(result)
                }

                private fun handleInviteSuccess(result: InviteValidateResult?) {
                    this@PKInviteDialog.show(supportFragmentManager, "PKInviteDialog")
                }

                private fun handleInviteFailure(result: InviteValidateResult?) {
                    // With no serverMsg in the failure result, nothing is shown to the user.
                    result?.serverMsg?.let {
                        PKRoomDialogManager.showErrorHint(
                            ActivityManager.instance().currentActivity,
                            null,
                            it
                        )
                    }
                }
            })
    }

    /**
     * Builds a new list on each call holding one selected system-allocation entry with roomId 0;
     * callers append server rooms after it.
     */
    fun getPrefabData(): ArrayList<ShortestLineInfoResult.RoomsData>{
        var list= arrayListOf<ShortestLineInfoResult.RoomsData>()
        list.add(ShortestLineInfoResult.RoomsData().apply {
            isSeleted=true;
            isSystemAllocation=true
            nickname="随机主持"
            roomId=0
        })
        return list;

    }

    /**
     * Items are stored as Any, and convert casts each one to RoomsData before binding it.
     */
    class PKListAdapter():BaseQuickAdapter<Any,BaseViewHolder>(R.layout.layout_pk_item_list){
        override fun convert(helper: BaseViewHolder, item: Any) {
            bindItem(helper, item as ShortestLineInfoResult.RoomsData)
        }
        protected fun bindItem(helper: BaseViewHolder, item: ShortestLineInfoResult.RoomsData) {
            helper.setText(R.id.tvName, item.nickname);
            if(item.isSystemAllocation){
                helper.setImageResource(R.id.imgHead, R.drawable.img_invite_defult)
            }else{
                ImageUtils.loadImage(helper.getView(R.id.imgHead), item.picUrl, R.drawable.default_user_bg)
            }
            val  rlItemContent=helper.getView<RoundRelativeLayout>(R.id.rlItemContent)
            val  rlStatus=helper.getView<RoundRelativeLayout>(R.id.rlStatus)
            val  tvStatus=helper.getView<TextView>(R.id.tvStatus)
            val  imgStatus=helper.getView<ImageView>(R.id.imgStatus)
            if(item.isSeleted){
                // mutate() keeps this alpha change from spreading to other drawables that share
                // the same background state.
                rlItemContent.background?.mutate()?.alpha = 128 // half-transparent selection background
                helper.setVisible(R.id.imgHeadCheck,true)
            }else{
                helper.setVisible(R.id.imgHeadCheck,false)
                rlItemContent.background?.mutate()?.alpha = 0
            }
            // Status style by queue length: 0-3 fast, 4-7 queued, otherwise slow
            if(item.count<=3 && item.count>=0){
                rlStatus.delegate.setBackgroundColor(Color.parseColor("#FFDFFFE9"))
                rlStatus.delegate.setStrokeColor(Color.parseColor("#FFDFFFE9"))
                tvStatus.setTextColor(Color.parseColor("#FF5AD6AA"))
                imgStatus.setImageResource(R.drawable.icon_invite_speed)
                // Within the fast band, the system-allocated entry shows fixed text instead of a
                // queue count.
                if (item.isSystemAllocation){
                    tvStatus.setText("快速进入")
                }else{
                    tvStatus.setText(item.count.toString()+"组排队")
                }

            }else if(item.count<=7 && item.count>=4){
                rlStatus.delegate.setBackgroundColor(Color.parseColor("#FFFFF4DD"))
                rlStatus.delegate.setStrokeColor(Color.parseColor("#FFFFF4DD"))
                tvStatus.setTextColor(Color.parseColor("#FFFFAF0B"))
                imgStatus.setImageResource(R.drawable.icon_invite_queue)
                tvStatus.setText(item.count.toString()+"组排队")
            }else{
                // This branch also catches negative counts, so a count of -1 gets the slow style
                // with -1 in its text.
                rlStatus.delegate.setBackgroundColor(Color.parseColor("#FFFFEDEB"))
                rlStatus.delegate.setStrokeColor(Color.parseColor("#FFFFEDEB"))
                tvStatus.setTextColor(Color.parseColor("#FFF22355"))
                imgStatus.setImageResource(R.drawable.icon_invite_slow)
                tvStatus.setText(item.count.toString()+"组排队")
            }
        }
    }

    /**
     * Left empty; only onResult changes the dialog's state.
     */
    override fun onInviteResullt(
        id: String,
        isSuccess: Boolean
    ) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and touches outside both dismiss the sheet.
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        // The window is bottom-aligned, undimmed, transparent and full-size, so the inflated
        // layout alone decides what is visible.
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.AnimationDialog)
        window?.setDimAmount(0.0f)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

}
