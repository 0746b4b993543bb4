package com.org.commonrequestlibrary.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    /** The id a logged-out device sends as its account number: made once, then the same until cleared. */
    @Test
    public void userUuidIsStoredAndMadeAgainOnlyWhenMissing() {
        SharePreferenceUtil.remove("user_uuid");
        String first = StringUtil.userUUID();
        UUID.fromString(first);
        assertEquals(first, StringUtil.userUUID());
        assertEquals(first, SharePreferenceUtil.get("user_uuid", ""));
        SharePreferenceUtil.putCommit("user_uuid", "");
        assertNotEquals(first, StringUtil.userUUID());
    }
}
