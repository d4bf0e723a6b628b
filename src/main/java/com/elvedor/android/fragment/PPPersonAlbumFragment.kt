/*
 * Shows a person's photos in a three-column grid, fed by a view model shared with the host
 * activity. The lazy-init hook builds the grid and its empty view, then observes the model's
 * person info and passes each non-null value on so its photo items fill the adapter.
 */
package com.elvedor.android.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.elvedor.android.R
import com.elvedor.android.adapter.PPPhotoAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.manager.PPPersonalModel
import kotlinx.android.synthetic.main.layout_pp_person_album.*

/**
 * 主播相册
 */
class PPPersonAlbumFragment : LocalFragment() {

    companion object {

        fun newInstance(): PPPersonAlbumFragment {
            return PPPersonAlbumFragment()
        }
    }

    // Scoped to requireActivity(), so fragments of the same activity share one PPPersonalModel,
    // and the first access must happen while the fragment is attached.
    val model by lazy {
        ViewModelProvider(requireActivity()).get(PPPersonalModel::class.java)
    }

    private val mPhotoAdapter = PPPhotoAdapter()

    // Views are set up first, so mRVPhoto has its layout manager and adapter before any person
    // info is delivered.
    override fun onInitLazyData() {
        initViews()
        initViewModel()
    }

    private fun initViews() {
        mRVPhoto.layoutManager = GridLayoutManager(requireContext(),3,RecyclerView.VERTICAL,false)
        val emptyView = View.inflate(requireContext(), R.layout.pp_personal_empty_video, null)
        emptyView.findViewById<TextView>(2131366767).text = "Ta还没有上传图片哦"
        mPhotoAdapter.setEmptyView(emptyView)
        mRVPhoto.adapter = mPhotoAdapter
    }

    private fun initViewModel() {
        // Bound to this fragment's lifecycle, so updates arrive only while it is active.
        model.personInfo.observe(this,
            Observer { personInfoData ->
                if (personInfoData != null)
                    showAlbumData(personInfoData)
            })
        model.saveEvent.observe(this,
            Observer {
            })
    }

    private fun showAlbumData(personInfoData: PersonInfoData?) {
        val page = personInfoData?.photo?.items
        // Missing or empty items leave the adapter's current list unchanged, so the empty view
        // shows only if nothing was set before.
        if (page?.isNotEmpty() == true) {
            mPhotoAdapter.setList(page)
        }
    }

    override fun onInitFastData() {
        mPhotoAdapter.setOnItemClickListener { _, _, _ ->

        }
    }

    override fun getLayoutId() = R.layout.layout_pp_person_album
}
