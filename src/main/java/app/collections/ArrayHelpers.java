package app.collections;

/** Array sizing and search for SparseMap (androidx.collection keeps these in its package-private ContainerHelpers). */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** A capacity of at least need ints that fills an allocation bucket well. */
    public static int idealArraySize(int need) {
        // Example: need 10 gives 40 bytes. The first bucket that fits is (1 << 6) - 12 = 52, so
        // the result is 13.
        int bytes = need * 4;
        for (int i = 4; i < 32; i++) {
            if (bytes <= (1 << i) - 12) {
                bytes = (1 << i) - 12;
                break;
            }
        }
        return bytes / 4;
    }

    /** Index of value among the first size entries of the sorted array, or ~insertion point when absent. */
    public static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps mid correct even when lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // A miss is negative; ~result is the insertion index, so -3 means insert at 2.
        return ~lo;
    }
}
