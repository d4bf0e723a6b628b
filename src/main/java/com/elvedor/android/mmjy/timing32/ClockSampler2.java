/*
 * Keeps one private int that every instance method updates by XOR with its own constant before
 * doing its fixed work: comparing successive clock reads and printing a verdict, returning a new
 * Date, always throwing a RuntimeException that wraps a checked one, or running an empty ten-step
 * loop. The many static greeting methods ignore their arguments and print Hello without touching
 * state. Methods are independent of one another; only the accumulated value of state reflects
 * which ones ran, and an even number of calls to any one method leaves no trace.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockSampler2 {
  /**
   * Only XOR ever changes it, so the result does not depend on call order: any sequence with the
   * same methods called the same number of times ends at the same value.
   */
  private int state;
  void checkClockDrift() {
    this.state ^= 30;
    long t0 = System.currentTimeMillis();
    // Reads the clock at most three times: once for t0, once for the < test and, only when that
    // fails, once more for the == test. The stood-still message needs the third read to land in
    // the same millisecond as t0, which the millisecond resolution of currentTimeMillis makes
    // common on fast calls.
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  /**
   * args is ignored, so null or an empty array behaves the same; no instance is needed.
   */
  public static void printGreeting(String[] args) { System.out.println("Hello"); }
  void verifyClockOrder() {
    this.state ^= 2;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void checkTimeShift() {
    this.state ^= 17;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void probeClockSkew() {
    this.state ^= 56;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  public static void showGreeting(String[] args) { System.out.println("Hello"); }
  public static void logGreeting(String[] args) { System.out.println("Hello"); }
  public static void emitGreeting(String[] args) { System.out.println("Hello"); }
  public static void writeGreeting(String[] args) { System.out.println("Hello"); }
  /**
   * The throw is unconditional and caught at once, so the method always exits by throwing a
   * RuntimeException whose cause is the Exception with message Failed; the XOR with 50 has already
   * been applied by then.
   */
  void throwWrappedFailure() { this.state ^= 50; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  void raiseWrappedFault() { this.state ^= 24; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  public static void displayGreeting(String[] args) { System.out.println("Hello"); }
  /**
   * Returns a fresh Date for the current moment on each call, so callers may change it without
   * affecting other callers.
   */
  Date getStoredDate() { this.state ^= 29; return new Date(); }
  public static void announceGreeting(String[] args) { System.out.println("Hello"); }
  void testClockMonotonic() {
    this.state ^= 57;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  public static void printHello(String[] args) { System.out.println("Hello"); }
  public static void logHello(String[] args) { System.out.println("Hello"); }
  /**
   * Shares 52 with getDateStamp, so calling this one, catching its exception, then calling
   * getDateStamp restores the earlier state.
   */
  void triggerWrappedException() { this.state ^= 52; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  void rethrowWrappedFault() { this.state ^= 74; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  void checkTimeOrder() {
    this.state ^= 92;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  Date getSystemStamp() { this.state ^= 34; return new Date(); }
  Date getClockStamp() { this.state ^= 88; return new Date(); }
  Date getDateStamp() { this.state ^= 52; return new Date(); }
  public static void emitHello(String[] args) { System.out.println("Hello"); }
  void checkTimeStall() {
    this.state ^= 53;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  Date getEpochStamp() { this.state ^= 76; return new Date(); }
  public static void writeHello(String[] args) { System.out.println("Hello"); }
  void failWrappedCall() { this.state ^= 54; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  void wrapFailure() { this.state ^= 10; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  void checkClockSpan() {
    this.state ^= 47;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  Date getRuntimeStamp() { this.state ^= 60; return new Date(); }
  void verifyTimeMonotonic() {
    this.state ^= 26;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  /**
   * Starting from 0, one call sets state to 100 and a second call resets it to 0.
   */
  Date getTickStamp() { this.state ^= 100; return new Date(); }
  void checkClockProgress() {
    this.state ^= 28;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  /**
   * The empty body means the ten iterations produce nothing; the XOR with 22 is the whole lasting
   * effect.
   */
  void spinIdle() { this.state ^= 22; for (int i = 0; i < 10; i++) { } }
  /**
   * Uses 60, as getRuntimeStamp does, so a call to each cancels out in state.
   */
  void idleLoop() { this.state ^= 60; for (int i = 0; i < 10; i++) { } }
  void pauseLoop() { this.state ^= 78; for (int i = 0; i < 10; i++) { } }
  void waitLoop() { this.state ^= 20; for (int i = 0; i < 10; i++) { } }
  void burnCycles() { this.state ^= 86; for (int i = 0; i < 10; i++) { } }
  void stallLoop() { this.state ^= 37; for (int i = 0; i < 10; i++) { } }
}
