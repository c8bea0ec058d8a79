/*
 * Runs a shop search screen that switches between a grid of saved keywords and a results scroll
 * view holding two shop lists. A search starts from the button or from tapping a saved keyword. It
 * hides the keyboard, shows the results view and asks the presenter for both matching shops and
 * recommended shops. The presenter answers through getSearchShopSuccess, getRecommendShopSuccess
 * and getKeywords, and each one replaces the contents of a list that an adapter shares by
 * reference, then refreshes that adapter. Clearing the input returns to the keyword grid and
 * empties both shop lists.
 */
package com.norlavio.app.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivityShopSearchResultBinding
import com.norlavio.app.di.component.DaggerShopSearchResultComponent
import com.norlavio.app.di.module.ShopSearchResultModule
import com.norlavio.app.entity.ListsForShopListEntity
import com.norlavio.app.mvp.contract.ShopSearchResultContract
import com.norlavio.app.mvp.presenter.ShopSearchResultPresenter
import com.norlavio.app.mvp.ui.adapter.KeyWordsRcvAdapter
import com.norlavio.app.mvp.ui.adapter.ShopChildRcvAdapter
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.CommonTextViewUtils
import com.norlavio.app.utils.StatusBarUtils

class ShopSearchResultActivity : BaseActivity<ShopSearchResultPresenter>(), ShopSearchResultContract.View {

    private lateinit var binding: ActivityShopSearchResultBinding
    /**
     * Backing list for adapterRecommend; it is changed in place and never reassigned, so the
     * adapter always reads the same instance.
     */
    private val shopsRecommend = ArrayList<ListsForShopListEntity>()
    private lateinit var adapterRecommend:ShopChildRcvAdapter
    private val shopsSearch = ArrayList<ListsForShopListEntity>()
    private lateinit var adapterSearch:ShopChildRcvAdapter
    /**
     * Saved keywords for the history grid; the click handler indexes this list by adapter
     * position, so its contents must match what keyWordsRcvAdapter shows.
     */
    private val keywords = ArrayList<String>()
    private lateinit var keyWordsRcvAdapter: KeyWordsRcvAdapter

    /**
     * Builds the Dagger component with a module holding this view and injects the activity, which
     * supplies mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerShopSearchResultComponent
            .builder()
            .appComponent(appComponent)
            .shopSearchResultModule(ShopSearchResultModule(this))
            .build()
            .inject(this)
    }

    /**
     * The content view is set from the binding here, so binding must be assigned before initData
     * touches any view.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityShopSearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE,0)
        StatusBarUtils.setStatusBarLightMode(this, true)
        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "搜好店"
        binding.searchBtn.setOnClickListener {
            // Blank input shows a toast and returns, so no search or recommendation request is
            // sent.
            if(TextUtils.isEmpty(CommonTextViewUtils.getText(binding.searchEt))) {
                showMessage("店铺名或菜品")
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(binding.searchEt)
            binding.searchSv.visibility = View.VISIBLE
            binding.searchHistoryLl.visibility = View.GONE
            // Both requests go out on every search; the recommendation call takes no keyword.
            mPresenter?.searchShop(CommonTextViewUtils.getText(binding.searchEt))
            mPresenter?.recommendShop()
        }
        binding.searchHistoryRcv.layoutManager = GridLayoutManager(this, 4)
        keyWordsRcvAdapter = KeyWordsRcvAdapter(R.layout.item_of_search_history, keywords)
        // Repeats the button's steps with the stored word instead of the typed text.
        keyWordsRcvAdapter.setOnItemClickListener { adapter, view, position ->
            KeyboardUtils.hideSoftInput(binding.searchEt)
            binding.searchSv.visibility = View.VISIBLE
            binding.searchHistoryLl.visibility = View.GONE
            mPresenter?.searchShop(keywords[position])
            // Non-empty text makes afterTextChanged do nothing, so the results view stays visible.
            binding.searchEt.setText(keywords[position])
            // Puts the cursor after the last character; for a 4-character keyword the selection
            // index is 4.
            binding.searchEt.setSelection(keywords[position].length)
            mPresenter?.recommendShop()
        }
        binding.searchHistoryRcv.adapter = keyWordsRcvAdapter
        binding.recommendRcv.layoutManager = LinearLayoutManager(this)
        // One decoration instance is added to both shop lists; if the drawable lookup returns
        // null, the default divider is kept.
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(this, R.drawable.custom_divider_line)?.let {
            divider.setDrawable(it)
        }
        binding.recommendRcv.addItemDecoration(divider)
        adapterRecommend = ShopChildRcvAdapter(R.layout.item_of_shop_child, shopsRecommend)
        binding.recommendRcv.adapter = adapterRecommend
        binding.searchRcv.layoutManager = LinearLayoutManager(this)
        binding.searchRcv.addItemDecoration(divider)
        adapterSearch = ShopChildRcvAdapter(R.layout.item_of_shop_child, shopsSearch)
        // adapterSearch shows this view whenever shopsSearch is empty, including after the
        // empty-text reset below.
        adapterSearch.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_of_shop_search, null))
        binding.searchRcv.adapter = adapterSearch
        binding.searchEt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only empty text triggers anything: the screen goes back to history mode and both
            // shop lists are cleared, so stale results do not flash at the next search.
            override fun afterTextChanged(s: Editable?) {
                if(TextUtils.isEmpty(s)) {
                    binding.searchSv.visibility = View.GONE
                    binding.searchHistoryLl.visibility = View.VISIBLE
                    shopsSearch.clear()
                    adapterSearch.notifyDataSetChanged()
                    shopsRecommend.clear()
                    adapterRecommend.notifyDataSetChanged()
                }
            }
        })
        // Starts in history mode; results stay hidden until a search runs.
        binding.searchSv.visibility = View.GONE
        binding.searchHistoryLl.visibility = View.VISIBLE
        binding.clearHistoryBtn.setOnClickListener {
            // If the "is_login" preference is false or absent, the tap does nothing.
            if(SPUtils.getInstance().getBoolean("is_login", false)) {
                mPresenter?.emptyKeyword()
            }
        }
        if(SPUtils.getInstance().getBoolean("is_login", false)) {
            mPresenter?.getKeyword()
        }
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

    /**
     * Returns without touching the list when mPresenter is null; otherwise it swaps the contents
     * in place and refreshes the adapter.
     */
    override fun getSearchShopSuccess(lists: List<ListsForShopListEntity>) {
        if (mPresenter == null) {
            return
        }
        shopsSearch.clear()
        shopsSearch.addAll(lists)
        adapterSearch.notifyDataSetChanged()
    }

    override fun getRecommendShopSuccess(lists: List<ListsForShopListEntity>) {
        if (mPresenter == null) {
            return
        }
        shopsRecommend.clear()
        shopsRecommend.addAll(lists)
        adapterRecommend.notifyDataSetChanged()
    }

    /**
     * Dismisses any progress dialog before the activity is torn down.
     */
    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }

    override fun getKeywords(lists: List<String>?) {
        if (mPresenter == null) {
            return
        }
        keywords.clear()
        // A null list from the presenter leaves the history grid empty.
        keywords.addAll(lists ?: ArrayList())
        keyWordsRcvAdapter.notifyDataSetChanged()
    }
}
