/*
 * Shows the user's coin balance and a list of coupon types that can be exchanged for coins, with a
 * header where a coupon code can be typed in. initData builds the list and its header, wires the
 * click handlers, then asks the presenter for coupon types and user info. The presenter answers
 * through getCouponTypeSuccess and getMemberSuccess, which refill the shared list and set the
 * balance text. Both kinds of exchange go through the presenter, and exchanging a list item first
 * needs a confirmation dialog.
 */
package com.norlavio.app.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivityMyCoinsBinding
import com.norlavio.app.di.component.DaggerMyCoinsComponent
import com.norlavio.app.di.module.MyCoinsModule
import com.norlavio.app.entity.ListsForCouponType
import com.norlavio.app.entity.MemberEntity
import com.norlavio.app.mvp.contract.MyCoinsContract
import com.norlavio.app.mvp.presenter.MyCoinsPresenter
import com.norlavio.app.mvp.ui.adapter.CoinsExchangeRcvAdapter
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.CommonTextViewUtils
import com.norlavio.app.utils.StatusBarUtils

class MyCoinsActivity : BaseActivity<MyCoinsPresenter>(), MyCoinsContract.View {
    private lateinit var binding: ActivityMyCoinsBinding
    /**
     * These views live in the list header, not in binding, so they stay null until initData
     * inflates the header.
     */
    private var couponCodeEt: EditText? = null
    private var coinsNumTv: TextView? = null
    /**
     * This same list instance is handed to the adapter, so it must be changed in place and then
     * notified; assigning a new list would leave the adapter showing the old one.
     */
    private var datas = ArrayList<ListsForCouponType>()
    private lateinit var coinsExchangeRcvAdapter: CoinsExchangeRcvAdapter


    /**
     * Builds the component with this activity as the module's view and injects mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyCoinsComponent
            .builder()
            .appComponent(appComponent)
            .myCoinsModule(MyCoinsModule(this))
            .build()
            .inject(this)
    }

    /**
     * The content view is set here through view binding, so the returned layout id is 0 rather
     * than a resource id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityMyCoinsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }


    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)
        val coinExchangeRcv = binding.coinExchangeRcv
        coinExchangeRcv.layoutManager = LinearLayoutManager(this)
        coinsExchangeRcvAdapter = CoinsExchangeRcvAdapter(R.layout.item_of_coins_exchange, datas)

        // Inflated with no parent because the adapter attaches it as the list header.
        val topView = LayoutInflater.from(this).inflate(R.layout.top_of_coins_exchange_rcv, null)
        coinsNumTv = topView.findViewById(R.id.coins_num_tv)
        couponCodeEt = topView.findViewById(R.id.coupon_code_et)
        val coinsDetailBtn = topView.findViewById<View>(R.id.coins_detail_btn)
        coinsDetailBtn.setOnClickListener {
            ARouter.getInstance().build("/app/coins_detail").navigation()
        }

        val topExchangeBtn = topView.findViewById<View>(R.id.top_exchange_btn)
        topExchangeBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A null field or blank text shows a toast instead of calling the presenter.
                if (couponCodeEt != null && !TextUtils.isEmpty(CommonTextViewUtils.getText(couponCodeEt))) {
                    mPresenter?.codeReceiveCoupon(CommonTextViewUtils.getText(couponCodeEt))
                } else {
                    showMessage("请输入券码")
                }
            }
        })
        coinsExchangeRcvAdapter.addHeaderView(topView)
        coinsExchangeRcvAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.exchange_btn) {
                // Positions past the data are ignored; with three coupon types, position 3 returns
                // without exchanging.
                if (position >= datas.size) return@setOnItemChildClickListener
                doExchange(datas[position].id)
            }
        }
        coinExchangeRcv.adapter = coinsExchangeRcvAdapter


        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "猫币"

        // The two requests are sent back to back with no ordering, so their callbacks may arrive
        // in either order.
        mPresenter?.getCouponTypes()
        mPresenter?.getCurrentUserInfo()
    }

    /**
     * The first dialog button only dismisses; the second dismisses and then asks the presenter to
     * receive the coupon with this id.
     */
    private fun doExchange(id: String) {

        val message = "确认兑换优惠券吗？"
        val normalDialog = NormalDialog(this)
        normalDialog
            .content(message)
            .style(NormalDialog.STYLE_TWO)
            .titleTextSize(18.0f)
            .titleTextColor(Color.parseColor("#4f4f4f"))
            .show()

        normalDialog.setOnBtnClickL(OnBtnClickL {
            normalDialog.dismiss()
        }, OnBtnClickL {
            normalDialog.dismiss()
            mPresenter?.run {
                receiveCoupon(id)
            }
        })
    }

    override fun showLoading() {
        CommonProgressDialogUtils.showProgressDialog(this)
    }

    override fun hideLoading() {
        CommonProgressDialogUtils.cancelProgressDialog(this)
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }


    override fun getCouponTypeSuccess(couponTypes: List<ListsForCouponType>) {
        // Skips the update once the presenter is gone.
        mPresenter ?: return
        datas.clear()
        datas.addAll(couponTypes)
        coinsExchangeRcvAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // Closes any open progress dialog before the activity is torn down.
        CommonProgressDialogUtils.cancelProgressDialog(this)
        super.onDestroy()
    }

    override fun getMemberSuccess(memberEntity: MemberEntity) {
        mPresenter ?: return
        // The balance is the member's point value shown as plain text.
        coinsNumTv?.text = memberEntity.data.info.point.toString()
    }
}
