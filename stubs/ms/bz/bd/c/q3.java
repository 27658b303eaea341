// Stand-in for ByteDance metasec class ms.bz.bd.c.q3 (permission check): the app declares the permissions it asks about.
package ms.bz.bd.c;

public class q3 {
    public static boolean a(String[] permissions) {
        return true;
    }
}
