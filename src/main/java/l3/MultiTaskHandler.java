package l3;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.c0_2;
import androidx.appcompat.widget.z0_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import m3.LogResponse;

import me.soltatia.bunko.R;
import me.soltatia.bunko.ui.RankingActivity;
import me.soltatia.bunko.ui.RecentPublicActivity;

import app.store.SQLiteEventStore;

import app.reader.RecentPublicViewModel;

import app.info.Logging;

/**
 * The meaning of target depends on kind. For apply(), 0 means target is a CctTransportBackend and
 * any other value means a Map. For onMenuItemClick(), 3 means a RankingActivity and any other
 * value means a RecentPublicActivity. A mismatched pair fails with ClassCastException.
 */
public final class MultiTaskHandler implements SQLiteEventStore.Function, l7.a_2, z0_2.a_2 {
    public final Object target;
    public final int kind;

    public MultiTaskHandler(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void a(Bundle bundle) {
        ((j7.a_2) this.target).a.a(bundle);
    }

    @Override
    public final void onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 3: {
                RankingActivity activity = (RankingActivity) this.target;
                int previousYear = activity.year;
                // The variable starts at 2020, so the year_2020 case keeps it. Any id not listed
                // falls through to 2022.
                int year = 2020;
                switch (menuItem.getItemId()) {
                    case R.id.year_2009:
                        year = 2009;
                        break;
                    case R.id.year_2010:
                        year = 2010;
                        break;
                    case R.id.year_2011:
                        year = 2011;
                        break;
                    case R.id.year_2012:
                        year = 2012;
                        break;
                    case R.id.year_2013:
                        year = 2013;
                        break;
                    case R.id.year_2014:
                        year = 2014;
                        break;
                    case R.id.year_2015:
                        year = 2015;
                        break;
                    case R.id.year_2016:
                        year = 2016;
                        break;
                    case R.id.year_2017:
                        year = 2017;
                        break;
                    case R.id.year_2018:
                        year = 2018;
                        break;
                    case R.id.year_2019:
                        year = 2019;
                        break;
                    case R.id.year_2020:
                        break;
                    case R.id.year_2021:
                        year = 2021;
                        break;
                    default:
                        year = 2022;
                        break;
                }
                activity.year = year;
                // The title, adapter and data are only rebuilt when the year actually changes.
                // Picking the current year again does nothing.
                if (previousYear != year) {
                    activity.binding.yearText.setText(menuItem.getTitle());
                    activity.binding.viewPager.setAdapter(activity.new RankingPagerAdapter(activity));
                    activity.reload();
                }
                return;
            }
            default: {
                RecentPublicActivity activity = (RecentPublicActivity) this.target;
                int year;
                switch (menuItem.getItemId()) {
                    case R.id.year_2001:
                        year = 2001;
                        break;
                    case R.id.year_2002:
                        year = 2002;
                        break;
                    case R.id.year_2003:
                        year = 2003;
                        break;
                    case R.id.year_2004:
                        year = 2004;
                        break;
                    case R.id.year_2005:
                        year = 2005;
                        break;
                    case R.id.year_2006:
                        year = 2006;
                        break;
                    case R.id.year_2007:
                        year = 2007;
                        break;
                    case R.id.year_2008:
                        year = 2008;
                        break;
                    case R.id.year_2009:
                        year = 2009;
                        break;
                    case R.id.year_2010:
                        year = 2010;
                        break;
                    case R.id.year_2011:
                        year = 2011;
                        break;
                    case R.id.year_2012:
                        year = 2012;
                        break;
                    case R.id.year_2013:
                        year = 2013;
                        break;
                    case R.id.year_2014:
                        year = 2014;
                        break;
                    case R.id.year_2015:
                        year = 2015;
                        break;
                    case R.id.year_2016:
                        year = 2016;
                        break;
                    case R.id.year_2017:
                        year = 2017;
                        break;
                    case R.id.year_2018:
                        year = 2018;
                        break;
                    case R.id.year_2019:
                        year = 2019;
                        break;
                    case R.id.year_2020:
                        year = 2020;
                        break;
                    case R.id.year_2021:
                        year = 2021;
                        break;
                    case R.id.year_2022:
                        year = 2022;
                        break;
                    default:
                        // Any id not listed maps to 2023 here, unlike the ranking menu.
                        year = 2023;
                        break;
                }
                // Unlike the ranking menu, the title is set even when the year is unchanged.
                activity.binding.yearText.setText(menuItem.getTitle());
                RecentPublicViewModel viewModel = activity.getViewModel();
                if (viewModel.year != year) {
                    // Start over from the first page for the newly chosen year
                    viewModel.year = year;
                    viewModel.page = 0;
                    viewModel.items.j(new ArrayList<>());
                    viewModel.load();
                }
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    CctTransportBackend cctTransportBackend = (CctTransportBackend) this.target;
                    CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) obj;
                    Logging.e(request.url, "CctTransportBackend", "Making request to: %s");
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 s. The read timeout comes from the
                    // backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(cctTransportBackend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.2"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.apiKey;
                    // The key header is only sent when a key is present.
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    return sendRequest(cctTransportBackend, request, httpURLConnection);
                default:
                    return groupMetadata((Map) this.target, (Cursor) obj);
            }
        } catch (IOException e) {
            // apply() declares no checked exceptions, so the I/O failure is rethrown unchecked
            throw sneakyThrow(e);
        }
    }

    /**
     * This consumes the cursor from its current position to the end. Column 0 is the event id, and
     * columns 1 and 2 become one Metadata entry. Rows sharing an id go into one set that is
     * created on first sight, and the passed map is filled in place. An empty cursor leaves the
     * map untouched, and the method always returns null.
     */
    public final Object groupMetadata(Map map, Cursor cursor) {
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(eventId));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(eventId), set);
            }
            set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    public final Object sendRequest(CctTransportBackend cctTransportBackend, CctTransportBackend.HttpRequest request, HttpURLConnection httpURLConnection) throws IOException {
        // The body has to be fully written and the gzip stream closed, which writes its trailer,
        // before getResponseCode() is called. Closing happens at the end of this try block, so
        // keep the response handling below it.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            cctTransportBackend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
        } catch (ConnectException | UnknownHostException e) {
            Log.e(Logging.getTag("CctTransportBackend"), "Couldn't open connection, returning with 500", e);
            return new CctTransportBackend.HttpResponse(500, null, 0L);
        } catch (z7.b_2 | IOException e2) {
            Log.e(Logging.getTag("CctTransportBackend"), "Couldn't encode request, returning with 400", e2);
            return new CctTransportBackend.HttpResponse(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        Log.i(Logging.getTag("CctTransportBackend"), c0_2.b("Status Code: ", responseCode));
        Log.i(Logging.getTag("CctTransportBackend"), "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
        Log.i(Logging.getTag("CctTransportBackend"), "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
        // Redirects are not followed (see setInstanceFollowRedirects(false)). They are returned
        // with the Location URL so the caller can decide whether to resend.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new CctTransportBackend.HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        // For other non-200 codes the body is never read, and the wait time reported is 0.
        if (responseCode != 200) {
            return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
        }
        // The body is only decompressed when the server echoes exactly "gzip". Any other encoding
        // value is read as plain JSON.
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream stream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream)
                     : inputStream) {
            // Only nextRequestWaitMillis is taken from the JSON response. Everything else in it is
            // dropped.
            long nextRequestMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
            return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestMillis);
        }
    }

    /**
     * T is erased at runtime, so the cast never fails and the checked exception escapes
     * undeclared. The method never returns, and the return type only lets callers write "throw
     * sneakyThrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
