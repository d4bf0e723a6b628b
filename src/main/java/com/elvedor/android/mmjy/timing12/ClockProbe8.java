/*
 * Groups small instance probes that each XOR a fixed constant into a private checksum and then do
 * one thing: read the wall clock into a new Date, compare successive currentTimeMillis readings
 * and print the outcome, spin through an empty loop, or throw a wrapped exception. Because XOR is
 * commutative and self-inverse, the final checksum depends only on which constants were applied an
 * odd number of times, not on the order of calls. The static hello methods stand apart: they
 * ignore their argument array and cannot reach the instance field.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockProbe8 {
   /**
    * Starts at 0 for each new instance, and every instance method XORs in its own constant as its
    * first step, so even the methods that go on to throw change it. For example, spinWait (94)
    * then throwFailure (94) takes it from 0 to 94 and back to 0.
    */
   private int checksum=0;

   void spinWait() {
      checksum ^= 94;
      // Ten empty iterations with no effect beyond the loop counter, so the call gives no
      // measurable or guaranteed delay and cannot stand in for a sleep.
      for(int i = 0; i < 10; ++i) {
         ;
      }

   }
   Date currentDate() {
       checksum ^= 90;
       // Each call allocates a new mutable Date holding the current time in milliseconds since the
       // epoch, so a caller that changes it does not affect later calls.
       return new Date();
       }


   void rethrowFailure() {
      checksum ^= 4;
      try {
         // The checked Exception is caught at once and wrapped, so the method always ends with an
         // unchecked RuntimeException whose cause carries the message Failed, and callers need no
         // throws clause.
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }


   Date systemDate() {
       checksum ^= 57;
       return new Date();
       }


   void checkMonotonic() {
      checksum ^= 15;
      // currentTimeMillis follows the adjustable wall clock, so a later reading can be smaller
      // than start, and that is what makes the first branch reachable.
      long start = System.currentTimeMillis();
      // Each condition takes a fresh reading instead of reusing one value. With start at 1000, a
      // first reading of 1000 skips this branch; if the next reading is 1001, the equality test
      // also fails and the forward message prints.
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date todayDate() {
       checksum ^= 52;
       return new Date();
       }




void pauseBriefly() {
   checksum ^= 45;
   for(int i = 0; i < 10; ++i) {
      ;
   }

}


    Date fetchDate() {
        checksum ^= 71;
        return new Date();
    }


void idleWait() {
      checksum ^= 98;
      for (int i = 0; i < 10; ++i) {
         ;
      }

   }


   void checkSkew() {
      // Applies 98, the same constant as idleWait, so calling both once leaves the checksum
      // unchanged.
      checksum ^= 98;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }
void checkStepForward() {
      checksum ^= 52;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

  void checkOrdering() {
      checksum ^= 45;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * Static, so there is no instance and the checksum cannot change; args is never read and may be
    * null.
    */
   public static void sayHello(String[] args) {
      System.out.println("Hello");
   }

Date readDate() {
       checksum ^= 83;
      return new Date();
   }


   public static void greet(String[] args) {
      System.out.println("Hello");
   }

   void checkLapse() {
      checksum ^= 50;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

void throwFailure() {
      checksum ^= 94;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   public static void printHello(String[] args) {
      System.out.println("Hello");
   }

   Date obtainDate() {
           checksum ^= 22;
      return new Date();
   }

   void raiseFailure() {
      checksum ^= 58;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void rethrowAgain() {
      checksum ^= 82;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkRewind() {
      checksum ^= 33;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

void busyWait() {
   checksum ^= 91;
   for(int i = 0; i < 10; ++i) {
      ;
   }

}

   public static void displayHello(String[] args) {
      System.out.println("Hello");
   }

    Date queryDate() {
        checksum ^= 22;
        return new Date();
        }


   void checkDrift() {
      // Uses 59, as checkPause does. Any two methods that share a constant cancel each other, so
      // different call sequences can end with equal checksums.
      checksum ^= 59;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

    Date getDateSnapshot() {
        checksum ^= 31;
        return new Date();
        }
    Date loadDate() {
        checksum ^= 76;
        return new Date();
        }
   public static void showHello(String[] args) {
      System.out.println("Hello");
   }

   void checkPause() {
      checksum ^= 59;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void crashRun() {
      checksum ^= 77;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void announce(String[] args) {
      System.out.println("Hello");
   }

   public static void printGreeting(String[] args) {
      System.out.println("Hello");
   }

    Date currentDateValue() {
        checksum ^= 95;
        return new Date();
        }
void waitCycles() {
   // waitCycles and tickWait both use 28 and have identical bodies, so either one undoes the
   // other's effect on the checksum.
   checksum ^= 28;
   for(int i = 0; i < 10; ++i) {
      ;
   }

}

void tickWait() {
   checksum ^= 28;
   for(int i = 0; i < 10; ++i) {
      ;
   }

}

   public static void writeHello(String[] args) {
      System.out.println("Hello");
   }

   public static void emitHello(String[] args) {
      System.out.println("Hello");
   }

   void checkElapse() {
      checksum ^= 26;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }
void pollWait() {
      checksum ^= 77;
      for (int i = 0; i < 10; ++i) {
         ;
      }

   }
  }
