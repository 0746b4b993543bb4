package com.org.viewlibrary.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server's version against the app's "2.7.4" (WelcomeResultListener: true opens the update screen). */
@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    @Test
    public void compareVersionsIsTrueOnlyForANewerVersion() {
        assertTrue(StringUtil.compareVersions("2.7.10", "2.7.4"));
        assertFalse(StringUtil.compareVersions("2.7.4", "2.7.4"));
        assertFalse(StringUtil.compareVersions("2.6.9", "2.7.4"));
        // shorter: equal leading parts are not newer; a higher part is
        assertFalse(StringUtil.compareVersions("2.7", "2.7.4"));
        assertTrue(StringUtil.compareVersions("2.8", "2.7.4"));
        // longer: only a non-zero extra part makes it newer
        assertFalse(StringUtil.compareVersions("2.7.4.0", "2.7.4"));
        assertTrue(StringUtil.compareVersions("2.7.4.1", "2.7.4"));
        assertFalse(StringUtil.compareVersions("", "2.7.4"));
    }
}
