package app.cache.db

interface NetworkCacheDao {

    /**
     * An entry with the same primaryKey is replaced.
     */
    fun insert(entity: NetworkCacheEntity)

    /**
     * Returns a list, so one primaryKey can match several entities.
     */
    fun queryByKey(primaryKey: String): ArrayList<NetworkCacheEntity>

    fun delete(entity: NetworkCacheEntity)

    fun clearAll()

}
