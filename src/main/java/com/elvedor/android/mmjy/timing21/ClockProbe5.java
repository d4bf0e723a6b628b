/*
 * Keeps a private int checksum that each instance method XORs with its own fixed constant before
 * one small piece of work. That work is one of: throwing a RuntimeException that wraps a checked
 * Exception, sampling the wall clock and printing whether it went back, stayed or moved on,
 * returning a new Date, or running an empty ten-pass loop. XOR is commutative and undoes itself,
 * so checksum depends only on which constants were applied an odd number of times, never on call
 * order. The static methods cannot reach checksum and only print a fixed line.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockProbe5 {
    /**
     * Starts at 0, the int field default. XOR carries no bits and every constant in this class is
     * below 0x80, so the value stays within 0..0x7F. Traced: throwRuntimeFailure turns 0 into
     * 0x1E, throwWrappedFailure then gives 0x3F, and a second throwRuntimeFailure leaves 0x21.
     */
    private int checksum;

    void throwRuntimeFailure() {
        // The XOR runs before the throw, so a call that ends in an exception has still changed
        // checksum.
        checksum ^= 0x1E;
        try {
            // Throwing and catching a checked Exception in place lets the method end with an
            // unchecked RuntimeException and no throws clause. Every call fails, and getCause() on
            // what the caller catches is this Exception with the message Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailure() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDirection() {
        checksum ^= 0x28;
        // currentTimeMillis reads the wall clock, so a later read comes out smaller only if the
        // system time is set back between calls.
        long before = System.currentTimeMillis();
        // Each test makes its own fresh read, so the two tests see different samples. With before
        // = 1000, a second read of 1000 fails this test, a third read of 1001 then fails the
        // equality test, and the last message prints.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Taken when the third read lands in the same millisecond as the first.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds. Date is mutable, so a
     * caller that changes the returned object affects no other caller.
     */
    Date currentDate() {
        checksum ^= 0x15;
        return new Date();
    }

    void checkClockStability() {
        checksum ^= 8;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it has no instance and cannot touch checksum. The output does not depend on argv,
     * so any array, or null, prints the same line.
     */
    public static void printGreeting(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockMonotonicity() {
        // 0x41 is also what pauseBriefly applies, so one call of each leaves checksum where it
        // started.
        checksum ^= 0x41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        checksum ^= 0x60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateNow() {
        checksum ^= 0x44;
        return new Date();
    }

    void checkClockAdvance() {
        checksum ^= 0x56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        // XOR with 1 flips only the lowest bit: 0x3F becomes 0x3E, and a second call turns it
        // back.
        checksum ^= 1;
        return new Date();
    }

    void rethrowAsRuntime() {
        checksum ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printWelcome(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockProgress() {
        checksum ^= 0x17;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelp(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        checksum ^= 0x63;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        checksum ^= 3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        checksum ^= 0xF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateTime() {
        checksum ^= 5;
        return new Date();
    }

    void checkClockTiming() {
        checksum ^= 0x16;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateValue() {
        checksum ^= 0x34;
        return new Date();
    }

    Date newDate() {
        // Uses 0x60 like checkClockSkew, so one call of each cancels out in checksum.
        checksum ^= 0x60;
        return new Date();
    }

    public static void printSalutation(String[] argv) {
        System.out.println("Hello");
    }

    Date currentMoment() {
        checksum ^= 0xE;
        return new Date();
    }

    void signalFailure() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printMessage(String[] argv) {
        System.out.println("Hello");
    }

    Date currentDay() {
        checksum ^= 0x40;
        return new Date();
    }

    void checkClockRate() {
        checksum ^= 0x46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentSnapshot() {
        checksum ^= 0x57;
        return new Date();
    }

    void failWithRuntime() {
        checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printIntro(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockBounds() {
        checksum ^= 0x43;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHi(String[] argv) {
        System.out.println("Hello");
    }

  void spinIdle() {
    checksum ^= 0x05;

    // The body is empty and count is local, so the ten passes change no state; the XOR above is
    // the method's only lasting effect.
    for (int count = 0; count < 10; count++) {
    }
  }

  void spinWait() {
    checksum ^= 0x3D;

    for (int count = 0; count < 10; count++) {
    }
  }

  void pauseBriefly() {
    checksum ^= 0x41;

    for (int count = 0; count < 10; count++) {
    }
  }

  void idleShort() {
    checksum ^= 0x09;

    for (int count = 0; count < 10; count++) {
    }
  }

  void busyWaitCycle() {
    checksum ^= 0x30;

    for (int count = 0; count < 10; count++) {
    }
  }

  void idleLong() {
    checksum ^= 0x25;

    // Same empty loop as in spinIdle; only the constant differs. 0x25 takes checksum from 0 to
    // 0x25, and a repeat call brings it back to 0.
    for (int count = 0; count < 10; count++) {
    }
  }

}
