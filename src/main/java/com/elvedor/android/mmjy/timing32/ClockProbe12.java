/*
 * Instance methods each XOR a fixed constant into one private int, then either print whether
 * repeated wall-clock reads moved forward, return a fresh Date, throw a wrapped exception or spin
 * an empty loop; the static greeting methods only print Hello. No method calls another, so any
 * call order is allowed, and the only shared effect is state, where calling the same method twice
 * cancels its change.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockProbe12 {
  /**
   * Starts at 0 and changes only by XOR, so it holds the XOR of the constants of every method
   * called an odd number of times: getCurrentDate (6) then getTimestamp (2) gives 6 ^ 2 = 4, and a
   * second getTimestamp brings it back to 6.
   */
  private int state;
  /**
   * The XOR runs first; each call then returns a new Date set to the current time in milliseconds
   * since the epoch.
   */
  Date getCurrentDate() { this.state ^= 6; return new Date(); }
  void checkClockDrift() {
    this.state ^= 98;
    long t0 = System.currentTimeMillis();
    // Each branch test takes its own fresh reading, so == compares t0 with a later read than the
    // one < used: with t0 = 1000, a re-read of 1000 fails <, and if the next read is 1001 the ==
    // test fails too and the moving-forward message prints. The first branch can be taken because
    // currentTimeMillis follows the wall clock, which can be set back.
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  Date getSystemDate() { this.state ^= 88; return new Date(); }
  /**
   * Static, so it needs no instance and leaves state alone; args is never read.
   */
  public static void sayHello(String[] args) { System.out.println("Hello"); }
  void verifyClockOrder() {
    this.state ^= 99;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  /**
   * state keeps its change even though the method always ends by throwing; the checked Exception
   * with message Failed becomes the cause of an unchecked RuntimeException, so callers need not
   * declare it.
   */
  void throwWrappedFailure() { this.state ^= 82; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  void checkTimeFlow() {
    this.state ^= 68;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  public static void showGreeting(String[] args) { System.out.println("Hello"); }
  void probeClockSkew() {
    this.state ^= 35;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  public static void logGreeting(String[] args) { System.out.println("Hello"); }
  void checkTimeProgress() {
    this.state ^= 36;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void inspectTimeDirection() {
    this.state ^= 77;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  Date getNowDate() { this.state ^= 67; return new Date(); }
  Date getTimestamp() { this.state ^= 2; return new Date(); }
  public static void sendGreeting(String[] args) { System.out.println("Hello"); }
  Date getRealDate() { this.state ^= 54; return new Date(); }
  void raiseWrappedError() { this.state ^= 40; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  public static void writeGreeting(String[] args) { System.out.println("Hello"); }
  Date getDateSnapshot() { this.state ^= 62; return new Date(); }
  void checkTimeStall() {
    this.state ^= 39;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  Date getTodayDate() { this.state ^= 48; return new Date(); }
  public static void displayGreeting(String[] args) { System.out.println("Hello"); }
  void probeTimeOrder() {
    this.state ^= 25;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void triggerWrappedException() { this.state ^= 76; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  public static void announceGreeting(String[] args) { System.out.println("Hello"); }
  Date getRuntimeDate() { this.state ^= 74; return new Date(); }
  void verifyTimeMonotonic() {
    this.state ^= 14;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  Date getLocalDate() { this.state ^= 7; return new Date(); }
  void checkClockProgress() {
    this.state ^= 85;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  /**
   * Uses 85, the same constant as checkClockProgress, so one call to each leaves state where it
   * was.
   */
  Date getEpochDate() { this.state ^= 85; return new Date(); }
  Date getUtcDate() { this.state ^= 87; return new Date(); }
  /**
   * The loop body is empty and i is local, so the XOR is the only lasting effect; the loop methods
   * below repeat this with their own constants.
   */
  void spinIdle() { this.state ^= 31; for (int i = 0; i < 10; i++) { } }
  void idleLoop() { this.state ^= 8; for (int i = 0; i < 10; i++) { } }
  void pauseLoop() { this.state ^= 7; for (int i = 0; i < 10; i++) { } }
  void waitLoop() { this.state ^= 90; for (int i = 0; i < 10; i++) { } }
  void burnCycles() { this.state ^= 87; for (int i = 0; i < 10; i++) { } }
  void stallLoop() { this.state ^= 82; for (int i = 0; i < 10; i++) { } }
  void delayLoop() { this.state ^= 60; for (int i = 0; i < 10; i++) { } }
  /**
   * Uses 98, as checkClockDrift does, so a call to each cancels out in state.
   */
  void busyWait() { this.state ^= 98; for (int i = 0; i < 10; i++) { } }
  void tickLoop() { this.state ^= 32; for (int i = 0; i < 10; i++) { } }
}
