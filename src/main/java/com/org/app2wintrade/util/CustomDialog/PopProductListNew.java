/*
 * A product picker panel, inflated into this RelativeLayout, that sorts products into six category
 * tabs and filters the shown tab by search text. setProductData splits the incoming category
 * groups into six lists. showProductData then picks the list for the current tab, and
 * updateProductType filters it into the shared showList and refreshes one lazily created adapter.
 * The constructor's isLand decides which views initView binds: count labels and a search icon in
 * landscape, cl_data in portrait. showLoading, showError and setProductData switch between the
 * loading, error and data states, while the retry and cancel buttons hand off to the
 * IDialogCallback.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import resources.MipmapIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.trade.list.ProductAdapter;

import app.ui.AppUtil;

import tracking.EventTracker;

import android.content.Context;
import android.content.res.Resources;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.org.commonrequestlibrary.bean.product.ProductAllDataBean;
import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.viewlibrary.ResourceIds;
import com.org.viewlibrary.view.ClearSearchEditText;
import com.org.viewlibrary.view.ViewTouchEffectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the tabs, the retry and cancel buttons, the background layout
 * and the search icon; onClick tells them apart by view id.
 */
public class PopProductListNew extends RelativeLayout implements View.OnClickListener {
    /**
     * Set through setDialogCallback and may still be null when a button is pressed, so onClick
     * checks it before each call.
     */
    private IDialogCallback callback;
    /**
     * Bound and given its click listener only in landscape, so it stays null in portrait.
     */
    private ImageView img_product_search;
    private LinearLayout linear_search;
    /**
     * Stored by setProductData; checkProductClassification skips tab styling while it is null, and
     * it reaches the adapter only when the adapter is first created.
     */
    private ProductDataBean selectProduct;
    /**
     * Fixed at construction; initView reads it to decide which optional views get bound, and later
     * methods read it before touching those views.
     */
    private boolean isLand;
    private Context mContext;
    private RecyclerView rv_list;
    private ConstraintLayout layout;
    private ClearSearchEditText et_search;
    private LottieAnimationView loading_lottie;
    private LinearLayout view_popular, view_currencies, view_commodities;
    private LinearLayout view_crypto, view_indices, view_stocks;
    private TextView tv_popular, tv_currencies, tv_commodities;
    private TextView tv_crypto, tv_indices, tv_stocks;
    /**
     * The six count labels are bound only in landscape; checkProductLandView returns early if any
     * of them is null.
     */
    private TextView tv_popular_num;
    private TextView tv_currencies_num;
    private TextView tv_commodities_num;
    private TextView tv_crypto_num;
    private TextView tv_indices_num;
    private TextView tv_stocks_num;
    private TextView tv_product_empty, tv_retry_now, tv_cancel;
    /**
     * linear_shadow is switched by checkRecyclerViewWindow; ll_asset_profit is hidden when the
     * filtered list is empty and made invisible when the search box opens.
     */
    private LinearLayout ll_loading_error, linear_shadow, ll_asset_profit;
    private LinearLayout loading_layout;
    /**
     * Bound only in portrait; setProductData shows it and showError hides it.
     */
    private ConstraintLayout cl_data;

    /**
     * Created on the first updateProductType call that gets a non-null list; it keeps the showList
     * instance, so later updates change that list in place and only notify.
     */
    private ProductAdapter productAdapter;

    // 货币集合
    private List<ProductDataBean> currenciesList = null;
    // 加密货币集合
    private List<ProductDataBean> cryptoList = null;
    // 股票集合
    private List<ProductDataBean> stocksList = null;
    // 商品集合
    private List<ProductDataBean> commoditiesList = null;

    /**
     * Products of the "Popular" group. Like the other five lists, it stays null until
     * setProductData gets a non-empty list, and a null list makes updateProductType return without
     * changing the display.
     */
    private List<ProductDataBean> populaList = null;

    // 指数
    private List<ProductDataBean> indicesList = null;
    // 需要显示的集合
    private List<ProductDataBean> showList = null;
    // 当前点击的产品类型
    private final int POPULAR = 1;
    private final int CURRENCIES = 2;
    private final int COMMODITIES = 3;
    private final int CRYPTO = 4;
    private final int INDICES = 5;
    private final int STOCKS = 6;

