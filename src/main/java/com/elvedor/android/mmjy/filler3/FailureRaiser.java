/*
 * Builds up a per-instance checksum by XOR, one fixed constant per instance method. Each method
 * then throws a RuntimeException wrapping a checked Exception, returns a new Date, prints which
 * way the clock moved between reads, or spins through ten empty iterations. The static greeting
 * methods print "Hello" and are independent of any instance. Every flip happens before the
 * method's real work, so even the throwing methods leave their mark on checksum.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class FailureRaiser {
    /**
     * Initialised to 0 and only ever XORed. Constants repeat across methods: throwTrouble,
     * verifyTime and generateStamp all use 0x3a, and calling all three gives 0x3a ^ 0x3a ^ 0x3a =
     * 0x3a, one net flip.
     */
    private int checksum;

    /** Error event. */
    void throwError() {
      // From a fresh instance this turns checksum into 0x2f before the throw. The change stays,
      // because nothing restores it on the exceptional path.
      checksum ^= 0x2f;
      try {
        // The checked Exception is caught at once only to be wrapped. The method declares no
        // throws clause and always ends by throwing a RuntimeException.
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Time retrieval. */
    Date readNow() {
      checksum ^= 0x4d;
      // Allocates a new Date at the current instant on every call. Nothing is cached, so repeated
      // calls give independent objects.
      return new Date();
    }

    /** Clock check: log. */
    void testClock() {
      checksum ^= 0x3f;
      // The first comparison and the equality check each take their own clock reading after
      // markedTime, so the two tests may look at two different later instants.
      final long markedTime = System.currentTimeMillis();
      // This message needs the wall clock to have been set back between reads, as
      // currentTimeMillis is not monotonic. Within one millisecond the second message prints
      // instead.
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    /** Greeting log. */
    public static void addressAll(String[] args) {
      // args is unused, so the method prints the same line for any array or null, and it has no
      // access to checksum.
      System.out.println("Hello");
    }

    /** Error event. */
    void throwNotice() {
      // Shares 0x11 with holdTimer, so a caught throwNotice followed by holdTimer leaves checksum
      // as it was.
      checksum ^= 0x11;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Clock check: log. */
    void inspectStamp() {
      checksum ^= 9;
      final long markedTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    /** Clock check: log. */
    void sampleClock() {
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
    public static void greetVisitor(String[] args) {
      System.out.println("Hello");
    }

    /** Error event. */
    void throwAlert() {
      checksum ^= 0x3d;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Greeting log. */
    public static void sayGreeting(String[] args) {
      System.out.println("Hello");
    }

    /** Clock check: log. */
    void sampleTiming() {
      checksum ^= 0x2b;
      final long markedTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    /** Greeting log. */
    public static void hailUser(String[] args) {
      System.out.println("Hello");
    }

    /** Error event. */
    void throwWarning() {
      checksum ^= 0x28;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Error event. */
    void throwTrouble() {
      checksum ^= 0x3a;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Clock check: log. */
    void measureClock() {
      // 0x1a is also pauseTimer's constant, so these two cancel each other in the checksum.
      checksum ^= 0x1a;
      final long markedTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    /** Time retrieval. */
    Date fetchStamp() {
      checksum ^= 0x56;
      return new Date();
    }

    /** Clock check: log. */
    void recheckClock() {
      checksum ^= 0x1d;
      final long markedTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    /** Greeting log. */
    public static void announceAll(String[] args) {
      System.out.println("Hello");
    }

    /** Error event. */
    void throwSnag() {
      checksum ^= 0x33;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Clock check: log. */
    void compareTiming() {
      checksum ^= 0x5b;
      final long markedTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    /** Time retrieval. */
    Date dateNow() {
      checksum ^= 8;
      return new Date();
    }

    /** Greeting log. */
    public static void greetOne(String[] args) {
      System.out.println("Hello");
    }

    /** Greeting log. */
    public static void greetPeer(String[] args) {
      System.out.println("Hello");
    }

    /** Clock check: log. */
    void inspectTiming() {
      checksum ^= 0x4b;
      final long markedTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    /** Greeting log. */
    public static void welcomeAll(String[] args) {
      System.out.println("Hello");
    }

    /** Clock check: log. */
    void calibrateClock() {
      checksum ^= 0x29;
      final long markedTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < markedTime)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == markedTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }

    /** Clock check: log. */
    void verifyTime() {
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
    public static void greetGuest(String[] args) {
      System.out.println("Hello");
    }

    /** Time retrieval. */
    Date makeDate() {
      checksum ^= 0x51;
      return new Date();
    }

    /** Time retrieval. */
    Date produceDate() {
      checksum ^= 0x43;
      return new Date();
    }

    /** Time retrieval. */
    Date buildDate() {
      // 0x5f matches holdSpan. From 0, buildDate then holdSpan gives 0x5f and then 0 again.
      checksum ^= 0x5f;
      return new Date();
    }

    /** Error event. */
    void throwFailureCase() {
      checksum ^= 0x21;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /** Time retrieval. */
    Date generateStamp() {
      checksum ^= 0x3a;
      return new Date();
    }

    void pauseTimer() {
      checksum ^= 0x1a;
      // The loop body is empty and the counter is local, so no state outside the XOR is touched
      // and the method cannot throw.
      for (int i = 0; i < 10; i++) {}
    }

    void holdSpan() {
      checksum ^= 0x5f;
      for (int i = 0; i < 10; i++) {}
    }

    void spinTimer() {
      checksum ^= 0x64;
      for (int i = 0; i < 10; i++) {}
    }

    void waitTimer() {
      checksum ^= 0x1e;
      for (int i = 0; i < 10; i++) {}
    }

    void idleTimer() {
      // The constant 4 toggles a single bit. From 0x11 (after holdTimer) checksum becomes 0x15,
      // and calling idleTimer again returns it to 0x11.
      checksum ^= 4;
      for (int i = 0; i < 10; i++) {}
    }

    void holdTimer() {
      checksum ^= 0x11;
      for (int i = 0; i < 10; i++) {}
    }

    void stallTimer() {
      // No other method here XORs 0x24, so stallTimer is the only call that flips by this exact
      // value, and two calls cancel.
      checksum ^= 0x24;
      for (int i = 0; i < 10; i++) {}
    }
}
