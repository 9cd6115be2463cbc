/*
 * Holds a user id, a device id and an active channel. All three are set in the constructor and
 * only read afterwards.
 */
package com.meltezo.adsdkgroup.hit;

/**
 * The signed-in user as the ad networks see it.
 */
public class UserProperty {
    private final String userid;
    private final String deviceId;
    private final String activeChannel;

    public UserProperty(String userid, String deviceId, String activeChannel) {
        this.userid = userid;
        this.deviceId = deviceId;
        this.activeChannel = activeChannel;
    }

    public String getUserid() {
        return userid;
    }

    public String getDevice_id() {
        return deviceId;
    }

    public String getActiveChannel() {
        return activeChannel;
    }
}
