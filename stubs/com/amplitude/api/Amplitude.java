// Stand-in for the Amplitude SDK's entry point (not served): one shared in-memory client.
package com.amplitude.api;

public final class Amplitude {
    private static final AmplitudeClient instance = new AmplitudeClient();

    private Amplitude() {}

    public static AmplitudeClient getInstance() { return instance; }
}
