package app.cache

import app.cache.db.NetworkCacheEntity
import app.cache.db.NetworkCacheStore
import java.util.concurrent.TimeUnit

/**
 * Writes a pro videos response to the network cache and returns it unchanged
 * 将专业视频响应写入网络缓存，缓存有效期为1个时间单位
 * 
 * @param repository 网络缓存存储库
 * @param sourceId 数据源标识
 * @param userId 用户ID
 * @param extra 额外数据
 * @param timeUnit 时间单位
 */
class ProVideosRequest(
    repository: NetworkCacheStore,
    sourceId: String,
    userId: String,
    extra: String,
    timeUnit: TimeUnit
) : Function1<Any, Any> {
    // 将参数保存为属性以在invoke中使用
    private val repository = repository
    private val sourceId = sourceId
    private val userId = userId
    private val extra = extra
    private val timeUnit = timeUnit
    
    /**
     * Same one-unit expiry as video_list. The separate category keeps these rows apart from
     * video_list rows with the same source and user.
     */
    override operator fun invoke(responseData: Any): Any {
        // 使用NetworkCacheDao插入数据
        // 直接将数据转换为JSON字符串保存
        val entity = NetworkCacheEntity(
            expiredAtMillisecond = System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(1, timeUnit),
            primaryKey = sourceId,
            providerKey = "pro_videos",
            dynamicKey = userId,
            dynamicKeyGroup = extra,
            content = repository.gson.toJson(responseData)
        )
        
        // The insert runs before returning, so an insert that throws keeps the response from the
        // caller.
        repository.database.getNetworkCacheDao().insert(entity)
        
        return responseData
    }
}
