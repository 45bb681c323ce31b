/*
 * Serializes a crash report to UTF-8 JSON bytes through ReportJson's encoder, and parses items
 * back through ReportJson.readItem. The int constructor argument is not used.
 */
package app.store;

import android.util.JsonReader;

import app.crash.CrashReport;
import app.encoding.JsonEncoder;
import app.persistence.ReportStore;
import app.serialization.ReportJson;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

public final class JsonBytesCodec implements EventStore.RowMapper, ReportJson.ObjectParser {
  public JsonBytesCodec(int i) {}

  @Override
  public final Object apply(Object obj) {
    CrashReport report = (CrashReport) obj;
    ReportStore.DEFAULT.getClass();
    JsonEncoder encoder = ReportJson.ENCODER;
    StringWriter stringWriter = new StringWriter();
    try {
      encoder.encode(report, stringWriter);
    } catch (IOException ignored) {}
    // The report is written into a StringWriter first, so the whole JSON text exists before it is
    // encoded to bytes.
    return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
  }

  @Override
  public final Object parse(JsonReader jsonReader) throws IOException {
    return ReportJson.readItem(jsonReader);
  }
}
