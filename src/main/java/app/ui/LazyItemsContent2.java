/*
 * Compose item content for a lazy list of Pet entries: each invocation renders one SelectPill
 * titled with the pet's name. The pill is selected when that name equals the string held in
 * queryState. Its click action is a remembered StateSetterAction for the item and the state, so
 * recompositions reuse it until either one changes. Change bits are gathered in the dirty mask so
 * that the whole item, or only its inner group, is skipped when its inputs are unchanged and the
 * composer allows skipping.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LazyItemsContent2 extends LambdaBase implements Function4 {
	public final List items;
	public final MutableState queryState;

	public LazyItemsContent2(List items, MutableState queryState) {
		super(4);
		this.items = items;
		this.queryState = queryState;
	}

	@Override
	public final Object invoke(Object receiver, Object index, Object input, Object skippableState) {
		LazyItemScope scope = (LazyItemScope) receiver;
		int itemIndex = ((Number) index).intValue();
		Composer composer = (Composer) input;
		int changed = ((Number) skippableState).intValue();
		Intrinsics.checkNotNullParameter(scope, "$this$items");
		int dirty;
		// When the caller has not already reported the scope's state, the composer is asked: 4
		// marks the scope changed and 2 unchanged; 32 and 16 do the same for the index below.
		if ((changed & 0xe) == 0) {
			dirty = (composer.changed(scope) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x70) == 0) {
			dirty |= composer.changed(itemIndex) ? 32 : 16;
		}

		// Skips only when the masked bits equal 146, a value that includes the unchanged flags 2
		// and 16 for scope and index, and the composer is currently skipping.
		if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
			}

			// itemIndex must lie within items, or get throws.
			Object element = this.items.get(itemIndex);
			// Only the scope bits carry over, so the 0x70 test below always passes and the item is
			// always checked against the composer.
			int itemDirty = dirty & 0xe;
			Pet item = (Pet) element;
			composer.startReplaceableGroup(2123657141);
			if ((itemDirty & 0x70) == 0) {
				itemDirty |= composer.changed(item) ? 32 : 16;
			}

			if ((itemDirty & 0x2d1) == 144 && composer.getSkipping()) {
				composer.skipToGroupEnd();
			} else {
				String title = item.name;
				List services = UiComponents.services;
				MutableState state = this.queryState;
				String selected = (String) state.getValue();
				// Selection is a plain string equality between the pet's name and the current
				// state value.
				boolean isSelected = Intrinsics.areEqual(item.name, selected);
				composer.startReplaceableGroup(511388516);
				boolean needsUpdate = composer.changed(state) | composer.changed(item);

				Object action = composer.rememberedValue();

				// A new action is built when the state or the item changed, or when nothing was
				// remembered yet; otherwise the stored instance is passed again.
				if (needsUpdate || action == Composer.Companion.getEmpty()) {
					action = new StateSetterAction(item, state);
					composer.updateRememberedValue(action);
				}

				composer.endReplaceableGroup();
				UiComponents.SelectPill(title, isSelected, (Function0) action, composer, 0);
			}

			composer.endReplaceableGroup();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		return VoidValue.instance;
	}


}
