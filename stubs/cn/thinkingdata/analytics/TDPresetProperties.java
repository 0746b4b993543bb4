// Stand-in for the ThinkingData SDK's TDPresetProperties: the preset properties switched off (none).
package cn.thinkingdata.analytics;

import java.util.ArrayList;
import java.util.List;

public class TDPresetProperties {
    public static final List<String> disableList = new ArrayList<>();
}
