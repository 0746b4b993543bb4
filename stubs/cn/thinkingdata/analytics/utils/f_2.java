// Stand-in for the ThinkingData SDK's DNS service manager (shrunk name): names the instance whose server it resolves; the system resolver is used here.
package cn.thinkingdata.analytics.utils;

public class f_2 {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }
}
