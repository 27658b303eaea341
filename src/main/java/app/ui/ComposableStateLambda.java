/*
 * Two-argument function that, when invoked with a Composer and a boxed int, renders
 * UiComponents.ServiceCard for the captured ServiceItem and its two callbacks, then returns
 * VoidValue.instance.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableStateLambda extends LambdaBase implements Function2 {
        public final int changedFlags;
        public final ServiceItem state;
        public final Function0<VoidValue> onConfirm;
        public final Function0<VoidValue> onCancel;

        /**
         * Unlike ComposableContentLambda, the flags come first here and the item second, so the
         * two constructors take their arguments in different orders.
         */
        public ComposableStateLambda(int i, ServiceItem r, Function0 function, Function0 function1) {
            super(2);
            state = r;
            onConfirm = function;
            onCancel = function1;
            changedFlags = i;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            // The int argument has no effect; the card gets changedFlags with its lowest bit set.
            UiComponents.ServiceCard(state, (Function0) onConfirm, (Function0) onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return VoidValue.instance;
        }
    }
