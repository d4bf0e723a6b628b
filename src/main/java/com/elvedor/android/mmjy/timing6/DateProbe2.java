/*
 * Mirrors a timing-probe pattern around a single private integer that every instance method
 * changes by XOR with its own constant before doing its fixed work. That work is one of four
 * things: returning a new Date for the current time, comparing successive
 * System.currentTimeMillis() readings and printing one of three messages, throwing a wrapped
 * exception, or looping ten times without a body. The static methods print "Hello" and ignore
 * their argument. No method reads the field, and no method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class DateProbe2 {
   /**
    * Changed only by XOR, so its value is the XOR of the constants from every call made so far.
    * For example, readTimeStamp followed by failOnStart applies 65 twice and leaves it unchanged.
    */
   private int dateState;

   /**
    * Returns a new Date captured at call time with millisecond precision. Callers can change the
    * returned object without affecting later calls.
    */
   Date readTimeStamp() {
      this.dateState ^= 65;
      return new Date();
   }

   /**
    * Reads the clock three times. The first reading is the baseline, the second decides between a
    * backward jump and no jump, and the third decides between no change and forward movement.
    */
   void compareClockDelta() {
      this.dateState ^= 9;
      long startMillis = System.currentTimeMillis();
      // Because currentTimeMillis follows the system wall clock, this test fails only if the time
      // was set back between the two reads.
      if (System.currentTimeMillis() >= startMillis) {
         // Within the same millisecond the readings are equal and "Time stood still!" prints. One
         // tick later the readings differ and the forward message prints.
         if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      } else {
         System.out.println("Time travelling, woo hoo!");
      }
   }

   /**
    * The String[] parameter is never read, so null is accepted; the output is always "Hello".
    */
   public static void printAnnouncement(String[] args) {
      System.out.println("Hello");
   }

   public static void printGoodbye(String[] args) {
      System.out.println("Hello");
   }

   void detectClockJump() {
      this.dateState ^= 48;
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() >= startMillis) {
         if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      } else {
         System.out.println("Time travelling, woo hoo!");
      }
   }

   /**
    * Uses the same constant 89 as createdDate, so calling both once leaves the field as it was
    * before.
    */
   Date currentTimeValue() {
      this.dateState ^= 89;
      return new Date();
   }

   public static void printFarewell(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Always ends by throwing a RuntimeException that wraps a checked Exception with the message
    * "Failed". Callers must catch it or let it propagate.
    */
   void failOnStart() {
      // The flip is applied before the exception is thrown and is not rolled back when the call
      // fails.
      this.dateState ^= 65;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printSignal(String[] args) {
      System.out.println("Hello");
   }

   void scanClockDelta() {
      this.dateState ^= 82;
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() >= startMillis) {
         if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      } else {
         System.out.println("Time travelling, woo hoo!");
      }
   }

   public static void printLabel(String[] args) {
      System.out.println("Hello");
   }

   Date pickDate() {
      this.dateState ^= 54;
      return new Date();
   }

   Date snapshotDate() {
      this.dateState ^= 23;
      return new Date();
   }

   void abortWithError() {
      this.dateState ^= 94;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         // Turns the checked exception into an unchecked one, so callers do not have to declare or
         // handle it.
         throw new RuntimeException(e);
      }
   }

   Date recordDate() {
      this.dateState ^= 64;
      return new Date();
   }

   void throwAndWrap() {
      this.dateState ^= 67;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printWelcomeNote(String[] args) {
      System.out.println("Hello");
   }

   Date dateOfRecord() {
      this.dateState ^= 4;
      return new Date();
   }

   public static void printTitle(String[] args) {
      System.out.println("Hello");
   }

   Date lastDate() {
      this.dateState ^= 88;
      return new Date();
   }

   void failWithCause() {
      this.dateState ^= 63;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void failWithState() {
      this.dateState ^= 80;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date dateSnapshot() {
      this.dateState ^= 82;
      return new Date();
   }

   Date generateDate() {
      this.dateState ^= 57;
      return new Date();
   }

   public static void printEnding(String[] args) {
      System.out.println("Hello");
   }

   void breakWithError() {
      this.dateState ^= 48;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date expiryDate() {
      this.dateState ^= 35;
      return new Date();
   }

   Date issueDate() {
      this.dateState ^= 40;
      return new Date();
   }

   public static void printFooter(String[] args) {
      System.out.println("Hello");
   }

   void compareClockOrder() {
      this.dateState ^= 69;
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() >= startMillis) {
         if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      } else {
         System.out.println("Time travelling, woo hoo!");
      }
   }

   void checkClockTicks() {
      // Shares constant 70 with idleCycles, so one call to each cancels out in the field.
      this.dateState ^= 70;
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() >= startMillis) {
         if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      } else {
         System.out.println("Time travelling, woo hoo!");
      }
   }

   void throwRuntime() {
      this.dateState ^= 26;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void verifyClockStep() {
      // Shares constant 85 with tickCycles, so one call to each restores the field's bits.
      this.dateState ^= 85;
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() >= startMillis) {
         if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      } else {
         System.out.println("Time travelling, woo hoo!");
      }
   }

   void crashWithCause() {
      this.dateState ^= 23;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date createdDate() {
      this.dateState ^= 89;
      return new Date();
   }

   void idleCycles() {
      this.dateState ^= 70;

      // Ten empty iterations have no side effects, so the method's only lasting result is the XOR
      // on the field. The other cycle methods follow the same pattern.
      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void waitCycles() {
      this.dateState ^= 29;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void pauseCycles() {
      this.dateState ^= 37;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void spinCycles() {
      this.dateState ^= 44;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void tickCycles() {
      this.dateState ^= 85;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }
}
