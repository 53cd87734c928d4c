/*
 * Serializes a value into a JSON request body. The TypeAdapter writes through a UTF-8
 * OutputStreamWriter into an Okio Buffer, whose bytes become an application/json body.
 * gson.newJsonWriter applies the writer settings of this Gson instance on each call.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
  public static final MediaType mediaType = MediaType.get(
      "application/json; charset=UTF-8");
  public static final Charset charset = Charset.forName("UTF-8");

  public final Gson gson;
  public final TypeAdapter<T> adapter;

  public JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public RequestBody convert(T value) throws IOException {
    Buffer buffer = new Buffer();
    Writer writer = new OutputStreamWriter(buffer.outputStream(), charset);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    adapter.write(jsonWriter, value);
    // Closing flushes the writer's encoded bytes into the buffer. Reading the buffer before this
    // could yield a truncated body.
    jsonWriter.close();
    return RequestBody.create(mediaType, buffer.readByteString());
  }
}
