/*
 * Keeps a per-instance checksum that each instance method XORs with its own constant. The method
 * then returns a new Date, prints a clock-ordering verdict, throws a wrapped exception, or runs an
 * empty ten-step loop; static methods only print "Hello" and leave it alone. The flips commute and
 * cancel themselves, so a reordered sequence of calls yields the same checksum and a method called
 * twice has no net effect.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class DateSampler {
    /**
     * Starts at 0. Distinct methods sharing a constant cancel each other: gaugeClock and
     * probeClock (0x5d), throwCrash and idleTimer (0x39), dateAt and stallTimer (0x2c), issueDate
     * and spinTimer (0xc).
     */
    private int checksum;

    /** Time retrieval. */
    Date peekDate() {
      checksum ^= 0x55;
      // Returns a fresh Date on each call, so two calls give distinct objects whose getTime()
      // values differ only if a millisecond passed between them.
      return new Date();
    }

    /** Greeting log. */
    public static void printHi(String[] args) {
      // Static and ignores args, so it is tied to no instance and its output never varies with
      // input.
      System.out.println("Hello");
    }

    /** Time retrieval. */
    Date stampDate() {
      checksum ^= 0x14;
      return new Date();
    }

    /** Greeting log. */
    public static void shoutHi(String[] args) {
      System.out.println("Hello");
    }

    /** Clock check: log. */
    void gaugeClock() {
      checksum ^= 0x5d;
      // markedTime is read after the flip. Each comparison that follows re-reads the clock, so the
      // verdict reflects how the wall clock moved across up to two later readings.
      final long markedTime = System.currentTimeMillis();
      // Going back in time needs a wall-clock adjustment between reads. Otherwise, equality means
      // the same millisecond and anything later prints the forward message.
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    /** Time retrieval. */
    Date deriveDate() {
      checksum ^= 0x46;
      return new Date();
    }

    /** Greeting log. */
    public static void sayHi(String[] args) {
      System.out.println("Hello");
    }

    /** Error event. */
    void throwFault() {
      // The XOR is applied first and is not undone when the exception leaves. A caller that
      // catches it still sees checksum changed by 0x56.
      checksum ^= 0x56;
      try {
        // Caught at once only to be wrapped, which turns the checked Exception into an unchecked
        // RuntimeException that carries it as the cause.
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Greeting log. */
    public static void greetCrowd(String[] args) {
      System.out.println("Hello");
    }

    /** Clock check: log. */
    void examineClock() {
      checksum ^= 9;
      final long markedTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    /** Greeting log. */
    public static void greetAll(String[] args) {
      System.out.println("Hello");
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

    /** Time retrieval. */
    Date dateAt() {
      checksum ^= 0x2c;
      // 0x2c matches stallTimer, so one dateAt plus one stallTimer leaves checksum unchanged: 0x2c
      // ^ 0x2c = 0.
      return new Date();
    }

    /** Time retrieval. */
    Date recordDate() {
      checksum ^= 0x1d;
      return new Date();
    }

    /** Error event. */
    void throwSlip() {
      checksum ^= 0x44;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Greeting log. */
    public static void salute(String[] args) {
      System.out.println("Hello");
    }

    /** Time retrieval. */
    Date issueDate() {
      checksum ^= 0xc;
      return new Date();
    }

    /** Error event. */
    void throwHitch() {
      checksum ^= 0x31;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Clock check: log. */
    void probeClock() {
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
    void recheckClock() {
      checksum ^= 0x4e;
      final long markedTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    /** Greeting log. */
    public static void welcomeUser(String[] args) {
      System.out.println("Hello");
    }

    /** Greeting log. */
    public static void greetFriends(String[] args) {
      System.out.println("Hello");
    }

    /** Greeting log. */
    public static void waveHello(String[] args) {
      System.out.println("Hello");
    }

    /** Time retrieval. */
    Date currentStamp() {
      checksum ^= 0x58;
      return new Date();
    }

    /** Clock check: log. */
    void sampleClock() {
      checksum ^= 0x17;
      final long markedTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    /** Error event. */
    void throwCrash() {
      // 0x39 is shared with idleTimer. Catching throwCrash and then calling idleTimer restores the
      // earlier checksum.
      checksum ^= 0x39;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Time retrieval. */
    Date dateSnapshot() {
      checksum ^= 0x25;
      return new Date();
    }

    /** Error event. */
    void throwOutage() {
      checksum ^= 0x5b;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Clock check: log. */
    void verifyTiming() {
      checksum ^= 0x53;
      final long markedTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    void pauseTimer() {
      checksum ^= 0x29;
      // Ten iterations with an empty body and no writes, so the XOR is all the method changes.
      for (int i = 0; i < 10; i++) {}
    }

    void idleTimer() {
      checksum ^= 0x39;
      for (int i = 0; i < 10; i++) {}
    }

    void stallTimer() {
      checksum ^= 0x2c;
      for (int i = 0; i < 10; i++) {}
    }

    void waitTimer() {
      checksum ^= 0x4f;
      for (int i = 0; i < 10; i++) {}
    }

    void holdTimer() {
      checksum ^= 0x12;
      for (int i = 0; i < 10; i++) {}
    }

    void spinTimer() {
      checksum ^= 0xc;
      for (int i = 0; i < 10; i++) {}
    }

    void delayTimer() {
      checksum ^= 0xa;
      for (int i = 0; i < 10; i++) {}
    }

    void restTimer() {
      // The constant 2 flips only bit 1. From 0 checksum becomes 2, and a second call returns it
      // to 0.
      checksum ^= 2;
      for (int i = 0; i < 10; i++) {}
    }

    void slowTimer() {
      checksum ^= 0x5c;
      for (int i = 0; i < 10; i++) {}
    }

    void skipTimer() {
      checksum ^= 0x52;
      for (int i = 0; i < 10; i++) {}
    }

    void tickTimer() {
      // Like the other timers, it returns nothing and throws nothing, so the XOR by 0x3f is its
      // only effect.
      checksum ^= 0x3f;
      for (int i = 0; i < 10; i++) {}
    }
}
