package a6;

/**
 * Stand-in for a class under an obfuscated name whose library the code doesn't show; only its
 * (initial size, maximum size) constructor is called.
 */
public final class i0_2 {
    public final int initialSize;
    public final int maximumSize;

    public i0_2(int initialSize, int maximumSize) {
        this.initialSize = initialSize;
        this.maximumSize = maximumSize;
    }
}
