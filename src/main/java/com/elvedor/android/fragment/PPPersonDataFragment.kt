/*
 * Shows a user's profile details taken from a PPPersonalModel shared at activity scope. Each
 * personInfo emission is stored and then used to refill the labels, the album preview and the
 * basic text fields. onInitFastData wires the observer, the click handlers and the album grid
 * adapter. The grid reads albumList, which onInitData replaces before calling
 * notifyDataSetChanged. The copy button waits until the first data has arrived.
 */
package com.elvedor.android.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welnotix.android.GlideApp
import com.welnotix.android.adapter.SimpleBaseAdapter
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.Photo
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.elvedor.android.R
import com.elvedor.android.activity.PhotoActivity
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.manager.PPPersonalModel
import kotlinx.android.synthetic.main.layout_pp_person_info.*

class PPPersonDataFragment : LocalFragment() {

    override fun getLayoutId(): Int {
        return R.layout.layout_pp_person_info
    }

    override fun onInitLazyData() {
    }

    override fun onInitFastData() {
        onInitViewModel()
        onInitClick()
        initAdapterView()
    }

    companion object {
        /**
         * The id lives only in this field, not in the fragment arguments, so an instance recreated
         * by the system starts again at -1.
         */
        fun newInstance(pickUserId: Long): PPPersonDataFragment {
            return PPPersonDataFragment().apply {
                this.pickUserId = pickUserId
            }
        }
    }

    // Obtained from the activity's provider, so every fragment of that activity asking for
    // PPPersonalModel gets the same instance and the same personInfo data.
    val model by lazy {
        ViewModelProvider(requireActivity()).get(PPPersonalModel::class.java)
    }

    var pickUserId = -1L
    var albumList: ArrayList<Photo>? = null;

    private var personInfoData: PersonInfoData? = null

    private fun onInitViewModel() {
        // Updates reach this observer only while the fragment is at least started, and the latest
        // value is redelivered when it becomes active.
        model.personInfo.observe(this, Observer {
            personInfoData = it;
            onInitData(it)
        })
    }

    private fun onInitClick() {
        tev_copy.setOnClickListener {

            //点击事件：复制ID

            if(personInfoData==null)
            {
                PromptUtils.showToast("正在加载信息")
                return@setOnClickListener
            }

            SensorsAutoTrackUtils.getInstance().trackElementClick("Af004b003")

            val cmb = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the profile id as plain text; the null check above ensures data has loaded
            // first.
            val weChatStr = personInfoData?.id?.toString()
            val mClipData = ClipData.newPlainText("Label", weChatStr)
            cmb.setPrimaryClip(mClipData)
            PromptUtils.showToast("复制成功")
        }

        layout_pic?.setOnClickListener {
            toPhotoActivity()
        }

    }



    private val mPicAdapter: BaseAdapter = object : SimpleBaseAdapter() {
        override fun getCount(): Int {
            // At most three thumbnails are shown: five photos give a count of 3, and a null list
            // gives 0.
            var count = if (albumList?.size != null) albumList!!.size else 0
            if (count > 3) {
                count = 3
            }
            return count
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            // A recycled view is reused when one is passed in; the inflated item is cast to
            // ImageView, so the layout's root must be one.
            if (convertView == null) {
                convertView = View.inflate(requireContext(), R.layout.item_layout_pp_img, null)
            }

            val photo = albumList!![position]
            val request = GlideApp.with(requireContext()).load(ImageUtils.getImageUrl(photo.url))
                .placeholder(R.drawable.bg_photo_empty).optionalCenterCrop()
            request.into(convertView as ImageView)

            return convertView
        }
    }

    private fun onInitData(data: PersonInfoData?) {

        //标签
        val labels = arrayOf(tev_label1, tev_label2, tev_label3, tev_label4)
        // A null data object or an empty label list hides the whole label section.
        if (data?.label.isNullOrEmpty()) {
            tev_label_title.visibility = View.GONE
            layout_label.visibility = View.GONE
        } else {
            // Each label fills the view at its index; labels beyond the fourth are not shown.
            data!!.label!!.forEachIndexed { index, s ->
                labels.getOrNull(index)?.visibility = View.VISIBLE
                labels.getOrNull(index)?.text = s
            }
        }

        //相册
        if (data!!.photo?.items.isNullOrEmpty()) {
            tev_pic_title.visibility = View.GONE
            layout_pic.visibility = View.GONE
        } else {
            // Replaces the list the grid reads from and asks the grid to redraw with it; when
            // there are no photos, albumList keeps its previous value.
            tev_pic_title.visibility = View.VISIBLE
            layout_pic.visibility = View.VISIBLE
            albumList = data.photo?.items
            mPicAdapter.notifyDataSetChanged()
        }

        //基本资料

        tev_mm_no.text = "么么号：" + data.mm_no
        tev_fans.text = "粉丝：" + data.fans_count
        // A null constellation maps to key 0. A value from 1 to 12 picks its sign name. A value
        // outside 0 to 12 returns null from the map, so the text ends in "null".
        tev_constellation.text = "星座：" + constellationNames[data.constellation ?: 0]
        // A missing autograph falls back to a fixed default signature.
        tev_slogen.text = "签名：" + (data.autograph ?: "我很神秘，但我还是想和你交个朋友~")

    }

    /**
     * 打开相册页
     */
    private fun toPhotoActivity() {
        //点击事件：相册
        SensorsAutoTrackUtils.getInstance().trackElementClick("Af004b004")

        // The photo page receives pickUserId under "EXTRA_USER_ID", or -1 if it was never set.
        startActivity(Intent(requireContext(),PhotoActivity::class.java).also {
            it.putExtra("EXTRA_USER_ID",pickUserId)
        })
    }

    private fun initAdapterView() {
        // The adapter is attached only if the grid view exists, but notifyDataSetChanged still
        // runs either way.
        album_grid_view?.let {
            it.adapter = mPicAdapter
        }
        mPicAdapter.notifyDataSetChanged()
    }

}
