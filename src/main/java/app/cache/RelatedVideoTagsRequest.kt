package app.cache

import app.cache.db.NetworkCacheEntity
import app.cache.db.NetworkCacheStore
import java.util.concurrent.TimeUnit

/**
 * Writes a related video tags response to the network cache and returns it unchanged
 * 将相关视频标签响应写入网络缓存，缓存有效期为24个时间单位
 * 
 * @param repository 网络缓存存储库
 * @param sourceId 数据源标识
 * @param userId 用户ID
 * @param timeUnit 时间单位
 */
class RelatedVideoTagsRequest(
    repository: NetworkCacheStore,
    sourceId: String,
    userId: String,
    timeUnit: TimeUnit
) : Function1<Any, Any> {
    // 将参数保存为属性以在invoke中使用
    private val repository = repository
    private val sourceId = sourceId
    private val userId = userId
    private val timeUnit = timeUnit
    
    /**
     * Expiry is now plus 24 of timeUnit in milliseconds; with TimeUnit.HOURS that is 86,400,000 ms
     * ahead. This category stores no data_extension.
     */
    override operator fun invoke(responseData: Any): Any {
        // 使用NetworkCacheDao插入数据
        // 直接将数据转换为JSON字符串保存
        val entity = NetworkCacheEntity(
            expiredAtMillisecond = System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(24, timeUnit),
            primaryKey = sourceId,
            providerKey = "search_video_related_tags",
            dynamicKey = userId,
            dynamicKeyGroup = null,
            content = repository.gson.toJson(responseData)
        )
        
        // The row is written before the response is passed on, so an insert that throws keeps the
        // response from later steps.
        repository.database.getNetworkCacheDao().insert(entity)
        
        return responseData
    }
}
