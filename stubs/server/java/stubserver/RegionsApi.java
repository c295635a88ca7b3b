// Region endpoints of the stub backend: provinces, cities and districts by code, parent or name.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.ok;
import static stubserver.StubServer.map;

public class RegionsApi {
    private final List<JsonObject> regions = new ArrayList<JsonObject>();

    RegionsApi(StubServer s) {
        String p = "nursingHome/hNursingHomes/";
        s.route(p + "getDoMain", r -> ok(map("list", regions)));
        s.route(p + "getDoMainById", r -> ok(map("list", children(r.param("pId").isEmpty() ? "0" : r.param("pId")))));
        s.route(p + "getDoMainByName", r -> ok(map("list", byName(r.param("name")))));
        s.onReset(this::reset);
    }

    synchronized void reset() {
        regions.clear();
        for (JsonElement e : StubServer.readData("regions.json").getAsJsonArray()) regions.add(e.getAsJsonObject());
    }

    /** The regions directly under a parent code ("0": the provinces). */
    public synchronized List<JsonObject> children(String parentCode) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject o : regions) if (o.get("D_PARENTID").getAsString().equals(parentCode)) list.add(o);
        return list;
    }

    /** The region's name, or "" for an unknown code. */
    public synchronized String name(String code) {
        for (JsonObject o : regions) if (o.get("D_CODE").getAsString().equals(code)) return o.get("D_NAME").getAsString();
        return "";
    }

    /** Cities and districts of that name (a province shares its name with its city only where they are one place). */
    private synchronized List<JsonObject> byName(String name) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject o : regions) {
            if (!o.get("D_PARENTID").getAsString().equals("0") && o.get("D_NAME").getAsString().equals(name)) list.add(o);
        }
        return list;
    }
}
