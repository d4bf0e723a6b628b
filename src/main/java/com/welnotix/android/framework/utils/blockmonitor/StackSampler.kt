/*
 * On each recordStack call, it snapshots the target thread's stack into one text entry keyed by
 * the current wall-clock millisecond. The map is capped at maxEntryCount by evicting the oldest
 * entry. getStacksInRange returns the entries whose timestamps fall inside a window, prefixed with
 * BlockInfo's formatted time. Both methods synchronize on the map itself.
 */
package com.welnotix.android.framework.utils.blockmonitor

const val DEFAULT_MAX_ENTRY_COUNT = 100

class StackSampler : AbstractSampler {
    private val thread: Thread
    private val maxEntryCount: Int
    /**
     * Insertion order is kept, so the first key is always the oldest sample, which eviction relies
     * on.
     */
    private val stackEntries: LinkedHashMap<Long, String> = LinkedHashMap<Long, String>()


    constructor(thread: Thread, sampleIntervalMillis: Long) : this(
        thread,
        DEFAULT_MAX_ENTRY_COUNT,
        sampleIntervalMillis
    )

    constructor(
        mCurrentThread: Thread,
        mMaxEntryCount: Int,
        sampleIntervalMillis: Long
    ) : super(sampleIntervalMillis) {
        this.thread = mCurrentThread
        this.maxEntryCount = mMaxEntryCount
    }


    fun getStacksInRange(startTime: Long, endTime: Long): ArrayList<String> {
        val ret = ArrayList<String>()
        synchronized(this.stackEntries) {
            for (entryTime in this.stackEntries.keys) {
                // Both bounds are inclusive: with a window of 1000..2000, samples at 1000 and 2000
                // are both returned.
                if (startTime <= entryTime && endTime >= entryTime) {
                    ret.add(
                        (BlockInfo.timeFormatter.format(entryTime))
                                + BlockInfo.separator + BlockInfo.separator + stackEntries[entryTime]
                    )
                }
            }
        }
        return ret
    }


    override fun recordStack() {
        val sb = StringBuilder()
        sb.append("ThreadName: " + thread.name)
        sb.append(BlockInfo.separator)
        val stackTrace = thread.stackTrace
        for (element in stackTrace) {
            sb.append(element.toString())
            sb.append(BlockInfo.separator)
        }
        synchronized(this.stackEntries) {
            // Evicts only when the map is exactly full. With a cap of 100, the 101st sample
            // removes the first one. A cap of 0 or less means no limit.
            if (this.stackEntries.size == maxEntryCount && maxEntryCount > 0) {
                this.stackEntries.remove(this.stackEntries.keys.iterator().next())
            }
            // Two samples in the same millisecond share a key, so the later stack replaces the
            // earlier one and keeps its original position.
            this.stackEntries.put(System.currentTimeMillis(), sb.toString())
        }
    }
}
