package util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the view model providers by class name, in the order they are put.
 */
public final class MapBuilder {
    public final Map<Object, Object> map;

    public MapBuilder(int expectedSize) {
        // Room for expectedSize entries under the 0.75 load factor without a resize, e.g. 6 gives
        // 9.
        this.map = new LinkedHashMap<>(expectedSize * 4 / 3 + 1);
    }
}
