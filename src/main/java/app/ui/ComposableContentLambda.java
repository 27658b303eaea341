/*
 * Two-argument function that, when invoked with a Composer and a boxed int, renders
 * UiComponents.supplyItemCard with the selection and the two callbacks captured at construction,
 * then returns VoidValue.instance.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda extends LambdaBase implements Function2 {
        public final int changedFlags;
        public final CareRecordSelection selection;
        public final Function0<VoidValue> onConfirm;
        public final Function0<VoidValue> onCancel;

        public ComposableContentLambda(CareRecordSelection careRecordSelection, Function0<VoidValue> function, Function0<VoidValue> function1, int i) {
            super(2);
            selection = careRecordSelection;
            onConfirm = function;
            onCancel = function1;
            changedFlags = i;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            // The boxed int is unboxed and dropped; the card gets the stored changedFlags with the
            // lowest bit set, passed through updateChangedFlags. Arguments other than a Composer
            // and a Number throw ClassCastException.
            UiComponents.supplyItemCard(selection, (Function0) onConfirm, (Function0) onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return VoidValue.instance;
        }
    }
