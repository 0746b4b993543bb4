/*
 * Shows the detail of a deposit drop ticket whose applyNo comes from the launching intent's
 * extras: it fetches the ticket through TransactionDataPresenter and renders amount, contacts,
 * status text and a four-step progress list. prepareData rebuilds the four fixed steps, and
 * initViewWithData overlays the server's process entries onto them by position, then refreshes the
 * adapter that shares the same list. The single bottom button picks its action by comparing its
 * current label with string resources, so the label chosen in initViewWithData decides whether a
 * click cancels, expedites, opens the ticket list or opens support. Callback objects reach private
 * state and methods through the static helpers at the end, for example to render a loaded bean,
 * reload, upload a picture or create a ticket.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import analytics.AnalyticsTracker;
import app.binding.AbstractProcessResultBinding;
import app.common.CommonUtil;
import app.payment.TaskHolder;
import app.resources.R;
import app.trade.list.BaseListAdapter;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.transaction.TransactionCallback;
import com.org.app2wintrade.activity.transaction.tab.TransactionDepositDropListActivity;
import com.org.app2wintrade.util.CustomDialog.DialogDropEdit;
import com.org.app2wintrade.util.CustomDialog.DialogImage;
import com.org.commonrequestlibrary.bean.transaction.DropOrderDetailDataBean;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.presenter.transaction.TransactionDataPresenter;
import com.org.commonrequestlibrary.presenter.user.AccountDeletePresenter;
import com.org.commonrequestlibrary.presenter.user.UpLoadImgPresenter;
import com.org.commonrequestlibrary.util.GLoader;
import com.org.commonrequestlibrary.util.TimeUtil;
import com.org.viewlibrary.view.CommonPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own click listener for the back button, the bottom process button and the
 * modify-info link, and as host for the edit dialog and photo popup.
 */
public class DepositOrderDropProcessActivity extends DepositOrderDropBaseActivity implements View.OnClickListener {
    /**
     * Used both as category and label in CommonUtil.trackEvent and as the screen name in every
     * AnalyticsTracker call here.
     */
    private static final String TAG = "drop_order_detail";
    /**
     * Assigned by casting baseBinding in initData; every method that touches views, including
     * showLoading, needs initData to have run first.
     */
    private AbstractProcessResultBinding binding;
    //处理状态列表
    private List<DropOrderDetailDataBean.ProcessStatus> mProcessList;
    /**
     * Built over mProcessList itself, so the list is updated in place and followed by
     * notifyDataSetChanged; assigning a new list to the field would leave the adapter showing the
     * old one.
     */
    private BaseListAdapter mProcessAdapter;
    //是否加急
    private boolean isUrgent;
    //详情数据
    private DropOrderDetailDataBean mCurrentDetailBean;
    //订单号
    private String mOrderNo;
    //申请单号
    private String mApplyNo;
    //修改弹框
    private DialogDropEdit dialogDropEdit;
    /**
     * Recreated with a new DropEditDialogCallback each time showModifyPop runs, together with a
     * new dialog.
     */
    private DialogDropEdit.DialogDropCall dialogDropCall;
    //底部弹框
    private CommonPopupWindow popupWindow;
    //上传的pic
    private byte[] choosePicBytes;
    /**
     * Holds the string form of the last picked image Uri; submitInfo skips the upload while this
     * is empty.
     */
    private String bitmapPath;
    /**
     * Created lazily on the first dealUri call and reused for every later image compression.
     */
    private AccountDeletePresenter accountDeletePresenter;

