/*
 * Keeps only the files that exist, turns them into absolute paths and hands that list to the
 * owner's settings consumer.
 */
package app.analytics2;

import app.bridge.LifecycleTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileScanTask
extends LifecycleTask {
    public final FileWatcherHost owner;
    public final List files;

    public FileScanTask(FileWatcherHost fileWatcherHost, List list) {
        super(1);
        this.owner = fileWatcherHost;
        this.files = list;
    }

    @Override
    public final void run() {
        List list = this.files;
        list.size();
        ArrayList<String> arrayList = new ArrayList<String>();
        // The list must hold only File objects, or the loop throws ClassCastException.
        for (File file : (List<File>)list) {
            if (!file.exists()) continue;
            arrayList.add(file.getAbsolutePath());
        }
        ListConsumer listConsumer = this.owner.settings;
        // With no consumer set, the filtered list is built and then dropped.
        if (listConsumer != null) {
            listConsumer.accept(arrayList);
        }
    }
}