    /**
     * Starts at POPULAR, so the first showProductData after data arrives shows the Popular tab;
     * only the values 1 to 6 match a case in showProductData, and any other value makes it do
     * nothing.
     */
    private int productTypeFlag = POPULAR;
    // 所有产品的条数（详细产品）
    private int allProductListSize = 0;

    /**
     * isLand must be assigned before initView runs, because initView reads it to choose which
     * views to bind; every view is bound before any public method can be called.
     */
    public PopProductListNew(Context context, boolean isLand) {
        super(context);
        this.mContext = context;
        this.isLand = isLand;
        initView();
    }

    /**
     * Shows the shadow only while the last fully visible row is neither the first nor the last
     * row. With 10 rows, a last visible index of 9 hides it and an index of 5 shows it. With an
     * empty adapter the manager reports -1, which equals itemCount - 1, so the shadow is hidden.
     */
    private void checkRecyclerViewWindow() {
        if (rv_list == null) {
            return;
        }
        RecyclerView.Adapter adapter = rv_list.getAdapter();
        if (adapter == null) {
            return;
        }

        // The cast holds because initView installs a LinearLayoutManager before any scroll or
        // update can call this.
        LinearLayoutManager manager = (LinearLayoutManager) rv_list.getLayoutManager();
        int lastPosition = manager.findLastCompletelyVisibleItemPosition();//获取最后一个屏幕内可见的item

        int itemCount = adapter.getItemCount();
        if (lastPosition == 0 || lastPosition == itemCount - 1) {//判断index: 第一个位置可见,最后一个位置可见
            linear_shadow.setVisibility(View.GONE);
        } else {
            // 添加阴影
            linear_shadow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when the token is null, for example for a view not attached to a window.
     */
    private void hideSoftInput(IBinder token) {
        if (token != null && mContext != null) {
            InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Passing true attaches the layout to this panel, so the returned view is the panel itself
        // and the lookups below search its children.
        View view = inflater.inflate(LayoutIds.pop_product_list_new_layout, this, true);
        rv_list = view.findViewById(ViewIds.rv_list);
        layout = view.findViewById(ViewIds.layout);
        et_search = view.findViewById(ViewIds.et_search);
        loading_lottie = view.findViewById(ViewIds.loading_lottie);
        view_popular = view.findViewById(ViewIds.view_popular);
        view_currencies = view.findViewById(ViewIds.view_currencies);
        view_commodities = view.findViewById(ViewIds.view_commodities);
        view_crypto = view.findViewById(ViewIds.view_crypto);
        view_indices = view.findViewById(ViewIds.view_indices);
        view_stocks = view.findViewById(ViewIds.view_stocks);
        tv_popular = view.findViewById(ViewIds.tv_popular);
        tv_currencies = view.findViewById(ViewIds.tv_currencies);
        tv_commodities = view.findViewById(ViewIds.tv_commodities);
        tv_crypto = view.findViewById(ViewIds.tv_crypto);
        tv_indices = view.findViewById(ViewIds.tv_indices);
        tv_stocks = view.findViewById(ViewIds.tv_stocks);
        // The fields bound in this branch stay null in portrait, and those bound in the else
        // branch stay null in landscape, so any new use of them needs an isLand or null check.
        if (isLand) {
            tv_popular_num = view.findViewById(ViewIds.tv_popular_num);
            tv_currencies_num = view.findViewById(ViewIds.tv_currencies_num);
            tv_commodities_num = view.findViewById(ViewIds.tv_commodities_num);
            tv_crypto_num = view.findViewById(ViewIds.tv_crypto_num);
            tv_indices_num = view.findViewById(ViewIds.tv_indices_num);
            tv_stocks_num = view.findViewById(ViewIds.tv_stocks_num);
            linear_search = view.findViewById(ViewIds.linear_search);
            img_product_search = view.findViewById(ViewIds.img_product_search);
            // The search icon's click handler is only registered in landscape, so the
            // search-opening branch of onClick runs only there.
            img_product_search.setOnClickListener(this);
        } else {
            cl_data = view.findViewById(ViewIds.cl_data);
        }
        tv_product_empty = view.findViewById(ViewIds.tv_product_empty);
        tv_retry_now = view.findViewById(ViewIds.tv_retry_now);
        tv_cancel = view.findViewById(ViewIds.tv_cancel);
        loading_layout = view.findViewById(ViewIds.loading_layout);
        ll_loading_error = view.findViewById(ViewIds.ll_loading_error);
        linear_shadow = view.findViewById(ViewIds.linear_shadow);
        ll_asset_profit = view.findViewById(ViewIds.ll_asset_profit);

        view_popular.setOnClickListener(this);
        view_currencies.setOnClickListener(this);
        view_commodities.setOnClickListener(this);
        view_crypto.setOnClickListener(this);
        view_indices.setOnClickListener(this);
        view_stocks.setOnClickListener(this);

        tv_retry_now.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // A click on the background layout runs the keyboard-hiding branch in onClick.
        layout.setOnClickListener(this);

        // 设置搜索框监听
        et_search.setOnSearchTextChangeListener(new ClearSearchEditText.OnSearchTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the search text re-runs the whole tab update, including its
                // tracking event, so the list filters as the user types.
                showProductData();
            }
        });

        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The shadow is re-evaluated on every scroll step, because the last fully visible
                // row changes as the list moves.
                checkRecyclerViewWindow();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Must stay a LinearLayoutManager, because checkRecyclerViewWindow casts to it to find the
        // last visible row.
        rv_list.setLayoutManager(layoutManager);

        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(tv_popular, tv_currencies, tv_commodities
                , tv_indices, tv_crypto, tv_stocks);
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(tv_cancel, tv_retry_now);
        // 给编辑框添加删除按钮
        if (AppUtil.getThemeSetting() == 2) {
            et_search.setClearDrawable(mContext.getResources().getDrawable(ResourceIds.mipmap.icon_edt_delete_light));
        } else {
            et_search.setClearDrawable(mContext.getResources().getDrawable(ResourceIds.mipmap.icon_edittext_delete));
        }
    }

    /**
     * 点击切换全部产品（详细产品）
     */
    private void showProductData() {
        // Fills the list for the current tab first and then sends the tab's tracking event. The
        // event is sent even when that list is null and updateProductType returned early.
        switch (productTypeFlag) {
            case POPULAR:
                updateProductType(populaList);
                EventTracker.trackEvent("popular", "product_list", "click", null, null);
                break;
            case CURRENCIES:
                updateProductType(currenciesList);
                EventTracker.trackEvent("currency", "product_list", "click", null, null);
                break;
            case COMMODITIES:
                updateProductType(commoditiesList);
                EventTracker.trackEvent("commodities", "product_list", "click", null, null);
                break;
            case CRYPTO:
                updateProductType(cryptoList);
                EventTracker.trackEvent("crypto", "product_list", "click", null, null);
                break;
            case INDICES:
                updateProductType(indicesList);
                EventTracker.trackEvent("indices", "product_list", "click", null, null);
                break;
            case STOCKS:
                updateProductType(stocksList);
                EventTracker.trackEvent("stocks", "product_list", "click", null, null);
                break;
        }
    }

    /**
     * Asks for the keyboard with SHOW_IMPLICIT; the caller gives the search box focus first so the
     * keyboard has a target.
     */
    private void showSoftInput(View v) {
        if (mContext != null) {
            InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 点击切换全部产品（详细产品）
     */
    private void updateProductType(List<ProductDataBean> allList) {
        // A null list means setProductData has not filled the categories yet; the display is left
        // as it was and only a tracking event is sent.
        if (allList == null) {
            EventTracker.trackEvent("return", "product_list", "click", "list is null", null);
            return;
        }

        // Tab styling and the landscape counts are refreshed on every update, before filtering, so
        // they match the current productTypeFlag.
        checkProductClassification();//checks the product type
        checkProductLandView();

        // Spaces at both ends of the search text are dropped, so text made only of spaces counts
        // as empty and shows the whole list.
        String key = et_search.getText().toString().trim();

        List<ProductDataBean> tempList = new ArrayList<>();
        // 进行搜索
        if (!TextUtils.isEmpty(key) && allList.size() > 0) {
            String searchText = key.toUpperCase();
            for (ProductDataBean dataBean : allList) {
                // 可用产品名搜索
                String productName = dataBean.getShowName();

                String upperProductName = "";
                if (!TextUtils.isEmpty(productName)) {
                    upperProductName = productName.toUpperCase();
                }

                // 没有名称的产品也保留
                if (TextUtils.isEmpty(upperProductName) || upperProductName.contains(searchText)) {
                    tempList.add(dataBean);
                } else if ("XAU".contains(searchText) && upperProductName.equals("GOLD")) {
                    tempList.add(dataBean);
                } else if ("XAG".contains(searchText) && upperProductName.equals("SILVER")) {
                    tempList.add(dataBean);
                } else if ("BTC".contains(searchText) && upperProductName.equals("BITCOIN")) {
                    tempList.add(dataBean);
                } else if ("ETH".contains(searchText) && upperProductName.equals("ETHEREUM")) {
                    tempList.add(dataBean);
                } else if ("XRP".contains(searchText) && upperProductName.equals("RIPPLE")) {
                    tempList.add(dataBean);
                }
            }
        } else {
            // With no search text the whole category is copied unfiltered.
            tempList.addAll(allList);
        }

        // showList is the same instance the adapter holds, so it is cleared and refilled rather
        // than replaced; a new list object would leave the adapter showing old rows.
        if (showList == null) {
            showList = new ArrayList<>();
        }
        showList.clear();
        // An empty result shows the empty-state text and hides both the list and ll_asset_profit;
        // a non-empty one does the reverse.
        if (tempList.size() == 0) {
            tv_product_empty.setVisibility(VISIBLE);
            rv_list.setVisibility(GONE);
            ll_asset_profit.setVisibility(GONE);
        } else {
            tv_product_empty.setVisibility(GONE);
            rv_list.setVisibility(VISIBLE);
            ll_asset_profit.setVisibility(VISIBLE);
            showList.addAll(tempList);
        }

        // The first call creates the adapter with the selectProduct present at that moment; later
        // calls only notify it of the refilled showList.
        if (productAdapter == null) {
            productAdapter = new ProductAdapter(mContext, showList, selectProduct);
            rv_list.setVerticalScrollBarEnabled(false);
            rv_list.setAdapter(productAdapter);
        } else {
            productAdapter.notifyDataSetChanged();
        }

        // 检查是否显示阴影
        checkRecyclerViewWindow();
    }

    /**
     * 刷新产品分类选中状态
     */
    private void checkProductClassification() {
        // Returns quietly if any tab label is missing, so the styling below never hits a null
        // label.
        if (tv_popular == null || tv_currencies == null || tv_commodities == null
                || tv_crypto == null || tv_indices == null || tv_stocks == null) {
            return;
        }

        // Tab highlighting is not changed at all until setProductData has supplied a non-null
        // selected product.
        if (selectProduct == null) {
            return;
        }

        // Portrait drawables and white-on-grey text are the defaults. In landscape with theme 2,
        // the selected tab gets view_land_product_select with color_333333 text and the others get
        // color_8CA4B7. In portrait with theme 2, only the unselected tabs change, to the _light
        // drawable and color_8CA4B7, and selected text stays white.
        int selectDrawable = DrawableIds.view_circle_tab_product;
        int noSelectDrawable = DrawableIds.view_circle_tab_default_product;
        Resources res = mContext.getResources();
        int selectTextColor = res.getColor(ColorResources.white);
        int noSelectTextColor = res.getColor(ColorResources.color_557795);
        if (isLand) {
            selectDrawable = DrawableIds.view_land_product_select;
            noSelectDrawable = DrawableIds.view_land_product_normal;
            if (AppUtil.getThemeSetting() == 2) {
                noSelectTextColor = res.getColor(ColorResources.color_8CA4B7);
                selectTextColor = res.getColor(ColorResources.color_333333);
            }
        } else {
            if (AppUtil.getThemeSetting() == 2) {
                noSelectDrawable = DrawableIds.view_circle_tab_default_product_light;
                noSelectTextColor = res.getColor(ColorResources.color_8CA4B7);
            }
        }

        // Each block below sets all six text colours and all six backgrounds, so exactly one tab,
        // the one matching productTypeFlag, ends up styled as selected.
        if (productTypeFlag == POPULAR) {
            tv_popular.setTextColor(selectTextColor);
            tv_currencies.setTextColor(noSelectTextColor);
            tv_commodities.setTextColor(noSelectTextColor);
            tv_crypto.setTextColor(noSelectTextColor);
            tv_indices.setTextColor(noSelectTextColor);
            tv_stocks.setTextColor(noSelectTextColor);

            view_popular.setBackgroundResource(selectDrawable);
            view_currencies.setBackgroundResource(noSelectDrawable);
            view_crypto.setBackgroundResource(noSelectDrawable);
            view_indices.setBackgroundResource(noSelectDrawable);
            view_stocks.setBackgroundResource(noSelectDrawable);
            view_commodities.setBackgroundResource(noSelectDrawable);
        }
        if (productTypeFlag == CURRENCIES) {
            tv_popular.setTextColor(noSelectTextColor);
            tv_currencies.setTextColor(selectTextColor);
            tv_commodities.setTextColor(noSelectTextColor);
            tv_crypto.setTextColor(noSelectTextColor);
            tv_indices.setTextColor(noSelectTextColor);
            tv_stocks.setTextColor(noSelectTextColor);

            view_popular.setBackgroundResource(noSelectDrawable);
            view_currencies.setBackgroundResource(selectDrawable);
            view_crypto.setBackgroundResource(noSelectDrawable);
            view_indices.setBackgroundResource(noSelectDrawable);
            view_stocks.setBackgroundResource(noSelectDrawable);
            view_commodities.setBackgroundResource(noSelectDrawable);
        }

        if (productTypeFlag == COMMODITIES) {
            tv_popular.setTextColor(noSelectTextColor);
            tv_currencies.setTextColor(noSelectTextColor);
            tv_commodities.setTextColor(selectTextColor);
            tv_crypto.setTextColor(noSelectTextColor);
            tv_indices.setTextColor(noSelectTextColor);
            tv_stocks.setTextColor(noSelectTextColor);

            view_popular.setBackgroundResource(noSelectDrawable);
            view_currencies.setBackgroundResource(noSelectDrawable);
            view_commodities.setBackgroundResource(selectDrawable);
            view_crypto.setBackgroundResource(noSelectDrawable);
            view_indices.setBackgroundResource(noSelectDrawable);
            view_stocks.setBackgroundResource(noSelectDrawable);
        }

        if (productTypeFlag == CRYPTO) {
            tv_popular.setTextColor(noSelectTextColor);
            tv_currencies.setTextColor(noSelectTextColor);
            tv_commodities.setTextColor(noSelectTextColor);
            tv_crypto.setTextColor(selectTextColor);
            tv_indices.setTextColor(noSelectTextColor);
            tv_stocks.setTextColor(noSelectTextColor);

            view_popular.setBackgroundResource(noSelectDrawable);
            view_currencies.setBackgroundResource(noSelectDrawable);
            view_commodities.setBackgroundResource(noSelectDrawable);
            view_crypto.setBackgroundResource(selectDrawable);
            view_indices.setBackgroundResource(noSelectDrawable);
            view_stocks.setBackgroundResource(noSelectDrawable);
        }

        if (productTypeFlag == INDICES) {
            tv_popular.setTextColor(noSelectTextColor);
            tv_currencies.setTextColor(noSelectTextColor);
            tv_commodities.setTextColor(noSelectTextColor);
            tv_crypto.setTextColor(noSelectTextColor);
            tv_indices.setTextColor(selectTextColor);
            tv_stocks.setTextColor(noSelectTextColor);

            view_popular.setBackgroundResource(noSelectDrawable);
            view_currencies.setBackgroundResource(noSelectDrawable);
            view_commodities.setBackgroundResource(noSelectDrawable);
            view_crypto.setBackgroundResource(noSelectDrawable);
            view_indices.setBackgroundResource(selectDrawable);
            view_stocks.setBackgroundResource(noSelectDrawable);
        }

        if (productTypeFlag == STOCKS) {
            tv_popular.setTextColor(noSelectTextColor);
            tv_currencies.setTextColor(noSelectTextColor);
            tv_commodities.setTextColor(noSelectTextColor);
            tv_crypto.setTextColor(noSelectTextColor);
            tv_indices.setTextColor(noSelectTextColor);
            tv_stocks.setTextColor(selectTextColor);

            view_popular.setBackgroundResource(noSelectDrawable);
            view_currencies.setBackgroundResource(noSelectDrawable);
            view_commodities.setBackgroundResource(noSelectDrawable);
            view_crypto.setBackgroundResource(noSelectDrawable);
            view_indices.setBackgroundResource(noSelectDrawable);
            view_stocks.setBackgroundResource(selectDrawable);
        }
    }

    /**
     * 横屏模式下检查显示各个种类的产品数量（详细产品）
     */
    private void checkProductLandView() {
        // Counts exist only in the landscape layout, so portrait returns at once.
        if (!isLand) {
            return;
        }

        if (tv_popular_num == null || tv_currencies_num == null
                || tv_commodities_num == null || tv_crypto_num == null
                || tv_indices_num == null || tv_stocks_num == null
        ) {
            return;
        }
        // A list that has not been filled yet shows "0" instead of failing.
        if (populaList == null) {
            tv_popular_num.setText("0");
        } else {
            tv_popular_num.setText("" + populaList.size());
        }

        if (currenciesList == null) {
            tv_currencies_num.setText("0");
        } else {
            tv_currencies_num.setText("" + currenciesList.size());
        }

        if (commoditiesList == null) {
            tv_commodities_num.setText("0");
        } else {
            tv_commodities_num.setText("" + commoditiesList.size());
        }

        if (cryptoList == null) {
            tv_crypto_num.setText("0");
        } else {
            tv_crypto_num.setText("" + cryptoList.size());
        }

        if (indicesList == null) {
            tv_indices_num.setText("0");
        } else {
            tv_indices_num.setText("" + indicesList.size());
        }

        if (stocksList == null) {
            tv_stocks_num.setText("0");
        } else {
            tv_stocks_num.setText("" + stocksList.size());
        }
    }

    @Override
    public void onClick(View v) {
        // Tab clicks store the new category and rebuild the list; the search text is kept, so the
        // current filter carries over to the new tab.
        int mId = v.getId();
        if (mId == ViewIds.view_popular) {
            productTypeFlag = POPULAR;
            showProductData();
        } else if (mId == ViewIds.view_currencies) {
            productTypeFlag = CURRENCIES;
            showProductData();
        } else if (mId == ViewIds.view_commodities) {
            productTypeFlag = COMMODITIES;
            showProductData();
        } else if (mId == ViewIds.view_crypto) {
            productTypeFlag = CRYPTO;
            showProductData();
        } else if (mId == ViewIds.view_indices) {
            productTypeFlag = INDICES;
            showProductData();
        } else if (mId == ViewIds.view_stocks) {
            productTypeFlag = STOCKS;
            showProductData();
        } else if (mId == ViewIds.tv_retry_now) {
            // Retry only passes null to the callback; this panel changes no state itself and waits
            // for showLoading or setProductData to be called.
            if (callback != null) callback.sureClick(null);
        } else if (mId == ViewIds.tv_cancel) {
            // Cancel hides the loading overlay and stops its animation before telling the
            // callback.
            loading_layout.setVisibility(GONE);
            loading_lottie.cancelAnimation();
            if (callback != null) callback.cancelClick();
        } else if (mId == ViewIds.layout) {
            // 隐藏键盘
            hideSoftInput(v.getWindowToken());
            // Focus moves from the search box to the background layout, so the box stops taking
            // input after the keyboard is hidden.
            et_search.clearFocus();
            layout.requestFocus();
        } else if (mId == ViewIds.img_product_search) {

            // If the search box is already open, the click is only recorded. The tracking call is
            // repeated here because this return skips the one at the end of the method.
            if (et_search.getVisibility() == VISIBLE) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // 需要显示搜索框
            ll_asset_profit.setVisibility(INVISIBLE);
            et_search.setVisibility(VISIBLE);
            et_search.requestFocus();

            if (AppUtil.getThemeSetting() == 2) {
                img_product_search.setImageResource(MipmapIds.icon_edit_search_light);
            } else {
                img_product_search.setImageResource(ResourceIds.mipmap.icon_edit_search);
            }

            // 打开键盘
            showSoftInput(et_search);

            EventTracker.trackEvent("search", "showProductListDialog", "click", null, null);

            img_product_search.setVisibility(VISIBLE);
            // The refresh may turn the shadow on through checkRecyclerViewWindow, so the shadow is
            // hidden afterwards, making it always hidden just after search opens.
            showProductData();

            // 隐藏阴影
            if (linear_shadow != null) {
                linear_shadow.setVisibility(GONE);
            }
        }
        // Every branch except the early search-icon return reaches this single click-tracking
        // call.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public void setDialogCallback(IDialogCallback callback) {
        this.callback = callback;
    }


    /**
     * Stores the selection before anything else, so the tab styling run by showProductData at the
     * end can use it. It also clears the loading and error states. An empty or null list shows
     * only the empty text and returns before the category lists are rebuilt, so any lists from an
     * earlier call are kept.
     */
    public void setProductData(List<ProductAllDataBean> list, ProductDataBean selectBean) {
        this.selectProduct = selectBean;
        loading_layout.setVisibility(GONE);
        loading_lottie.cancelAnimation();
        ll_loading_error.setVisibility(GONE);
        if (!isLand) {
            cl_data.setVisibility(VISIBLE);
        }

        if (list == null || list.isEmpty()) {
            rv_list.setVisibility(GONE);
            tv_product_empty.setVisibility(VISIBLE);
            return;
        }
        // 所有产品集合
        allProductListSize = list.size();
        // Fresh lists on each call mean a repeated setProductData replaces the earlier categories
        // instead of adding to them.
        currenciesList = new ArrayList<>();
        cryptoList = new ArrayList<>();
        stocksList = new ArrayList<>();
        commoditiesList = new ArrayList<>();
        indicesList = new ArrayList<>();
        populaList = new ArrayList<>();
        // Group names are matched exactly and case-sensitively. Groups with any other name are
        // skipped, and two groups with the same name add to the same list. The Popular tab's
        // visibility is never changed here.
        for (ProductAllDataBean productAllData : list) {
            // 产品分类：Currencies 货币  Crypto 加密货币  Stocks 股票  Commodities 商品  Indices 指数
            String productTypeName = productAllData.getProductType();
            if ("Popular".equals(productTypeName)) {
                populaList.addAll(productAllData.getProductList());
                continue;
            }
            if ("Currencies".equals(productTypeName)) {
                currenciesList.addAll(productAllData.getProductList());

                // A tab is shown only while its collected list is non-empty; a category missing
                // from the input leaves its tab's visibility as it was before.
                int visible = GONE;
                if (currenciesList.size() != 0) {
                    visible = VISIBLE;
                }
                view_currencies.setVisibility(visible);

                continue;
            }
            if ("Crypto".equals(productTypeName)) {
                cryptoList.addAll(productAllData.getProductList());

                int visible = GONE;
                if (cryptoList.size() != 0) {
                    visible = VISIBLE;
                }
                view_crypto.setVisibility(visible);
                continue;
            }
            if ("Stocks".equals(productTypeName)) {
                stocksList.addAll(productAllData.getProductList());

                int visible = GONE;
                if (stocksList.size() != 0) {
                    visible = VISIBLE;
                }
                view_stocks.setVisibility(visible);
                continue;
            }
            if ("Indices".equals(productTypeName)) {
                indicesList.addAll(productAllData.getProductList());

                int visible = GONE;
                if (indicesList.size() != 0) {
                    visible = VISIBLE;
                }
                view_indices.setVisibility(visible);
                continue;
            }
            if ("Commodities".equals(productTypeName)) {
                commoditiesList.addAll(productAllData.getProductList());

                int visible = GONE;
                if (commoditiesList.size() != 0) {
                    visible = VISIBLE;
                }
                view_commodities.setVisibility(visible);
            }
        }

        // Renders whichever tab productTypeFlag currently points to, with the current search text
        // applied.
        showProductData();

    }

    /**
     * In portrait the data area is hidden so only the error block shows; in landscape there is no
     * cl_data, so only the overlays change.
     */
    public void showError() {
        if (!isLand) {
            cl_data.setVisibility(GONE);
        }
        ll_loading_error.setVisibility(VISIBLE);
        loading_layout.setVisibility(GONE);
        loading_lottie.cancelAnimation();
    }

    /**
     * Shows the loading overlay over whatever is already displayed and hides any error; the data
     * area and list are left as they are.
     */
    public void showLoading() {
        loading_layout.setVisibility(VISIBLE);
        loading_lottie.playAnimation();
        ll_loading_error.setVisibility(GONE);
    }
}
