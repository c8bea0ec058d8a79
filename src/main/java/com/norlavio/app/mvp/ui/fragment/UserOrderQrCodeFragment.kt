/*
 * Shows an order's code as text and loads a matching QR image into an ImageView. newInstance
 * stores code, orderNo and isOneYuan in the arguments Bundle. initData reads them back, sets the
 * text, and chooses one of two remote image names according to isOneYuan; both names end with
 * orderNo and ".png". The image is loaded through the app-wide image loader taken from the
 * AppComponent, with one placeholder drawable shown while loading and after a failure. This view
 * has no loading state and ignores setData.
 */
package com.norlavio.app.mvp.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.norlavio.app.R
import com.norlavio.app.databinding.FragmentUserOrderQrCodeBinding
import com.norlavio.app.di.component.DaggerUserOrderQrCodeComponent
import com.norlavio.app.di.module.UserOrderQrCodeModule
import com.norlavio.app.mvp.contract.UserOrderQrCodeContract
import com.norlavio.app.mvp.presenter.UserOrderQrCodePresenter

class UserOrderQrCodeFragment: BaseFragment<UserOrderQrCodePresenter>(),
    UserOrderQrCodeContract.View {

    private lateinit var mActivity: Activity
    /**
     * These defaults (false and empty strings) remain whenever an argument is missing from the
     * Bundle.
     */
    private var isOneYuan = false
    private var code = ""
    private var orderNo = ""

    private lateinit var binding: FragmentUserOrderQrCodeBinding

    companion object {
        /**
         * All three values go into the arguments Bundle, so they survive the fragment being
         * recreated, and initData is the only place they are read back.
         */
        fun newInstance(code: String, orderNo:String, isOneYuan:Boolean): UserOrderQrCodeFragment {
            val fragment = UserOrderQrCodeFragment()
            val bundle = Bundle()
            bundle.putString("code", code)
            bundle.putString("orderNo", orderNo)
            bundle.putBoolean("isOneYuan", isOneYuan)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerUserOrderQrCodeComponent
            .builder()
            .appComponent(appComponent)
            .userOrderQrCodeModule(UserOrderQrCodeModule(this))
            .build()
            .inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserOrderQrCodeBinding.inflate(inflater)
        return binding.root
    }
    override fun initData(savedInstanceState: Bundle?) {
        // With null arguments, the code text is blank and the image name gets nothing between its
        // prefix and ".png".
        code = arguments?.getString("code") ?: ""
        orderNo = arguments?.getString("orderNo") ?: ""
        isOneYuan = arguments?.getBoolean("isOneYuan") ?: false
        binding.codeTv.text = code

        // Example: orderNo "A12" with isOneYuan true requests oneCouponOrder_A12.png; with false,
        // it requests order_A12.png from the same folder.
        if (isOneYuan){
            // placeholder and errorPic use the same drawable, so a failed load looks the same as
            // one that is still in progress.
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(
                mContext.applicationContext, ImageConfigImpl.builder()
                    .url("https://www.shop.example/Uploads/Image/Code/oneCouponOrder_"+orderNo+".png")
                    .placeholder(R.drawable.image_placeholder)
                    .errorPic(R.drawable.image_placeholder)
                    .imageView(binding.qrCodeIv).build()
            )
        }else{
            // This request matches the one above except for the "order_" file name prefix.
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(
                mContext.applicationContext, ImageConfigImpl.builder()
                    .url("https://www.shop.example/Uploads/Image/Code/order_"+orderNo+".png")
                    .placeholder(R.drawable.image_placeholder)
                    .errorPic(R.drawable.image_placeholder)
                    .imageView(binding.qrCodeIv).build()
            )
        }


    }

    /**
     * Loading callbacks are empty because this view only shows data passed in its arguments.
     */
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun setData(data: Any?) {

    }
}
