/*
 * Bundles three unrelated callbacks: a JSON parser that delegates to ReportJson.readEntry, a row
 * mapper that always throws a LockException wrapping the throwable it receives, and an extractor
 * for the app's installer package name.
 */
package app.store;

import android.content.Context;
import android.util.JsonReader;

import app.serialization.ReportJson;
import app.sync.LockException;
import app.version.VersionComponent;

import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;

public final class InstallerSourceResolver implements EventStore.RowMapper, VersionComponent.Extractor, ReportJson.ObjectParser {
  @Override
  public final Object parse(JsonReader jsonReader) throws IOException {
    return ReportJson.readEntry(jsonReader);
  }

  @Override
  public final Object apply(Object obj) {
    throw new LockException("Timed out while trying to acquire the lock.", (Throwable) obj);
  }

  @Override
  public final String extract(Context context) {
    String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
    // When the package manager reports no installer, an empty string is returned.
    return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
  }
}
