package com.org.commonrequestlibrary.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's stored lists (e.g. DEPOSIT_INVALID_ORDER, the deposit orders given up at the next start). */
@RunWith(RobolectricTestRunner.class)
public class SharePreferenceUtilTest {

    @Test
    public void listValuesAreKeptOnceAndRemovedEverywhere() {
        String key = "rule_list";
        assertTrue(SharePreferenceUtil.getDataList(key).isEmpty());
        SharePreferenceUtil.addListValue(key, "A1");
        SharePreferenceUtil.addListValue(key, "B2");
        SharePreferenceUtil.addListValue(key, "A1");
        assertEquals(List.of("A1", "B2"), SharePreferenceUtil.getDataList(key));
        // the list form adds without a check, so a value can stand twice
        SharePreferenceUtil.addListValue(key, List.of("A1"));
        SharePreferenceUtil.removeListValue(key, "A1");
        assertEquals(List.of("B2"), SharePreferenceUtil.getDataList(key));
    }
}
