/*
 * Holds one IP lookup as plain fields with getters and setters: the address that was looked up,
 * its place (country, region, city, zip, latitude, longitude, timezone), its network fields (isp,
 * org, as), a device address and a date-time string. It has no logic of its own; DbClassOfHistory
 * writes these objects into its table and reads them back, and DbClassOfHistoryTest checks that
 * every field survives that round trip.
 */
package com.quarorio.findiplocation;

/**
 * One IP lookup as saved in the history table.
 */
public class IpModel {
    /**
     * The looked-up address; the history list shows it as a row's main line and the detail screen
     * as its result text.
     */
    private String query;
    private String country;
    private String countryCode;
    private String region;
    private String regionName;
    private String city;
    private String zip;
    /**
     * Kept as float, so a coordinate keeps only about seven significant digits; the tests use
     * values such as 12.5 and -7.25, which float holds exactly.
     */
    private float lat;
    private float lon;
    private String timezone;
    private String isp;
    private String org;
    private String as;
    private String deviceIp;
    /**
     * Kept as text, not as a date type; the detail screen shows it as its action bar title and the
     * history list as a row's date line.
     */
    private String dateTime;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public float getLon() {
        return lon;
    }

    public void setLon(float lon) {
        this.lon = lon;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getIsp() {
        return isp;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getAs() {
        return as;
    }

    public void setAs(String as) {
        this.as = as;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
