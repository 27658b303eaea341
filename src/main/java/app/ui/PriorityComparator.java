/*
 * Orders CareReminder objects by done flag, so unfinished reminders (false) sort before finished
 * ones (true); reminders with equal flags compare equal.
 */
package app.ui;

import java.util.Comparator;

public final class PriorityComparator<T> implements Comparator {

   @Override
   public final int compare(Object first, Object second) {

       CareReminder reminder1 = (CareReminder) first;
       CareReminder reminder2 = (CareReminder) second;


       return Boolean.compare(reminder1.done, reminder2.done);
   }
}
