package app.ui

/**
 * Store data if reference cannot pass from component 1 to component 2 OR object does not support intent.putExtra
 *
 * Example: activity bundle do not support Parcelable/Serializable object
 * 1. Component 1 send data with DataStore.put(key, data)
 * 2. Component 2 get data with DataStore.get(key, default)
 * 3. After using the data, use DataStore.remove(key) to avoid data being reuse
 */
object DataStore {

    /**
     * Shared across the whole process. Entries are lost when the process is recreated.
     */
    private var store: MutableMap<String, Any> = HashMap()

    fun put(key: String, data: Any) {
        store[key] = data
    }

    /**
     * Returns default when the key is absent. Reading leaves the entry stored until remove.
     */
    fun get(key: String, default: Any): Any? {
        return if (store[key] != null) {
            store[key]
        } else {
            default
        }
    }

    fun remove(key: String) {
        store.remove(key)
    }

}
