/*
 * Supplies a service object chosen by a type code fixed at construction. Codes 0 to 5 pick a
 * matching ServiceFactory creator. Any other value, negatives included, uses createDefault. Each
 * get call goes back to the factory.
 */
package app.ui;

import java.util.function.Supplier;

public final class ServiceSupplier2 implements Supplier {
    public final int type;

    public ServiceSupplier2(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return com.byazt.iav.ServiceFactory.createFirst();
            case 1:
                return com.byazt.iav.ServiceFactory.createSecond();
            case 2:
                return com.byazt.iav.ServiceFactory.createThird();
            case 3:
                return com.byazt.iav.ServiceFactory.createFourth();
            case 4:
                return com.byazt.iav.ServiceFactory.createFifth();
            case 5:
                return com.byazt.iav.ServiceFactory.createSixth();
            default:
                return com.byazt.iav.ServiceFactory.createDefault();
        }
    }
}
