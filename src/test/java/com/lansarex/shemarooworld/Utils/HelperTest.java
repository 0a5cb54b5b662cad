/*
 * Unit checks for three helpers: plan progress from a start and end date, clock text to
 * milliseconds, and the DataError built from a failed call. Dates are built relative to the
 * current day, so the expected results hold whenever the test runs.
 */
package com.lansarex.shemarooworld.Utils;

import static org.junit.Assert.assertEquals;

import com.lansarex.shemarooworld.model.DataError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {

    /**
     * Formats today shifted by the given number of days as yyyy-MM-dd; negative values give past
     * dates.
     */
    private static String daysFromNow(int days) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                .format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days)));
    }

    @Test
    public void planProgressIsTheElapsedShareOfThePeriodKeptWithinZeroAndHundred() {
        // Fifteen days into a 30-day plan gives about 50; the delta of 5 absorbs rounding around
        // day boundaries.
        assertEquals(50, Helper.getProgressOfPlan2(daysFromNow(-15), daysFromNow(15)), 5);
        // A start date in the future clamps to 0, an end date already passed clamps to 100, and a
        // start that cannot be parsed gives 0.
        assertEquals(0, Helper.getProgressOfPlan2(daysFromNow(3), daysFromNow(30)), 0);
        assertEquals(100, Helper.getProgressOfPlan2(daysFromNow(-30), daysFromNow(-1)), 0);
        assertEquals(0, Helper.getProgressOfPlan2("soon", daysFromNow(30)), 0);
    }

    @Test
    public void resumePositionsAreReadFromClockText() {
        // Three parts are hours, minutes and seconds: 3600 + 120 + 3 = 3723 s; two parts are
        // minutes and seconds: 60 + 35 = 95 s; empty text gives 0.
        assertEquals(3723000, Constants.parseTimeToMillis("01:02:03"));
        assertEquals(95000, Constants.parseTimeToMillis("1:35"));
        assertEquals(0, Constants.parseTimeToMillis(""));
    }

    @Test
    public void failedCallsGiveTheServersErrorOrTheFailuresMessage() {
        ResponseBody body = ResponseBody.create(MediaType.get("application/json"),
                "{\"error\":{\"code\":1016,\"message\":\"Session expired\"}}");
        // An HTTP error carries a JSON body, and its code and message become the DataError's.
        DataError serverError = Constants.getErrorMessage(new HttpException(Response.error(422, body)));
        assertEquals(1016, serverError.getError().getCode());
        assertEquals("Session expired", serverError.getError().getMessage());

        // Without an HTTP response the code is 0 and the message is the exception's own.
        DataError offline = Constants.getErrorMessage(new java.net.UnknownHostException("no network"));
        assertEquals(0, offline.getError().getCode());
        assertEquals("no network", offline.getError().getMessage());
    }
}
