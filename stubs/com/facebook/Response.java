// Stand-in for the Facebook SDK 3.x Graph API response (the SDK is not served): the answer to a request Facebook could not serve.
package com.facebook;

public class Response {
}
