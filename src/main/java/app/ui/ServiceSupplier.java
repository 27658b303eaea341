package app.ui;

import com.vendor.core.ServiceProviders;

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
                return ServiceProviders.createFirst();
            case 1:
                return ServiceProviders.createSecond();
            case 2:
                return ServiceProviders.createThird();
            case 3:
                return ServiceProviders.createFourth();
            case 4:
                return ServiceProviders.createFifth();
            case 5:
                return ServiceProviders.createSixth();
            default:
                return ServiceProviders.createDefault();
        }
    }
}
