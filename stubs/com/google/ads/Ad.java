package com.google.ads;

/**
 * Stand-in for the ad SDK's Ad: an ad that an event is about. Ads are not shown or fetched here.
 */
public interface Ad
{
}
