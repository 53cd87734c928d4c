/*
 * Maps int keys to values using two parallel arrays kept sorted by key, so lookups use binary
 * search instead of hashing. The first mSize slots hold the entries. put appends directly when the
 * key is larger than every stored key; otherwise it hands off to insert, which overwrites the
 * value, reuses a DELETED slot or shifts later entries right. Both paths grow the arrays through
 * ArrayHelpers.idealArraySize when they are full.
 */
package app.collections;

public class SparseMap<E> implements Cloneable {
    /**
     * Sentinel compared by identity: a slot holding it reads as absent in getOrDefault, and insert
     * may reuse it for a new key.
     */
    public static final Object DELETED = new Object();
    /**
     * Only indices 0 to mSize-1 of mKeys and mValues are live, and there the keys are strictly
     * ascending, which binarySearch relies on.
     */
    public int mSize;
    public int[] mKeys;
    public Object[] mValues;

    public SparseMap() {
        int initialSize = ArrayHelpers.idealArraySize(10);
        mKeys = new int[initialSize];
        mValues = new Object[initialSize];
    }

    public int keyAt(int index) {
        return mKeys[index];
    }

    public E get(int key) {
        // Returns null both for a missing key and for a key stored with a null value, so callers
        // cannot tell the two apart here.
        return getOrDefault(key, null);
    }

    public E getOrDefault(int key, E def) {
        int index = ArrayHelpers.binarySearch(mKeys, mSize, key);
        if (index < 0 || mValues[index] == DELETED) {
            return def;
        }
        return (E) mValues[index];
    }

    public E valueAt(int index) {
        return (E) mValues[index];
    }

    public void put(int key, E value) {
        int i = mSize;
        // An empty map, or a key above the last one, can go at the end without searching or
        // shifting; with keys 2, 5, 9, putting 12 lands at index 3.
        if (i == 0 || key > mKeys[i - 1]) {
            if (i >= mKeys.length) {
                int initialSize = ArrayHelpers.idealArraySize(i + 1);
                int[] nkeys = new int[initialSize];
                Object[] nvalues = new Object[initialSize];
                System.arraycopy(mKeys, 0, nkeys, 0, mKeys.length);
                System.arraycopy(mValues, 0, nvalues, 0, mValues.length);
                mKeys = nkeys;
                mValues = nvalues;
            }

            mKeys[i] = key;
            mValues[i] = value;
            mSize = i + 1;
            return;
        }
        insert(key, value);
    }

    public void insert(int key, E value) {
        // On a miss the search yields the complement of the insertion point: with keys 2, 5, 9,
        // key 7 gives -3, ~i turns that into 2, and 9 shifts to index 3.
        int i = ArrayHelpers.binarySearch(mKeys, mSize, key);

        if (i >= 0) {
            // Found in our table already.
            mValues[i] = value;
        } else {
            // Insert at the index as given by the binary search.
            i = ~i;
            if (i < mSize && mValues[i] == DELETED) {
                // This value has been deleted. Just replace it.
                mKeys[i] = key;
                mValues[i] = value;
                return;
            }
            if (mSize >= mKeys.length) {
                int initialSize = ArrayHelpers.idealArraySize(mSize + 1);
                int[] nkeys = new int[initialSize];
                Object[] nvalues = new Object[initialSize];
                System.arraycopy(mKeys, 0, nkeys, 0, mKeys.length);
                System.arraycopy(mValues, 0, nvalues, 0, mValues.length);
                mKeys = nkeys;
                mValues = nvalues;
            }
            if (mSize - i != 0) {
                System.arraycopy(mKeys, i, mKeys, i + 1, mSize - i);
                System.arraycopy(mValues, i, mValues, i + 1, mSize - i);
            }
            mKeys[i] = key;
            mValues[i] = value;
            mSize++;

        }
    }

    public int size() {
        return mSize;
    }

    @Override
    public String toString() {
        if (size() <= 0) {
            return "{}";
        }

        // 28 characters per entry is only a starting capacity; the builder grows if entries are
        // longer.
        StringBuilder buffer = new StringBuilder(mSize * 28);
        buffer.append('{');
        for (int i = 0; i < mSize; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // A map stored as its own value prints a placeholder, so toString does not recurse
            // forever.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    @Override
    public SparseMap<E> clone() {
        SparseMap<E> clone = null;
        try {
            clone = (SparseMap<E>) super.clone();
            // The arrays are copied, so the clone can be changed without touching this map, but
            // the stored values themselves are shared.
            clone.mKeys = mKeys.clone();
            clone.mValues = mValues.clone();
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
        return clone;
    }

}
