/*
 * Immutable record of one booking held in sixteen public final fields, with no validation, so any
 * field may be null. The static copy method builds a new instance by choosing, field by field,
 * between the source booking's value, a caller-supplied value and a null or zero default, steered
 * by a bit mask. equals and hashCode both cover all sixteen fields, so two bookings that are equal
 * always hash alike, and toString prints every field by name.
 */
package app.ui;

import java.util.Objects;

/**
 * Because the class and its overridden methods are final, no subclass can change how equality or
 * hashing behave.
 */
public final class Booking {
    public final String id;
    public final String petId;
    public final String petName;
    public final String species;
    public final String serviceId;
    public final String serviceName;
    public final String day;
    public final String time;
    public final int price;
    public final String contact;
    public final String needs;
    public final int stage;
    public final int rating;
    public final String review;
    public final String extras;
    public final int prepMask;

    /**
     * Stores each argument exactly as passed, with no null or range checks, which is why equals
     * and hashCode are written to tolerate null fields.
     */
    public Booking(String id, String petId, String petName, String species, String serviceId, String serviceName, String day, String time, int price, String contact, String needs, int stage, int rating, String review, String extras, int prepMask) {
        this.id = id;
        this.petId = petId;
        this.petName = petName;
        this.species = species;
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.day = day;
        this.time = time;
        this.price = price;
        this.contact = contact;
        this.needs = needs;
        this.stage = stage;
        this.rating = rating;
        this.review = review;
        this.extras = extras;
        this.prepMask = prepMask;
    }

    // A set bit in mask keeps the booking's own value for that field.
    public static Booking copy(Booking booking, int stage, int rating, String review, int prepMask, int mask) {
        // Starts as null because only the keep branch assigns it, and no argument can supply
        // extras, so clearing bit 16384 always drops it.
        String newExtras = null;
        String newId;
        String newPetId;
        String newPetName;
        String newSpecies;
        String newServiceId;
        String newServiceName;
        String newDay;
        String newTime;
        String newContact;
        String newNeeds;
        String newReview;
        // The low eleven bits, 1 through 1024, cover fields that have no parameter, so a clear bit
        // leaves the field null.
        if ((mask & 1) != 0) {
            newId = booking.id;
        } else {
            newId = null;
        }
        if ((mask & 2) != 0) {
            newPetId = booking.petId;
        } else {
            newPetId = null;
        }
        if ((mask & 4) != 0) {
            newPetName = booking.petName;
        } else {
            newPetName = null;
        }
        if ((mask & 8) != 0) {
            newSpecies = booking.species;
        } else {
            newSpecies = null;
        }
        if ((mask & 16) != 0) {
            newServiceId = booking.serviceId;
        } else {
            newServiceId = null;
        }
        if ((mask & 32) != 0) {
            newServiceName = booking.serviceName;
        } else {
            newServiceName = null;
        }
        if ((mask & 64) != 0) {
            newDay = booking.day;
        } else {
            newDay = null;
        }
        if ((mask & 128) != 0) {
            newTime = booking.time;
        } else {
            newTime = null;
        }
        // Price is the only primitive among the fields without a parameter, so a clear bit 256
        // gives 0 rather than null.
        int newPrice = (mask & 256) != 0 ? booking.price : 0;
        if ((mask & 512) != 0) {
            newContact = booking.contact;
        } else {
            newContact = null;
        }
        if ((mask & 1024) != 0) {
            newNeeds = booking.needs;
        } else {
            newNeeds = null;
        }
        // From bit 2048 up, a clear bit takes the caller's argument instead of a default. For
        // example, mask 2049 (1 + 2048) keeps id and stage, takes rating, review and prepMask from
        // the arguments, and leaves every other field null or 0.
        int newStage = (mask & 2048) != 0 ? booking.stage : stage;
        int newRating = (mask & 4096) != 0 ? booking.rating : rating;
        if ((mask & 8192) != 0) {
            newReview = booking.review;
        } else {
            newReview = review;
        }
        if ((mask & 16384) != 0) {
            newExtras = booking.extras;
        }
        int newPrepMask = (mask & 32768) != 0 ? booking.prepMask : prepMask;
        // Mask 65535 sets all sixteen bits and yields a booking equal to the source. Mask 0 yields
        // nulls, price 0, extras null and the four passed values.
        return new Booking(newId, newPetId, newPetName, newSpecies, newServiceId, newServiceName, newDay, newTime, newPrice, newContact, newNeeds, newStage, newRating, newReview, newExtras, newPrepMask);
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0, matching equals which accepts nulls. The chain multiplies by
        // 31 per field, so reordering these steps changes every hash value.
        int result = Objects.hashCode(this.id) * 31;
        result = (Objects.hashCode(this.petId) + result) * 31;
        result = (Objects.hashCode(this.petName) + result) * 31;
        result = (Objects.hashCode(this.species) + result) * 31;
        result = (Objects.hashCode(this.serviceId) + result) * 31;
        result = (Objects.hashCode(this.serviceName) + result) * 31;
        result = (Objects.hashCode(this.day) + result) * 31;
        result = (Objects.hashCode(this.time) + result) * 31;
        result = (Integer.hashCode(this.price) + result) * 31;
        result = (Objects.hashCode(this.contact) + result) * 31;
        result = (Objects.hashCode(this.needs) + result) * 31;
        result = (Integer.hashCode(this.stage) + result) * 31;
        result = (Integer.hashCode(this.rating) + result) * 31;
        result = (Objects.hashCode(this.review) + result) * 31;
        result = (Objects.hashCode(this.extras) + result) * 31;
        return Integer.hashCode(this.prepMask) + result;
    }

