/*
 * Which fields hold what depends on the constructor, so each method works only with the matching
 * constructor: apply casts target to a calendar holder and first and second to date strings, while
 * getFragment casts first to a FragmentManager. apply ignores its input beyond a null check and
 * builds a calendar request from the stored range. It pairs that request with a settings request
 * through a combiner bound to the same holder. getFragment resolves its fragment once and caches
 * it in target.
 */
package app.api;

import app.base.ApiRequest;

import url.UrlBuilder;

import functions.Action;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.u37f;
import androidx.fragment.app.u78e;

import intrinsics.Intrinsics;

import java.util.AbstractMap;
import java.util.HashMap;

import app.calendar2.CalendarDataHolder;
import app.calendar2.CalendarProfileCombiner;
import app.calendar2.StringKeyHashMapCopy;
import app.helper.DateUtils2;
import app.network.module.RequestHelper;
import api.CalendarApi;
import reactive.Observable2;

import client.AppClient;

import appcore.AppContextHolder;

import headless.HeadlessFragment;
import headless.HeadlessFragmentOwner;

import org.garratra.constant.Constant;

/**
 * Shared holder whose three fields are used differently per constructor: a date range
 * calendar request, a lazily added headless fragment, or an "apiKey"/"parameters" bundle.
 */
public final class DateRangeQuery implements Action {

    /**
     * Not final because getFragment overwrites it with the resolved fragment; under the owner
     * constructor it starts null, which triggers the lookup.
     */
    public Object target;
    public final Object first;
    public final Object second;

    public DateRangeQuery(CalendarDataHolder holder, String startDate, String endDate) {
        this.target = holder;
        this.first = startDate;
        this.second = endDate;
    }

    @Override
    public Object apply(Object o) {
        // The applied value is only null-checked; the query always uses the dates captured at
        // construction.
        String it = (String)o;
        Intrinsics.checkNotNullParameter(it, "it");
        CalendarDataHolder holder = (CalendarDataHolder) target;
        CalendarApi api = ApiRequest.getAppComponent().getRendererHost();
        Constant constants = ApiRequest.getConstants();
        // The URL comes from the constants' context together with the endpoint that context
        // selects.
        String url = UrlBuilder.buildUrl(constants.getContext(), constants.getEndpoint(constants.context));
        HashMap mLocaleParams = RequestHelper.createLocaleParams(holder);
        AbstractMap queryMap = new StringKeyHashMapCopy();
        // Dates are stored without a time, so appending the start-of-day and end-of-day times
        // makes the range cover whole days; equal start and end dates cover that single day from
        // midnight to its last second.
        queryMap.put("startDate", DateUtils2.getTimezoneOffset((String) first + "T00:00:00"));
        queryMap.put("endDate", DateUtils2.getTimezoneOffset((String) second + "T23:59:59"));

        // Combines the calendar query with the home-URL settings request, each carrying locale
        // parameters built from the same holder.
        return Observable2.zip(
                api.queryCalendar(url, mLocaleParams, queryMap),
                ApiRequest.getAppComponent().getSettingsStore().request(ApiRequest.getConstants().getHomeUrl(), RequestHelper.createLocaleParams(holder)),
                new CalendarProfileCombiner<>(holder)
        );
    }

    public HeadlessFragment getFragment() {
        HeadlessFragment instance;
        // Locking on this stops two threads from both finding target null and each adding a
        // fragment.
        synchronized (this) {
            if ((HeadlessFragment) target == null) {
                FragmentManager manager = (FragmentManager) first;
                // look up a previously added fragment by its tag before adding a new one
                HeadlessFragment found = (HeadlessFragment) manager.ގ("\u0528");
                // A new fragment is added only when the manager has none under that tag, so one
                // already attached is reused.
                if (found == null) {
                    found = new HeadlessFragment();
                    u37f transaction = new u37f(manager);
                    transaction.Ԫ(0, found, "\u0528", 1);
                    transaction.Ԯ();
                }
                // Caching here means later calls skip the manager lookup and the transaction.
                target = found;
            }
            instance = (HeadlessFragment) target;
        }
        return instance;
    }

    /**
     * target is left null so the first getFragment call performs the lookup; first must be the
     * manager that getFragment later casts.
     */
    public DateRangeQuery(HeadlessFragmentOwner owner, u78e fragmentManager) {
        this.second = owner;
        this.first = fragmentManager;
    }

    public DateRangeQuery(AppClient client) {
        this.target = client;
        this.first = new Bundle();
        AppContextHolder holder = client.contextHolder;
        // The holder is initialized before its config is read, so the apiKey comes from a set-up
        // configuration.
        holder.ensureInitialized();
        ((BaseBundle) this.first).putString("apiKey", holder.config.apiKey);
        // first ends up holding the apiKey plus the parameters bundle, which is also kept in
        // second.
        this.second = new Bundle();
        ((Bundle) this.first).putBundle("parameters", (Bundle) this.second);
    }

}
