package com.welnotix.android.activity.user.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welnotix.android.framework.base.BaseFragment
import com.elvedor.android.R

/**
 * Shows that a recharge did not go through; the button closes the result screen.
 */
class PayFailFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pay_fail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvPayFailClose).setOnClickListener {
            activity?.finish()
        }
    }
}
