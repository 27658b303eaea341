package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Matches the pets with the given pet's id, the ones DeletePetAction removes.
 */
public final class ItemFilterLambda extends LambdaBase implements Function1 {
    public final Pet pet;

    public ItemFilterLambda(Pet pet) {
        super(1);
        this.pet = pet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Pet) obj).id.equals(this.pet.id));
    }
}
