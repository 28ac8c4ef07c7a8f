package realmlivedata

import androidx.lifecycle.LiveData

/** Live data holding a stored result, handed in once. */
class RealmLiveData<T>(results: T) : LiveData<T>(results)
