package app.cache.db

interface NetworkCacheDao {

    /**
     * Returns a list, so one primaryKey can match several entities.
     */
    fun queryByKey(primaryKey: String): ArrayList<NetworkCacheEntity>

    fun delete(entity: NetworkCacheEntity)

    fun clearAll()

}
