// The community: endpoints of the stub backend.
package stubserver;

public class CommunityApi {
    CommunityApi(StubServer s) {
        s.onReset(this::reset);
    }

    synchronized void reset() {
    }
}
