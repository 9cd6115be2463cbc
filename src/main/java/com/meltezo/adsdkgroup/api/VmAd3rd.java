package com.meltezo.adsdkgroup.api;

import com.meltezo.adsdkgroup.model.AdEntity;

/**
 * The game server's answer to ad3rd: the API ad to show.
 */
public class VmAd3rd {
    public AdEntity.AdExt result;
}
