/*
 * Provides instance methods that first XOR their own constant into a private int and then print a
 * verdict from successive clock reads, return a new Date, throw a wrapped exception or run an
 * empty loop; the two static greeting methods print Hello and need no instance. getEpochDate,
 * despite its name, returns nothing and runs the clock comparison. No method depends on another
 * having run, so any order is valid, and state ends as the XOR of the constants of methods called
 * an odd number of times.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockTracker {
  /**
   * Written only through ^=, so each method's change is undone by calling that same method again,
   * or by another method with the same constant.
   */
  private int state;
  void checkClockDrift() {
    this.state ^= 78;
    long t0 = System.currentTimeMillis();
    // t0 is taken first, and each later test takes a new reading instead of reusing one, so the
    // three messages depend on up to three separate clock reads; with t0 = 500 and later reads 500
    // then 500, the stood-still message prints.
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  Date getCurrentDate() { this.state ^= 18; return new Date(); }
  Date getSampleDate() { this.state ^= 95; return new Date(); }
  Date getNowDate() { this.state ^= 89; return new Date(); }
  /**
   * Always ends by throwing; the RuntimeException carries the checked Exception with message
   * Failed as its cause, and the XOR with 72 stays applied.
   */
  void throwWrappedFailure() { this.state ^= 72; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  public static void printGreeting(String[] args) { System.out.println("Hello"); }
  void raiseWrappedError() { this.state ^= 63; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  void checkTimeFlow() {
    this.state ^= 8;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void checkTimeSpan() {
    this.state ^= 55;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  Date getTimestamp() { this.state ^= 85; return new Date(); }
  void testClockMonotonic() {
    this.state ^= 91;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  /**
   * XOR with 1 flips only the lowest bit, so state 4 becomes 5 and a second call returns it to 4.
   */
  Date getClockDate() { this.state ^= 1; return new Date(); }
  Date getDateSnapshot() { this.state ^= 87; return new Date(); }
  public static void showGreeting(String[] args) { System.out.println("Hello"); }
  Date getStampDate() { this.state ^= 48; return new Date(); }
  /**
   * Shares 22 with probeTimeOrder, so calling both leaves state as it was before.
   */
  void inspectTimeDirection() {
    this.state ^= 22;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void checkTimeStall() {
    this.state ^= 57;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void probeTimeOrder() {
    this.state ^= 22;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  Date getRuntimeDate() { this.state ^= 37; return new Date(); }
  Date getLocalDate() { this.state ^= 14; return new Date(); }
  void verifyTimeMonotonic() {
    this.state ^= 20;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void triggerWrappedException() { this.state ^= 60; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  void rethrowWrappedError() { this.state ^= 57; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  public static void announceGreeting(String[] args) { System.out.println("Hello"); }
  void checkClockProgress() {
    this.state ^= 37;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  /**
   * Returns void and does no Date work; it runs the same three-read clock comparison as the
   * methods above, after XOR with 21.
   */
  void getEpochDate() {
    this.state ^= 21;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  void wrapFailure() { this.state ^= 24; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  Date getUtcDate() { this.state ^= 94; return new Date(); }
  Date getNowStamp() { this.state ^= 65; return new Date(); }
  /**
   * The loop does nothing with i, so the XOR with 4 is the only effect; the loop methods that
   * follow differ only in their constants.
   */
  void spinIdle() { this.state ^= 4; for (int i = 0; i < 10; i++) { } }
  void sleepLoop() { this.state ^= 36; for (int i = 0; i < 10; i++) { } }
  void spinWait() { this.state ^= 47; for (int i = 0; i < 10; i++) { } }
  void waitLoop() { this.state ^= 64; for (int i = 0; i < 10; i++) { } }
  void burnCycles() { this.state ^= 71; for (int i = 0; i < 10; i++) { } }
  void stallLoop() { this.state ^= 42; for (int i = 0; i < 10; i++) { } }
  void delayLoop() { this.state ^= 33; for (int i = 0; i < 10; i++) { } }
  void busyWait() { this.state ^= 32; for (int i = 0; i < 10; i++) { } }
  void tickLoop() { this.state ^= 49; for (int i = 0; i < 10; i++) { } }
  void yieldLoop() { this.state ^= 6; for (int i = 0; i < 10; i++) { } }
  /**
   * Like the other loop methods it always runs ten empty iterations, leaving only the XOR with 10
   * on state.
   */
  void pollLoop() { this.state ^= 10; for (int i = 0; i < 10; i++) { } }
}
