// Stand-in for the ThinkingData SDK's time provider: getZoneOffset() gives the time-zone offset in hours, getTime() the formatted time.
package cn.thinkingdata.analytics.utils;

public interface ITime {
    Double getZoneOffset();

    String getTime();
}
