// Entertainment: endpoints of the stub backend.
package stubserver;

public class EntertainmentApi {
    EntertainmentApi(StubServer s) {
        s.onReset(this::reset);
    }

    synchronized void reset() {
    }
}
