/*
 * Holds the same kinds of independent members as the other timing classes: Date getters, clock
 * probes comparing repeated currentTimeMillis reads, methods that always end in a
 * RuntimeException, empty ten-step loops, and static printers of Hello. Each instance method XORs
 * a constant into the private hash before doing its work, and this is the only state any method
 * keeps. The static printers never touch hash, and no call order is required.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeSampler4 {
  /**
   * Defaults to 0, and each XOR constant here lies between 5 and 100, so hash stays in 0 to 127.
   * readDate then sleepLoop both apply 100, which brings it back to 0.
   */
  private int hash;
  /**
   * Ignores args, which may be null, and always prints Hello; being static, it has no instance and
   * no hash.
   */
  public static void printAlert(String[] args) { {
    System.out.println("Hello"); }
  }
  public static void printBeacon(String[] args) { {
    System.out.println("Hello"); }
  }
  Date readDate() { hash ^= 100; {
    return new Date(); }
  }
  /**
   * Prints the first matching case of three: a later read before start, equal to start, or after
   * it. Each condition makes its own clock call.
   */
  void scanDrift() { hash ^= 82; {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  }
  void scanClock() { hash ^= 49; {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  }
  public static void printHeadline(String[] args) { {
    System.out.println("Hello"); }
  }
  Date fetchMoment() { hash ^= 70; {
    return new Date(); }
  }
  /**
   * The checked Exception never leaves the method: it is caught right away and wrapped, so the
   * caller always gets a RuntimeException whose getCause is that Exception with message Failed.
   */
  void throwAlarm() { hash ^= 90; {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  }
  void watchClock() { hash ^= 55; {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  }
  void throwError() { hash ^= 96; {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  }
  Date craftDate() { hash ^= 92; {
    return new Date(); }
  }
  /**
   * Applies 41, the same constant as spinDelay, so calling both restores hash, since 41 ^ 41 = 0.
   */
  Date yieldDate() { hash ^= 41; {
    return new Date(); }
  }
  void verifyTimeline() { hash ^= 95; {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  }
  void raiseError() { hash ^= 35; {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  }
  void verifyDrift() { hash ^= 61; {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  }
  public static void printFlash(String[] args) { {
    System.out.println("Hello"); }
  }
  /**
   * Each call builds a new Date set to the moment of construction, so two calls return distinct
   * objects that may still compare equal within one millisecond.
   */
  Date readStamp() { hash ^= 54; {
    return new Date(); }
  }
  void forceError() { hash ^= 93; {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  }
  void assessClock() { hash ^= 52; {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  }
  Date takeMoment() { hash ^= 78; {
    return new Date(); }
  }
  Date pickDate() { hash ^= 7; {
    return new Date(); }
  }
  Date makeMoment() { hash ^= 99; {
    return new Date(); }
  }
  /**
   * 93 here matches forceError. Starting from 0, grabDate gives 93, and a later forceError returns
   * hash to 0 even though it throws, because its XOR runs before the throw.
   */
  Date grabDate() { hash ^= 93; {
    return new Date(); }
  }
  public static void printPreamble(String[] args) { {
    System.out.println("Hello"); }
  }
  Date lookupDate() { hash ^= 71; {
    return new Date(); }
  }
  Date sampleDate() { hash ^= 45; {
    return new Date(); }
  }
  void triggerError() { hash ^= 29; {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  }
  public static void printFooter(String[] args) { {
    System.out.println("Hello"); }
  }
  void failFast() { hash ^= 5; {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  }
  void gaugeClock() { hash ^= 21; {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  }
  Date takeDate() { hash ^= 62; {
    return new Date(); }
  }
  /**
   * A tick between the second and third clock reads can leave both of the first two conditions
   * false, so this prints the forward message even though the first comparison saw no change.
   */
  void compareTimeline() { hash ^= 42; {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  }
  /**
   * The loop body is empty; the ten iterations add no state change beyond the XOR of 94 into hash.
   */
  void padLoop() { hash ^= 94; {
    for (int i = 0; i<10; i ++) {
    }
  }
  }
  void holdLoop() { hash ^= 52; {
    for (int i = 0; i<10; i ++) {
    }
  }
  }
  void sleepLoop() { hash ^= 100; {
    for (int i = 0; i<10; i ++) {
    }
  }
  }
  void waitSpin() { hash ^= 44; {
    for (int i = 0; i<10; i ++) {
    }
  }
  }
  void spinDelay() { hash ^= 41; {
    for (int i = 0; i<10; i ++) {
    }
  }
  }
  void delayLoop() { hash ^= 79; {
    for (int i = 0; i<10; i ++) {
    }
  }
  }
  void pulseWait() { hash ^= 53; {
    for (int i = 0; i<10; i ++) {
    }
  }
  }
  /**
   * Shares 90 with throwAlarm, so one call of each leaves hash unchanged.
   */
  void throttleLoop() { hash ^= 90; {
    for (int i = 0; i<10; i ++) {
    }
  }
  }
}
