package com.google.ads;

/**
 * Stand-in for the ad SDK's AdRequest: only its ErrorCode, the reason an ad was not received.
 */
public class AdRequest
{
    public enum ErrorCode
    {
        INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
    }
}
