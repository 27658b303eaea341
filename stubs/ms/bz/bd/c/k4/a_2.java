// Stand-in for ByteDance metasec class ms.bz.bd.c.k4.a_2 (request trace): records nothing.
package ms.bz.bd.c.k4;

public class a_2 {
    public void a(String url) {
    }

    public void a(String logId, int status) {
    }

    public void b(String logId, int status) {
    }
}
