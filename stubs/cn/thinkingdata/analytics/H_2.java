// Stand-in for the ThinkingData SDK's H5 track flag (shrunk name): a is set once an instance took the event.
package cn.thinkingdata.analytics;

public class H_2 {
    public boolean a;
}
