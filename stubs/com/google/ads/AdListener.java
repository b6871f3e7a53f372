package com.google.ads;

/**
 * Stand-in for the ad SDK's AdListener: the events of an ad's life.
 */
public interface AdListener
{
    void onDismissScreen(Ad ad);

    void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode);

    void onLeaveApplication(Ad ad);

    void onPresentScreen(Ad ad);

    void onReceiveAd(Ad ad);
}
