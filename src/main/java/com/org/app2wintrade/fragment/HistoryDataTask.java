package com.org.app2wintrade.fragment;

import com.org.commonrequestlibrary.bean.order.CurrentTimeLineDataBean;

import org.json.JSONObject;

import java.util.concurrent.Callable;

import app.chart.data.ChartRangeState;
import app.social.JsonUtils;
import app.ui.AppUtil;

/**
 * Parses a QUOTATION_HIS / QUOTATION_K_HIS socket message off the main thread. The message holds
 * symbol, interval and mark at top level and data = the encoded CurrentTimeLineDataBean JSON.
 * Mark "-1" is the first screen (the state reports hasData), any other mark an older page.
 */
public final class HistoryDataTask implements Callable<ChartRangeState> {
    public final BaseTradeFragment fragment;
    public final String data;

    public HistoryDataTask(BaseTradeFragment fragment, String data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final ChartRangeState call() throws Exception {
        JSONObject message = new JSONObject(data);
        String mark = message.optString("mark", "-1");
        CurrentTimeLineDataBean bean = (CurrentTimeLineDataBean) JsonUtils.fromJson(AppUtil.decodeText(message.optString("data")),
                CurrentTimeLineDataBean.class);
        if (bean == null) {
            return new ChartRangeState();
        }
        bean.setSymbol(message.optString("symbol"));
        bean.setLineType(message.optInt("interval"));
        ChartRangeState state = fragment.eventCodeHistoryChartLines(bean, mark);
        if ("-1".equals(mark)) {
            state.hasData = true;
        }
        return state;
    }
}
