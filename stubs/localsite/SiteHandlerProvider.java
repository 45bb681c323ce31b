// Stands for the way to the book site (see SiteServer): the handler of every https URL in this JVM, registered
// through META-INF/services/java.net.spi.URLStreamHandlerProvider, so the app's code (jsoup's Jsoup.connect,
// HttpURLConnection, Glide) keeps its URLs unchanged. The one setting is the system property bunko.site, read
// in siteAddress() alone: with it set to a SiteServer's address, https://HOST/PATH is fetched from
// ADDRESS/HOST/PATH, while the connection still answers to the page's own URL (so links resolve against the
// site). Without it, an https URL fails with an IOException: no run or test reaches an outside host.
package localsite;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.spi.URLStreamHandlerProvider;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SiteHandlerProvider extends URLStreamHandlerProvider {
    public static final String SITE_PROPERTY = "bunko.site";

    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        return "https".equals(protocol) ? new Handler() : null;
    }

    /** The address of the local site server, from the system property bunko.site, or null. */
    static String siteAddress() {
        String address = System.getProperty(SITE_PROPERTY);
        return address == null || address.isEmpty() ? null : address;
    }

    static final class Handler extends URLStreamHandler {
        @Override
        protected int getDefaultPort() {
            return 443;
        }

        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            String site = siteAddress();
            if (site == null) {
                throw new IOException("No outside host is reached here: " + url + " (set -D" + SITE_PROPERTY
                        + " to the address of a localsite.SiteServer)");
            }
            return new SiteConnection(url, new URL(site + "/" + url.getHost() + url.getPath()));
        }

        /**
         * The proxy passed in is ignored, while the JDK's own https handler would route through
         * it; the local server is always reached directly.
         */
        @Override
        protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
            return openConnection(url);
        }

        // URLs are compared by their host names, never by looking the hosts up.
        @Override
        protected synchronized InetAddress getHostAddress(URL url) {
            return null;
        }
    }

    /** The connection the app sees: its URL is the page's own, while the page comes from the local server. */
    static final class SiteConnection extends HttpURLConnection {
        private final URL target;
        private HttpURLConnection delegate;

        SiteConnection(URL url, URL target) {
            super(url);
            this.target = target;
        }

        @Override
        public void connect() throws IOException {
            if (delegate != null) {
                return;
            }
            HttpURLConnection connection = (HttpURLConnection) target.openConnection(Proxy.NO_PROXY);
            connection.setRequestMethod(getRequestMethod());
            // Redirects are never followed, whatever the caller set with
            // setInstanceFollowRedirects, so a 3xx answer from the local server comes back to the
            // app as it is, while a JDK https connection follows redirects by default.
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(getConnectTimeout());
            connection.setReadTimeout(getReadTimeout());
            connection.setDoInput(getDoInput());
            connection.setDoOutput(getDoOutput());
            connection.setUseCaches(false);
            for (Map.Entry<String, List<String>> header : getRequestProperties().entrySet()) {
                for (String value : header.getValue()) {
                    connection.addRequestProperty(header.getKey(), value);
                }
            }
            connection.connect();
            delegate = connection;
            connected = true;
        }

        @Override
        public InputStream getInputStream() throws IOException {
            connect();
            return delegate.getInputStream();
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            connect();
            return delegate.getOutputStream();
        }

        @Override
        public InputStream getErrorStream() {
            return delegate == null ? null : delegate.getErrorStream();
        }

        @Override
        public int getResponseCode() throws IOException {
            connect();
            return delegate.getResponseCode();
        }

        @Override
        public String getResponseMessage() throws IOException {
            connect();
            return delegate.getResponseMessage();
        }

        @Override
        public String getHeaderField(String name) {
            return connected() ? delegate.getHeaderField(name) : null;
        }

        @Override
        public String getHeaderField(int n) {
            return connected() ? delegate.getHeaderField(n) : null;
        }

        @Override
        public String getHeaderFieldKey(int n) {
            return connected() ? delegate.getHeaderFieldKey(n) : null;
        }

        @Override
        public Map<String, List<String>> getHeaderFields() {
            return connected() ? delegate.getHeaderFields() : Collections.emptyMap();
        }

        private boolean connected() {
            try {
                connect();
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        @Override
        public void disconnect() {
            if (delegate != null) {
                delegate.disconnect();
            }
        }

        @Override
        public boolean usingProxy() {
            return false;
        }
    }
}
