/*
 * Checks the history table under Robolectric's application context. lookup builds an IpModel whose
 * every text field starts with its query, saved writes one model per query through InputData, and
 * the tests read the rows back with getAllhistory or remove them with deleteContent. The activity
 * tests import both helpers to fill the table before they build a screen.
 */
package com.quarorio.findiplocation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbClassOfHistoryTest {

    /** A lookup whose every field tells which lookup and which field it is. */
    static IpModel lookup(String query) {
        IpModel model = new IpModel();
        model.setQuery(query);
        model.setCountry(query + " country");
        model.setCountryCode(query + " cc");
        model.setRegion(query + " region");
        model.setRegionName(query + " region name");
        model.setCity(query + " city");
        model.setZip(query + " zip");
        // Latitude and longitude are the same for every lookup; both values are exact in float, so
        // the test can compare them with zero tolerance.
        model.setLat(12.5f);
        model.setLon(-7.25f);
        model.setTimezone(query + " tz");
        model.setIsp(query + " isp");
        model.setOrg(query + " org");
        model.setAs(query + " as");
        model.setDeviceIp(query + " device");
        model.setDateTime(query + " date");
        return model;
    }

    static DbClassOfHistory saved(String... queries) {
        // The caller gets this helper back, so it can read or change the table after the rows are
        // written.
        DbClassOfHistory history = new DbClassOfHistory(RuntimeEnvironment.getApplication());
        for (String query : queries) {
            history.InputData(lookup(query));
        }
        return history;
    }

    @Test
    public void savedLookupsComeBackWholeInSavedOrder() {
        // The table returns rows in the order they were saved, oldest first; HistoryActivityTest
        // expects the list screen to show them the other way round.
        List<IpModel> all = saved("1.1.1.1", "8.8.8.8").getAllhistory();

        assertEquals(2, all.size());
        assertEquals("1.1.1.1", all.get(0).getQuery());
        IpModel m = all.get(1);
        assertEquals("8.8.8.8", m.getQuery());
        assertEquals("8.8.8.8 country", m.getCountry());
        assertEquals("8.8.8.8 cc", m.getCountryCode());
        assertEquals("8.8.8.8 region", m.getRegion());
        assertEquals("8.8.8.8 region name", m.getRegionName());
        assertEquals("8.8.8.8 city", m.getCity());
        assertEquals("8.8.8.8 zip", m.getZip());
        assertEquals(12.5f, m.getLat(), 0f);
        assertEquals(-7.25f, m.getLon(), 0f);
        assertEquals("8.8.8.8 tz", m.getTimezone());
        assertEquals("8.8.8.8 isp", m.getIsp());
        assertEquals("8.8.8.8 org", m.getOrg());
        assertEquals("8.8.8.8 as", m.getAs());
        assertEquals("8.8.8.8 device", m.getDeviceIp());
        assertEquals("8.8.8.8 date", m.getDateTime());
    }

    @Test
    public void deleteContentRemovesOnlyThatIdAndCountsIt() {
        DbClassOfHistory history = saved("1.1.1.1", "8.8.8.8");

        assertEquals(1, history.deleteContent("1"));
        assertEquals(0, history.deleteContent("99"));
        List<IpModel> all = history.getAllhistory();
        assertEquals(1, all.size());
        assertEquals("8.8.8.8", all.get(0).getQuery());
    }
}
