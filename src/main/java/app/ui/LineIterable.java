/*
 * Exposes a BufferedReader as an iterable of its lines, read lazily one at a time. Each iterator
 * call creates a new iterator over the same reader, so lines consumed by one are gone for the
 * others. Removal is not supported, and IO errors are rethrown unchecked.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterable implements ItemSource<String> {
   public final BufferedReader reader;

   @Override
   public Iterator<String> iterator() {
      Iterator<String> iterator = new LineIterable.LineIterator();
      return iterator;
   }
   public LineIterable(BufferedReader reader) {
      this.reader = reader;
   }
   private class LineIterator implements Iterator<String>, KMappedMarker {
      public String nextLine;
      public boolean eof;
      @Override
      public boolean hasNext() {
         try {
            // Reads ahead only when no line is buffered and end of input has not been seen. Once
            // readLine returns null, the eof flag stops further reads, so repeated hasNext calls
            // never consume extra lines.
            if (this.nextLine == null && !this.eof && (this.nextLine = LineIterable.this.reader.readLine()) == null) {
               this.eof = true;
            }
            return this.nextLine != null;
         } catch (IOException e) {
            throw sneakyThrow(e);
         }
      }

      @Override
      public String next() {
         if (!this.hasNext()) {
            throw new NoSuchElementException();
         } else {
            String line = this.nextLine;
            // Clearing the buffer makes the next hasNext call read a fresh line.
            this.nextLine = (String)null;
            Checks.checkNotNull(line);
            return line;
         }
      }

      @Override
      public void remove() {
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
      public LineIterator() {
      }

      // rethrows a checked exception without declaring it
      @SuppressWarnings("unchecked")
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         // The cast is unchecked at runtime, so the original IOException propagates as is without
         // being declared.
         throw (T) thrown;
      }
   }
}
