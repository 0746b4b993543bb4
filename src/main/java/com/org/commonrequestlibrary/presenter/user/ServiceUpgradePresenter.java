/*
 * Fetches service maintenance info and decides which of three callbacks to fire.
 * requestServiceUpgradeInfo queues a string request; its body is decoded in parseNetworkResponse
 * and handed to onResponse. onResponse parses it into a ServiceUpgradeModel holding begin and end
 * times in epoch seconds. A window starting within three days gets a weekday, date and HH:mm range
 * and goes to showTipsDialog; a running window goes to startServiceUpgrading, and a finished one
 * to serviceUpgradingIsEnd. Request errors, later windows and parse failures fire no callback.
 */
package com.org.commonrequestlibrary.presenter.user;

import tracking.EventTracker;

import network.CacheEntry;
import network.ErrorListener;
import network.NetworkResponse;
import network.Response;
import network.StringRequest;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.bumptech.glide.e_2;
import com.org.commonrequestlibrary.config.CommonLibraryConfig;
import com.org.commonrequestlibrary.model.user.ServiceUpgradeModel;
import com.org.commonrequestlibrary.util.GsonUtil;

import math.spline.CurveInterpolator;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ServiceUpgradePresenter {

    public interface OnServiceUpgradeCallBack {
        void showTipsDialog(ServiceUpgradeModel serviceUpgradeModel);

        void startServiceUpgrading(ServiceUpgradeModel serviceUpgradeModel);

        void serviceUpgradingIsEnd();
    }

    /**
     * Shared "HH:mm" formatter for the start and end times in the tip text; it uses the device's
     * default locale and time zone.
     */
    private SimpleDateFormat simpleDateFormat;
    private OnServiceUpgradeCallBack onServiceUpgradeCallBack;

    public ServiceUpgradePresenter(OnServiceUpgradeCallBack onServiceUpgradeCallBack) {
        simpleDateFormat=new SimpleDateFormat("HH:mm");
        this.onServiceUpgradeCallBack=onServiceUpgradeCallBack;
    }

    /**
     * Expects a 1-based month, as produced by Calendar.MONTH + 1, because Calendar.JANUARY is 0.
     * Values outside 1 to 12 give an empty string.
     */
    private String getMonthByType(int infoType){
        switch (infoType) {
            case Calendar.JANUARY+1:
                return "January";
            case Calendar.FEBRUARY+1:
                return "February";
            case Calendar.MARCH+1:
                return "March";
            case Calendar.APRIL+1:
                return "April";
            case Calendar.MAY+1:
                return "May";
            case Calendar.JUNE+1:
                return "June";
            case Calendar.JULY+1:
                return "July";
            case Calendar.AUGUST+1:
                return "August";
            case Calendar.SEPTEMBER+1:
                return "September";
            case Calendar.OCTOBER+1:
                return "October";
            case Calendar.NOVEMBER+1:
                return "November";
            case Calendar.DECEMBER+1:
                return "December";
        }
        return "";
    }
    /**
     * Expects a Calendar.DAY_OF_WEEK value, 1 for Sunday through 7 for Saturday. Anything else
     * gives an empty string.
     */
    private String getWeekByType(int infoType){
        switch (infoType) {
            case Calendar.SUNDAY:
                return "Sunday";
            case Calendar.MONDAY:
                return "Monday";
            case Calendar.TUESDAY:
                return "Tuesday";
            case Calendar.WEDNESDAY:
                return "Wednesday";
            case Calendar.THURSDAY:
                return "Thursday";
            case Calendar.FRIDAY:
                return "Friday";
            case Calendar.SATURDAY:
                return "Saturday";
        }
        return "";
    }
    private void onResponse(String response) {
        // An empty body or an empty JSON object means there is no maintenance to report.
        if (!TextUtils.isEmpty(response) && !"{}".equals(response)) {
            ServiceUpgradeModel serviceUpgradeModel = GsonUtil.parseJsonToBean(response, ServiceUpgradeModel.class);

            String beginData = serviceUpgradeModel.getBegin();
            String endData = serviceUpgradeModel.getEnd();
            if (!TextUtils.isEmpty(beginData) && !TextUtils.isEmpty(endData)) {

                // Multiplying by 1000 turns epoch seconds into milliseconds that compare with
                // Date.getTime(). A non-numeric value throws NumberFormatException, which
                // deliverResponse swallows.
                long beginMillis = Long.parseLong(beginData)*1000;
                long endMillis = Long.parseLong(endData)*1000;

                long currentGMTMillis = new Date().getTime();

                if (beginMillis > currentGMTMillis) {
                    Calendar calendar= Calendar.getInstance();
                    long time=beginMillis-currentGMTMillis;

                    // Converts the gap to days as a float. A start 60 hours away gives 2.5 days
                    // and shows the tip, while 80 hours gives 3.33 days and shows nothing.
                    if ((time/(24*60*60*1000F)) <=3) {
                        // The weekday and date come from the start time. Example: "Tuesday, June
                        // 4th\n01:00-03:00".
                        calendar.setTime(new Date(beginMillis));

                        int week = calendar.get(Calendar.DAY_OF_WEEK);
                        int month = calendar.get(Calendar.MONTH) + 1;
                        int day = calendar.get(Calendar.DATE);

                        String beginTime= EventTracker.formatTime(beginMillis,simpleDateFormat);
                        String endTime=EventTracker.formatTime(endMillis,simpleDateFormat);

                        String showTime=getWeekByType(week)+", "+getMonthByType(month)+" "+day+"th"+"\n"+beginTime+"-"+endTime;
                        serviceUpgradeModel.setShowTime(showTime);
                        if(onServiceUpgradeCallBack!=null){
                            onServiceUpgradeCallBack.showTipsDialog(serviceUpgradeModel);
                        }
                    }
                } else {
                    // The window has already started, so endMillis decides whether it is still
                    // running or over.
                    if (endMillis > currentGMTMillis) {
                        if(onServiceUpgradeCallBack!=null){
                            onServiceUpgradeCallBack.startServiceUpgrading(serviceUpgradeModel);
                        }
                    } else {
                        if(onServiceUpgradeCallBack!=null){
                            onServiceUpgradeCallBack.serviceUpgradingIsEnd();
                        }
                    }
                }
            }
        }
    }

    public void requestServiceUpgradeInfo(String info) {
        StringRequest<String> stringRequest = new StringRequest<String>(1, info, new ServiceErrorListener()) {
            @Override
            public void deliverResponse(String response) {
                // Any exception from handling the body is caught and dropped, so a bad payload
                // produces no callback.
                try {
                    ServiceUpgradePresenter.this.onResponse(response);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
            }

            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {
                String resEntry = "";
                try {
                    // Decodes the raw body with the request's parameter encoding. If that charset
                    // is unsupported, the body stays empty and onResponse ignores it.
                    resEntry = new String(response.data, getParamsEncoding());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                CacheEntry cacheEntry = e_2.e(response);
                return new Response<String>(resEntry, cacheEntry);
            }
        };
        // Without a context from CommonLibraryConfig, no request is sent and no callback fires.
        if (CommonLibraryConfig.getInstance().getContext() != null) {
            CurveInterpolator.newRequestQueue(CommonLibraryConfig.getInstance().getContext()).add(stringRequest);
        }
    }


    /**
     * Ignores every error, so a failed request triggers none of the OnServiceUpgradeCallBack
     * methods.
     */
    public class ServiceErrorListener implements ErrorListener {
        private ServiceErrorListener() {
        }

        @Override
        public void onErrorResponse(VolleyError error) {
        }
    }
}
