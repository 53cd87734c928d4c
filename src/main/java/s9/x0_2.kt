package s9

import u9.LockFreeLinkedListNode
import u9.n_2

/**
 * Node tied to job p; it stays active and has no list of its own.
 */
internal abstract class x0_2<out J : t0_2>(
    @JvmField val p: J
) : r_2(), e0_2, o0_2 {
    override fun d(): Boolean = true
    override fun g(): c1_2? = null

    // Detaches this node from the job's state or unlinks it from the job's node list
    override fun b() {
        // Retries while the state changed between reading and swapping.
        val job = p as JobSupport
        var state: Any?
        do {
            state = job.u()
            if (state !is x0_2<*>) {
                // The job keeps a node list, so this node is unlinked from it instead.
                if (state is o0_2 && state.g() != null) {
                    var next: Any?
                    var node: LockFreeLinkedListNode
                    var removed: n_2?
                    do {
                        next = h()
                        // Stops when already removed or when the list is left with only this node.
                        if (next is n_2) return
                        if (next === this) return
                        node = next as LockFreeLinkedListNode
                        removed = node._removedRef as n_2?
                        if (removed == null) {
                            removed = n_2(node)
                            // One removed marker per successor is kept and reused by later
                            // attempts.
                            LockFreeLinkedListNode.o.lazySet(node, removed)
                        }
                    } while (!LockFreeLinkedListNode.m.compareAndSet(this, next, removed))
                    // Completes the unlink after the swap succeeded.
                    node.a(null)
                }
                return
            }
        } while (state === this && !JobSupport.m.compareAndSet(job, state, z0_2.g))
    }
}
