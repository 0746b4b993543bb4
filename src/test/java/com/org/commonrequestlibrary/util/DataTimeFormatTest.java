package com.org.commonrequestlibrary.util;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataTimeFormatTest {

    /** The two parsers: an HTTP Date header to ms (0 when it doesn't parse) and a dd.MM.yyyy date back to the same day. */
    @Test
    public void datesParseBackToTheirTime() {
        assertEquals(1709649009000L, DataTimeFormat.formatStrUTCToDateStr("Tue, 05 Mar 2024 14:30:09 GMT"));
        assertEquals(0L, DataTimeFormat.formatStrUTCToDateStr("2024-03-05 14:30:09"));
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            long day = DataTimeFormat.getDateAndTimeDDMMYYY("05.03.2024");
            assertEquals("05.03.2024", DataTimeFormat.getDateDDMMYY(day));
            assertEquals("05 Mar 2024 00:00:00", DataTimeFormat.getDDMMYYANDTIME(day));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
