/*
 * Handles a tap on the channel filter button. When channel types are already known, it opens the
 * filter panel at argument 1. Otherwise it marks the request and runs the channel loader's steps
 * here: a cached file is parsed first, an offline device gets notification -1, and only then is a
 * network request sent. ChannelLoadCallback, set as the loader's listener, opens the panel once
 * channels arrive and clears the mark.
 */
package org.garratra.fragment;

import android.view.View;

import java.util.ArrayList;

import org.garratra.analytics.Analytics;
import org.garratra.constants.ConstantV2;
import org.garratra.data.learning.MovieTypeItem;
import org.garratra.loader.learning.ChannelLoader;
import org.garratra.loader.learning.ChannelLoader$1;
import org.garratra.util.FileUtil;
import org.garratra.util.LocaleUtil;
import org.garratra.util.NetworkUtil;
import org.garratra.util.http.ApiClient;

final class ChannelClickListener implements View.OnClickListener {

    final FragmentLearning fragment;

    ChannelClickListener(FragmentLearning fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Analytics.init();
        Analytics.logEvent(FragmentLearning.pageName, "click channel");
        if (fragment.channelTypes != null && fragment.channelTypes.size() != 0) {
            fragment.filterPanel.show(1);
        } else {
            // Set even when a fetch is already running, so that fetch's result opens the panel
            // too.
            fragment.channelRequested = true;
            if(!fragment.channelLoader.loading) {
                ChannelLoader loader = fragment.channelLoader;
                ArrayList<MovieTypeItem> list;
                // cached channel list first
                if (!FileUtil.fileExists(ChannelLoader.getCachePath())) {
                    list = new ArrayList<>();
                } else {
                    list = loader.parseChannels(FileUtil.readFile(ChannelLoader.getCachePath()));
                }
                // A missing cache file and a file that parses to no channels both fall through to
                // the network check.
                if (list.size() != 0) {
                    loader.notifyListener(1, list);
                } else if (!NetworkUtil.isNetworkAvailable(loader.context)) {
                    loader.notifyListener(-1, null);
                } else {
                    loader.loading = true;
                    ApiClient client = loader.apiClient;
                    String url = ConstantV2.getChannelUrl(LocaleUtil.getLanguageCode());
                    String deviceLanguage = LocaleUtil.getDeviceLanguage();
                    // The language parameter is picked in order: anything containing zh sends
                    // zhTW, then ja, then vi, otherwise en; for example zh-HK gives zhTW and fr
                    // gives en.
                    client.request(url, ChannelLoader.buildParams(deviceLanguage.contains("zh") ? "zhTW"
                            : deviceLanguage.contains("ja") ? "ja" : deviceLanguage.contains("vi") ? "vi" : "en"),
                            new ChannelLoader$1(loader));
                }
            }
        }
    }
}
