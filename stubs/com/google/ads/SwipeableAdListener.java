package com.google.ads;

/**
 * Stand-in for the ad SDK's SwipeableAdListener: a swipeable ad turned on or off.
 */
public interface SwipeableAdListener
{
    void onAdActivated(Ad ad);

    void onAdDeactivated(Ad ad);
}
