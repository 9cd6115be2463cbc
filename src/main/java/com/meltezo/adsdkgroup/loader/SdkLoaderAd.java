/*
 * Makes the ad module's calls to the game server through one lazily built Retrofit service. ad3rd
 * and hitAd return Observables that do nothing until subscribed. The tracking calls subscribe
 * themselves and only log. Every call does its network work on an IO thread and delivers on the
 * main thread.
 */
package com.meltezo.adsdkgroup.loader;

import android.view.ViewGroup;

import com.meltezo.adsdkgroup.api.VmAd3rd;
import com.meltezo.adsdkgroup.hit.HitData;
import com.meltezo.adsdkgroup.loader.convert.BaseResponse;

import java.util.List;

import config.UrlConfig;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import util.Logger;

/**
 * The ad module's calls to the game server (the env's base URL at each call): API ads (ad3rd), ad
 * reports and tracking URLs.
 */
public class SdkLoaderAd {
    private static SdkLoaderAd instance;
    private final AdService service;

    private SdkLoaderAd() {
        // The base URL is fixed here, but ad3rd and hitAd pass full URLs via @Url, which Retrofit
        // uses in place of the base, so they read the base URL again at each call.
        service = new Retrofit.Builder().baseUrl(UrlConfig.releaseBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(AdService.class);
    }

    public static synchronized SdkLoaderAd getInstance() {
        if (instance == null) {
            instance = new SdkLoaderAd();
        }
        return instance;
    }

    public Observable<VmAd3rd> ad3rd(int adId) {
        return onMain(service.ad3rd(UrlConfig.releaseBaseUrl() + "shua-yxdjq/ad/ad3rd", adId));
    }

    public Observable<BaseResponse> hitAd(HitData data) {
        return onMain(service.hitAd(UrlConfig.releaseBaseUrl() + "shua-yxdjq/ad/hit", data));
    }

    /** Fires one tracking URL; the answer is not used. */
    public void adTrack(String url) {
        // No composite is passed, so nothing can cancel the request; a failure is only logged.
        onMain(service.track(url)).subscribe(new ResponseObserver<ResponseBody>(null) {
            @Override
            public void onSuccess(ResponseBody body) {
                // Closing the body releases the connection the response holds.
                body.close();
                Logger.log("adSdk **** tracked: " + url);
            }
        });
    }

    /** Fires the exposure URLs of an API ad shown in the container. */
    public void adApiExposureTracks(List<String> urls, ViewGroup container) {
        // The container is only checked for null and is not used otherwise; each URL is fired
        // once, in list order.
        if (urls == null || container == null) {
            return;
        }
        for (String url : urls) {
            adTrack(url);
        }
    }

    private static <T> Observable<T> onMain(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    interface AdService {
        @GET
        Observable<VmAd3rd> ad3rd(@Url String url, @Query("adId") int adId);

        @POST
        Observable<BaseResponse> hitAd(@Url String url, @Body HitData data);

        @GET
        Observable<ResponseBody> track(@Url String url);
    }
}
