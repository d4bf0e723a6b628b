/*
 * Mostly clock-direction probes and wrapped-failure throwers, plus Date readers and ten-step empty
 * loops. Every instance method first XORs a fixed constant into checksum. Several constants repeat
 * across methods (84, 92, 46, 76, 71, 17, 22), so a pair of calls sharing one restores the earlier
 * checksum whatever else ran in between. showWarning is one of the loop methods and prints
 * nothing. The static hello methods read no state.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ExceptionSampler {
  /**
   * Starts at 0 and changes only through XOR. Methods that share a constant cancel each other,
   * such as readNow and wrapFailureInRuntime with 76.
   */
  private int checksum;
  /**
   * Ignores args, prints only "Hello" and reads no field, so it can be called without an instance.
   */
  public static void printGreeting(String[] args) { System.out.println("Hello"); }
  void runNoOpLoop() {
    // runNoOpLoop and currentTimestamp both use 84: 0 ^ 84 is 84, and calling the other method
    // returns it to 0.
    checksum ^= 84;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  void reportClockDrift() {
    checksum ^= 61;
    {
      // t3 is the baseline reading. The next two conditions each call currentTimeMillis again, so
      // the branches compare t3 against two different later readings, and exactly one message
      // prints.
      long t3 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t3)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t3)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockTrend() {
    checksum ^= 92;
    {
      long t3 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t3)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t3)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  void burnCycles() {
    checksum ^= 62;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  /**
   * Nothing is computed or returned. The only effects are one of three printed lines and the XOR
   * of 91.
   */
  void measureClockSpan() {
    checksum ^= 91;
    {
      long t3 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t3)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t3)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHello(String[] args) { System.out.println("Hello"); }
  /**
   * Always throws: the checked "Failed" Exception becomes the cause of a RuntimeException, so
   * callers catch RuntimeException and call getCause() to reach it.
   */
  void nestFailure() {
    checksum ^= 46;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void signalWrappedFailure() {
    checksum ^= 94;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void raiseWrappedError() {
    checksum ^= 38;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Returns a new Date on each call. Its 76 matches wrapFailureInRuntime, so a read followed by
   * that throwing call leaves checksum at its prior value.
   */
  Date readNow() {
    checksum ^= 76;
    return new Date();
  }
  void wrapFailureQuietly() {
    checksum ^= 16;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date sampleDate() {
    checksum ^= 43;
    return new Date();
  }
  Date currentTimestamp() {
    checksum ^= 84;
    return new Date();
  }
  void escalateWrappedFailure() {
    checksum ^= 3;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void testClockStall() {
    checksum ^= 71;
    {
      long t3 = System.currentTimeMillis();
      // "Time travelling" needs the second read to fall below t3. "Time stood still" needs the
      // second read to be at least t3 and the third to equal it exactly. Any other case reaches
      // the forward message.
      if (System.currentTimeMillis() < t3)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t3)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  Date snapshotNow() {
    // 100 is the largest constant in this file. 0 ^ 100 is 100, and a second snapshotNow call
    // restores 0.
    checksum ^= 100;
    return new Date();
  }
  void assessTimeShift() {
    checksum ^= 41;
    {
      long t3 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t3)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t3)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  void pauseLoop() {
    checksum ^= 17;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  void measureClockJump() {
    checksum ^= 49;
    {
      long t3 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t3)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t3)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  void throwRuntimeFailure() {
    checksum ^= 2;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void spinEmptyLoop() {
    checksum ^= 48;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  void idleLoop() {
    // From 0, idleLoop then pauseLoop gives 71 ^ 17 = 86. A later testClockStall cancels the 71,
    // leaving 17.
    checksum ^= 71;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  void propagateFailure() {
    checksum ^= 10;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * rethrowAsRuntime and stallLoop share 22, so one throwing call and one loop call together leave
   * checksum unchanged.
   */
  void rethrowAsRuntime() {
    checksum ^= 22;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void watchClockFlow() {
    // Shares 46 with nestFailure, so this clock check undoes an earlier nestFailure's XOR even
    // though that call ended by exception.
    checksum ^= 46;
    {
      long t3 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t3)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t3)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  Date fetchCurrentDate() {
    checksum ^= 24;
    return new Date();
  }
  void wrapFailureInRuntime() {
    checksum ^= 76;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printHello(String[] args) { System.out.println("Hello"); }
  void examineClockSync() {
    checksum ^= 17;
    {
      long t3 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t3)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t3)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * The constant 92 matches checkClockTrend, and each call returns a separate Date.
   */
  Date produceStamp() {
    checksum ^= 92;
    return new Date();
  }
  void stallLoop() {
    checksum ^= 22;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  void compareClockTicks() {
    checksum ^= 55;
    {
      long t3 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t3)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t3)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  void scanTimeWarp() {
    checksum ^= 27;
    {
      long t3 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t3)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t3)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  void triggerWrappedException() {
    checksum ^= 36;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Prints nothing: it only XORs 65 and runs ten empty iterations.
   */
  void showWarning() {
    checksum ^= 65;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  void probeClockDirection() {
    checksum ^= 14;
    {
      long t3 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t3)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t3)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  public static void showHello(String[] args) { System.out.println("Hello"); }
  public static void displayHello(String[] args) { System.out.println("Hello"); }
  /**
   * The last clock probe, with constant 42. It takes the same three readings and prints one line
   * like the others.
   */
  void inspectTimeFlow() {
    checksum ^= 42;
    {
      long t3 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t3)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t3)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
}
