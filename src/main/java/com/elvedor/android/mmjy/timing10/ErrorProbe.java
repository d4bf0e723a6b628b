/*
 * Holds the same kinds of probes, weighted toward failure paths. Many instance methods throw a
 * checked Exception, catch it immediately and rethrow it wrapped in a RuntimeException. The clock
 * checks print whether System.currentTimeMillis went back, stayed put or advanced, and the
 * remaining methods return a new Date, spin a ten-step loop or print Hello. Each instance method
 * XORs a fixed mask into the shared state before doing its work. No method calls another, so they
 * can run in any order.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ErrorProbe {
  /**
   * Several methods share a mask. For example, signalFault and crashWithCause both use 0x57, so
   * calling both restores state to its earlier value.
   */
  private int state;

  void checkClockDrift() {
    state ^= 0x4b;
    // This is the first of up to three readings. The less-than test and the equality test each
    // read the clock again.
    long one = System.currentTimeMillis();
    // True only when wall-clock time was set back between the first two reads.
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      // Reached when neither test matched, including when the second read equalled the baseline
      // but the third had moved on.
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure() {
    state ^= 0xc;
    // Wrapping keeps the signature free of a throws clause. The caller gets a RuntimeException
    // whose getCause() is the Exception with message Failed, and the XOR above has already taken
    // effect.
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  void checkClockSkew() {
    state ^= 0x50;
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseOnce() {
    // Mask 8 flips only bit 3, so for example state 0x0c becomes 0x04.
    state ^= 8;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  public static void greetOnce(String[] args) {
    // Being static, this needs no instance and leaves state alone. The args array is never read,
    // so null is accepted.
    System.out.println("Hello");
  }

  void wrapFailure() {
    state ^= 0x5c;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  public static void salute(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate() {
    state ^= 3;
    // A fresh Date per call reflects the clock at the moment of construction.
    return new Date();
  }

  Date freshDate() {
    state ^= 0x54;
    return new Date();
  }

  Date nowDate() {
    state ^= 0xb;
    return new Date();
  }

  void escalateOnce() {
    state ^= 0x60;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  void signalFault() {
    state ^= 0x57;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  void escalateError() {
    state ^= 0x3a;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  void checkClockWarp() {
    state ^= 0x2f;
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockRun() {
    state ^= 0x2e;
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date stampDate() {
    state ^= 0x52;
    return new Date();
  }

  public static void wave(String[] args) {
    System.out.println("Hello");
  }

  void checkClockJitter() {
    state ^= 0x36;
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder() {
    state ^= 0x4c;
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date tickDate() {
    state ^= 6;
    return new Date();
  }

  Date snapDate() {
    state ^= 0x5c;
    return new Date();
  }

  void abortRun() {
    state ^= 0x1b;
    // Like every failure method here, this never returns normally, so code after a call to it in
    // the same block does not run unless the exception is caught.
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  Date timeDate() {
    state ^= 0x44;
    return new Date();
  }

  void checkClockPulse() {
    state ^= 0x15;
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void hail(String[] args) {
    System.out.println("Hello");
  }

  void checkClockFlow() {
    state ^= 0x56;
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void announce(String[] args) {
    System.out.println("Hello");
  }

  void propagateFault() {
    state ^= 0x53;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  void compareClockTicks() {
    // The mask 0x36 matches checkClockJitter, so running the two in either order cancels their
    // effect on state.
    state ^= 0x36;
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void crashWithCause() {
    state ^= 0x57;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  void emitFailure() {
    state ^= 0x3a;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  public static void welcome(String[] args) {
    System.out.println("Hello");
  }

  void probeClockAdvance() {
    state ^= 0xe;
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void fireError() {
    state ^= 0x53;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  void bubbleException() {
    state ^= 0x39;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  void inspectClockMove() {
    state ^= 0x4b;
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void idleLoop() {
    state ^= 0x25;
    long limit = 10;
    // Decrements from 10 to 0: the test runs eleven times and the body ten.
    while (limit > 0) { limit--; }
  }

  void spinWait() {
    state ^= 0x5a;
    long limit = 10;
    while (limit > 0) { limit--; }
  }

  void idleSpin() {
    state ^= 0x3e;
    long limit = 10;
    // Uses the same ten-step countdown as idleLoop and spinWait, with mask 0x3e.
    while (limit > 0) { limit--; }
  }
}
