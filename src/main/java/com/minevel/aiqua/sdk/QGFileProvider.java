/*
 * Declares the SDK's file provider, which takes all of its behaviour from BaseFileProvider.
 */
package com.minevel.aiqua.sdk;

import provider.BaseFileProvider;

public class QGFileProvider extends BaseFileProvider {
}
