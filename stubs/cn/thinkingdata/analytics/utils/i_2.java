// Stand-in for a ThinkingData SDK time provider (shrunk name): a() gives the time-zone offset in hours, b() the formatted time.
package cn.thinkingdata.analytics.utils;

public interface i_2 {
    Double a();

    String b();
}
