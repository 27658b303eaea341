package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Click action of a pet pill: selects the pet by its id.
 */
public final class PetClickHandler extends LambdaBase implements Function0 {
    public final Pet pet;
    public final MutableState<String> selectedPetId;

    public PetClickHandler(Pet pet, MutableState<String> selectedPetId) {
        super(0);
        this.pet = pet;
        this.selectedPetId = selectedPetId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.selectedPetId.setValue(this.pet.id);
        return VoidValue.instance;
    }
}
