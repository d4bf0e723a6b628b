/*
 * Each instance method XORs its own fixed constant into a private checksum and then does one of
 * four things: reads the clock three times and prints one comparison message, throws a
 * RuntimeException wrapping a checked Exception, returns a new Date, or runs ten empty loop
 * iterations. XOR is order-independent and undoes itself. So after any sequence of calls, the
 * checksum depends only on which methods ran an odd number of times. The static hello methods
 * touch no state.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class DelayProbe {
  /**
   * Starts at 0, the int field default, and changes only through XOR with a per-method constant,
   * so running the same method twice cancels its effect. For example, 0 ^ 94 from
   * probeClockDirection gives 94, and verifyTimeMonotonic's ^ 79 then gives 17.
   */
  private int checksum;
  void probeClockDirection() {
    checksum ^= 94;
    {
      // t1 is the baseline reading in milliseconds since the epoch. The if, else-if and else cover
      // every outcome, so exactly one line prints per call.
      long t1 = System.currentTimeMillis();
      // Each condition calls currentTimeMillis again. This test compares t1 with a second reading,
      // and the equality test below uses a third. The first message needs the clock to have
      // stepped backwards, and "stood still" needs the third read to still equal t1.
      if (System.currentTimeMillis() < t1)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Reads nothing from args, so null, empty or any array gives the same single line and changes no
   * state.
   */
  public static void printHello(String[] args) { System.out.println("Hello"); }
  public static void sayHello(String[] args) { System.out.println("Hello"); }
  void verifyTimeMonotonic() {
    checksum ^= 79;
    {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  public static void showHello(String[] args) { System.out.println("Hello"); }
  public static void announceHello(String[] args) { System.out.println("Hello"); }
  public static void echoHello(String[] args) { System.out.println("Hello"); }
  /**
   * Never returns normally. The checked Exception with message "Failed" is caught at once and
   * rethrown inside a RuntimeException whose getCause() is that Exception, so callers need no
   * throws clause.
   */
  void throwWrappedFailure() {
    // Applied before the throw, so the XOR of 43 stays in the checksum even though control leaves
    // by exception.
    checksum ^= 43;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void writeHello(String[] args) { System.out.println("Hello"); }
  void reportClockDrift() {
    checksum ^= 49;
    {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockSkew() {
    checksum ^= 5;
    {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Runs ten empty iterations, i from 0 to 9, and leaves no trace except the XOR of 78.
   */
  void runNoOpLoop() {
    checksum ^= 78;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  void burnCycles() {
    checksum ^= 68;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  void signalWrappedFailure() {
    checksum ^= 59;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void triggerWrappedException() {
    checksum ^= 29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void forceWrappedFault() {
    checksum ^= 70;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Builds a new Date on each call, set to the current time in milliseconds, so two calls never
   * return the same object.
   */
  Date readNow() {
    checksum ^= 16;
    return new Date();
  }
  public static void displayHello(String[] args) { System.out.println("Hello"); }
  void inspectTimeFlow() {
    checksum ^= 44;
    {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  public static void notifyHello(String[] args) { System.out.println("Hello"); }
  void compareClockTicks() {
    checksum ^= 4;
    {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1)
        System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }
  void throwRuntimeFailure() {
    checksum ^= 97;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void logHello(String[] args) { System.out.println("Hello"); }
  void rethrowWrapped() {
    checksum ^= 22;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void emitHello(String[] args) { System.out.println("Hello"); }
  void raiseWrappedError() {
    checksum ^= 80;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date fetchCurrentDate() {
    checksum ^= 12;
    return new Date();
  }
  Date sampleDate() {
    checksum ^= 83;
    return new Date();
  }
  void spinEmptyLoop() {
    checksum ^= 98;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  void idleLoop() {
    checksum ^= 11;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  public static void outputHello(String[] args) { System.out.println("Hello"); }
  void escalateWrappedFailure() {
    checksum ^= 73;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void pauseLoop() {
    checksum ^= 41;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  void waitCycles() {
    checksum ^= 48;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  void tickIdle() {
    checksum ^= 6;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  Date snapshotNow() {
    // Uses the same constant 4 as compareClockTicks, so one call of each leaves the checksum as it
    // was: 17 ^ 4 ^ 4 is 17.
    checksum ^= 4;
    return new Date();
  }
  void spinTen() {
    checksum ^= 74;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  public static void broadcastHello(String[] args) { System.out.println("Hello"); }
  void stallLoop() {
    checksum ^= 15;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
  /**
   * Starting from 0, one call gives 63 and a second brings it back to 0. The loop changes nothing
   * else.
   */
  void countToTen() {
    checksum ^= 63;
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
}
