// Stand-in for a ThinkingData SDK value provider (shrunk name): a() gives the value, e.g. a time-zone offset in hours.
package cn.thinkingdata.analytics.utils;

public interface i_2 {
    Double a();
}
