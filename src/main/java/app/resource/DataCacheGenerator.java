/*
 * Looks for disk-cached data for a list of source keys and starts the first fetch that can serve
 * it. startNext walks the keys in order, builds a DataCacheKey from each key and the helper's
 * signature, and on a hit takes the model loaders registered for that file. It then tries those
 * loaders in turn until one yields load data the helper has an encoder for, starts that fetch with
 * this object as callback, and returns true. onDataReady and onLoadFailed forward the outcome,
 * tagged as disk-cache data, using the currentKey and loadData left by startNext. All progress
 * lives in the index fields, so each startNext call resumes where the last one stopped.
 */
package app.resource;

import app.load.DataSource;
import app.load.Key;
import app.model.ModelLoader;
import com.bumptech.glide.load.data.DataFetcher;
import java.io.File;
import java.util.List;

/**
 * Generates {@link DataFetcher DataFetchers} from cached resource data.
 * <p>
 *  從緩存資源數據生成 DataFetcher。
 * </p>
 *
 */
public final class DataCacheGenerator implements DataGenerator,
        DataFetcher.DataCallback<Object> {
    public final DecodeHelper<?> helper;
    public final DataGenerator.GeneratorCallback callback;
    public final List<Key> sourceKeys;

    public int sourceKeyIndex;
    public int modelLoaderIndex;

    public Key currentKey;
    public List<ModelLoader<File, ?>> modelLoaders;
    public File cacheFile;

    public volatile ModelLoader.LoadData<?> loadData;

    public DataCacheGenerator(List<Key> cacheKeys, DecodeHelper<?> helper,
            DataGenerator.GeneratorCallback callback) {
        // Starts at -1 because startNext increments before reading, so the first lookup uses index
        // 0.
        this.sourceKeyIndex = -1;
        this.sourceKeys = cacheKeys;
        this.helper = helper;
        this.callback = callback;
    }

    @Override // app.resource.DataGenerator
    public final boolean startNext() {
        while (true) {
            List list = modelLoaders;
            boolean z = false;
            // The loop returns z even when every remaining loader failed, so a hit whose loaders
            // yield nothing returns false without trying later keys. For keys [A, B], where A hits
            // but its only loader gives null, the first call returns false. A second call skips
            // A's exhausted list and looks up B.
            if (list != null && modelLoaderIndex < list.size()) {
                this.loadData = null;
                while (!z && modelLoaderIndex < modelLoaders.size()) {
                    List list2 = modelLoaders;
                    int i = modelLoaderIndex;
                    modelLoaderIndex = i + 1;
                    ModelLoader<File, ?> buildLoadData = (ModelLoader<File, ?>) list2.get(i);
                    File file = cacheFile;
                    DecodeHelper<?> decodeHelper = helper;
                    ModelLoader.LoadData<?> buildLoadData2 = buildLoadData.buildLoadData(file, decodeHelper.width, decodeHelper.height, decodeHelper.options);
                    loadData = buildLoadData2;
                    // A loader counts only if its load data is non-null and the helper has an
                    // encoder for what the fetcher's Ϳ() returns; otherwise the next loader is
                    // tried.
                    if (buildLoadData2 != null && helper.getEncoder(buildLoadData2.fetcher.Ϳ()) != null) {
                        this.loadData.fetcher.loadData(helper.priority, this);
                        z = true;
                    }
                }
                return z;
            }
            int i2 = sourceKeyIndex + 1;
            sourceKeyIndex = i2;
            // Running past the last key ends the search with false; an empty key list returns
            // false on the first call.
            if (i2 >= sourceKeys.size()) {
                return false;
            }
            Key key = sourceKeys.get(sourceKeyIndex);
            DecodeHelper<?> decodeHelper2 = helper;
            DataCacheKey dataCacheKey = new DataCacheKey(key, decodeHelper2.signature);
            File file2 = ((CacheProviders.DiskCacheFactory) decodeHelper2.diskCacheProvider).build().get(dataCacheKey);
            cacheFile = file2;
            // A null file is a miss: modelLoaders and currentKey keep their earlier values and the
            // loop moves to the next key.
            if (file2 != null) {
                currentKey = key;
                modelLoaders = helper.glide.registry.getModelLoaders(file2);
                modelLoaderIndex = 0;
            }
        }
    }

    @Override // com.bumptech.glide.load.data.DataFetcher.DataCallback
    public final void onDataReady(Object data) {
        callback.onDataFetcherReady(currentKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE,
                currentKey);
    }

    @Override // com.bumptech.glide.load.data.DataFetcher.DataCallback
    public final void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(currentKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }

    @Override // app.resource.DataGenerator
    public final void cancel() {
        // The volatile field is read once into a local, so a concurrent startNext that nulls it
        // between the check and the use cannot cause a NullPointerException.
        ModelLoader.LoadData<?> loadData = this.loadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }
}