    @Override
    public final String toString() {
        // StringBuilder.append writes a null String field as the text "null", so this never throws
        // on missing values.
        return new StringBuilder("Booking(id=").append(this.id).append(", petId=").append(this.petId)
                .append(", petName=").append(this.petName).append(", species=")
                .append(this.species).append(", serviceId=").append(this.serviceId)
                .append(", serviceName=").append(this.serviceName).append(", day=").append(this.day).append(", time=")
                .append(this.time).append(", price=").append(this.price).append(", contact=")
                .append(this.contact).append(", needs=").append(this.needs).append(", stage=")
                .append(this.stage).append(", rating=").append(this.rating).append(", review=")
                .append(this.review).append(", extras=").append(this.extras).append(", prepMask=")
                .append(this.prepMask).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: the same instance is equal to itself without any field comparisons.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(other instanceof Booking)) {
            return false;
        }
        Booking that = (Booking) other;
        // Objects.equals counts two nulls as equal and a null against a non-null as unequal, which
        // agrees with Objects.hashCode giving 0 for null.
        if (!Objects.equals(this.id, that.id)) {
            return false;
        }
        if (!Objects.equals(this.petId, that.petId)) {
            return false;
        }
        if (!Objects.equals(this.petName, that.petName)) {
            return false;
        }
        if (!Objects.equals(this.species, that.species)) {
            return false;
        }
        if (!Objects.equals(this.serviceId, that.serviceId)) {
            return false;
        }
        if (!Objects.equals(this.serviceName, that.serviceName)) {
            return false;
        }
        if (!Objects.equals(this.day, that.day)) {
            return false;
        }
        if (!Objects.equals(this.time, that.time)) {
            return false;
        }
        // Price, stage, rating and prepMask are ints, so they are compared directly with !=
        // instead of Objects.equals.
        if (this.price != that.price) {
            return false;
        }
        if (!Objects.equals(this.contact, that.contact)) {
            return false;
        }
        if (!Objects.equals(this.needs, that.needs)) {
            return false;
        }
        if (this.stage != that.stage) {
            return false;
        }
        if (this.rating != that.rating) {
            return false;
        }
        if (!Objects.equals(this.review, that.review)) {
            return false;
        }
        if (!Objects.equals(this.extras, that.extras)) {
            return false;
        }
        if (this.prepMask != that.prepMask) {
            return false;
        }
        // Reached only when all sixteen fields match, the same set that hashCode folds in, so
        // equal bookings always produce equal hash values.
        return true;
    }
}
