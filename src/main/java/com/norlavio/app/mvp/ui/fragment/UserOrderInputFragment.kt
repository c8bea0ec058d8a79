/*
 * Collects a four-digit code and passes it to the presenter's writeOff, together with the order
 * number and isOneYuan flag from the fragment arguments. newInstance packs those two values into a
 * Bundle, and initData reads them back before wiring the input listener. The listener sends the
 * request as soon as the reported length reaches four. While the presenter works, it drives
 * showLoading and hideLoading, which open and close a progress dialog on the host Activity.
 */
package com.norlavio.app.mvp.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.ethanco.lib.PasswordInput
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.databinding.FragmentUserOrderInputBinding
import com.norlavio.app.di.component.DaggerUserOrderInputComponent
import com.norlavio.app.di.module.UserOrderInputModule
import com.norlavio.app.mvp.contract.UserOrderInputContract
import com.norlavio.app.mvp.presenter.UserOrderInputPresenter
import com.norlavio.app.utils.CommonProgressDialogUtils

class UserOrderInputFragment : BaseFragment<UserOrderInputPresenter>(),
    UserOrderInputContract.View {

    private lateinit var mActivity: Activity
    /**
     * Filled from the arguments in initData; it stays empty if no "orderNo" was passed.
     */
    private var orderNo = ""
    private var isOneYuan = false

    private lateinit var binding: FragmentUserOrderInputBinding

    companion object {
        /**
         * The values travel in the arguments Bundle rather than a constructor, so the system can
         * recreate the fragment with them.
         */
        fun newInstance(orderNo: String, isOneYuan: Boolean): UserOrderInputFragment {
            val fragment = UserOrderInputFragment()
            val bundle = Bundle()
            bundle.putString("orderNo", orderNo)
            bundle.putBoolean("isOneYuan", isOneYuan)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerUserOrderInputComponent
            .builder()
            .appComponent(appComponent)
            .userOrderInputModule(UserOrderInputModule(this))
            .build()
            .inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserOrderInputBinding.inflate(inflater)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If arguments is null, these fall back to "" and false, and writeOff then receives that
        // empty order number.
        orderNo = arguments?.getString("orderNo") ?: ""
        isOneYuan = arguments?.getBoolean("isOneYuan") ?: false

        binding.passwordInput.setTextLenChangeListener(object :PasswordInput.TextLenChangeListener{
            override fun onTextLenChange(s: CharSequence?, len: Int) {
                // Submit the write-off once all 4 digits are entered
                if (len == 4) {
                    // The keyboard is closed before the request goes out; this branch runs every
                    // time the listener reports a length of four, so editing back up to four
                    // digits submits again.
                    KeyboardUtils.hideSoftInput(mActivity)
                    // The safe call means nothing is sent if the presenter was not injected.
                    mPresenter?.writeOff(s.toString(), orderNo, isOneYuan)
                }
            }

        })

    }

    override fun showLoading() {
        // The dialog is tied to the host Activity, and hideLoading must close it with the same
        // Activity.
        CommonProgressDialogUtils.showProgressDialog(mActivity)
    }

    override fun hideLoading() {
        CommonProgressDialogUtils.cancelProgressDialog(mActivity)
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun onDestroy() {
        // Closing the dialog before super.onDestroy keeps a dialog opened for a pending writeOff
        // from outliving the fragment.
        hideLoading()
        super.onDestroy()
    }

    override fun setData(data: Any?) {

    }
}
