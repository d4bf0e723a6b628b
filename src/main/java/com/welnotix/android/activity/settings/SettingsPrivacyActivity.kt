/*
 * Shows four privacy toggles and keeps them in step with the user's profile on the server.
 * onCreate inflates the binding, wires a click listener to each toggle and fetches the profile,
 * whose privacy flags then set each toggle's selected state. A tap flips one toggle at once and
 * sends an update carrying only that flag. A successful update triggers a fresh fetch, so the
 * toggles are redrawn from the server's values. On destroy the activity removes itself from the
 * DataChangeNotification observers.
 */
package com.welnotix.android.activity.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.Privacy
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.bean.PPUserResult
import com.elvedor.android.databinding.LayoutPrivacySettingsBinding
import com.elvedor.android.repo.RetrofitRepo

/**
 * 隐私设置
 */
class SettingsPrivacyActivity : BaseTitleBarActivity(), OnDataChangeObserver {
    /**
     * Last profile passed to updateViews; null when the fetch returned no data.
     */
    private var data: PersonInfoData? = null

    /**
     * Built on first access, which is setContentView in onCreate. LazyThreadSafetyMode.NONE skips
     * locking, so every access must stay on one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        LayoutPrivacySettingsBinding.inflate(layoutInflater).also {
            // data binding layouts get the activity as lifecycle owner
            val viewBinding: ViewBinding = it
            if (viewBinding is ViewDataBinding) {
                viewBinding.lifecycleOwner = this@SettingsPrivacyActivity
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(com.elvedor.android.R.color.white)
            .autoDarkModeEnable(true, 0.2f)
            .titleBar(com.elvedor.android.R.id.rlTitle)
            .init()
        binding.apply {
            IvHiddenLevel.setOnClickListener {
                // The flip comes first so the new state is shown at once and is also the value
                // sent, e.g. an unselected toggle becomes selected and the request carries
                // hide_level = true.
                IvHiddenLevel.isSelected = !IvHiddenLevel.isSelected
                // A fresh object, shadowing the field, so the update carries only the privacy
                // block with this one flag set. Other Privacy fields keep their constructor
                // defaults.
                val data = PersonInfoData()
                data.privacy = Privacy(hide_level = IvHiddenLevel.isSelected)
                updateUserInfo(data)
            }
            IvHiddenOnline.setOnClickListener {
                IvHiddenOnline.isSelected = !IvHiddenOnline.isSelected
                val data = PersonInfoData()
                data.privacy = Privacy(hide_online = IvHiddenOnline.isSelected)
                updateUserInfo(data)
            }
            IvHiddenViewer.setOnClickListener {

                IvHiddenViewer.isSelected = !IvHiddenViewer.isSelected
                val data = PersonInfoData()
                data.privacy = Privacy(hide_visit = IvHiddenViewer.isSelected)
                updateUserInfo(data)
            }
            IvHiddenDistance.setOnClickListener {
                IvHiddenDistance.isSelected = !IvHiddenDistance.isSelected
                val data = PersonInfoData()
                data.privacy = Privacy(hide_distance = IvHiddenDistance.isSelected)
                updateUserInfo(data)
            }
        }

        title = "隐私设置"

        // Runs after the listeners are attached, so the first response overwrites whatever state
        // the toggles started with.
        getUserInfo()
    }

    private fun updateViews(data: PersonInfoData?) {
        this.data = data
        binding.apply {
            // A missing profile or privacy block counts as false, so a null response turns every
            // toggle off.
            IvHiddenLevel.isSelected = data?.privacy?.hide_level ?: false
            IvHiddenOnline.isSelected = data?.privacy?.hide_online ?: false
            IvHiddenViewer.isSelected = data?.privacy?.hide_visit ?: false
            IvHiddenDistance.isSelected = data?.privacy?.hide_distance ?: false
        }

    }


    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        RetrofitRepo.PPApiService.getUserInfo().enqueue(object : RequestCallback<PPUserResult> {
            override fun onRequestSuccess(result: PPUserResult?) {
                updateViews(result?.data)
            }

            override fun onRequestFailure(result: PPUserResult?) {
                // Falls back to a fixed message when the server gives none.
                PromptUtils.showPrompt(result?.serverMsg ?: "个人信息获取失败")

            }
        })
    }

    /**
     * 更新用户资料
     */
    private fun updateUserInfo(data: PersonInfoData) {
        RetrofitRepo.PPApiService.updateUserInfo(data)
            .enqueue(this, object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    // Refetching redraws all four toggles from the saved profile. If the server
                    // stored a different value than the tap sent, the toggle shows the server's
                    // value.
                    getUserInfo()
                }

                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showPrompt("隐私设置更新失败")
                    getUserInfo()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        DataChangeNotification.getInstance().removeObserver(this as OnDataChangeObserver?)
    }

    override fun onDataChanged(issue: IssueKey?, obj: Any?) {
    }

    companion object {
        @JvmStatic
        fun start(mContext: Context?) {
            val intent = Intent(mContext, SettingsPrivacyActivity::class.java)
            mContext?.startActivity(intent)
        }
    }
}
