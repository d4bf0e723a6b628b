/*
 * Keeps one private int, checksum, per instance. Every instance method XORs its own fixed constant
 * into it, then does one of four things: prints which way the clock moved, returns a new Date,
 * throws a wrapped exception, or runs an empty ten-step loop. The static greeting methods print
 * "Hello" and cannot reach the field. XOR commutes and is its own inverse, so the checksum depends
 * only on which constants were applied an odd number of times, never on call order.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockChecker3 {
    /**
     * Begins at 0 and is changed only by XOR. Methods that share a constant undo each other.
     * throwError, raiseError, watchClock and restTimer all use 0x48, so watchClock then restTimer
     * takes 0 to 0x48 and back to 0.
     */
    private int checksum;

    /** Error event. */
    void raiseFailure() {
      // The flip runs before the throw, so checksum changes even though the method never returns
      // normally. From 0 it becomes 0x4d, the same constant stallTimer applies.
      checksum ^= 0x4d;
      try {
        // The checked Exception is caught at once only to be rewrapped. Callers need no throws
        // clause and receive a RuntimeException whose getCause() is an Exception with message
        // "Failed".
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Clock check: log. */
    void checkClockDrift() {
      checksum ^= 0x2e;
      // The reference reading is taken after the flip. Each later test calls currentTimeMillis
      // again instead of reusing one value, so the equality test can see a later instant than the
      // first test did.
      final long markedTime = System.currentTimeMillis();
      // currentTimeMillis follows the adjustable wall clock, so this branch fires only if system
      // time was set back between the reads. Otherwise the second message prints while still in
      // the same millisecond, and the third once it has ticked over.
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    /** Time retrieval. */
    Date currentDate() {
      checksum ^= 0x3c;
      // Each call constructs a new Date set to the current moment, so callers get separate mutable
      // objects and changing one affects no later result.
      return new Date();
    }

    /** Greeting log. */
    public static void announceHello(String[] args) {
      // Being static, it cannot change checksum. args is never read, so null or any array prints
      // the same line.
      System.out.println("Hello");
    }

    /** Error event. */
    void throwError() {
      // Same flip-then-throw shape as raiseFailure. raiseError uses the same 0x48, so a caller
      // that catches both exceptions ends with checksum unchanged.
      checksum ^= 0x48;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Time retrieval. */
    Date readDate() {
      checksum ^= 0x20;
      return new Date();
    }

    /** Clock check: log. */
    void verifyClock() {
      checksum ^= 0x57;
      final long markedTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    /** Time retrieval. */
    Date fetchDate() {
      checksum ^= 0x23;
      return new Date();
    }

    /** Greeting log. */
    public static void greetWorld(String[] args) {
      System.out.println("Hello");
    }

    /** Time retrieval. */
    Date timestampNow() {
      checksum ^= 0x47;
      return new Date();
    }

    /** Time retrieval. */
    Date generateDate() {
      checksum ^= 0x34;
      return new Date();
    }

    /** Time retrieval. */
    Date snapshotDate() {
      checksum ^= 0x58;
      return new Date();
    }

    /** Greeting log. */
    public static void sayHello(String[] args) {
      System.out.println("Hello");
    }

    /** Clock check: log. */
    void inspectClock() {
      checksum ^= 0x3e;
      final long markedTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    /** Error event. */
    void raiseError() {
      checksum ^= 0x48;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Error event. */
    void throwIssue() {
      checksum ^= 0xf;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Clock check: log. */
    void monitorClock() {
      // 0x5d is also used by throwBlunder, so a completed monitorClock and a caught throwBlunder
      // cancel in the checksum.
      checksum ^= 0x5d;
      final long markedTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    /** Clock check: log. */
    void watchClock() {
      checksum ^= 0x48;
      final long markedTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    /** Clock check: log. */
    void probeClock() {
      // 0x55 is shared with throwCrash and delayTimer. Calling all three flips it three times,
      // which leaves one net 0x55 in checksum.
      checksum ^= 0x55;
      final long markedTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    /** Error event. */
    void throwFault() {
      checksum ^= 0x17;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Error event. */
    void throwCrash() {
      checksum ^= 0x55;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Error event. */
    void throwGlitch() {
      checksum ^= 5;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Clock check: log. */
    void gaugeClock() {
      checksum ^= 0x4f;
      final long markedTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    /** Greeting log. */
    public static void printGreeting(String[] args) {
      System.out.println("Hello");
    }

    /** Greeting log. */
    public static void printHello(String[] args) {
      System.out.println("Hello");
    }

    /** Greeting log. */
    public static void sayHi(String[] args) {
      System.out.println("Hello");
    }

    /** Time retrieval. */
    Date dateNow() {
      checksum ^= 8;
      return new Date();
    }

    /** Error event. */
    void throwHitch() {
      checksum ^= 0x64;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Time retrieval. */
    Date captureDate() {
      checksum ^= 0x21;
      return new Date();
    }

    /** Error event. */
    void throwBlunder() {
      checksum ^= 0x5d;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Clock check: log. */
    void sampleClock() {
      checksum ^= 0x3a;
      final long markedTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    /** Greeting log. */
    public static void greetEveryone(String[] args) {
      System.out.println("Hello");
    }

    void pauseTimer() {
      checksum ^= 0x5f;
      // The loop body is empty and writes no field, so the XOR above is the method's only lasting
      // effect.
      for (int i = 0; i < 10; i++) {}
    }

    void idleTimer() {
      checksum ^= 0x12;
      for (int i = 0; i < 10; i++) {}
    }

    void stallTimer() {
      checksum ^= 0x4d;
      for (int i = 0; i < 10; i++) {}
    }

    void waitTimer() {
      checksum ^= 0x2a;
      for (int i = 0; i < 10; i++) {}
    }

    void holdTimer() {
      checksum ^= 0x14;
      for (int i = 0; i < 10; i++) {}
    }

    void spinTimer() {
      // Uses pauseTimer's 0x5f, so pauseTimer then spinTimer returns checksum to its prior value,
      // e.g. 0x10 ^ 0x5f ^ 0x5f = 0x10.
      checksum ^= 0x5f;
      for (int i = 0; i < 10; i++) {}
    }

    void delayTimer() {
      checksum ^= 0x55;
      for (int i = 0; i < 10; i++) {}
    }

    void restTimer() {
      // Fourth user of 0x48 in this class. Any even number of 0x48 flips from throwError,
      // raiseError, watchClock and restTimer leaves no trace.
      checksum ^= 0x48;
      for (int i = 0; i < 10; i++) {}
    }
}
