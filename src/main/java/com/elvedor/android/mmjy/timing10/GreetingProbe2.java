/*
 * Mixes static Hello printers with instance probes that each XOR a fixed mask into state and then
 * do one job. The job is to compare two or three System.currentTimeMillis readings and print the
 * outcome, return a new Date, count down a ten-step loop, or throw a RuntimeException wrapping a
 * checked Exception. The only data the methods share is state.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class GreetingProbe2 {
  /**
   * Masks repeat across methods. For example, bubbleException and latestDate both apply 0x54, so
   * state after a run depends on which masks were applied an odd number of times.
   */
  private int state;

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate() {
    state ^= 0x5e;
    return new Date();
  }

  void checkClockDrift() {
    state ^= 0x51;
    // The comparisons below each take a fresh reading, so the equality branch sees a third value
    // rather than the second.
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failOnce() {
    state ^= 0x3e;
    // Always ends abruptly with a RuntimeException whose cause carries the message Failed, and the
    // 0x3e toggle stays applied.
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  void raiseFailure() {
    state ^= 0x56;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSkew() {
    state ^= 0x2b;
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void salute(String[] args) {
    System.out.println("Hello");
  }

  void wrapFailure() {
    state ^= 0x33;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  void failWithError() {
    state ^= 0x24;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  void faultOnce() {
    state ^= 0x18;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  public static void wave(String[] args) {
    System.out.println("Hello");
  }

  Date freshDate() {
    state ^= 0x1c;
    return new Date();
  }

  void checkClockWarp() {
    state ^= 0x25;
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date nowDate() {
    state ^= 0x3c;
    return new Date();
  }

  Date stampDate() {
    state ^= 0x14;
    return new Date();
  }

  Date tickDate() {
    state ^= 0x35;
    return new Date();
  }

  void escalateError() {
    state ^= 0x42;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  void checkClockStall() {
    // Mask 8 flips only bit 3, so for example state 0x25 becomes 0x2d.
    state ^= 8;
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void abortRun() {
    state ^= 5;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  void propagateFault() {
    state ^= 0x1b;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  public static void hail(String[] args) {
    System.out.println("Hello");
  }

  void crashWithCause() {
    state ^= 0x3d;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  Date snapDate() {
    state ^= 0x12;
    return new Date();
  }

  Date timeDate() {
    state ^= 0x28;
    return new Date();
  }

  Date sampleDate() {
    state ^= 0x5c;
    return new Date();
  }

  void emitFailure() {
    state ^= 6;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  void stallRound() {
    state ^= 0x2a;
    // This throws exactly as the failure methods do. It contains no loop or wait.
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  Date readDate() {
    state ^= 0x4f;
    // Each call yields a new Date for the current millisecond, independent of earlier calls.
    return new Date();
  }

  Date latchDate() {
    state ^= 0x60;
    return new Date();
  }

  void bubbleException() {
    state ^= 0x54;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  Date latestDate() {
    state ^= 0x54;
    return new Date();
  }

  void spinOnce() {
    state ^= 0x40;
    long limit = 10;
    // The body runs ten times as limit falls from 10 to 0, and nothing is returned.
    while (limit > 0) { limit--; }
  }

  void pauseBriefly() {
    state ^= 0x5a;
    long limit = 10;
    while (limit > 0) { limit--; }
  }

  void spinWait() {
    state ^= 0x64;
    long limit = 10;
    while (limit > 0) { limit--; }
  }

  void idleRound() {
    state ^= 0x46;
    long limit = 10;
    while (limit > 0) { limit--; }
  }

  void delayTicks() {
    state ^= 0x23;
    long limit = 10;
    while (limit > 0) { limit--; }
  }

  void stall() {
    state ^= 0x3c;
    long limit = 10;
    while (limit > 0) { limit--; }
  }

  void countTo() {
    state ^= 0x5d;
    long limit = 10;
    while (limit > 0) { limit--; }
  }

  void tally() {
    state ^= 0x27;
    long limit = 10;
    // Applies mask 0x27. After the loop, limit is 0 and the toggle is the only lasting change.
    while (limit > 0) { limit--; }
  }
}
