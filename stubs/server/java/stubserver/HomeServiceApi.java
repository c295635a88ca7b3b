// Home visits: endpoints of the stub backend.
package stubserver;

public class HomeServiceApi {
    HomeServiceApi(StubServer s) {
        s.onReset(this::reset);
    }

    synchronized void reset() {
    }
}
