// Health travel: endpoints of the stub backend.
package stubserver;

public class TravelApi {
    TravelApi(StubServer s) {
        s.onReset(this::reset);
    }

    synchronized void reset() {
    }
}
