// Stand-in for ByteDance metasec class ms.bz.bd.c.c4.a_2 (record dispatcher base): records it does not know answer null.
package ms.bz.bd.c.c4;

public abstract class a_2 {
    public Object a(int record, int code, long time, String app, Object extras) throws Throwable {
        return null;
    }
}
