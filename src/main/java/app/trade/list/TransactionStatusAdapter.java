/*
 * Renders a transaction's process steps as a vertical timeline, one
 * OrderDetailDataBean.ProcessStatus per row. Each bind first picks the row's marker, connector
 * line, stroke and text colors from whether the step is last, its type, its status code and the
 * theme. It then fills the title and detail texts from the status code, mode and the payout and
 * refund flags. Later blocks in onBindViewHolder overwrite visibility and text set by earlier
 * ones, so their order decides the result. The caller sets statuses, mode and the flags before
 * binding.
 */
package app.trade.list;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.MipmapIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.AppUtil;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.transaction.tab.detail.TransactionDetailCallback;
import com.org.commonrequestlibrary.bean.transaction.OrderDetailDataBean;
import com.org.commonrequestlibrary.util.TimeUtil;

import java.util.List;

import ui.ClickDispatcher;

public final class TransactionStatusAdapter extends RecyclerView.Adapter {



    /**
     * Steps in display order. A null list counts as empty in getItemCount, and the row at the last
     * index loses its connector line and stroke.
     */
    public List statuses;
    /**
     * Chooses texts per status code. Value 1 picks the deposit messages, 2 hides the sub text on
     * the last step, and 3 clears both detail texts on every row; other values take the
     * non-deposit branches.
     */
    public int mode;
    /**
     * If either flag is true, codes "00", "06", "09" and "07" use the refund strings instead of
     * the payout strings in modes other than 1.
     */
    public boolean payoutFlag = false;
    public boolean refundFlag = false;
    public TransactionDetailCallback detailTab;



