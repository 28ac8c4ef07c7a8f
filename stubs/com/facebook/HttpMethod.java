// Stand-in for the Facebook SDK's HTTP method of a Graph API request (the SDK is not served).
package com.facebook;

public enum HttpMethod { GET, POST, DELETE }
