/*
 * Groups package-private helpers that share one int field, scratchState, which each instance
 * method flips with its own XOR constant. The helpers either throw a wrapped RuntimeException,
 * return a new Date, compare two wall-clock readings and print a message, or run an empty ten-step
 * loop. The static printGreeting methods touch no state and always print the same line. No method
 * calls another, so the methods need no particular call order.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class DiagnosticsHelper {
    /**
     * Private and changed only by XOR, so it starts at 0 and each method flips the same bits on
     * every call. For example, raiseWrappedFailureOne (4) then captureDateOne (7) gives 3.
     */
    private int scratchState;

    /**
     * The XOR runs before the throw, so scratchState is changed even though the caller only ever
     * sees a RuntimeException whose cause carries the message "Failed".
     */
    void raiseWrappedFailureOne() {
      scratchState ^= 4;
try {
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);  
}
    }

    /**
     * Returns a fresh Date stamped with the current time; nothing is cached between calls.
     */
    Date captureDateOne() {
      scratchState ^= 7;
Date d1 = new Date();
return d1;
    }

    void raiseWrappedFailureTwo() {
      scratchState ^= 100;
try {
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);  
}
    }

         /**
          * Ignores args entirely, so passing null cannot fail here.
          */
         public static void printGreetingOne(String[] args) {
      System.out.println("Hello");
    }

    void raiseWrappedFailureThree() {
      scratchState ^= 9;
try {
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);  
}
    }

                public static void printGreetingTwo(String[] args) {
      System.out.println("Hello");
    }

             public static void printGreetingThree(String[] args) {
      System.out.println("Hello");
    }

             public static void printGreetingFour(String[] args) {
      System.out.println("Hello");
    }

             public static void printGreetingFive(String[] args) {
      System.out.println("Hello");
    }

                public static void printGreetingSix(String[] args) {
      System.out.println("Hello");
    }

    

    void checkClockOrder() {
      scratchState ^= 33;
// The "<" and "==" tests each take their own clock reading. If the clock ticks between them, a
// call can skip both the first and second branches even though the first reading equalled time1.
long time1 = System.currentTimeMillis();

if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

    void checkClockDrift() {
      scratchState ^= 24;
long time1 = System.currentTimeMillis();

if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

    void raiseWrappedFailureFour() {
      scratchState ^= 45;
try {
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);  
}
    }

    

    Date captureDateTwo() {
      scratchState ^= 29;
Date d1 = new Date();
return d1;
    }

    void raiseWrappedFailureFive() {
      scratchState ^= 77;
try {
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);  
}
    }

    /**
     * Always throws; the XOR with 79 is the only effect that survives the call.
     */
    void raiseWrappedFailureSix() {
      scratchState ^= 79;
try {
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);  
}
    }

    void checkClockStall() {
      scratchState ^= 50;
long time1 = System.currentTimeMillis();

if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

                public static void printGreetingSeven(String[] args) {
      System.out.println("Hello");
    }

    void checkClockDirection() {
      scratchState ^= 61;
long time1 = System.currentTimeMillis();

if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

    void raiseWrappedFailureSeven() {
      scratchState ^= 6;
try {
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);  
}
    }

                public static void printGreetingEight(String[] args) {
      System.out.println("Hello");
    }

                public static void printGreetingNine(String[] args) {
      System.out.println("Hello");
    }

                public static void printGreetingTen(String[] args) {
      System.out.println("Hello");
    }

                public static void printGreetingEleven(String[] args) {
      System.out.println("Hello");
    }

    void checkClockSteady() {
      scratchState ^= 69;
long time1 = System.currentTimeMillis();

if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

    void raiseWrappedFailureEight() {
      scratchState ^= 88;
try {
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);  
}
    }

    /**
     * Same comparison as checkClockOrder; a clock stepped backwards between readings is the only
     * way to reach the first message.
     */
    void checkClockTicks() {
      scratchState ^= 74;
long time1 = System.currentTimeMillis();

if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

            public static void printGreetingTwelve(String[] args) {
      System.out.println("Hello");
    }

    

    

    

    Date captureDateThree() {
      scratchState ^= 89;
Date d1 = new Date();
return d1;
    }

    Date captureDateFour() {
      scratchState ^= 5;
Date d1 = new Date();
return d1;
    }

    

    

    /**
     * Ten empty iterations and one XOR; no result is returned.
     */
    void probeIdleOne() {
      scratchState ^= 13;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    void probeIdleTwo() {
      scratchState ^= 23;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    void probeIdleThree() {
      scratchState ^= 91;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    void probeIdleFour() {
      scratchState ^= 51;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    void probeIdleFive() {
      scratchState ^= 71;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    void probeIdleSix() {
      scratchState ^= 61;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    void probeIdleSeven() {
      // Uses the same constant, 23, as probeIdleTwo, so calling both leaves scratchState where it
      // was.
      scratchState ^= 23;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    

    void probeIdleEight() {
      scratchState ^= 35;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    void probeIdleNine() {
      scratchState ^= 86;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    /**
     * The last probe helper; 57 is its bit pattern, and the method has no other effect.
     */
    void probeIdleTen() {
      scratchState ^= 57;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }
}
