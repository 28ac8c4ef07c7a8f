/*
 * Holds the five standard UTM campaign parameter names as a shared set for membership checks.
 */
package com.minevel.aiqua.sdk;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class UtmParameters {
    static final Set<String> utmKeys = new HashSet<String>(Arrays.asList("utm_source", "utm_medium", "utm_campaign", "utm_term", "utm_content"));
}
