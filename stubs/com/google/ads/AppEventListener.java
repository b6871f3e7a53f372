package com.google.ads;

/**
 * Stand-in for the ad SDK's AppEventListener: an event that an ad sends to the app.
 */
public interface AppEventListener
{
    void onAppEvent(Ad ad, String name, String info);
}
