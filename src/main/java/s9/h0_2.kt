package s9

public abstract class h0_2 : u_2() {
    /**
     * Use count: non-unconfined uses in the low 32 bits, unconfined uses from bit 32 up, so one
     * unconfined use adds 4294967296.
     */
    @JvmField
    public var n = 0L
    /**
     * Set once a non-unconfined use is registered; never cleared here.
     */
    @JvmField
    public var o = false
    @JvmField
    public var p: u9.a_2<c0_2<*>>? = null


    // Called when no uses remain after a non-unconfined use was registered
    public open fun e() {}


    // True while at least one unconfined use is counted
    public fun Y0(): Boolean = n >= V0(true)


    // Runs the next queued task; false when the queue is empty
    public fun Z0(): Boolean {
        // No queue yet means nothing was ever queued.
        val queue = p ?: return false
        var task: c0_2<*>? = null
        val head = queue.b
        // Head equal to tail means empty; the slot is nulled so the queue drops its reference.
        if (head != queue.c) {
            val elements = queue.a
            val element = elements[head]
            elements[head] = null
            // Masking wraps the index, which needs a power-of-two array size, e.g. head 7 in size
            // 8 becomes 0.
            queue.b = (head + 1) and (elements.size - 1)
            task = element as c0_2<*>
        }
        if (task != null) task.run()
        return task != null
    }

    // Appends a task, doubling the queue's capacity when it becomes full
    public fun W0(task: c0_2<*>) {
        val queue = p ?: u9.a_2<c0_2<*>>().also {
            p = it
        }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        val newTail = (tail + 1) and (elements.size - 1)
        queue.c = newTail
        val head = queue.b
        // Tail caught up with head, so the array is full; it is copied into one twice as large
        // with the oldest task at index 0.
        if (newTail == head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            // With head 3 and size 8, slots 3..7 go to 0..4 and slots 0..2 to 5..7; the tail
            // becomes 8.
            elements.copyInto(newElements, destinationOffset = elements.size - head, endIndex = head)
            queue.a = newElements
            queue.b = 0
            queue.c = size
        }
    }

    // Unconfined uses are counted in the upper 32 bits
    public fun V0(unconfined: Boolean) =
        if (unconfined) (1L shl 32) else 1L


    /**
     * Registers one use of the given kind.
     */
    public fun X0(unconfined: Boolean) {
        n += V0(unconfined)
        if (!unconfined) o = true
    }


    public fun U0(unconfined: Boolean) {
        n -= V0(unconfined)
        // Returns while any use of either kind is still counted.
        if (n > 0) return
        if (o) e()
    }
}
