// Stand-in for the Facebook SDK 3.x Graph API user (the SDK is not served): the fields the app reads.
package com.facebook.model;

import java.util.Map;

public interface GraphUser {
    String getId();

    String getName();

    String getBirthday();

    Object getProperty(String name);

    Map<String, Object> asMap();
}
