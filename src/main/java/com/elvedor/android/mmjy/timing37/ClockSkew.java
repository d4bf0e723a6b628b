/*
 * Keeps a per-instance bitMask that each instance method XORs with its own constant before doing
 * its fixed work. That work is returning a new Date, throwing an unchecked wrapper around a
 * checked exception, comparing successive System.currentTimeMillis reads and printing which way
 * time moved, or looping ten times with no body. The static greeting methods only print and never
 * touch the mask. Several methods share a constant, so pairs such as dateStamp and failAndExit
 * (both 5) cancel each other's effect on the mask. No state passes between methods other than this
 * mask, and no call order is needed.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockSkew {
    /**
     * Holds the running XOR of every constant applied so far; XOR is order-independent, so the
     * same set of calls in any order yields the same value.
     */
    private int bitMask = 0;

    void failOnStart() {
        // Uses the same constant as haltWithError, so failOnStart followed by haltWithError
        // returns the mask to its earlier value even though both calls throw.
        bitMask ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked Exception as the cause, so a caller catching
            // RuntimeException can still reach the "Failed" message through getCause.
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        bitMask ^= 5;
        // The returned Date reflects the clock at construction and does not depend on the mask,
        // which moved from 0 to 5 just before on a new instance.
        return new Date();
    }

    void raiseError() {
        bitMask ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

void checkClockSkew() {
      bitMask ^= 6;

      long t1 = System.currentTimeMillis();
      // If the first test fails, the else-if reads the clock again. With t1 = 1000, a second read
      // of 1000 and a third read of 1001, neither earlier test holds and the method prints that
      // time is moving forward.
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


    Date readStamp() {
        bitMask ^= 0x44;
        return new Date();
    }

    void abortWithError() {
        bitMask ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

void verifyClockSkew() {
      bitMask ^= 0x26;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


    void throwOnFault() {
        // The constant 0x2b is also used by grabStamp, so a grabStamp call and a throwOnFault call
        // together leave the mask unchanged.
        bitMask ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashOnError() {
        bitMask ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Static, so it cannot reach bitMask; args is never read, so any array or null gives the same
 * output.
 */
public static void sayHi(String[] args) {
  System.out.println("Hello");
}


void checkClockStep() {
      bitMask ^= 0x59;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


public static void greetAll(String[] args) {
  System.out.println("Hello");
}


    void failAndExit() {
        // Applies 5, the same constant as dateStamp, so from 0 this call gives 5 and a later
        // dateStamp gives 0 again.
        bitMask ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

void checkClockRate() {
      bitMask ^= 0x4f;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


void checkClockTick() {
      bitMask ^= 0x17;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


    Date fetchStamp() {
        bitMask ^= 0x1f;
        return new Date();
    }

    Date peekStamp() {
        bitMask ^= 0x46;
        return new Date();
    }

void checkClockStall() {
      bitMask ^= 0x5b;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


void checkClockPace() {
      bitMask ^= 0x13;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


    Date grabStamp() {
        bitMask ^= 0x2b;
        return new Date();
    }

public static void printGreeting(String[] args) {
  System.out.println("Hello");
}


    Date takeStamp() {
        // Uses 0x37, the same constant as checkClockJitter, so from 0 the pair ends at 0.
        bitMask ^= 0x37;
        return new Date();
    }

public static void showGreeting(String[] args) {
  System.out.println("Hello");
}


    void panicNow() {
        bitMask ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        bitMask ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void announce(String[] args) {
  System.out.println("Hello");
}


public static void salute(String[] args) {
  System.out.println("Hello");
}


void checkClockLag() {
      bitMask ^= 0x40;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


    void abortNow() {
        bitMask ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

void checkClockLead() {
      // Applies 0x32, which busyIdle also uses, so those two calls cancel on the mask.
      bitMask ^= 0x32;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


    void haltWithError() {
        bitMask ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void wave(String[] args) {
  System.out.println("Hello");
}


void checkClockJitter() {
      bitMask ^= 0x37;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


void pauseTight() {
    bitMask ^= 0x30;
    for (int i = 0; i < 10; i++) {

    }
}

void idleSpin() {
    bitMask ^= 0x17;
    for (int i = 0; i < 10; i++) {

    }
}

void yieldCpu() {
    // Flips only the bit worth 4, so a mask of 0x07 becomes 0x03.
    bitMask ^= 4;
    for (int i = 0; i < 10; i++) {

    }
}

void sleepSpin() {
    // Flips the three lowest bits together, so 0x04 becomes 0x03 and 0x07 becomes 0.
    bitMask ^= 7;
    for (int i = 0; i < 10; i++) {

    }
}

void spinDelay() {
    bitMask ^= 0x3e;
    for (int i = 0; i < 10; i++) {

    }
}

void loopIdle() {
    bitMask ^= 0x4b;
    for (int i = 0; i < 10; i++) {

    }
}

void busyIdle() {
    bitMask ^= 0x32;
    // Ten empty iterations follow, so the toggle of 0x32 is the only change this call leaves
    // behind.
    for (int i = 0; i < 10; i++) {

    }
}
}
