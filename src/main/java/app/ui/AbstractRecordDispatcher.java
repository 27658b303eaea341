/*
 * Routes numbered record requests that arrive through the inherited a method to three abstract
 * operations that subclasses implement: proof upload, record query and record submission. Each
 * request first passes a check on an array naming the INTERNET permission, and when that check
 * fails the result is null and nothing is dispatched. Codes other than the three handled ones go
 * to the superclass unchanged. Two static helpers close streams without letting an IOException
 * escape.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ms.bz.bd.c.c4.a_2;
import ms.bz.bd.c.q3;

public abstract class AbstractRecordDispatcher extends a_2 {

    @Override
    public final Object a(int record, int code, long showTime, String app, Object extras) throws Throwable {
        Object message;
        String token;
        byte[] proofData;
        if (!q3.a(new String[]{"android.permission.INTERNET"})) {
            message = null;
        } else {
            switch (record) {
                case 196609:
                    Object[] data = (Object[]) extras;
                    proofData = (byte[]) data[0];
                    token = (String) data[1];
                    message = uploadProof(app, token, proofData);
                    break;
                case 196610:
                    Object obj1 = extras;
                    message = queryRecords(app, (String) obj1);
                    break;
                case 196611:
                    Object obj2 = extras;
                    message = submitRecord(app, (String) obj2);
                    break;
                default:
                    message = super.a(record, code, showTime, app, extras);
                    break;
            }
        }
        return message;
    }

    public abstract Object[] submitRecord(String app, String payload);

    public abstract Object[] queryRecords(String app, String payload);

    public abstract Object[] uploadProof(String app, String token, byte[] data);

    /**
     * A null stream is ignored, and a failed close is printed rather than rethrown, so the caller
     * never sees the IOException.
     */
    public static void closeInput(InputStream input) {
        if (input != null) {
            try {
                input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void closeOutput(OutputStream oStream) {
        if (oStream != null) {
            try {
                oStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
