/*
 * Supplier that builds one of seven ServiceFactory products chosen by the type fixed at
 * construction: types 0 to 5 map in order to createFirst through createSixth, and any other value,
 * negative or above 5, falls to createDefault.
 */
package app.ui;

import com.byazt.iav.ServiceFactory;

import java.util.function.Supplier;

public final class ServiceSupplier implements Supplier {
    public final int type;

    public ServiceSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return ServiceFactory.createFirst();
            case 1:
                return ServiceFactory.createSecond();
            case 2:
                return ServiceFactory.createThird();
            case 3:
                return ServiceFactory.createFourth();
            case 4:
                return ServiceFactory.createFifth();
            case 5:
                return ServiceFactory.createSixth();
            default:
                return ServiceFactory.createDefault();
        }
    }
}
