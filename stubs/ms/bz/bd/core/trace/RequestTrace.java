// Stand-in for ByteDance metasec class ms.bz.bd.core.trace.RequestTrace: records nothing.
package ms.bz.bd.core.trace;

public class RequestTrace {
    public void start(String url) {
    }

    public void finish(String logId, int status) {
    }

    public void fail(String logId, int status) {
    }
}