    @Override
    public int layoutResID() {
        return R.layout.activity_deposit_order_drop_process;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: prepareData fills the four default steps before initRecycleView hands
        // that list to the adapter, and request runs last so the detail load starts after views
        // and listeners exist.
        CommonUtil.trackEvent(TAG, TAG, "loadStart", null, null);
        binding = (AbstractProcessResultBinding) baseBinding;
        binding.layoutTitle.tvTitle.setText(getAppSource().getString(R.string.tv_info_ticket));
        prepareData();
        initRecycleView();
        initViewListener();
        request(getIntent());
        CommonUtil.trackEvent(TAG, TAG, "loadComplete", null, null);
    }

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerProcess.setLayoutManager(layoutManager);
        // Covers the case where prepareData has not created the list yet, so the adapter never
        // receives null.
        if (null == mProcessList) mProcessList = new ArrayList<>();
        mProcessAdapter = new ProcessStatusAdapter(this, mProcessList);
        binding.recyclerProcess.setAdapter(mProcessAdapter);
        ((SimpleItemAnimator) binding.recyclerProcess.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initViewListener() {
        binding.layoutTitle.layoutBack.setOnClickListener(this);
        binding.layoutProcessButton.setOnClickListener(this);
        binding.tvModifyInfo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only three view ids are handled; clicks from any other view fall through without effect.
        int id = v.getId();
        if (id == R.id.layout_back) {
            onBackPressed();
        } else if (id == R.id.layout_process_button) {
            String txt_cancel = getAppSource().getString(R.string.tv_cancel_ticket);
            String txt_list = getAppSource().getString(R.string.tv_to_ticket_list);
            String txt_support = getAppSource().getString(R.string.tv_online_support);
            // The action is chosen by the button's visible text, which initViewWithData sets
            // according to the ticket status.
            String txt_content = binding.tvProcessButton.getText().toString();
            if (txt_cancel.equals(txt_content)) {
                // Sends status "03" with no urgent flag, the same code that is titled
                // tv_ticket_cancelled_by_user when it comes back in a process entry.
                updateDetail(mApplyNo, "03", null);
            } else if (txt_list.equals(txt_content)) {
                // Opens the ticket list and then finishes this screen, since onBackPressed only
                // calls finish.
                startActivity(TransactionDepositDropListActivity.class);
                onBackPressed();
            } else if (txt_support.equals(txt_content)) {
                Bundle userBundle = new Bundle();
                // HomeFragmentActivity receives tab_position 1 and is started as a new task.
                userBundle.putInt("tab_position", 1);
                startNewTaskActivity(HomeFragmentActivity.class,userBundle);
            } else {
                // Any other label, including tv_expedite, sends urgent "1" with no status.
                updateDetail(mApplyNo, null, "1");
            }
        } else if (id == R.id.tv_modify_info) {
            // Passes the app name as displayed, which may be the tv_other fallback when the bean
            // has no payAppName.
            showModifyPop(binding.tvPayAppName.getText().toString());
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initViewWithData(DropOrderDetailDataBean dataBean) {
        // Resets the four steps on every render so titles and subtitles from an earlier render do
        // not persist; the notify runs before the null check so a null bean still shows the
        // default steps.
        prepareData();
        if (null != mProcessAdapter) mProcessAdapter.notifyDataSetChanged();
        if (null == dataBean) {
            return;
        }
        String amount = dataBean.getAmount();
        dataBean.getPaymentTime();
        String orderNo = dataBean.getOrderNo();
        String orderStatus = dataBean.getOrderStatus();
        String payPic = dataBean.getPayPic();
        long orderTime = dataBean.getOrderTime();
        String contactEmail = dataBean.getContactEmail();
        String contactMobile = dataBean.getContactMobile();
        String remark = dataBean.getRemark();
        String status = dataBean.getStatus();
        String payAppName = dataBean.getPayAppName();
        // Button state by status: "01", "02" and "03" hide the button and the modify link; "09"
        // shows online support; "07" or "04" shows cancel and the modify link; "0" shows
        // go-to-list; any other value, null included, shows expedite with its icon, e.g. status
        // "05" leads to tv_expedite.
        if ("01".equals(status) || "03".equals(status) || "02".equals(status)) {
            binding.layoutProcessButton.setVisibility(View.GONE);
            binding.tvModifyInfo.setVisibility(View.GONE);
        } else if ("09".equals(status)) { //拒绝
            binding.tvProcessButton.setText(getAppSource().getString(R.string.tv_online_support));
            binding.ivExpedite.setVisibility(View.GONE);
            binding.tvModifyInfo.setVisibility(View.GONE);
        } else if ("07".equals(status) || "04".equals(status)) {
            binding.tvProcessButton.setText(getAppSource().getString(R.string.tv_cancel_ticket));
            binding.ivExpedite.setVisibility(View.GONE);
            binding.tvModifyInfo.setVisibility(View.VISIBLE);
        } else if ("0".equals(status)) {
            binding.tvProcessButton.setText(getAppSource().getString(R.string.tv_to_ticket_list));
            binding.ivExpedite.setVisibility(View.GONE);
            binding.tvModifyInfo.setVisibility(View.GONE);
        } else {
            binding.tvProcessButton.setText(getAppSource().getString(R.string.tv_expedite));
            binding.ivExpedite.setVisibility(View.VISIBLE);
            binding.tvModifyInfo.setVisibility(View.GONE);
        }
        // The amount is prefixed with the tv_indian_unit string; an empty amount leaves the view's
        // earlier text.
        if (!TextUtils.isEmpty(amount)) {
            binding.tvAmount.setText(getAppSource().getString(R.string.tv_indian_unit) + amount);
        }
        // A non-positive orderTime leaves the time view unchanged.
        if (orderTime > 0) {
            String dataStr = TimeUtil.getDDMMMYYAndTime(orderTime);
            binding.tvOrderTime.setText(dataStr);
        }
        // An empty payAppName is shown as tv_other, and that text is what the modify dialog later
        // receives.
        String bankName = payAppName;
        if (TextUtils.isEmpty(bankName)) {
            bankName = getString(R.string.tv_other);
        }
        binding.tvPayAppName.setText(bankName);
        if (!TextUtils.isEmpty(orderNo)) {
            binding.tvOrderNo.setText(orderNo);
        }
        if (!TextUtils.isEmpty(orderStatus)) {
            int color = getColorByState(orderStatus);
            binding.tvOrderStatus.setTextColor(color);
            // An orderStatus of "01" overrides the visibility chosen from status above: the step
            // list is replaced by the completed layout and the button and modify link are hidden.
            if ("01".equals(orderStatus)) {//展示另外一个Layout
                binding.recyclerProcess.setVisibility(View.GONE);
                binding.layoutProcessCompleted.setVisibility(View.VISIBLE);
                binding.layoutProcessButton.setVisibility(View.GONE);
                binding.tvModifyInfo.setVisibility(View.GONE);
            }
            String content = getContentByState(orderStatus);
            binding.tvOrderStatus.setText(content);
        }
        // When payPic is empty, cancelLoading runs here; when it is present this method does not
        // close the loading view itself and hands ImageLoadCallback to the loader.
        if (!TextUtils.isEmpty(payPic)) {
            GLoader.getInstance().downImgNotCircle(this, payPic,
                    R.drawable.icon_drop_upload_bg_normal,
                    binding.ivPayPic, new ImageLoadCallback(this));
        } else {
            cancelLoading();
        }
        if (!TextUtils.isEmpty(contactEmail)) {
            binding.tvContactEmail.setText(contactEmail);
        }
        if (!TextUtils.isEmpty(contactMobile)) {
            binding.tvContactMobile.setText(contactMobile);
        }
        // Remark is always set, as an empty string when missing, so text from an earlier render is
        // cleared.
        if (TextUtils.isEmpty(remark)) {
            remark = "";
        }
        binding.tvRemark.setText(remark);
        // Server entries are matched to the local steps by index; a null or empty list leaves the
        // four defaults as prepared.
        List<DropOrderDetailDataBean.ProcessStatus> processStatusList = dataBean.getProcessStatusList();
        if (null != processStatusList) {
            int statusSize = processStatusList.size();
            if (statusSize > 0) {
                // currentData, taken from CommonUtil.getLastItem(1, processStatusList), supplies
                // the remark and status used in several subtitles below.
                final DropOrderDetailDataBean.ProcessStatus currentData =
                        (DropOrderDetailDataBean.ProcessStatus) CommonUtil.getLastItem(1, processStatusList);
                // Iterates the four local steps; steps at or past statusSize keep their defaults,
                // e.g. with two server entries only steps 0 and 1 are updated.
                for (int i = 0; i < mProcessList.size(); i++) {
                    DropOrderDetailDataBean.ProcessStatus dataItem = mProcessList.get(i);
                    if (null != currentData) {
                        // Every step gets the server entry count as its sort value, e.g. 3 for
                        // three entries, replacing the 1 to 4 set in prepareData.
                        dataItem.setSort(statusSize);
                    }
                    if (i < statusSize) {
                        DropOrderDetailDataBean.ProcessStatus singleData = processStatusList.get(i);
                        String status_info = singleData.getStatus();
                        dataItem.setStatus(status_info);
                        dataItem.setCreateTime(singleData.getCreateTime());
                        // This holds only when i is 3 and the server list has exactly four
                        // entries.
                        if (i >= processStatusList.size() - 1 && i == 3 && i == processStatusList.size() - 1) {
                            dataItem.setTitle(getAppSource().getString(R.string.tv_order_processing_completed));
                        }
                        // Step 0 only takes status and time; steps 1 and 2 get titles and
                        // subtitles chosen by the entry's status code.
                        if ("02".equals(status_info) && i == 1) {
                            dataItem.setTitle(getAppSource().getString(R.string.tv_ticket_closed));
                            dataItem.setSubTitle(currentData.getRemark());
                            // The priority subtitle replaces the remark only when the bean's
                            // urgent flag is "1" and isUrgent has been set true.
                            if ("1".equals(dataBean.getUrgent()) && isUrgent)
                                dataItem.setSubTitle(getAppSource().getString(R.string.tv_processing_it_for_you_with_priority));
                        } else if ("04".equals(status_info) && i == 1) {//失败
                            dataItem.setTitle(getAppSource().getString(R.string.tv_payment_verification_failed));
                            String remark2 = currentData.getRemark();
                            if (TextUtils.isEmpty(remark2)) {
                                remark2 = getAppSource().getString(R.string.tv_processing_it_for_you_with_priority);
                            }
                            dataItem.setSubTitle(remark2);
                        } else if ("06".equals(status_info) && i == 1) {
                            dataItem.setTitle(getAppSource().getString(R.string.tv_bank_review_in_process));
                            dataItem.setSubTitle(getAppSource().getString(R.string.tv_takes_up_to_5_days));
                        } else if ("03".equals(status_info) && i == 1) {
                            dataItem.setTitle(getAppSource().getString(R.string.tv_ticket_cancelled_by_user));
                            String remark2 = currentData.getRemark();
                            if (!TextUtils.isEmpty(remark2)) {
                                dataItem.setSubTitle(remark2);
                            }
                        } else if ("00".equals(status_info) && i == 1) {
                            // For "00" at step 1, a non-empty remark becomes the subtitle; without
                            // one, the priority text is shown only for an urgent ticket, otherwise
                            // the subtitle stays empty.
                            String remark2 = currentData.getRemark();
                            if (TextUtils.isEmpty(remark2)) {
                                remark2 = getAppSource().getString(R.string.tv_processing_it_for_you_with_priority);
                                if ("1".equals(dataBean.getUrgent()) && isUrgent)
                                    dataItem.setSubTitle(remark2);
                            } else {
                                dataItem.setSubTitle(remark2);
                            }
                        } else if (i == 2 && ("06".equals(status_info) || "08".equals(status_info))) {
                            dataItem.setTitle(getAppSource().getString(R.string.tv_bank_review_in_process));
                            dataItem.setSubTitle(getAppSource().getString(R.string.tv_takes_up_to_5_days));
                            String status2 = currentData.getStatus();
                            if ("01".equals(status2)) {
                                dataItem.setSubTitle("");
                            } else if ("1".equals(dataBean.getUrgent()) && isUrgent) {
                                dataItem.setSubTitle(getAppSource().getString(R.string.tv_processing_it_for_you_with_priority));
                            }
                        } else if ("09".equals(status_info) && i == 2) {
                            dataItem.setTitle(getAppSource().getString(R.string.tv_bank_rejected));
                            dataItem.setSubTitle(currentData.getRemark());
                            if ("1".equals(dataBean.getUrgent()) && isUrgent)
                                dataItem.setSubTitle(getAppSource().getString(R.string.tv_processing_it_for_you_with_priority));
                        } else if (i == 2 && "07".equals(status_info)) {//银行审核不通过
                            dataItem.setTitle(getAppSource().getString(R.string.tv_bank_review_not_pass));
                            dataItem.setSubTitle(currentData.getRemark());
                        } else if ("02".equals(status_info) && i == 2) {
                            dataItem.setTitle(getAppSource().getString(R.string.tv_ticket_closed));
                            dataItem.setSubTitle(currentData.getRemark());
                            if ("1".equals(dataBean.getUrgent()) && isUrgent)
                                dataItem.setSubTitle(getAppSource().getString(R.string.tv_processing_it_for_you_with_priority));
                        } else if ("03".equals(status_info) && i == 2) {
                            dataItem.setTitle(getAppSource().getString(R.string.tv_ticket_cancelled_by_user));
                            String remark2 = currentData.getRemark();
                            if (!TextUtils.isEmpty(remark2)) {
                                dataItem.setSubTitle(remark2);
                            }
                        } else if (i == 3 && i == processStatusList.size() - 1) {
                            if ("02".equals(status_info)) {//关闭
                                dataItem.setTitle(getAppSource().getString(R.string.tv_ticket_closed));
                                dataItem.setSubTitle(currentData.getRemark());
                            } else if ("01".equals(status_info)) {//完成
                                dataItem.setTitle(getAppSource().getString(R.string.tv_order_processing_completed));
                                long createTime = dataItem.getCreateTime();
                                if (createTime > 0) {
                                    // The completed time label is filled only when the entry
                                    // carries a positive createTime.
                                    u0_2.w("at ", TimeUtil.getDDMMMYYAndTime(createTime), binding.tvCompletedTime);
                                }
                                // A final "01" at step 3 swaps the step list for the completed
                                // layout.
                                binding.recyclerProcess.setVisibility(View.GONE);
                                binding.layoutProcessCompleted.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                // One refresh after all steps are updated; change animations were turned off in
                // initRecycleView.
                mProcessAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads with the new intent's extras, so relaunching this screen with another applyNo
        // replaces the shown ticket.
        request(intent);
    }

    private void request(Intent intent) {
        if (null == intent) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (null == bundle) {
            return;
        }
        // applyNo drives the request; showToast true posts ResultToastRunnable on a Handler bound
        // to the current thread after 500 ms.
        final String requestId = bundle.getString("applyNo");
        final boolean showSubmitToast = bundle.getBoolean("showToast", false);
        if (showSubmitToast) {
            new Handler().postDelayed(new ResultToastRunnable(this, 3), 500);
        }
        requestDetail(requestId);
    }

    private void requestDetail(String applyNo) {
        // mApplyNo is stored before the empty check, so an empty applyNo clears it and later
        // cancel or expedite clicks then do nothing because updateDetail returns on empty.
        mApplyNo = applyNo;
        if (TextUtils.isEmpty(applyNo)) {
            return;
        }
        AnalyticsTracker.track("detail", TAG, "request",
                u0_2.o("applyNo:", applyNo, AnalyticsTracker.getInstance()), null);
        showLoading();
        TransactionDataPresenter presenter = new TransactionDataPresenter();
        HashMap map = u0_2.s(MyContext.instance, "applyNo", applyNo);
        // DropOrderDetailListener receives the response together with the applyNo that was
        // requested.
        presenter.depositDropDetail(map, new DropOrderDetailListener(this, applyNo));
    }

    /**
     * s is the status and s1 the urgent flag, each sent only when non-empty: cancel yields applyNo
     * plus status "03", expedite yields applyNo plus urgent "1".
     */
    private void updateDetail(String applyNo, String s, String s1) {
        if (TextUtils.isEmpty(applyNo)) {
            return;
        }
        showLoading();
        TransactionDataPresenter presenter = new TransactionDataPresenter();
        HashMap map = u0_2.s(MyContext.instance, "applyNo", applyNo);
        if (!TextUtils.isEmpty(s)) {
            map.put("status", s);
        }
        if (!TextUtils.isEmpty(s1)) {
            map.put("urgent", s1);
        }
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        AnalyticsTracker.track("update_detail", TAG, "request",
                u0_2.p(u0_2.r("applyNo:", applyNo, ", status:", s, ", urgent:"), s1, tracker), null);
        // TaskHolder receives the urgent flag before the status, the reverse of this method's
        // parameter order.
        presenter.updateDepositDropDetail(map, new TaskHolder(this, s1, s));
    }

    /**
     * Order number falls back from the argument to mOrderNo to the displayed tvOrderNo text;
     * applyNo falls back from mCurrentDetailBean's value to mApplyNo.
     */
    private void createDrop(String orderNo, long paymentTime, String email, String phone, String remark, String payPic) {
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        AnalyticsTracker.track("create_ticket", TAG, "request",
                u0_2.p(u0_2.r("orderNo:", orderNo, ", contactEmail:", email, ", contactMobile:"), phone, tracker), null);
        TransactionDataPresenter presenter = new TransactionDataPresenter();
        HashMap map = MyContext.getCommonParams();
        if (TextUtils.isEmpty(orderNo)) {
            orderNo = mOrderNo;
        }
        String requestOrderNo = TextUtils.isEmpty(orderNo) ? binding.tvOrderNo.getText().toString() : orderNo;
        String applyNo = null != mCurrentDetailBean ? mCurrentDetailBean.getApplyNo() : "";
        if (TextUtils.isEmpty(applyNo)) {
            applyNo = mApplyNo;
        }
        map.put("orderNo", requestOrderNo);
        // paymentTime goes into the map as a long, unlike the other string values.
        map.put("paymentTime", paymentTime);
        map.put("contactEmail", email);
        map.put("contactMobile", phone);
        map.put("applyNo", applyNo);
        map.put("remark", remark);
        map.put("payPic", payPic);
        // CreateTicketResultListener gets the order number actually sent, not the raw argument.
        presenter.createDepositDrop(map, new CreateTicketResultListener(this, requestOrderNo, email, phone, 1));
    }

    /**
     * Rebuilds the four fixed steps with status "1" to "4", sort 1 to 4 and titles from resources;
     * clearing first keeps repeated calls from appending duplicates.
     */
    private void prepareData() {
        if (null == mProcessList) mProcessList = new ArrayList<>();
        mProcessList.clear();
        DropOrderDetailDataBean.ProcessStatus t = new DropOrderDetailDataBean.ProcessStatus();
        t.setStatus("1");
        t.setSort(1);
        t.setTitle(getAppSource().getString(R.string.tv_ticket_submitted));
        t.setSubTitle("");
        t.setSubContent("");
        mProcessList.add(t);
        DropOrderDetailDataBean.ProcessStatus t1 = new DropOrderDetailDataBean.ProcessStatus();
        t1.setStatus("2");
        t1.setSort(2);
        t1.setTitle(getAppSource().getString(R.string.tv_payment_info_review));
        t1.setSubTitle("");
        t1.setSubContent("");
        mProcessList.add(t1);
        DropOrderDetailDataBean.ProcessStatus t2 = new DropOrderDetailDataBean.ProcessStatus();
        t2.setStatus("3");
        t2.setSort(3);
        t2.setTitle(getAppSource().getString(R.string.tv_bank_review_in_process));
        t2.setSubTitle("");
        t2.setSubContent("");
        mProcessList.add(t2);
        DropOrderDetailDataBean.ProcessStatus t3 = new DropOrderDetailDataBean.ProcessStatus();
        t3.setStatus("4");
        t3.setSort(4);
        t3.setTitle(getAppSource().getString(R.string.tv_completed));
        t3.setSubTitle("");
        t3.setSubContent("");
        mProcessList.add(t3);
    }

    @Override
    public void onBackPressed() {
        // Back finishes this screen directly instead of using the default back behavior.
        finish();
    }

    private void showImageDialog(Bitmap bitmap) {
        // Returns without showing a dialog when the activity is finishing or destroyed, or when no
        // bitmap was given.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (null == bitmap) {
            return;
        }
        AnalyticsTracker.getInstance().track("big_image_dialog", "big_image_dialog", "loadStart", null, null);
        DialogImage dialogImage = new DialogImage(this);
        dialogImage.init(bitmap);
        dialogImage.show();
        AnalyticsTracker.getInstance().track("big_image_dialog", "big_image_dialog", "loadComplete", null, null);
    }


    @Override
    public void showLoading() {
        // Uses the binding's own loading view, so it needs binding assigned in initData.
        showLoadingWithView(binding.loadingView);
    }

    @Override
    public void cancelLoading() {
        cancelLoadingWithView(binding.loadingView);
    }

    private void showModifyPop(String bankName) {
        // A new dialog is built each time; storing it in dialogDropEdit lets dealUri, dateCancel
        // and timeCancel reach the one currently shown.
        dialogDropEdit = new DialogDropEdit(this);
        dialogDropCall = new DropEditDialogCallback(this);
        dialogDropEdit.setUpiAppName(bankName);
        dialogDropEdit.setDialogDropCall(dialogDropCall);
        dialogDropEdit.show();
    }

    /**
     * Date and time picks need no handling on this screen.
     */
    @Override
    public void onDatePicked(int year, int month, int day) {

    }

    @Override
    public void onTimePicked(int hour, int min, int second) {

    }

    /**
     * Shows loading, then uploads choosePicBytes only when user info exists and bitmapPath is
     * non-empty; DropEditResultListener keeps the form values for use when the upload result
     * arrives.
     */
    private void submitInfo(String paymentNo, long paymentTime, String email, String phone, String remark) {
        showLoading();
        AnalyticsTracker.getInstance().track("up_load_img", TAG, "request", null, null);
        UserInfoDataBean dataBean = MyContext.instance.getUserInfo();
        UpLoadImgPresenter presenter = new UpLoadImgPresenter(new DropEditResultListener(this, paymentNo, paymentTime, email, phone, remark, 1));
        if (null != dataBean) {
            if (TextUtils.isEmpty(bitmapPath)) {
                return;
            }
            // The upload URL is getServiceUrl2 followed by a fixed path.
            presenter.uploadPicUrl(this, MyContext.getServiceUrl2() + "ou/user/apply/uploadPanImg", choosePicBytes);
        }
    }

    private void showPopupWindow(View view) {
        // Keeps a second photo popup from opening while one is showing.
        if (null != popupWindow && popupWindow.isShowing()) return;
        View.inflate(this, R.layout.popup_choose_photo, null);
        AnalyticsTracker.getInstance().track("show_photo_dialog", "edit_dialog", "loadStart", null, null);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_choose_photo)
                .setAnimationStyle(R.style.AnimUp)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new DropProcessPhotoPopupViewInterface(this))
                .setOutsideTouchable(true)
                .create();
        // PopupDismissListener handles what happens when the popup closes.
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        AnalyticsTracker.getInstance().track("show_photo_dialog", "edit_dialog", "loadComplete", null, null);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void permissionGranted() {
        // Dismisses the photo popup once permission is granted.
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
    }

    /**
     * Shows loading on the edit dialog first, records the Uri as bitmapPath, then compresses the
     * image through zipBitmapSize with ProcessBitmapCallback receiving the result; any exception
     * is only printed.
     */
    public void dealUri(Uri uri) {
        try {
            if (dialogDropEdit != null && dialogDropEdit.isShowing()) {
                dialogDropEdit.showLoading();
            }
            if (null == uri) {
                return;
            }
            bitmapPath = uri.toString();
            if (null == accountDeletePresenter) {
                accountDeletePresenter = new AccountDeletePresenter(new TransactionCallback(3));
            }
            accountDeletePresenter.zipBitmapSize(this, uri.toString(), new ProcessBitmapCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //相册
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // Request code 2 takes the picked Uri from the result intent; a null intent is
            // ignored.
            if (data != null) {
                dealUri(data.getData());
            }
        }
        //相机
        if (requestCode == 3 && resultCode == RESULT_OK) {
            // Request code 3 uses imageUri inherited from the base activity rather than the result
            // intent.
            dealUri(imageUri);
        }
    }

    @Override
    public void dateCancel() {
        super.dateCancel();
        // Restores the edit dialog's background after the date picker is cancelled.
        if (dialogDropEdit != null) {
            dialogDropEdit.resetBg();
        }
    }

    @Override
    public void timeCancel() {
        super.timeCancel();
        // Same background reset after the time picker is cancelled.
        if (dialogDropEdit != null) {
            dialogDropEdit.resetBg();
        }
    }

    /**
     * These static helpers let callback classes call private methods and read or write private
     * fields of a given activity instance.
     */
    public static void createDropTicket(DepositOrderDropProcessActivity activity, String orderNo, long paymentTime, String email, String phone, String remark, String payPic) {
        activity.createDrop(orderNo, paymentTime, email, phone, remark, payPic);
    }

    /**
     * Returns the Uri string recorded by dealUri, or null before any image was picked.
     */
    public static String getBitmapPath(DepositOrderDropProcessActivity activity) {
        return activity.bitmapPath;
    }

    public static DialogDropEdit getDialogDropEdit(DepositOrderDropProcessActivity activity) {
        return activity.dialogDropEdit;
    }

    public static CommonPopupWindow getPopupWindow(DepositOrderDropProcessActivity activity) {
        return activity.popupWindow;
    }

    public static List<DropOrderDetailDataBean.ProcessStatus> getProcessList(DepositOrderDropProcessActivity activity) {
        return activity.mProcessList;
    }

    /**
     * Runs the full render, including the reset of the four steps.
     */
    public static void refreshWithData(DepositOrderDropProcessActivity activity, DropOrderDetailDataBean dataBean) {
        activity.initViewWithData(dataBean);
    }

    public static void reloadDetail(DepositOrderDropProcessActivity activity, String applyNo) {
        // Also overwrites mApplyNo with the given value.
        activity.requestDetail(applyNo);
    }

    /**
     * Bytes stored here are what submitInfo uploads.
     */
    public static void setChoosePicBytes(DepositOrderDropProcessActivity activity, byte[] choosePicBytes) {
        activity.choosePicBytes = choosePicBytes;
    }

    /**
     * createDrop reads this bean's applyNo before falling back to mApplyNo.
     */
    public static void setCurrentDetailBean(DepositOrderDropProcessActivity activity, DropOrderDetailDataBean detailBean) {
        activity.mCurrentDetailBean = detailBean;
    }

    /**
     * createDrop uses this when its orderNo argument is empty.
     */
    public static void setOrderNo(DepositOrderDropProcessActivity activity, String orderNo) {
        activity.mOrderNo = orderNo;
    }

    /**
     * Together with the bean's urgent "1", this decides whether priority subtitles are shown.
     */
    public static void setUrgent(DepositOrderDropProcessActivity activity, boolean isUrgent) {
        activity.isUrgent = isUrgent;
    }

    public static void showBigImage(DepositOrderDropProcessActivity activity, Bitmap bitmap) {
        activity.showImageDialog(bitmap);
    }

    public static void showPhotoPopup(DepositOrderDropProcessActivity activity, View view) {
        activity.showPopupWindow(view);
    }

    /**
     * Starts the picture upload with the edit form values.
     */
    public static void submitUpload(DepositOrderDropProcessActivity activity, String paymentNo, long paymentTime, String email, String phone, String remark) {
        activity.submitInfo(paymentNo, paymentTime, email, phone, remark);
    }
}
