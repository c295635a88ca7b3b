// One HTTP request as the stub's handlers see it: query and body parameters merged.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
    public final String method, path, route;
    public final Map<String, String> params = new LinkedHashMap<String, String>();
    public final Map<String, Part> files = new LinkedHashMap<String, Part>();
    /** True when the request came over TLS (an https:// URL). */
    public boolean secure;

    public Request(String method, String path, String route) {
        this.method = method;
        this.path = path;
        this.route = route;
    }

    /** The parameter's value, or "" when absent. */
    public String param(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    /** The parameter as an int, or def when absent or not a number. */
    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** An uploaded file part. */
    public static class Part {
        public final String fileName;
        public final byte[] data;

        public Part(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }
}
