package apiclient;

import java.util.Arrays;

/**
 * Map key for an API client, made up of the API, its options and the tag.
 */
public final class ApiKey<O extends q3.a_2.d_2> {
    public final int hash;
    public final q3.a_2<O> api;
    public final O options;
    public final String tag;

    public ApiKey(q3.a_2<O> api, O options, String tag) {
        this.api = api;
        this.options = options;
        this.tag = tag;
        // The fields are final, so the hash is computed once and stays consistent with equals.
        this.hash = Arrays.hashCode(new Object[]{this.api, this.options, this.tag});
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object == this) {
            return true;
        }
        if (!(object instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) object;
        // The comparison is null-tolerant, so keys whose options or tag are null still compare
        // equal to each other.
        return s3.n_2.a(this.api, apiKey.api)
                && s3.n_2.a(this.options, apiKey.options)
                && s3.n_2.a(this.tag, apiKey.tag);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
