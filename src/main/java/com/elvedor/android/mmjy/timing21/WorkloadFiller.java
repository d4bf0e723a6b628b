/*
 * Follows the same pattern: each instance method XORs its own constant into checksum, then reads
 * the clock three times and prints a comparison, throws a RuntimeException wrapping a checked
 * Exception, returns a new Date, or spins through ten empty iterations. Several methods share a
 * constant, so one call of each in such a pair cancels out. The static greeting methods stand
 * apart from that state.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class WorkloadFiller {
  /**
   * Defaults to 0. Because XOR is commutative, only the set of methods called an odd number of
   * times decides its value, not the order of the calls.
   */
  private int checksum;
  /**
   * Shares 83 with probeClockDirection, so 0 ^ 83 ^ 83 returns to 0. Calling fetchCurrentDate then
   * readNow instead gives 83 ^ 67 = 16.
   */
  Date fetchCurrentDate() {
    checksum ^= 83;
    return new Date();
  }
  Date readNow() {
    checksum ^= 67;
    return new Date();
  }
  public static void printGreeting(String[] args) { System.out.println("Hello"); }
  /**
   * Always exits by throwing a RuntimeException with the "Failed" Exception as its cause. The XOR
   * of 36 above has already run by then.
   */
  void throwWrappedFailure() {
    checksum ^= 36;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwNestedFailure() {
    checksum ^= 31;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void reportClockDrift() {
    checksum ^= 10;
    {
      // The later readings are separate calls, so the equality branch compares t0 with a third
      // reading, not the one used in the less-than test.
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t0)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  void signalWrappedFailure() {
    checksum ^= 2;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Ignores args, so a null or empty array prints the same line.
   */
  public static void printHello(String[] args) { System.out.println("Hello"); }
  Date snapshotNow() {
    checksum ^= 40;
    return new Date();
  }
  void triggerWrappedException() {
    checksum ^= 66;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void forceWrappedFault() {
    checksum ^= 97;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void sayHello(String[] args) { System.out.println("Hello"); }
  /**
   * escalateWrappedFailure and throwChainedFailure share 95. Likewise, throwNestedFailure and
   * currentTimestamp share 31.
   */
  void escalateWrappedFailure() {
    checksum ^= 95;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void spinEmptyLoop() {
    checksum ^= 35;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  void checkClockSkew() {
    checksum ^= 13;
    {
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t0)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Uses 66 like triggerWrappedException, so one call of each leaves checksum unchanged, even
   * though both end by throwing.
   */
  void propagateFailure() {
    checksum ^= 66;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void verifyTimeMonotonic() {
    checksum ^= 68;
    {
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t0)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  void throwRuntimeFailure() {
    checksum ^= 92;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void showHello(String[] args) { System.out.println("Hello"); }
  void probeClockDirection() {
    checksum ^= 83;
    {
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t0)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  void rethrowAsRuntime() {
    checksum ^= 55;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void wrapFailureInRuntime() {
    checksum ^= 71;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwChainedFailure() {
    checksum ^= 95;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void displayHello(String[] args) { System.out.println("Hello"); }
  public static void announceHello(String[] args) { System.out.println("Hello"); }
  void inspectTimeFlow() {
    checksum ^= 53;
    {
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t0)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  Date sampleDate() {
    checksum ^= 46;
    return new Date();
  }
  /**
   * spinWait, pauseLoop, waitCycles and inspectTimeFlow all XOR 53. Any even number of calls among
   * them cancels: 0 ^ 53 ^ 53 is 0, and a third call leaves 53.
   */
  void spinWait() {
    checksum ^= 53;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  /**
   * Returns a new Date on each call. Its 31 matches throwNestedFailure, so a timestamp followed by
   * that throwing call restores the prior checksum.
   */
  Date currentTimestamp() {
    checksum ^= 31;
    return new Date();
  }
  Date produceDate() {
    checksum ^= 3;
    return new Date();
  }
  void raiseChainedError() {
    checksum ^= 14;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithCause() {
    checksum ^= 60;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void writeHello(String[] args) { System.out.println("Hello"); }
  void idleLoop() {
    // The loop body is the empty statement, so the ten passes do nothing further, and i exists
    // only inside the for.
    checksum ^= 16;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  void burnCycles() {
    checksum ^= 85;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  void pauseLoop() {
    checksum ^= 53;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  void waitCycles() {
    checksum ^= 53;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  void tickCounter() {
    checksum ^= 29;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  void stallLoop() {
    checksum ^= 65;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  void countToTen() {
    // Its 75 gives a checksum of 75 after one call from 0, and 0 again after two.
    checksum ^= 75;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
}
