/*
 * Runs a four-step IFSC lookup dialog: the user picks a bank, then a state, then a city, then a
 * branch, and then fetches the IFSC code for that combination. Each row tap in onClick records its
 * level in selectedTypeId. It then either shows that level's cached list or asks the
 * OnWithdrawalListener to fetch it, passing a map of the earlier picks. The host sends the reply
 * back through updateDataList, which uses selectedTypeId to put it in the matching cache and open
 * the search panel. Picking an item fills that level and clears every later level, so the texts
 * and caches always follow one path.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.AppStrings;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ResourceIds.ViewIds;

import app.trade.list.BankInfoAdapter;

import app.adapter.BaseMultiTypeAdapter;
import app.adapter.OnItemClickListener;

import app.ui.AppUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.org.commonrequestlibrary.presenter.withdrawal.IFSCCodeBean;
import com.org.commonrequestlibrary.presenter.withdrawal.OnWithdrawalListener;
import com.org.viewlibrary.ResourceIds;
import com.org.viewlibrary.view.ClearSearchEditText;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * IFSC查询
 */
@SuppressLint("NonConstantResourceId")
public class WithDrawalIfscCodeDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private RelativeLayout relativeBankName, relativeState, relativeCity, relativeBranch;
    private RelativeLayout loadingView;
    private TextView tvBankName, tvState, tvCity, tvBranch, tvSearch, tvBack, tvApply, tvCode, tvEmpty;
    private LinearLayout linearSelected, linearSearch, linearResult;
    private ConstraintLayout constraintLayout;
    /**
     * The first four lists cache the last reply for each level, so reopening a level skips the
     * request; dataList is the list given to the adapter and is refilled from one of the caches
     * whenever a level is shown.
     */
    private List<IFSCCodeBean> bankNameList, stateList, cityList, branchList, dataList;
    private BankInfoAdapter ifscCodeAdapter;
    private RecyclerView recyclerViewCode;
    private ClearSearchEditText clearSearchEditText;
    private LottieAnimationView lottieAnimationView;
    /**
     * Holds the view id of the row, or of the search button, that the pending request or the
     * current pick belongs to; updateDataList and the item click listener both branch on it.
     */
    private int selectedTypeId;
    private ImageView ivBankDelete, ivStateDelete, ivCityDelete, ivBranchDelete;
    /**
     * Host callback that performs the IFSC requests, hides the soft keyboard and receives the
     * chosen code; while it is null, row taps send no request and apply does nothing.
     */
    private OnWithdrawalListener onWithdrawalListener;

    public WithDrawalIfscCodeDialog(@NonNull Context context) {
        super(context, StyleIds.style_dialog);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_withdrawal_ifsc_code;
    }

    @Override
    public void initView() {
        findViewById(ViewIds.iv_cancel).setOnClickListener(this);
        bankNameList = new ArrayList<>();
        stateList = new ArrayList<>();
        cityList = new ArrayList<>();
        branchList = new ArrayList<>();
        dataList = new ArrayList<>();
        // The adapter is built on dataList itself, so refilling dataList in onClick and
        // updateDataList changes what the list shows.
        ifscCodeAdapter = new BankInfoAdapter(LayoutIds.adapter_search_ifsc_code_layout, dataList);
        // unfiltered copy used as the source when filtering by the search text
        ifscCodeAdapter.allItems = new ArrayList<>();
        ifscCodeAdapter.allItems.addAll(dataList);
        linearSelected = findViewById(ViewIds.linear_selected);
        relativeBankName = findViewById(ViewIds.relative_bank_name);
        relativeState = findViewById(ViewIds.relative_state);
        relativeCity = findViewById(ViewIds.relative_city);
        relativeBranch = findViewById(ViewIds.relative_branch);
        linearSearch = findViewById(ViewIds.linear_search);
        linearResult = findViewById(ViewIds.linear_result);
        tvBankName = findViewById(ViewIds.tv_bank_name);
        tvState = findViewById(ViewIds.tv_select_state);
        tvCity = findViewById(ViewIds.tv_select_city);
        tvBranch = findViewById(ViewIds.tv_select_branch);
        tvSearch = findViewById(ViewIds.tv_search);
        constraintLayout = findViewById(ViewIds.constrain_root);
        recyclerViewCode = findViewById(ViewIds.recycler_bank_name);
        clearSearchEditText = findViewById(ViewIds.search_edit);
        // When AppUtil.getThemeSetting() returns 2, the light variant of the clear icon is used;
        // any other value keeps the default icon.
        if (AppUtil.getThemeSetting() == 2) {
            clearSearchEditText.setClearDrawable(getContext().getResources().getDrawable(ResourceIds.mipmap.icon_edt_delete_light));
        } else {
            clearSearchEditText.setClearDrawable(getContext().getResources().getDrawable(ResourceIds.mipmap.icon_edittext_delete));
        }
        loadingView = findViewById(ViewIds.relative_loading);
        lottieAnimationView = findViewById(ViewIds.view_lottie_loading);
        tvBack = findViewById(ViewIds.tv_back);
        tvApply = findViewById(ViewIds.tv_apply);
        tvCode = findViewById(ViewIds.tv_code);
        tvEmpty = findViewById(ViewIds.tv_empty);
        ivBankDelete = findViewById(ViewIds.iv_bank_delete);
        ivStateDelete = findViewById(ViewIds.iv_state_delete);
        ivCityDelete = findViewById(ViewIds.iv_city_delete);
        ivBranchDelete = findViewById(ViewIds.iv_branch_delete);
        recyclerViewCode.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewCode.setAdapter(ifscCodeAdapter);
        relativeBankName.setOnClickListener(this);
        relativeState.setOnClickListener(this);
        relativeCity.setOnClickListener(this);
        relativeBranch.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        tvApply.setOnClickListener(this);
        constraintLayout.setOnClickListener(this);
        ivBankDelete.setOnClickListener(this);
        ivStateDelete.setOnClickListener(this);
        ivCityDelete.setOnClickListener(this);
        ivBranchDelete.setOnClickListener(this);
        // The dialog starts on the selection panel; the search and result panels open only after a
        // row tap or a search reply.
        linearSelected.setVisibility(View.VISIBLE);
        linearSearch.setVisibility(View.GONE);
        linearResult.setVisibility(View.GONE);
        clearSearchEditText.setOnSearchTextChangeListener(new ClearSearchEditText.OnSearchTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the visible items from the adapter's unfiltered items on every edit, so
                // deleting characters brings back items that a longer keyword had hidden.
                String keyword = s.toString().trim();
                ArrayList<IFSCCodeBean> filtered = new ArrayList<>();
                for (IFSCCodeBean bean : ifscCodeAdapter.allItems) {
                    int type = ifscCodeAdapter.type;
                    // adapter.type picks the field to match: 1 bank, 2 state, 3 city, 4 branch.
                    // Any other type gives an empty string, which drops every item once the
                    // keyword is non-empty.
                    String value = type == 1 ? bean.getBank()
                            : type == 2 ? bean.getState() : type == 3 ? bean.getCity() : type == 4 ? bean.getBranch() : "";
                    // The match is a case-insensitive substring test after trimming. For example,
                    // the keyword " nor " becomes "NOR" and keeps a branch named "North Road",
                    // whose upper-cased value contains "NOR". An empty keyword skips the test and
                    // keeps all items.
                    if (!TextUtils.isEmpty(keyword) && !value.toUpperCase().contains(keyword.toUpperCase())) {
                        continue;
                    }
                    filtered.add(bean);
                }
                // The adapter's items list is cleared and refilled in place rather than replaced,
                // then the adapter is notified; tvEmpty appears only when nothing matched.
                List<IFSCCodeBean> items = ifscCodeAdapter.items;
                items.clear();
                items.addAll(filtered);
                ifscCodeAdapter.notifyDataSetChanged();
                if (items.size() != 0) {
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
        ifscCodeAdapter.itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseMultiTypeAdapter helper, View view, int position) {
                // The keyboard is hidden through the host because the dialog has no other hook for
                // it; the search panel then closes back to the selection panel.
                if (onWithdrawalListener != null) {
                    onWithdrawalListener.hideSoftWindow(view.getWindowToken());
                }
                linearSearch.setVisibility(View.GONE);
                linearSelected.setVisibility(View.VISIBLE);
                IFSCCodeBean bean = dataList.get(position);
                // A bank pick moves the highlight on to the state row as the next step. The later
                // levels are reset only when the picked bank differs from the shown one, so
                // picking the same bank again keeps the state, city, branch and their caches.
                if (selectedTypeId == ViewIds.relative_bank_name) {
                    relativeBankName.setSelected(false);
                    relativeState.setSelected(true);
                    relativeCity.setSelected(false);
                    relativeBranch.setSelected(false);
                    if (!bean.getBank().equals(tvBankName.getText().toString())) {
                        tvBankName.setText(bean.getBank());

                        // These caches were fetched for the old bank, so they are emptied to force
                        // fresh requests when their rows are opened again.
                        stateList.clear();
                        cityList.clear();
                        branchList.clear();
                        tvState.setText("");
                        tvCity.setText("");
                        tvBranch.setText("");
                        relativeCity.setSelected(false);
                        relativeBranch.setSelected(false);
                        ivBankDelete.setVisibility(View.VISIBLE);
                        ivStateDelete.setVisibility(View.INVISIBLE);
                        ivCityDelete.setVisibility(View.INVISIBLE);
                        ivBranchDelete.setVisibility(View.INVISIBLE);
                        // The search button turns grey because the chain is incomplete again until
                        // a branch is picked.
                        tvSearch.setBackgroundResource(DrawableIds.btn_shape_gray);
                    }
                } else if (selectedTypeId == ViewIds.relative_state) {
                    relativeBankName.setSelected(false);
                    relativeState.setSelected(false);
                    relativeCity.setSelected(true);
                    relativeBranch.setSelected(false);


                    // A state pick highlights the city row; a changed state clears the city and
                    // branch texts and caches, which were fetched for the old state.
                    if (!bean.getState().equals(tvState.getText().toString())) {
                        tvState.setText(bean.getState());

                        cityList.clear();
                        branchList.clear();
                        tvCity.setText("");
                        tvBranch.setText("");
                        relativeBranch.setSelected(false);
                        ivStateDelete.setVisibility(View.VISIBLE);
                        ivCityDelete.setVisibility(View.INVISIBLE);
                        ivBranchDelete.setVisibility(View.INVISIBLE);
                        tvSearch.setBackgroundResource(DrawableIds.btn_shape_gray);
                    }
                } else if (selectedTypeId == ViewIds.relative_city) {
                    relativeBankName.setSelected(false);
                    relativeState.setSelected(false);
                    relativeCity.setSelected(false);
                    relativeBranch.setSelected(true);

                    // A city pick highlights the branch row; a changed city clears only the branch
                    // text and cache.
                    if (!bean.getCity().equals(tvCity.getText().toString())) {
                        tvCity.setText(bean.getCity());

                        branchList.clear();
                        tvBranch.setText("");
                        ivCityDelete.setVisibility(View.VISIBLE);
                        ivBranchDelete.setVisibility(View.INVISIBLE);
                        tvSearch.setBackgroundResource(DrawableIds.btn_shape_gray);
                    }
                } else if (selectedTypeId == ViewIds.relative_branch) {
                    relativeBankName.setSelected(false);
                    relativeState.setSelected(false);
                    relativeCity.setSelected(false);
                    relativeBranch.setSelected(false);
                    // A branch pick ends the chain, so no row stays highlighted.
                    if (!bean.getBranch().equals(tvBranch.getText().toString())) {
                        tvBranch.setText(bean.getBranch());
                        ivBranchDelete.setVisibility(View.VISIBLE);
                    }
                    // Set even when the branch is unchanged: the branch row opens only with bank,
                    // state and city filled, so all four are now set and the search button turns
                    // blue.
                    tvSearch.setBackgroundResource(DrawableIds.button_click_blue);
                }
            }
        };
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Taps turned away by the early breaks below still reach the tracking call after the
        // switch.
        switch (v.getId()) {
            case ViewIds.relative_bank_name: {
                // selectedTypeId is set before the request so that updateDataList stores the reply
                // in bankNameList; the bank request sends an empty map because no earlier pick
                // exists.
                selectedTypeId = ViewIds.relative_bank_name;
                // Clearing the search field also resets any filter left from the previous level.
                clearSearchEditText.setText("");
                clearSearchEditText.setHint(AppStrings.tv_select_bank_name);
                // An empty cache means the level was never fetched or was cleared by an earlier
                // pick. Only then is a request sent, and the loading view stays until
                // updateDataList or cancel hides it.
                if (bankNameList.size() == 0) {
                    if (onWithdrawalListener != null) {
                        showLoading();
                        onWithdrawalListener.onRequestIFSCCode(new HashMap<>());
                    }
                } else {
                    dataList.clear();
                    dataList.addAll(bankNameList);
                    ifscCodeAdapter.setType(1);
                    linearSearch.setVisibility(View.VISIBLE);
                    linearSelected.setVisibility(View.GONE);
                }
            }
            break;

            case ViewIds.relative_state: {
                // The state row needs a bank first; otherwise the tap is ignored and
                // selectedTypeId keeps its old value.
                if (TextUtils.isEmpty(tvBankName.getText().toString())) {
                    break;
                }
                selectedTypeId = ViewIds.relative_state;
                clearSearchEditText.setText("");
                clearSearchEditText.setHint(AppStrings.tv_select_state);
                if (stateList.size() == 0) {
                    if (onWithdrawalListener != null) {
                        showLoading();
                        HashMap<String, String> map = new HashMap<>();
                        // The state request is filtered by the chosen bank under the key "bank".
                        map.put("bank", tvBankName.getText().toString());
                        onWithdrawalListener.onRequestIFSCCode(map);
                    }
                } else {
                    dataList.clear();
                    dataList.addAll(stateList);
                    ifscCodeAdapter.setType(2);
                    linearSearch.setVisibility(View.VISIBLE);
                    linearSelected.setVisibility(View.GONE);
                }
            }
            break;

            case ViewIds.relative_city: {
                // The city row needs both the bank and the state; its request sends both as "bank"
                // and "state".
                if (TextUtils.isEmpty(tvBankName.getText().toString())
                        || TextUtils.isEmpty(tvState.getText().toString())) {
                    break;
                }
                selectedTypeId = ViewIds.relative_city;
                clearSearchEditText.setText("");
                clearSearchEditText.setHint(AppStrings.tv_select_city);
                if (cityList.size() == 0) {
                    if (onWithdrawalListener != null) {
                        showLoading();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("bank", tvBankName.getText().toString());
                        map.put("state", tvState.getText().toString());
                        onWithdrawalListener.onRequestIFSCCode(map);
                    }
                } else {
                    dataList.clear();
                    dataList.addAll(cityList);
                    ifscCodeAdapter.setType(3);
                    linearSearch.setVisibility(View.VISIBLE);
                    linearSelected.setVisibility(View.GONE);
                }
            }
            break;

            case ViewIds.relative_branch: {
                // The branch row needs bank, state and city, and its request sends all three so
                // the reply lists only branches of that city.
                if (TextUtils.isEmpty(tvBankName.getText().toString())
                        || TextUtils.isEmpty(tvState.getText().toString())
                        || TextUtils.isEmpty(tvCity.getText().toString())) {
                    break;
                }
                selectedTypeId = ViewIds.relative_branch;
                clearSearchEditText.setText("");
                clearSearchEditText.setHint(AppStrings.tv_select_branch);
                if (branchList.size() == 0) {
                    if (onWithdrawalListener != null) {
                        showLoading();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("bank", tvBankName.getText().toString());
                        map.put("state", tvState.getText().toString());
                        map.put("city", tvCity.getText().toString());
                        onWithdrawalListener.onRequestIFSCCode(map);
                    }
                } else {
                    dataList.clear();
                    dataList.addAll(branchList);
                    ifscCodeAdapter.setType(4);
                    linearSearch.setVisibility(View.VISIBLE);
                    linearSelected.setVisibility(View.GONE);
                }

            }
            break;

            case ViewIds.tv_search: {
                // Search runs only when all four levels are filled. It sends the full map, and its
                // reply is handled by the tv_search branch of updateDataList, which shows the IFSC
                // code. No loading view is shown for this request.
                if (TextUtils.isEmpty(tvBankName.getText().toString())
                        || TextUtils.isEmpty(tvState.getText().toString())
                        || TextUtils.isEmpty(tvCity.getText().toString())
                        || TextUtils.isEmpty(tvBranch.getText().toString())) {
                    break;
                }
                selectedTypeId = ViewIds.tv_search;
                HashMap<String, String> map = new HashMap<>();
                map.put("bank", tvBankName.getText().toString());
                map.put("state", tvState.getText().toString());
                map.put("city", tvCity.getText().toString());
                map.put("branch", tvBranch.getText().toString());
                onWithdrawalListener.onRequestIFSCCode(map);
            }
            break;

            case ViewIds.iv_cancel: {
                // Stops the loading animation before closing, so it does not keep running while
                // the dialog is gone.
                cancelLoading();
                cancel();
            }
            break;

            case ViewIds.tv_back: {
                // Back returns from the result panel to the selection panel and keeps all four
                // picks, so the user can change one level and search again.
                linearResult.setVisibility(View.GONE);
                linearSelected.setVisibility(View.VISIBLE);
            }
            break;

            case ViewIds.tv_apply: {
                // Sends whatever code the result panel shows; the dialog closes only when a
                // listener is set.
                String code = tvCode.getText().toString();
                if (onWithdrawalListener != null) {
                    onWithdrawalListener.onIFSCCodeValue(code);
                    cancel();
                }
            }
            break;

            case ViewIds.iv_bank_delete: {
                // Removing the bank resets the whole chain and highlights the bank row.
                // bankNameList is kept, so reopening the bank row uses the cache without a
                // request.
                stateList.clear();
                cityList.clear();
                branchList.clear();
                tvBankName.setText("");
                tvState.setText("");
                tvCity.setText("");
                tvBranch.setText("");
                relativeBankName.setSelected(true);
                relativeState.setSelected(false);
                relativeCity.setSelected(false);
                relativeBranch.setSelected(false);
                ivBankDelete.setVisibility(View.INVISIBLE);
                ivStateDelete.setVisibility(View.INVISIBLE);
                ivCityDelete.setVisibility(View.INVISIBLE);
                ivBranchDelete.setVisibility(View.INVISIBLE);
                tvSearch.setBackgroundResource(DrawableIds.btn_shape_gray);
            }
            break;

            case ViewIds.iv_state_delete: {
                // Removing the state keeps the bank and stateList but clears the city and branch,
                // whose data depended on the state.
                tvState.setText("");
                tvCity.setText("");
                tvBranch.setText("");
                cityList.clear();
                branchList.clear();
                relativeState.setSelected(true);
                relativeCity.setSelected(false);
                relativeBranch.setSelected(false);
                ivStateDelete.setVisibility(View.INVISIBLE);
                ivCityDelete.setVisibility(View.INVISIBLE);
                ivBranchDelete.setVisibility(View.INVISIBLE);
                tvSearch.setBackgroundResource(DrawableIds.btn_shape_gray);
            }
            break;

            case ViewIds.iv_city_delete: {
                // Removing the city keeps the bank and state and their caches, and clears only the
                // branch text and cache.
                tvCity.setText("");
                tvBranch.setText("");
                branchList.clear();
                relativeCity.setSelected(true);
                relativeBranch.setSelected(false);
                ivCityDelete.setVisibility(View.INVISIBLE);
                ivBranchDelete.setVisibility(View.INVISIBLE);
                tvSearch.setBackgroundResource(DrawableIds.btn_shape_gray);
            }
            break;

            case ViewIds.iv_branch_delete: {
                // Removing the branch needs no cache change, because the branch list still matches
                // the chosen city; only the search button goes grey.
                tvBranch.setText("");
                relativeBranch.setSelected(true);
                ivBranchDelete.setVisibility(View.INVISIBLE);
                tvSearch.setBackgroundResource(DrawableIds.btn_shape_gray);
            }
            break;

            case ViewIds.constrain_root: {
                // A tap on the root background closes an open search panel without picking
                // anything.
                if (linearSearch.getVisibility() == View.VISIBLE) {
                    linearSearch.setVisibility(View.GONE);
                    linearSelected.setVisibility(View.VISIBLE);
                }
            }
            break;
        }
        // Every click is reported for analytics after the switch, with an empty property string.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Must be called before the row taps can fetch data or apply can hand back a code.
     */
    public void setOnWithdrawalListener(OnWithdrawalListener onWithdrawalListener) {
        this.onWithdrawalListener = onWithdrawalListener;
    }

    @Override
    public void showDialog() {
        // Each showing resets the texts, highlights, delete icons and panels to the bank step. The
        // caches are not cleared here, so bankNameList survives to the next showing. The later
        // caches are dropped on the first bank pick, because a non-empty bank name differs from
        // the cleared bank text.
        super.showDialog();
        linearSearch.setVisibility(View.GONE);
        linearResult.setVisibility(View.GONE);
        linearSelected.setVisibility(View.VISIBLE);
        relativeBankName.setSelected(true);
        relativeState.setSelected(false);
        relativeCity.setSelected(false);
        relativeBranch.setSelected(false);
        tvBankName.setText("");
        tvState.setText("");
        tvCity.setText("");
        tvBranch.setText("");
        ivBankDelete.setVisibility(View.INVISIBLE);
        ivStateDelete.setVisibility(View.INVISIBLE);
        ivCityDelete.setVisibility(View.INVISIBLE);
        ivBranchDelete.setVisibility(View.INVISIBLE);
        tvSearch.setBackgroundResource(DrawableIds.btn_shape_gray);
    }

    /**
     * Shown before each level request and hidden in cancelLoading, which updateDataList and the
     * close button call.
     */
    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        lottieAnimationView.playAnimation();

    }

    private void cancelLoading() {
        loadingView.setVisibility(View.GONE);
        lottieAnimationView.cancelAnimation();
    }

    /**
     * Entry point for the host's replies. Loading stops first, then selectedTypeId decides which
     * cache takes the list. For example, after a state tap with a bank chosen, selectedTypeId is
     * relative_state, so the reply replaces stateList, fills dataList, sets type 2 and opens the
     * search panel. tvEmpty shows when the reply is empty.
     */
    public void updateDataList(List<IFSCCodeBean> list) {
        cancelLoading();
        // dataList is emptied before the level is known, so even a reply that matches no branch
        // leaves the adapter's list empty.
        dataList.clear();
        if (selectedTypeId == ViewIds.relative_bank_name) {
            bankNameList.clear();
            bankNameList.addAll(list);
            dataList.addAll(bankNameList);
            ifscCodeAdapter.setType(1);
            linearSelected.setVisibility(View.GONE);
            linearSearch.setVisibility(View.VISIBLE);
            if (bankNameList.size() > 0) {
                tvEmpty.setVisibility(View.GONE);
            } else {
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } else if (selectedTypeId == ViewIds.relative_state) {
            stateList.clear();
            stateList.addAll(list);
            dataList.addAll(stateList);
            ifscCodeAdapter.setType(2);
            linearSelected.setVisibility(View.GONE);
            linearSearch.setVisibility(View.VISIBLE);
            if (stateList.size() > 0) {
                tvEmpty.setVisibility(View.GONE);
            } else {
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } else if (selectedTypeId == ViewIds.relative_city) {
            cityList.clear();
            cityList.addAll(list);
            dataList.addAll(cityList);
            ifscCodeAdapter.setType(3);
            linearSelected.setVisibility(View.GONE);
            linearSearch.setVisibility(View.VISIBLE);
            if (cityList.size() > 0) {
                tvEmpty.setVisibility(View.GONE);
            } else {
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } else if (selectedTypeId == ViewIds.relative_branch) {
            branchList.clear();
            branchList.addAll(list);
            dataList.addAll(branchList);
            ifscCodeAdapter.setType(4);
            linearSelected.setVisibility(View.GONE);
            linearSearch.setVisibility(View.VISIBLE);
            if (branchList.size() > 0) {
                tvEmpty.setVisibility(View.GONE);
            } else {
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } else if (selectedTypeId == ViewIds.tv_search && list.size() > 0) {
            IFSCCodeBean bean = list.get(0);
            tvCode.setText(bean.getIfsc());
            linearResult.setVisibility(View.VISIBLE);
            linearSelected.setVisibility(View.GONE);
        }
    }
}
