// Stand-in for the Facebook SDK's link share content (the SDK is not served).
package com.facebook.share.model;

public final class ShareLinkContent {
}
