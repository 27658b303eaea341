/*
 * Immutable value object for one pet care reminder, holding its ids, pet name, title, due date,
 * note and done flag. The constructor rejects null strings. Equality, hashing and the text form
 * all cover every field, so two reminders with the same values count as equal in sets and maps.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CareReminder {
   public final String id;
   public final String petId;
   public final String petName;
   public final String title;
   public final String dueDate;
   public final String note;
   public final boolean done;

   /**
    * The done flag comes first in the parameter list, ahead of id. Each string argument is checked
    * with Intrinsics, which throws on null and names the parameter.
    */
   public CareReminder(boolean done, String id, String petId, String petName, String title, String dueDate, String note) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(petId, "petId");
      Intrinsics.checkNotNullParameter(petName, "petName");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(dueDate, "dueDate");
      Intrinsics.checkNotNullParameter(note, "note");
      this.id = id;
      this.petId = petId;
      this.petName = petName;
      this.title = title;
      this.dueDate = dueDate;
      this.note = note;
      this.done = done;
   }

   @Override
   public final String toString() {
      return "CareReminder(id=" + this.id + ", petId=" + this.petId + ", petName=" + this.petName + ", title=" + this.title + ", dueDate=" + this.dueDate + ", note=" + this.note + ", done=" + this.done + ")";
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with the factor 31, with done added last as 1 or 0.
      // For example, if every string hash is 0 and done is true, each step stays 0 and the result
      // is 1.
      int hash = this.id.hashCode() * 31;
      hash = (this.petId.hashCode() + hash) * 31;
      hash = (this.petName.hashCode() + hash) * 31;
      hash = (this.title.hashCode() + hash) * 31;
      hash = (this.dueDate.hashCode() + hash) * 31;
      hash = (this.note.hashCode() + hash) * 31;
      return hash + (this.done ? 1 : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CareReminder)) {
         return false;
      } else {
         CareReminder reminder = (CareReminder)other;
         // Fields are compared in the same order hashCode uses, and the first mismatch returns
         // false, so equal reminders always get equal hashes.
         if (!Intrinsics.areEqual(this.id, reminder.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.petId, reminder.petId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.petName, reminder.petName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, reminder.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dueDate, reminder.dueDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.note, reminder.note)) {
            return false;
         } else {
            return this.done == reminder.done;
         }
      }
   }
}