    /**
     * Completed-step style: shows the connector line, hides the stroke and uses the success
     * marker. Theme setting 1 gets colorTextWhite text and the plain marker; any other value gets
     * color_333333 text and the light marker.
     */
    public static void applyCompletedStyle(TransactionStatusViewHolder viewHolder) {
        viewHolder.lineView.setVisibility(View.VISIBLE);
        viewHolder.strokeView.setVisibility(View.GONE);
        if (AppUtil.getThemeSetting() == 1) {
            viewHolder.timeText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.colorTextWhite));
            viewHolder.dateText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.colorTextWhite));
            viewHolder.titleText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.colorTextWhite));
            viewHolder.expressDeliveryImg.setImageResource(MipmapIds.transaction_detail_success);
        } else {
            viewHolder.timeText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_333333));
            viewHolder.dateText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_333333));
            viewHolder.titleText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_333333));
            viewHolder.expressDeliveryImg.setImageResource(MipmapIds.transaction_detail_success_light);
        }
    }

    /**
     * Waiting-step style, the reverse of applyCompletedStyle: the line is hidden and the stroke shown.
     */
    public static void applyWaitingStyle(TransactionStatusViewHolder viewHolder) {
        viewHolder.lineView.setVisibility(View.GONE);
        viewHolder.strokeView.setVisibility(View.VISIBLE);
        // As in applyCompletedStyle, theme 1 gets its own text color and marker. Other themes use
        // color_333333 for time and date with a color_8CA4B7 title.
        if (AppUtil.getThemeSetting() == 1) {
            viewHolder.timeText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_6F7EA6));
            viewHolder.dateText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_6F7EA6));
            viewHolder.titleText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_6F7EA6));
            viewHolder.expressDeliveryImg.setImageResource(MipmapIds.transaction_detail_waiting);
        } else {
            viewHolder.timeText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_333333));
            viewHolder.dateText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_333333));
            viewHolder.titleText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_8CA4B7));
            viewHolder.expressDeliveryImg.setImageResource(MipmapIds.transaction_detail_waiting_light);
        }
    }

    @Override
    public int getItemCount() {

        return statuses == null?0:statuses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionStatusViewHolder viewHolder = (TransactionStatusViewHolder) holder;
        // Only reached with a non-null list, since getItemCount returns 0 for null. A null entry
        // leaves the recycled row exactly as an earlier bind left it.
        OrderDetailDataBean.ProcessStatus status = (OrderDetailDataBean.ProcessStatus) statuses.get(position);
        if (status != null) {
                // The cancel link shows only for cancelable steps. Its listener is set on every
                // bind, whether or not the link is visible.
                viewHolder.cancelWithdrawText.setVisibility(status.isCancelable()?View.VISIBLE:View.GONE);
                viewHolder.cancelWithdrawText.setOnClickListener(new ClickDispatcher(this, 4));
                // The last step is styled by its status code. Earlier steps are styled only by
                // type: -1 gets the waiting style and anything else the completed style.
                if (status.isLastItem()) {
                    if (status.getType() == -1) {
                        applyWaitingStyle(viewHolder);
                    } else if ("06".equals(status.getStatus()) || "09".equals(status.getStatus()) || "07".equals(status.getStatus())) {
                        // Codes "06", "09" and "07" show both line and stroke with a color_FF7700
                        // title. The marker and the time and date colors are chosen by theme.
                        viewHolder.lineView.setVisibility(View.VISIBLE);
                        viewHolder.strokeView.setVisibility(View.VISIBLE);
                        if (AppUtil.getThemeSetting() == 1) {
                            viewHolder.timeText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_6F7EA6));
                            viewHolder.dateText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_6F7EA6));
                            viewHolder.titleText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_FF7700));
                            viewHolder.expressDeliveryImg.setImageResource(MipmapIds.transaction_detail_processing);
                        } else {
                            viewHolder.timeText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_333333));
                            viewHolder.dateText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_333333));
                            viewHolder.titleText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_FF7700));
                            viewHolder.expressDeliveryImg.setImageResource(MipmapIds.icon_drop_processing_light);
                        }

                    } else if ("05".equals(status.getStatus()) || "02".equals(status.getStatus())) {
//                        失败
                        viewHolder.lineView.setVisibility(View.VISIBLE);
                        // Codes "05" and "02" hide the stroke and color the title with
                        // color_FF4D4D, keeping the theme's time and date colors.
                        viewHolder.strokeView.setVisibility(View.GONE);
                        if (AppUtil.getThemeSetting() == 1) {
                            viewHolder.timeText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.colorTextWhite));
                            viewHolder.dateText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.colorTextWhite));
                            viewHolder.titleText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_FF4D4D));
                            viewHolder.expressDeliveryImg.setImageResource(MipmapIds.transaction_detail_fail);
                        } else {
                            viewHolder.timeText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_333333));
                            viewHolder.dateText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_333333));
                            viewHolder.titleText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_FF4D4D));
                            viewHolder.expressDeliveryImg.setImageResource(MipmapIds.transaction_detail_fail_light);

                        }

                    } else {
                        //                    成功
                        applyCompletedStyle(viewHolder);
                        // Codes "0" and "00" get the success colors but keep the stroke, which
                        // applyCompletedStyle hid.
                        if ("0".equals(status.getStatus()) || "00".equals(status.getStatus())) {
                            viewHolder.strokeView.setVisibility(View.VISIBLE);
                        }

                    }
                } else {
                    if (status.getType() == -1) {
                        applyWaitingStyle(viewHolder);
                    } else {
                        applyCompletedStyle(viewHolder);
                    }
                }

                // The final row ends the timeline, so line and stroke are hidden here whatever
                // style was applied above. This runs after styling, so it always wins.
                if (position == this.statuses.size() - 1) {
                    viewHolder.strokeView.setVisibility(View.GONE);
                    viewHolder.lineView.setVisibility(View.GONE);
                }

                // Resets the row before the per-code texts below. timeText stays hidden in every
                // case, and the sub text starts empty and INVISIBLE, so a recycled holder drops an
                // earlier step's text.
                viewHolder.timeText.setVisibility(View.GONE);
                viewHolder.detailSubText.setVisibility(View.INVISIBLE);
                viewHolder.detailSubText.setText("");



                // A time of 0 or less counts as missing and clears the date instead of formatting
                // it.
                if (status.getTime() > 0L) {
                    viewHolder.dateText.setText(TimeUtil.getMMDDHHMMSSTime(status.getTime()));
                } else {
                    viewHolder.dateText.setText("");
                }

                viewHolder.detailText.setVisibility(View.GONE);

                // For the last step with a type other than -1, detailText ends up shown when the
                // code is "06", "09", "07", "05", "02" or "00". Tracing "06": the first clause is
                // false and none of "05", "02", "00" match, so the else branch shows it. Tracing
                // "01": the first clause is true but the inner test fails, so it stays GONE here,
                // though the per-code block below can still show it.
                if (status.isLastItem() && status.getType() != -1) {
                    if (!"06".equals(status.getStatus()) && !"09".equals(status.getStatus()) && !"07".equals(status.getStatus()) || "05".equals(status.getStatus()) || "02".equals(status.getStatus()) || "00".equals(status.getStatus())) {
                        if ("05".equals(status.getStatus()) || "02".equals(status.getStatus()) || "00".equals(status.getStatus()) ) {
                            viewHolder.detailText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewHolder.detailText.setVisibility(View.VISIBLE);
                    }
                }

                // The per-code chain below fills the title, the plain message and the styled
                // message. A code it does not match, such as "05", leaves all three empty, so the
                // title is cleared.
                String status2 = "";//状态名
                String messageString = "";
                SpannableString messageSpannableString = null;

                // Code "0" gets the requested title. The message is the deposit request message in
                // mode 1 and the review message otherwise, and detailText is shown in both cases.
                if ("0".equals(status.getStatus())) {
//                            已申请
                    status2 = MyContext.instance.getResources().getString(AppStrings.tv_state_requested);//状态名
                    if (this.mode == 1) {
                        messageString = MyContext.instance.getResources().getString(AppStrings.tv_request_deposit_msg);
                        viewHolder.detailText.setVisibility(View.VISIBLE);
                    } else {
                        messageString = MyContext.instance.getResources().getString(AppStrings.tv_in_review_msg);
                        viewHolder.detailText.setVisibility(View.VISIBLE);
                    }
                } else if ("00".equals(status.getStatus())) {
                    // Code "00" in mode 1 shows the pending title with the deposit processing
                    // message and sub text, but type 0 hides both detail views again. Other modes
                    // pick payout or refund strings from the flags; for example, refundFlag true
                    // gives the refund title.
                    if (this.mode == 1) {
                        status2 = MyContext.instance.getResources().getString(AppStrings.tv_pending);//状态名
                        messageString = MyContext.instance.getResources().getString(AppStrings.tv_bank_processing_deposit_msg);
                        viewHolder.detailText.setVisibility(View.VISIBLE);
                        viewHolder.detailSubText.setVisibility(View.VISIBLE);
                        viewHolder.detailSubText.setText(MyContext.instance.getResources().getString(AppStrings.tv_bank_processing_deposit_sub_msg));
                        if (status.getType() == 0) {
                            viewHolder.detailSubText.setVisibility(View.INVISIBLE);
                            viewHolder.detailSubText.setText("");
                            viewHolder.detailText.setVisibility(View.GONE);
                        }
                    } else if (!this.payoutFlag && !this.refundFlag) {
                        status2 = MyContext.instance.getResources().getString(AppStrings.tv_withdraw_payout_process);//状态名
                        messageString = MyContext.instance.getResources().getString(AppStrings.tv_withdraw_payout_msg);
                    } else {
                        status2 = MyContext.instance.getResources().getString(AppStrings.tv_withdraw_refund_process);//状态名
                        messageString = MyContext.instance.getResources().getString(AppStrings.tv_withdraw_refund_msg);
                    }
                } else if ("06".equals(status.getStatus()) || "09".equals(status.getStatus()) || "07".equals(status.getStatus())) {
                    // Codes "06", "09" and "07" use the same texts and visibility rules as "00".
                    if (this.mode == 1) {
                        status2 = MyContext.instance.getResources().getString(AppStrings.tv_pending);//状态名
                        messageString = MyContext.instance.getResources().getString(AppStrings.tv_bank_processing_deposit_msg);
                        viewHolder.detailText.setVisibility(View.VISIBLE);
                        viewHolder.detailSubText.setVisibility(View.VISIBLE);
                        viewHolder.detailSubText.setText(MyContext.instance.getResources().getString(AppStrings.tv_bank_processing_deposit_sub_msg));
                        if (status.getType() == 0) {
                            viewHolder.detailSubText.setVisibility(View.INVISIBLE);
                            viewHolder.detailSubText.setText("");
                            viewHolder.detailText.setVisibility(View.GONE);
                        }
                    } else if (!this.payoutFlag && !this.refundFlag) {
                        status2 = MyContext.instance.getResources().getString(AppStrings.tv_withdraw_payout_process);//状态名
                        messageString = MyContext.instance.getResources().getString(AppStrings.tv_withdraw_payout_msg);
                    } else {
                        status2 = MyContext.instance.getResources().getString(AppStrings.tv_withdraw_refund_process);//状态名
                        messageString = MyContext.instance.getResources().getString(AppStrings.tv_withdraw_refund_msg);
                    }
                    ///   成功
                } else if ("01".equals(status.getStatus())) {
                    status2 = MyContext.instance.getResources().getString(AppStrings.tv_state_success);//状态名
                    if (this.mode == 1) {
                        messageString = MyContext.instance.getResources().getString(AppStrings.tv_success_deposit_msg);
                        viewHolder.detailText.setVisibility(View.VISIBLE);
                        // The sub text becomes visible but keeps the empty text set earlier in
                        // this bind, so it takes space without showing words.
                        viewHolder.detailSubText.setVisibility(View.VISIBLE);

                    } else {
                        viewHolder.detailText.setVisibility(View.VISIBLE);
                        String str0 = MyContext.instance.getResources().getString(AppStrings.tv_success_msg);
                        String str1 = MyContext.instance.getResources().getString(AppStrings.tv_success_sub_msg);
                        // The span colors only the second string. With str0 of 10 chars and str1
                        // of 6, it covers indexes 10 to 16, end exclusive.
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from spreading to text inserted at
                        // either edge.
                        SpannableString spannableString = new SpannableString(str0 + str1);
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#F4C17D"));
                        spannableString.setSpan(redSpan, str0.length(), (str0.length() + str1.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        messageSpannableString = spannableString;
                    }
                } else if ("02".equals(status.getStatus())) {
                    status2 = MyContext.instance.getResources().getString(AppStrings.tv_state_failed);//状态名
                    if (this.mode == 1) {
                        messageString = MyContext.instance.getResources().getString(AppStrings.tv_failed_deposit_msg);
                        viewHolder.detailText.setVisibility(View.VISIBLE);
                        viewHolder.detailSubText.setVisibility(View.VISIBLE);
                        viewHolder.detailSubText.setText(MyContext.instance.getResources().getString(AppStrings.tv_failed_deposit_sub_msg));
                    } else {
                        String str0;
                        String str1;
                        // The step count picks the strings: a list of 1 or 2 steps gets the
                        // balance-lock strings, and 3 or more get the general failure strings.
                        if (statuses.size() <= 2) {
                            str0 = MyContext.instance.getResources().getString(AppStrings.tv_withdraw_balance_lock_msg);
                            str1 = MyContext.instance.getResources().getString(AppStrings.tv_withdraw_balance_lock_sub_msg);
                        } else {
                            str0 = MyContext.instance.getResources().getString(AppStrings.tv_failed_msg);
                            str1 = MyContext.instance.getResources().getString(AppStrings.tv_failed_sub_msg);
                        }

                        SpannableString spannableString = new SpannableString(str0 + str1);
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#F4C17D"));
                        spannableString.setSpan(redSpan, str0.length() , (str0.length() + str1.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        messageSpannableString = spannableString;
                    }
                } else if ("03".equals(status.getStatus())) {
//                            取消
                    status2 = MyContext.instance.getResources().getString(AppStrings.tv_state_cancelled);//状态名
                    // Code "03" shows the continue-trading message under the cancelled title.
                    messageString = MyContext.instance.getResources().getString(AppStrings.tv_continue_trading);
                    viewHolder.detailText.setVisibility(View.VISIBLE);
                } else if ("08".equals(status.getStatus())) {
//                            部分成功
                    status2 = MyContext.instance.getResources().getString(AppStrings.tv_state_partial_success);//状态名
                    // Code "08" shows the partial-success message under the partial-success title.
                    messageString = MyContext.instance.getResources().getString(AppStrings.tv_partial_success_msg);
                    viewHolder.detailText.setVisibility(View.VISIBLE);
                }


                viewHolder.titleText.setText(status2);
                // Steps of type -1 never keep sub text, whatever the code branch set.
                if (status.getType() == -1) {
                    viewHolder.detailSubText.setText("");
                    viewHolder.detailSubText.setVisibility(View.INVISIBLE);
                }

                // The chosen message is applied only to steps whose type is not -1 and whose tag
                // is 1 or whose code is "01", "02", "03", "05", "08" or "00". The styled message
                // wins over the plain one. So code "0" or "06" with a tag other than 1 ends with
                // empty detail text, even though a message was chosen above.
                if ((status.getType() != -1) && (status.getTag() == 1 || "01".equals(status.getStatus()) || "02".equals(status.getStatus()) || "03".equals(status.getStatus()) || "05".equals(status.getStatus()) || "08".equals(status.getStatus()) || "00".equals(status.getStatus()))) {
                    if (messageSpannableString != null) {
                        viewHolder.detailText.setText(messageSpannableString);
                    } else {
                        viewHolder.detailText.setText(messageString);
                    }

                } else {
                    viewHolder.detailText.setText("");
                }

                // Only the last step keeps its detail texts; earlier rows are cleared and
                // collapsed whatever the code set. In mode 2 the last step's sub text is GONE.
                if (!status.isLastItem()) {
                    viewHolder.detailText.setText("");
                    viewHolder.detailText.setVisibility(View.GONE);
                    viewHolder.detailSubText.setText("");
                    viewHolder.detailSubText.setVisibility(View.INVISIBLE);
                } else {
                    if (this.mode == 2) {
                        viewHolder.detailSubText.setVisibility(View.GONE);
                    }
                }

                // Mode 3 runs after the other text rules and clears both detail views on every
                // row.
                if (this.mode == 3) {
                    viewHolder.detailText.setText("");
                    viewHolder.detailSubText.setText("");
                    viewHolder.detailText.setVisibility(View.GONE);
                    viewHolder.detailSubText.setVisibility(View.INVISIBLE);
                }

                // For the final row of a type -1 step or in mode 3, the sub text is GONE instead
                // of INVISIBLE, so it takes no space at the end of the list.
                if ((status.getType() == -1 || this.mode == 3) && position == this.statuses.size() - 1) {
                    viewHolder.detailSubText.setText("");
                    viewHolder.detailSubText.setVisibility(View.GONE);
                }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context, so unlike ProductListAdapter this adapter needs no
        // context field.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_transaction_top_item, parent, false);
        TransactionStatusViewHolder viewHolder = new TransactionStatusViewHolder(itemView);
        viewHolder.expressDeliveryImg =  itemView.findViewById(ViewIds.express_delivery_img);
        viewHolder.timeText =  itemView.findViewById(ViewIds.tv_time);
        viewHolder.dateText =  itemView.findViewById(ViewIds.tv_date);
        viewHolder.detailText =  itemView.findViewById(ViewIds.tv_detail);
        viewHolder.titleText =  itemView.findViewById(ViewIds.tv_title);
        viewHolder.lineView =  itemView.findViewById(ViewIds.view_line);
        viewHolder.strokeView =  itemView.findViewById(ViewIds.view_stroke);
        viewHolder.detailSubText =  itemView.findViewById(ViewIds.tv_detail_sub);
        viewHolder.cancelWithdrawText =  itemView.findViewById(ViewIds.tv_cancel_withdraw);
        return viewHolder;
    }
}
