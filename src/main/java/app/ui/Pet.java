package app.ui;

/**
 * A pet profile as the add-pet dialog builds it and LocalDataStore keeps it under "pets".
 */
public final class Pet {
    public final String id;
    public final String name;
    public final String species;
    public final String age;
    public final String temperament;
    public final String careNote;

    public Pet(String id, String name, String species, String age, String temperament, String careNote) {
        this.id = id;
        this.name = name;
        this.species = species;
        this.age = age;
        this.temperament = temperament;
        this.careNote = careNote;
    }
}
