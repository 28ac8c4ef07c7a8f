/*
 * Adapts one owner object to several callback interfaces, and each callback casts the owner to the
 * type it needs. One callback builds a terms-agreement request from the owner's API client and an
 * access token. Another passes a string event to the owner. The main one, when task.ؠ() is true,
 * reads the installed version code and parses update thresholds from a remote config entry. It
 * then reports a forced, recommended or no update to the manager's listener.
 */
package app.update;

import M4.u52a;

import T6.u529;

import V6.u52f;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import app.ui2.ContextUtils;
import app.ui2.DeviceInfo;

import com.minevel.AiDeal;
import com.midalia.core.mvvm.model.data.remoteConfig.VersionInfoData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import m1.u781;

import q2.u528;

import versioning.UpdateManager;

public final class UpdateChecker implements u528.u37f, u529.u37f, u52a, u781.u528
{
	/**
	 * Held untyped, so a wrong owner type fails with ClassCastException only when a callback runs.
	 */
	public final Object owner;

	public UpdateChecker( Object owner )
	{
		this.owner = owner;
	}

	@Override
	public R6.u37f Ϳ( U6.u52a accessToken )
	{
		// These segments, in this order, are combined with the client's Ϳ value into the URI. No
		// query parameters are sent, and the headers come from the token.
		String[] pathSegments = { "openchat/v1", "terms/agreement" };
		u52f apiClient = ((u529)owner).ԩ;
		Uri uri = Z6.u528.ԩ( apiClient.Ϳ, pathSegments );
		LinkedHashMap headers = u52f.Ϳ( accessToken );
		Map<String, String> queryParameters = Collections.emptyMap();
		u52f.u52c responseParser = u52f.Ԫ;
		return apiClient.Ԩ.Ϳ( uri, headers, queryParameters, responseParser );
	}

	@Override
	public void Ԫ( Object eventDeal )
	{
		// The owner must be the handler's type and the event a String, or the cast throws.
		AiDeal.ԩ( (AiDeal)owner, (String)eventDeal );
	}

	@Override
	public void ԫ( M4.u52f task )
	{
		UpdateManager manager = (UpdateManager)owner;
		Intrinsics.checkNotNullParameter( manager, "this$0" );
		Intrinsics.checkNotNullParameter( task, "task" );
		// When task.ؠ() is false nothing is read, so the listener hears nothing.
		if( task.ؠ() )
		{
			Context context = manager.context;
			try
			{
				HashMap<String, Context> contexts = ContextUtils.contextCache;
				Intrinsics.checkNotNullParameter( context, "<this>" );
				int debugForceUpdateVersion = 0;
				// Stays 0 if NameNotFoundException is thrown, so any positive threshold then
				// reports an update.
				long versionCode = 0;
				try
				{
					PackageInfo packageInfo = context.getPackageManager().getPackageInfo( context.getPackageName(), 0 );
					int sdkInt = Build.VERSION.SDK_INT;
					// API level 28 added getLongVersionCode; older levels only have the int
					// versionCode field.
					if( sdkInt >= 28 )
					{
						versionCode = packageInfo.getLongVersionCode();
					}
					else
					{
						versionCode = packageInfo.versionCode;
					}
				}
				catch( PackageManager.NameNotFoundException unused )
				{
				}
				// If reading or parsing throws, the outer catch only prints the trace and the
				// listener is not called.
				String versionInfoJson = manager.remoteConfig.ԩ( "VERSION_INFO_ANDROID" );
				VersionInfoData versionInfoData = (VersionInfoData)DeviceInfo.gson.fromJson( VersionInfoData.class, versionInfoJson );

				VersionInfoData.Release release;
				Integer releaseRecommended;
				int releaseRecommendedUpdateVersion;
				// Each threshold comes through a null-safe chain; a missing object or field gives
				// 0, which never exceeds a version code of 0 or more.
				if( versionInfoData != null && ( release = versionInfoData.getRelease() ) != null && ( releaseRecommended = release.getRecommendedUpdateVersion() ) != null )
					releaseRecommendedUpdateVersion = releaseRecommended;
				else
					releaseRecommendedUpdateVersion = 0;

				VersionInfoData.Release forceRelease;
				Integer releaseForce;
				int releaseForceUpdateVersion;
				if( versionInfoData != null && ( forceRelease = versionInfoData.getRelease() ) != null && ( releaseForce = forceRelease.getForceUpdateVersion() ) != null )
					releaseForceUpdateVersion = releaseForce;
				else
					releaseForceUpdateVersion = 0;

				VersionInfoData.Debug debug;
				Integer debugRecommended;
				int debugRecommendedUpdateVersion;
				if( versionInfoData != null && ( debug = versionInfoData.getDebug() ) != null && ( debugRecommended = debug.getRecommendedUpdateVersion() ) != null )
					debugRecommendedUpdateVersion = debugRecommended;
				else
					debugRecommendedUpdateVersion = 0;

				if( versionInfoData != null )
				{
					VersionInfoData.Debug forceDebug = versionInfoData.getDebug();
					if( forceDebug != null )
					{
						Integer debugForce = forceDebug.getForceUpdateVersion();
						if( debugForce != null )
						{
							debugForceUpdateVersion = debugForce;
						}
					}
				}
				DeviceInfo.logState( manager );
				DeviceInfo.logState( manager );
				DeviceInfo.logState( manager );
				DeviceInfo.logState( manager );

				// Debuggable builds compare against the debug versions, others against the release versions
				if ( ContextUtils.isDebuggable( context ) ) {
					// Force is tested before recommended, both with strict greater-than. Example:
					// installed 13, force 12, recommended 15 gives HasRecommendUpdate; 15 gives
					// None; 10 gives HasForceUpdate.
					if ( debugForceUpdateVersion > versionCode ) {
						ea.u58f listener = manager.listener;
						// With no listener set the status is dropped.
						if ( listener != null ) listener.invoke( UpdateManager.UpdateStatus.HasForceUpdate );
					} else if ( debugRecommendedUpdateVersion > versionCode ) {
						ea.u58f listener = manager.listener;
						if ( listener != null ) listener.invoke( UpdateManager.UpdateStatus.HasRecommendUpdate );
					} else {
						ea.u58f listener = manager.listener;
						if ( listener != null ) listener.invoke( UpdateManager.UpdateStatus.None );
					}
				} else if ( releaseForceUpdateVersion > versionCode ) {
					ea.u58f listener = manager.listener;
					if ( listener != null ) listener.invoke( UpdateManager.UpdateStatus.HasForceUpdate );
				} else if ( releaseRecommendedUpdateVersion > versionCode ) {
					ea.u58f listener = manager.listener;
					if ( listener != null ) listener.invoke( UpdateManager.UpdateStatus.HasRecommendUpdate );
				} else {
					ea.u58f listener = manager.listener;
					if ( listener != null ) listener.invoke( UpdateManager.UpdateStatus.None );
				}
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
	}
}
