/*
 * Runs one of two jobs chosen by the type code and returns a list. Type 0 turns a batch of
 * time-line price beans into points and folds each one into the newest candle of the chart
 * layout's adapter, or opens new candles after it. It then places the layout's order points
 * against those candles and returns the new candles or line points. Any other type builds email
 * address suggestions from typed text and the suffix list of the input view. Both jobs read and
 * change list fields of the view passed in, and type 0 relies on those lists lasting between
 * calls; for example, points deferred in one call are merged in the next.
 */
package app.chart.data;

import android.text.TextUtils;
import android.view.ViewGroup;

import app.payment.handler.PaymentHandler;
import com.org.app2wintrade.chart.KChartFrameLayout;
import com.org.app2wintrade.util.InputEmailCheckView;
import com.org.commonrequestlibrary.bean.order.TimeLineDataBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import text.TextBuilder;
import tracking.EventTracker;

public final class ChartDataTask implements Callable {
    public final int type;
    public final ViewGroup view;
    public final Object input;

    /**
     * The view must be a KChartFrameLayout for type 0 and an InputEmailCheckView for any other
     * type, and the input must be a List of TimeLineDataBean or a String to match, since call
     * casts both without checks.
     */
    public ChartDataTask(ViewGroup viewGroup, Object input, int type) {
        this.type = type;
        this.view = viewGroup;
        this.input = input;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Only type 0 has its own case; every other value falls through to the email suggestion
        // branch.
        switch (this.type) {
            case 0: {
                // For type 0 the result is this empty list when the adapter has no items, null
                // when its last item is null, and otherwise a new list holding the new candles or
                // line points.
                ArrayList result = new ArrayList();
                KChartFrameLayout chartLayout = (KChartFrameLayout) this.view;
                if (chartLayout.chartAdapter.size() > 0) {
                    PaymentHandler paymentHandler = chartLayout.chartAdapter;
                    // Every price below is compared with this newest candle, and the variable is
                    // replaced by each new candle as it opens, so later points of the batch land
                    // in the latest candle.
                    CandlePoint lastCandle = (CandlePoint) paymentHandler.getItem(paymentHandler.size() - 1);
                    List newPoints = null;
                    if (lastCandle == null) {
                        result = null;
                    } else {
                        List inputList = (List) this.input;
                        if (inputList != null && !inputList.isEmpty()) {
                            // The raw beans are kept in the layout's lastPoints, replacing
                            // whatever the previous call left there.
                            ArrayList upList = chartLayout.lastPoints;
                            upList.clear();
                            upList.addAll(inputList);
                            if (upList != null) {
                                // pointList is rebuilt from the current orders on each call, so
                                // the order match below sees only the orders present now.
                                chartLayout.pointList.clear();
                                if (chartLayout.orderList.size() > 0) {
                                    chartLayout.pointList.addAll(chartLayout.orderList);
                                }
                                ArrayList parsedPoints = new ArrayList();
                                for (int i = 0; i < upList.size(); i++) {
                                    TimeLineDataBean timeLineDataBean = (TimeLineDataBean) upList.get(i);
                                    if (timeLineDataBean != null) {
                                        String cpStr = timeLineDataBean.getCpStr();
                                        if (!TextUtils.isEmpty(cpStr)) {
                                            ArrayList pointList = chartLayout.pointList;
                                            if (pointList != null && pointList.size() > 0) {
                                                // Example: if the point that EventTracker.getFromEnd
                                                // returns has candleTime 600000, lastPointEnd is
                                                // 660000. A price time of 661500 lies more than a
                                                // second past it, so pointList is cleared, and no
                                                // later bean in this batch is matched against
                                                // orders.
                                                long lastPointEnd = ((CandlePoint) EventTracker.getFromEnd(1, chartLayout.pointList)).candleTime + 60000L;
                                                if (timeLineDataBean.getPriceTime() - lastPointEnd > 1000L) {
                                                    chartLayout.pointList.clear();
                                                } else {
                                                    for (int j = 0; j < chartLayout.pointList.size(); j++) {
                                                        try {
                                                            CandlePoint orderPoint = (CandlePoint) chartLayout.pointList.get(j);
                                                            TradesDataBean tradesDataBean = orderPoint.order;
                                                            int timeUnit;
                                                            // The period length is in minutes. It falls back to
                                                            // 1 when order is missing or its time unit is not
                                                            // positive.
                                                            if (!(tradesDataBean instanceof TradesDataBean)
                                                                    || (timeUnit = tradesDataBean.getTimeUnit()) <= 0) {
                                                                timeUnit = 1;
                                                            }
                                                            // Example: a time unit of 5 and candleTime 600000
                                                            // give a period end of 900000.
                                                            long periodEnd = timeUnit * 60000L + orderPoint.candleTime;
                                                            // skip points whose period end is not within one second of this price time
                                                            if ((periodEnd - timeLineDataBean.getPriceTime() > 1000L
                                                                    || periodEnd - timeLineDataBean.getPriceTime() <= 0L)
                                                                    && (timeLineDataBean.getPriceTime() - periodEnd <= 0L
                                                                    || timeLineDataBean.getPriceTime() - periodEnd > 1000L)) {
                                                                // A match needs the gap between the period end and
                                                                // the price time to be nonzero and at most 1000 ms
                                                                // in either direction, so exact equality is skipped
                                                                // as well. Example: a period end of 900000 and a
                                                                // price time of 899400 give a gap of 600, so the
                                                                // bean is marked.
                                                                continue;
                                                            }
                                                            // Only the first order point whose period ends
                                                            // inside the window marks the bean, because the
                                                            // break ends the scan. inf and forceAdd are set only
                                                            // when isCandleMode() is true and chartType is 1.
                                                            timeLineDataBean.setIsFirst("1");
                                                            if (chartLayout.isCandleMode() && chartLayout.chartType == 1) {
                                                                timeLineDataBean.setInf(1);
                                                                timeLineDataBean.setForceAdd(true);
                                                            }
                                                            break;
                                                        } catch (Exception e) {
                                                            // An exception on one order point only skips that
                                                            // point; the scan goes on with the next one.
                                                            e.getLocalizedMessage();
                                                        }
                                                    }
                                                }
                                            }
                                            // Each bean with a non-empty price string yields one
                                            // plain point whose candleTime is the bean's price
                                            // time. Beans that are null or have an empty price
                                            // string are passed over.
                                            CandlePoint parsedPoint = new CandlePoint();
                                            parsedPoint.candleTime = timeLineDataBean.getPriceTime();
                                            parsedPoint.marketFlag = timeLineDataBean.getMf();
                                            parsedPoint.fillFlag = timeLineDataBean.getFf();
                                            parsedPoint.priceText = cpStr;
                                            // The price is parsed from cpStr, while priceText keeps
                                            // the raw string for display.
                                            parsedPoint.open = KChartFrameLayout.parseFloatSafe(cpStr);
                                            timeLineDataBean.getIt();
                                            timeLineDataBean.getIsFirst();
                                            timeLineDataBean.getInf();
                                            // The forceAdd flag set during order matching travels
                                            // on the point. In line mode it makes the point also
                                            // be added to the result through createPoint.
                                            parsedPoint.forceAdd = timeLineDataBean.isForceAdd();
                                            parsedPoints.add(parsedPoint);
                                        }
                                    }
                                }
                                // newPoints stays null when the input list is null or empty.
                                newPoints = parsedPoints;
                            }
                        }
                        // Both lists are refilled from the visible orders further down, so the
                        // entries from the previous call are dropped first.
                        chartLayout.pendingOrderPoints.clear();
                        chartLayout.sourcePoints.clear();
                        ArrayList combined = new ArrayList();
                        // This local flag is true for any chartType other than 1 and selects the
                        // candle branch below. It is separate from chartLayout.isCandleMode(),
                        // which the order marking and the line-mode tail check use.
                        boolean isCandleMode = chartLayout.chartType != 1;
                        // cachedPoints collects the points of this batch that moved the current
                        // candle, plus any order that stretched a candle's high or low.
                        ArrayList downList = chartLayout.cachedPoints;
                        downList.clear();
                        ArrayList removeList = chartLayout.removeList;
                        if (!removeList.isEmpty()) {
                            // With no new points, an empty list is used, and the deferred points
                            // stay in removeList for a later call.
                            if (newPoints == null) {
                                newPoints = new ArrayList();
                            } else {
                                // Points deferred by the last call go ahead of the new ones, and
                                // the list is re-sorted with ChartComparator(0), so all of them
                                // are processed in time order.
                                newPoints.addAll(0, removeList);
                                removeList.clear();
                                Collections.sort(newPoints, new ChartComparator(0));
                            }
                        }
                        if (newPoints != null && !newPoints.isEmpty()) {
                            // The cutoff is pointTime, not startTime, so a tick no newer than the
                            // last one already folded into the candle is ignored even when it lies
                            // inside the candle's range.
                            long lastEndTime = lastCandle.pointTime;
                            long latestTime = ((CandlePoint) newPoints.get(newPoints.size() - 1)).candleTime;
                            for (CandlePoint point : (List<CandlePoint>) newPoints) {
                                long time = point.candleTime;
                                // Points at or before the last candle's pointTime are dropped.
                                if (time > lastEndTime) {
                                    // A point past the current candle's end opens a new candle.
                                    if (time > lastCandle.endTime) {
                                        if (!downList.isEmpty()) {
                                            long rangeEnd = lastCandle.endTime;
                                            // defer the point; it is merged back in on the next call
                                            if (latestTime < chartLayout.pointStep * 1000L + rangeEnd && newPoints.size() < 20) {
                                                removeList.add(point);
                                                continue;
                                            }
                                        }
                                        CandlePoint newCandle = new CandlePoint();
                                        long pointTime = point.candleTime;
                                        long rangeEnd = lastCandle.endTime;
                                        // pointStep is multiplied by 1000 to match the millisecond
                                        // times. Example: endTime 600000 and pointStep 60 give
                                        // nextRangeEnd 660000. In candle mode a point at 630000
                                        // opens a candle from 600000 to 660000. A point at 700000
                                        // is past that, so its candle starts at alignTime of its
                                        // own time and leaves a gap.
                                        long nextRangeEnd = chartLayout.pointStep * 1000L + rangeEnd;
                                        if (pointTime > nextRangeEnd) {
                                            long alignTime = KChartFrameLayout.alignTime(chartLayout, pointTime);
                                            newCandle.startTime = alignTime;
                                            newCandle.endTime = chartLayout.pointStep * 1000L + alignTime;
                                        } else {
                                            newCandle.startTime = rangeEnd;
                                            // In line mode the end is taken from alignTime of the
                                            // previous end plus one step, rather than from the
                                            // previous end directly.
                                            if (!isCandleMode) {
                                                long alignTime = KChartFrameLayout.alignTime(chartLayout, rangeEnd);
                                                newCandle.endTime = chartLayout.pointStep * 1000L + alignTime;
                                            } else {
                                                newCandle.endTime = nextRangeEnd;
                                            }
                                        }
                                        newCandle.open = point.open;
                                        float price = point.open;
                                        newCandle.close = price;
                                        newCandle.high = price;
                                        newCandle.low = price;
                                        newCandle.fillFlag = point.fillFlag;
                                        newCandle.priceText = point.priceText;
                                        // A new candle is keyed by its end time, and its first
                                        // tick sets both pointTime and lastPriceTime.
                                        newCandle.candleTime = newCandle.endTime;
                                        newCandle.pointTime = newCandle.lastPriceTime = point.candleTime;
                                        result.add(newCandle);
                                        if (isCandleMode) {
                                            // computeCandle receives the midpoint of the previous
                                            // candle's haOpen and haClose, so new candles must be
                                            // built in time order.
                                            KChartFrameLayout.computeCandle((lastCandle.haOpen + lastCandle.haClose) / 2.0f, newCandle);
                                        }
                                        // Later points in the batch are compared with this new
                                        // candle.
                                        lastCandle = newCandle;
                                    } else if (time > lastCandle.startTime) {
                                        float price = point.open;
                                        lastCandle.close = price;
                                        lastCandle.priceText = point.priceText;
                                        if (price > lastCandle.high) {
                                            lastCandle.high = price;
                                        }
                                        if (price < lastCandle.low) {
                                            lastCandle.low = price;
                                        }
                                        lastCandle.pointTime = time;
                                        if (isCandleMode) {
                                            // An updated candle passes its own haOpen to
                                            // computeCandle, whereas a new candle passes the
                                            // previous candle's midpoint.
                                            KChartFrameLayout.computeCandle(lastCandle.haOpen, lastCandle);
                                        }
                                        // The point takes the candle's range and haClose so that
                                        // it can be drawn with that candle from cachedPoints.
                                        point.startTime = lastCandle.startTime;
                                        point.endTime = lastCandle.endTime;
                                        point.haClose = lastCandle.haClose;
                                        if (!TextUtils.isEmpty(point.fillFlag)) {
                                            lastCandle.fillFlag = point.fillFlag;
                                        }
                                        downList.add(point);
                                    }
                                }
                            }
                        }
                        if (isCandleMode) {
                            // In candle mode each visible order is placed on the candle that
                            // contains its time, scanning from the newest candle.
                            for (CandlePoint order : (ArrayList<CandlePoint>) chartLayout.orderList) {
                                KChartFrameLayout.checkOrderTimeout(chartLayout, order, lastCandle);
                                if (order.visible) {
                                    long orderTime = order.candleTime;
                                    // merged copies the references of the adapter's list and then
                                    // adds the new candles, so changing a candle here also changes
                                    // the adapter's own candle object.
                                    ArrayList merged = new ArrayList((ArrayList) chartLayout.chartAdapter.dataList);
                                    merged.addAll(result);
                                    for (int index = merged.size() - 1; index >= 0; index--) {
                                        CandlePoint candle = (CandlePoint) merged.get(index);
                                        // Only the newest candle is checked for an order past its
                                        // end. Such an order gets one extra candle, one step long
                                        // and built from the order's price, and the scan stops.
                                        if (index == merged.size() - 1) {
                                            long candleRangeEnd = candle.endTime;
                                            if (orderTime > candleRangeEnd) {
                                                CandlePoint extraCandle = new CandlePoint();
                                                extraCandle.startTime = candleRangeEnd;
                                                long extraRangeEnd = extraCandle.endTime = chartLayout.pointStep * 1000L + candleRangeEnd;
                                                extraCandle.open = order.open;
                                                float price = order.open;
                                                extraCandle.close = price;
                                                extraCandle.priceText = order.priceText;
                                                extraCandle.high = price;
                                                extraCandle.low = price;
                                                extraCandle.lastPriceTime = orderTime;
                                                extraCandle.pointTime = orderTime;
                                                // A fresh point's timeOffset is 0, so candleTime
                                                // equals the new end time.
                                                extraCandle.candleTime = extraRangeEnd + extraCandle.timeOffset;
                                                extraCandle.visible = true;
                                                result.add(extraCandle);
                                                KChartFrameLayout.computeCandle((candle.haOpen + candle.haClose) / 2.0f, extraCandle);
                                                break;
                                            }
                                        }
                                        // Ranges are open at the start and closed at the end, so
                                        // an order exactly at a candle's end belongs to that
                                        // candle.
                                        if (orderTime > candle.startTime && orderTime <= candle.endTime) {
                                            ArrayList tempList = chartLayout.animationPoints;
                                            if (!tempList.contains(order)) {
                                                tempList.add(order);
                                            }
                                            if (!chartLayout.pendingOrderPoints.contains(order)) {
                                                chartLayout.pendingOrderPoints.add(order);
                                            }
                                            candle.visible = true;
                                            // The close moves only when the order is newer than
                                            // the candle's newest tick.
                                            if (orderTime > candle.pointTime) {
                                                candle.close = order.open;
                                                candle.priceText = order.priceText;
                                                candle.pointTime = orderTime;
                                            }
                                            float highPrice = order.open;
                                            // When the order's price extends the high or the low,
                                            // the order takes the candle's range and haClose and
                                            // is added to cachedPoints.
                                            if (highPrice > candle.high) {
                                                candle.high = highPrice;
                                                order.startTime = candle.startTime;
                                                order.endTime = candle.endTime;
                                                order.haClose = candle.haClose;
                                                downList.add(order);
                                            }
                                            float lowPrice = order.open;
                                            if (lowPrice < candle.low) {
                                                candle.low = lowPrice;
                                                order.startTime = candle.startTime;
                                                order.endTime = candle.endTime;
                                                order.haClose = candle.haClose;
                                                downList.add(order);
                                            }
                                            // After the order's price is applied, the candle is
                                            // recomputed with its own haOpen and the order takes
                                            // the new haClose. The break ends the scan for this
                                            // order.
                                            KChartFrameLayout.computeCandle(candle.haOpen, candle);
                                            order.haClose = candle.haClose;
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            // In line mode the points flagged forceAdd are copied into the result
                            // through createPoint and then sorted with ChartComparator(1).
                            if (newPoints != null && !newPoints.isEmpty()) {
                                for (CandlePoint point : (List<CandlePoint>) newPoints) {
                                    if (point.forceAdd) {
                                        result.add(KChartFrameLayout.createPoint(point, 0L));
                                    }
                                }
                                if (!result.isEmpty()) {
                                    Collections.sort(result, new ChartComparator(1));
                                }
                            }
                            for (CandlePoint order : (ArrayList<CandlePoint>) chartLayout.orderList) {
                                KChartFrameLayout.checkOrderTimeout(chartLayout, order, lastCandle);
                                if (order.visible) {
                                    // Each visible order is kept once in sourcePoints and once in
                                    // pendingOrderPoints.
                                    if (!chartLayout.sourcePoints.contains(order)) {
                                        chartLayout.sourcePoints.add(order);
                                    }
                                    if (!chartLayout.pendingOrderPoints.contains(order)) {
                                        chartLayout.pendingOrderPoints.add(order);
                                    }
                                    ArrayList merged = new ArrayList((ArrayList) chartLayout.chartAdapter.dataList);
                                    // combined is still empty at this point, because the header is
                                    // added only after the order loop, so nothing is put in front
                                    // of merged.
                                    for (CandlePoint head : (ArrayList<CandlePoint>) combined) {
                                        head.getClass();
                                        if (merged.size() <= 0) {
                                            continue;
                                        }
                                        merged.add(0, head);
                                    }
                                    merged.addAll(result);
                                    // index of the matching time, negated for the last earlier point
                                    int index = merged.size() - 1;
                                    while (true) {
                                        if (index < 0) {
                                            // With no point at or before the order's time, index
                                            // becomes minus the size. That later maps past the end
                                            // of result and leaves the order unchanged.
                                            index = 0 - merged.size();
                                            break;
                                        }
                                        long candleTime = ((CandlePoint) merged.get(index)).candleTime;
                                        long orderTime = order.candleTime;
                                        if (candleTime == orderTime) {
                                            break;
                                        }
                                        if (candleTime < orderTime) {
                                            // Index 0 yields 0 whether it matched exactly or is
                                            // the earlier point, so it always goes to the negative
                                            // branch below.
                                            index = -index;
                                            break;
                                        }
                                        index--;
                                    }
                                    // baseSize counts the adapter's points. Indexes below it lie
                                    // in the adapter's list, and the rest lie in result.
                                    int baseSize = merged.size() - result.size();
                                    if (index > 0) {
                                        if (index < baseSize) {
                                            // An exact match copies that point's close into
                                            // interpolatedPrice.
                                            order.interpolatedPrice = ((CandlePoint) merged.get(index)).close;
                                        } else {
                                            int resultIndex = index - baseSize;
                                            if (resultIndex < result.size()) {
                                                order.interpolatedPrice = ((CandlePoint) result.get(resultIndex)).close;
                                            }
                                        }
                                    } else {
                                        // For an earlier point, the order lies between that point
                                        // and its successor, and interpolatePoint receives the
                                        // pair. Example: with baseSize 5 and a result size of 2,
                                        // an order between merged[5] and merged[6] gives index -5.
                                        // abs 5 is past lastBaseIndex 4, so resultIndex is 0 and
                                        // the pair is result[0] and result[1].
                                        int abs = Math.abs(index);
                                        int lastBaseIndex = baseSize - 1;
                                        // When the earlier point is the adapter's last one, its
                                        // successor is result[0], and an empty result leaves the
                                        // order unchanged.
                                        if (abs == lastBaseIndex) {
                                            if (result.size() > 0) {
                                                KChartFrameLayout.interpolatePoint(chartLayout, (CandlePoint) merged.get(abs), (CandlePoint) result.get(0), order);
                                            }
                                        } else if (abs < lastBaseIndex) {
                                            CandlePoint previous = (CandlePoint) merged.get(abs);
                                            abs++;
                                            KChartFrameLayout.interpolatePoint(chartLayout, previous, (CandlePoint) merged.get(abs), order);
                                        } else {
                                            int resultIndex = abs - baseSize;
                                            if (resultIndex < result.size()) {
                                                int nextIndex = resultIndex + 1;
                                                if (nextIndex < result.size()) {
                                                    KChartFrameLayout.interpolatePoint(chartLayout, (CandlePoint) result.get(resultIndex), (CandlePoint) result.get(nextIndex), order);
                                                }
                                            }
                                        }
                                    }
                                    merged.clear();
                                }
                            }
                            // When the layout is not in candle mode, a copy made by createPoint
                            // with 1L is appended if the candleTime of the newest result point, or
                            // of the last order when result is empty, equals that of the adapter's
                            // newest point.
                            if (!chartLayout.isCandleMode()) {
                                PaymentHandler adapter = chartLayout.chartAdapter;
                                CandlePoint adapterLast = (CandlePoint) adapter.getItem(adapter.size() - 1);
                                if (result.size() > 0) {
                                    CandlePoint tail = (CandlePoint) EventTracker.getFromEnd(1, result);
                                    if (tail.candleTime == adapterLast.candleTime) {
                                        result.add(KChartFrameLayout.createPoint(tail, 1L));
                                    }
                                } else if (chartLayout.orderList.size() > 0) {
                                    CandlePoint tail = (CandlePoint) EventTracker.getFromEnd(1, chartLayout.orderList);
                                    if (tail.candleTime == adapterLast.candleTime) {
                                        result.add(KChartFrameLayout.createPoint(tail, 1L));
                                    }
                                }
                            }
                            // In this branch the returned list always starts with a header whose
                            // type is NO_ID.
                            CandlePoint header = new CandlePoint();
                            header.type = chartLayout.NO_ID;
                            combined.add(header);
                        }
                        // In candle mode combined is still empty here, so the result is just the
                        // new candles in a fresh list. In line mode they follow the header.
                        combined.addAll(result);
                        result = combined;
                    }
                }
                return result;
            }
            default: {
                // Null or empty text gives an empty list.
                ArrayList suggestions = new ArrayList();
                String text = (String) this.input;
                if (!TextUtils.isEmpty(text)) {
                    boolean containsAt = text.contains("@");
                    InputEmailCheckView inputEmailCheckView = (InputEmailCheckView) this.view;
                    if (containsAt && !text.endsWith("@")) {
                        String[] split = text.split("@");
                        if (split.length > 0) {
                            // Only the part after the last @ is matched, while suggestions are
                            // built from the part before the first @. Example: for "ann@gm" the
                            // domain is "@gm", and each suffix containing it, ignoring case, gives
                            // "ann" plus that suffix.
                            String domain = "@" + split[split.length - 1];
                            inputEmailCheckView.getClass();
                            ArrayList matches = new ArrayList();
                            // Flag 2 is Pattern.CASE_INSENSITIVE, and quote makes the typed text
                            // match literally, so find accepts any suffix that contains the domain
                            // anywhere.
                            Pattern compile = Pattern.compile(Pattern.quote(domain), 2);
                            int index = 0;
                            while (true) {
                                String[] suffixes = inputEmailCheckView.emailSuffixes;
                                if (index >= suffixes.length) {
                                    break;
                                }
                                if (compile.matcher(suffixes[index]).find()) {
                                    matches.add(suffixes[index]);
                                }
                                index++;
                            }
                            if (matches.size() <= 0) {
                                suggestions.clear();
                            } else {
                                for (String suffix : (ArrayList<String>) matches) {
                                    suggestions.add(split[0] + suffix);
                                }
                            }
                        }
                    } else {
                        // Text ending in @ has every @ removed, not only the last one, and is then
                        // paired with every suffix; text without @ is used as it is. Example:
                        // "ann@" becomes "ann".
                        String name = text.endsWith("@") ? text.replace("@", "") : text;
                        suggestions.clear();
                        for (int i = 0; i < inputEmailCheckView.emailSuffixes.length; i++) {
                            suggestions.add(TextBuilder.newBuilder(name).append(inputEmailCheckView.emailSuffixes[i]).toString());
                        }
                    }
                    // A single suggestion that the text already ends with is dropped, so an
                    // address typed out in full shows no suggestion.
                    if (suggestions.size() == 1 && text.endsWith((String) suggestions.get(0))) {
                        suggestions.clear();
                    }
                }
                return suggestions;
            }
        }
    }
}
