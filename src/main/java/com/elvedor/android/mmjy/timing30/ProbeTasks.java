/*
 * Keeps one private int, scratchState, which every instance method flips with a fixed XOR constant
 * before doing its own small job. That job is one of four: read the clock twice and print which
 * way time moved, return a new Date, throw a RuntimeException wrapping a checked one, or loop ten
 * times doing nothing. The static printNotice methods use no state and print one fixed line. The
 * methods do not call one another, so any call order works.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ProbeTasks {
    /**
     * XOR-only updates mean pairs with equal constants cancel: checkClockTicks and
     * raiseWrappedFailureFour both use 29, so calling both restores the prior value.
     */
    private int scratchState;

    

    void checkClockFive() {
      scratchState ^= 72;
// time1 is taken first, and then each condition reads the clock again. With time1 = 500 and later
// readings of 500 and 500, the "<" test fails and the "==" test passes, so "Time stood still!"
// prints.
long time1 = System.currentTimeMillis();

if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

         /**
          * Static, so no instance or scratchState is involved; args is never read.
          */
         public static void printNoticeOne(String[] args) {
      System.out.println("Hello");
    }

                public static void printNoticeTwo(String[] args) {
      System.out.println("Hello");
    }

                public static void printNoticeThree(String[] args) {
      System.out.println("Hello");
    }

    void checkClockSix() {
      scratchState ^= 89;
long time1 = System.currentTimeMillis();

if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

    void checkClockSeven() {
      scratchState ^= 91;
long time1 = System.currentTimeMillis();

if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

    /**
     * Returns the current time as a new Date after flipping bits 31.
     */
    Date captureDateFour() {
      scratchState ^= 31;
Date d1 = new Date();
return d1;
    }

    /**
     * The catch rethrows immediately, so control never leaves normally. Callers receive a
     * RuntimeException whose getCause() is the original Exception.
     */
    void raiseWrappedFailureOne() {
      scratchState ^= 60;
try {
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);  
}
    }

             public static void printNoticeFour(String[] args) {
      System.out.println("Hello");
    }

    

    Date captureDateTwo() {
      scratchState ^= 100;
Date d1 = new Date();
return d1;
    }

    Date captureDateThree() {
      scratchState ^= 98;
Date d1 = new Date();
return d1;
    }

         public static void printNoticeFive(String[] args) {
      System.out.println("Hello");
    }

    void checkClockDirection() {
      scratchState ^= 78;
long time1 = System.currentTimeMillis();

if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

    Date captureDateNine() {
      scratchState ^= 80;
Date d1 = new Date();
return d1;
    }

    

    void raiseWrappedFailureTwo() {
      scratchState ^= 74;
try {
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);  
}
    }

    void raiseWrappedFailureThree() {
      scratchState ^= 27;
try {
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);  
}
    }

                public static void printNoticeSix(String[] args) {
      System.out.println("Hello");
    }

    Date captureDateFive() {
      scratchState ^= 60;
Date d1 = new Date();
return d1;
    }

    void checkClockSteady() {
      scratchState ^= 34;
long time1 = System.currentTimeMillis();

if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

         public static void printNoticeSeven(String[] args) {
      System.out.println("Hello");
    }

    void raiseWrappedFailureFour() {
      scratchState ^= 29;
try {
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);  
}
    }

    void checkClockTicks() {
      // Shares the constant 29 with raiseWrappedFailureFour; see the field note on cancelling
      // pairs.
      scratchState ^= 29;
long time1 = System.currentTimeMillis();

if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

    Date captureDateSix() {
      scratchState ^= 23;
Date d1 = new Date();
return d1;
    }

                public static void printNoticeEight(String[] args) {
      System.out.println("Hello");
    }

    void checkClockOrderTwo() {
      scratchState ^= 54;
long time1 = System.currentTimeMillis();

if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

    Date captureDateSeven() {
      // captureDateSeven, captureDateTen and checkClockSteady all XOR 34, so any even number of
      // calls among them leaves the field unchanged: 9 ^ 34 ^ 34 = 9.
      scratchState ^= 34;
Date d1 = new Date();
return d1;
    }

    

    void checkClockOrderThree() {
      scratchState ^= 28;
long time1 = System.currentTimeMillis();

if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

    void raiseWrappedFailureFive() {
      scratchState ^= 47;
try {
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);  
}
    }

    Date captureDateEight() {
      scratchState ^= 4;
Date d1 = new Date();
return d1;
    }

    void raiseWrappedFailureSix() {
      scratchState ^= 44;
try {
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);  
}
    }

    /**
     * Behaves like the other capture methods; only its constant, 83, differs.
     */
    Date captureDateNine2() {
      scratchState ^= 83;
Date d1 = new Date();
return d1;
    }

             public static void printNoticeNine(String[] args) {
      System.out.println("Hello");
    }

    void checkClockOrderFour() {
      scratchState ^= 81;
long time1 = System.currentTimeMillis();

if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

    Date captureDateTen() {
      scratchState ^= 34;
Date d1 = new Date();
return d1;
    }

    

    

    

    Date captureDateEleven() {
      scratchState ^= 68;
Date d1 = new Date();
return d1;
    }

    

    /**
     * The loop has no body and no exit path other than reaching 10, so it always ends after ten
     * steps.
     */
    void probeIdleOne() {
      scratchState ^= 87;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    void probeIdleTwo() {
      scratchState ^= 79;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    void probeIdleThree() {
      scratchState ^= 80;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    void probeIdleFour() {
      scratchState ^= 7;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    /**
     * The final probe; its XOR with 36 is its only lasting effect.
     */
    void probeIdleFive() {
      scratchState ^= 36;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }
}
