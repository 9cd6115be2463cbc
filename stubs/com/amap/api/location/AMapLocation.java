// Stand-in for the AMap location SDK's AMapLocation (com.amap.api.location, not on Maven): an android Location with
// the place fields; the stand-in does no reverse geocoding, so they stay null.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private String province, city, cityCode, district, adCode;

    public AMapLocation(Location location) {
        super(location);
    }

    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getCityCode() { return cityCode; }
    public String getDistrict() { return district; }
    public String getAdCode() { return adCode; }

}
