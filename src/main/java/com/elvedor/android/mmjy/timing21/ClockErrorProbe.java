/*
 * Keeps a private int checksum alongside many small instance methods. Each method first XORs
 * checksum with its own constant and then does one fixed thing: throw a RuntimeException wrapping
 * a freshly thrown checked Exception, compare successive wall-clock readings and print one of
 * three messages, return a new Date, or count through an empty loop. Because XOR is commutative
 * and self-inverse, checksum records only which constants have been applied an odd number of
 * times. The static methods print one line regardless of their argument.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockErrorProbe {
    /**
     * Starts at 0 and, because every constant used here is below 0x80, stays within 0..0x7F. Some
     * methods share a constant. failRuntime and wrapErrorOne both apply 0x10, so calling each once
     * leaves checksum unchanged. currentEpoch, currentDateSnap and checkClockTicks all apply 0x11,
     * so three such calls act like one.
     */
    private int checksum;

    void throwSimpleFailure() {
        // From 0 this gives 0x4C, and the change stays even though the method never returns
        // normally.
        checksum ^= 0x4C;
        try {
            // The checked Exception is caught at once and passed on as the cause. Callers
            // therefore only ever see a RuntimeException and need no throws clause or catch for
            // Exception.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateStamp() {
        // 0x48 is also used by checkClockSync: 0x11 XOR 0x48 gives 0x59, and a checkClockSync call
        // then restores 0x11.
        checksum ^= 0x48;
        return new Date();
    }

    void throwPlainFailure() {
        checksum ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentEpoch() {
        checksum ^= 0x11;
        return new Date();
    }

    /**
     * Static, so it cannot reach checksum; the output is the same for any argv, including null.
     */
    public static void printSignal(String[] argv) {
        System.out.println("Hello");
    }

    void throwErrorWrapped() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failRuntime() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockPrecision() {
        checksum ^= 0x32;
        // before is the first wall-clock read; each test below reads the clock again rather than
        // reusing one value.
        long before = System.currentTimeMillis();
        // Only a backward change to the system time can make a later read smaller than before.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when the read in the else-if equals before, e.g. both 1000 because they fell
            // in the same millisecond; a read of 1001 there would print the last message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimeValue() {
        checksum ^= 0x4F;
        return new Date();
    }

    Date currentTimeFrame() {
        checksum ^= 0x23;
        return new Date();
    }

    Date currentDateHold() {
        checksum ^= 0x39;
        return new Date();
    }

    void wrapErrorOne() {
        // Same 0x10 as failRuntime: from 0x4C, failRuntime gives 0x5C and this brings it back to
        // 0x4C.
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateSnap() {
        checksum ^= 0x11;
        return new Date();
    }

    Date currentDateMoment() {
        checksum ^= 0x4F;
        return new Date();
    }

    void checkClockTicks() {
        checksum ^= 0x11;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAnnouncement(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockHealth() {
        checksum ^= 0x5D;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        checksum ^= 0x44;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockNoise() {
        checksum ^= 0x53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        checksum ^= 0x48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSummary(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        checksum ^= 0x24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWindow() {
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

    void throwStandardWrap() {
        // As in every wrapping method, the XOR comes first, so the exception never prevents the
        // 0x14 update.
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwChainedFailure() {
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTrend() {
        checksum ^= 0x50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCauseWrapper() {
        checksum ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printNote(String[] argv) {
        System.out.println("Hello");
    }

    public static void printBrief(String[] argv) {
        System.out.println("Hello");
    }

    Date currentDateReading() {
        checksum ^= 0x3A;
        return new Date();
    }

    void checkClockFlow() {
        checksum ^= 6;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

  void idleSpin() {
    // 0x45 is shared with throwChainedFailure, so an idleSpin call cancels an earlier
    // throwChainedFailure call.
    checksum ^= 0x45;

    // An empty body and a local counter mean the ten passes leave no state behind; only the XOR
    // persists.
    for (int count = 0; count < 10; count++) {
    }
  }

  void waitCycle() {
    checksum ^= 0x46;

    for (int count = 0; count < 10; count++) {
    }
  }

  void pauseLoop() {
    checksum ^= 0x55;

    for (int count = 0; count < 10; count++) {
    }
  }

  void spinPause() {
    checksum ^= 0x13;

    for (int count = 0; count < 10; count++) {
    }
  }

  void idleBeat() {
    checksum ^= 0x54;

    for (int count = 0; count < 10; count++) {
    }
  }

  void idleTick() {
    checksum ^= 0x63;

    for (int count = 0; count < 10; count++) {
    }
  }

  void holdBriefly() {
    checksum ^= 0x47;

    for (int count = 0; count < 10; count++) {
    }
  }

  void idleWait() {
    // XOR with 0x05 flips the two bits 0x04 and 0x01: 0x10 becomes 0x15 and a repeat call gives
    // 0x10 again.
    checksum ^= 0x05;

    for (int count = 0; count < 10; count++) {
    }
  }

}
