/*
 * Hosts a single child fragment in mLLChat, chosen once when the fragment initialises.
 */
package com.elvedor.android.fragment

import com.elvedor.android.R
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.bean.isPeiPei

class PPPalFragment : LocalFragment() {

	override fun getLayoutId(): Int = R.layout.fragment_pp_pal

	companion object {
		@JvmStatic
		fun newInstance(): PPPalFragment {
			return PPPalFragment()
		}
	}

	override fun onInitFastData() {
		commitFm()
	}

	override fun onInitLazyData() {
	}

	private fun commitFm() {
		childFragmentManager.beginTransaction().apply {
			// isPeiPei() picks PPPeiPeiFragment or PPUser2Fragment.
			if (isPeiPei()) replace(
				R.id.mLLChat,
				PPPeiPeiFragment.newInstance()
			) else replace(R.id.mLLChat, PPUser2Fragment())
			commitAllowingStateLoss()
		}
	}
}
