/*
 * Lists coupons in one of two modes, chosen by the boolean "isForChoose" intent extra. In browse
 * mode it asks the presenter for the user's coupons and shows an empty view when there are none.
 * In choose mode it shows the coupons passed in the "datas" extra with a header for picking no
 * coupon. The pick is returned as an activity result. The single datas list is given to the
 * adapter and refilled in place, so later changes reach the screen only through
 * notifyDataSetChanged.
 */
package com.norlavio.app.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivityCouponsBinding
import com.norlavio.app.di.component.DaggerCouponsComponent
import com.norlavio.app.di.module.CouponsModule
import com.norlavio.app.entity.ListsForMyCouponEntity
import com.norlavio.app.mvp.contract.CouponsContract
import com.norlavio.app.mvp.presenter.CouponsPresenter
import com.norlavio.app.mvp.ui.adapter.CouponsRcvAdapter
import com.norlavio.app.utils.StatusBarUtils

class CouponsActivity : BaseActivity<CouponsPresenter>(), CouponsContract.View {

    lateinit var binding: ActivityCouponsBinding

    private lateinit var couponsRcvAdapter: CouponsRcvAdapter

    /**
     * Read once in initData. It decides the title, the header or empty view, the click handling
     * and the filtering in getCouponSuccess.
     */
    private var isForChoose: Boolean = false

    /**
     * This list is never reassigned, so the adapter built from it keeps seeing the current
     * contents.
     */
    private var datas = ArrayList<ListsForMyCouponEntity>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCouponsComponent
            .builder()
            .appComponent(appComponent)
            .couponsModule(CouponsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityCouponsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)

        // A missing intent or extra both fall back to browse mode.
        isForChoose = intent?.getBooleanExtra("isForChoose", false) ?: false
        if (isForChoose) {
            val passedCoupons = intent?.getParcelableArrayListExtra<ListsForMyCouponEntity>("datas")
            if (!passedCoupons.isNullOrEmpty()) {
                datas.addAll(passedCoupons)
            }
        }

        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }

        if (isForChoose) {
            binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "选择优惠券"
        } else {
            binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "我的优惠券"
        }

        binding.couponsRcv.layoutManager = LinearLayoutManager(this)
        // The adapter also receives the mode, so it can render rows differently when choosing.
        couponsRcvAdapter = CouponsRcvAdapter(R.layout.item_of_coupons, datas, isForChoose)

        if (!isForChoose) {
            val empty = LayoutInflater.from(this).inflate(R.layout.empty_of_rcv, null)
            empty.findViewById<TextView>(R.id.empty_desc_tv).text = "亲，还没有优惠券哦"
            couponsRcvAdapter.setEmptyView(empty)
        } else {
            val header = LayoutInflater.from(this).inflate(R.layout.top_of_my_coupons, null)
            // The header returns an empty selection (no coupon)
            header.setOnClickListener {
                setResult(RESULT_OK, Intent().apply {
                    // Choosing no coupon sends an empty id and the amount "0", with no couponType
                    // extra.
                    putExtra("couponId", "")
                    putExtra("couponAmount", "0")
                })
                finish()
            }
            couponsRcvAdapter.setHeaderView(header)
            couponsRcvAdapter.setOnItemClickListener { _, _, position ->
                if (datas[position].use == 1) {
                    setResult(RESULT_OK, Intent().apply {
                        putExtra("couponId", datas[position].id)
                        putExtra("couponAmount", datas[position].face_value)
                        // The id, face value and type of the picked entry go back to the caller
                        // under these three keys.
                        putExtra("couponType", datas[position].type)
                    })
                    finish()
                }
            }
        }
        binding.couponsRcv.adapter = couponsRcvAdapter
        // In choose mode nothing is fetched; the list is exactly what the caller passed in.
        if (!isForChoose) {
            mPresenter?.getMyCoupon()
        }
    }

    /**
     * Both loading callbacks are empty, so no progress indicator appears while coupons load.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun getCouponSuccess(lists: List<ListsForMyCouponEntity>) {
        // A result that arrives after the presenter is gone is dropped before datas changes.
        mPresenter ?: return
        datas.clear()
        if (isForChoose) {
            // In choose mode only entries with status 0 are kept; for statuses 0, 1 and 0, two
            // entries remain.
            datas.addAll(lists.filter { it.status == 0 })
        } else {
            datas.addAll(lists)
        }
        couponsRcvAdapter.notifyDataSetChanged()
    }
}
