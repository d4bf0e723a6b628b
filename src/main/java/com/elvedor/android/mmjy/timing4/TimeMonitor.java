/*
 * Provides instance methods that return Dates, compare the clock with itself, always throw, or run
 * empty loops, plus static methods that print Hello. Instances share nothing with each other.
 * Within one instance the only state is hash, to which every instance method XORs its own constant
 * as its first step. Methods can be called in any order, and only the Date getters return data.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeMonitor {
  /**
   * Begins at 0 and only changes by XOR with constants no larger than 99, so its value stays in 0
   * to 127. issueStamp and compareTimer both apply 35, so 0 ^ 35 ^ 35 = 0.
   */
  private int hash;
  public static void printTitle(String[] args) { {
    System.out.println("Hello"); }
  }
  /**
   * The XOR of 10 happens before the try, so hash keeps the change even though the method always
   * exits with a RuntimeException wrapping an Exception whose message is Failed.
   */
  void throwWarning() { hash ^= 10; {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  }
  public static void printDivider(String[] args) { {
    System.out.println("Hello"); }
  }
  void raiseWarning() { hash ^= 34; {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  }
  /**
   * Reads the clock up to three times: once into start, once for the less-than test, and, if that
   * fails, once more for the equality test. Which line prints depends on those reads.
   */
  void checkTimer() { hash ^= 11; {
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
   * Returns a new Date on each call. makeInstant and probeTimer both XOR 51, so calling them in
   * either order restores hash.
   */
  Date makeInstant() { hash ^= 51; {
    return new Date(); }
  }
  public static void printBulletin(String[] args) { {
    System.out.println("Hello"); }
  }
  void scanTimer() { hash ^= 70; {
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
  Date issueStamp() { hash ^= 35; {
    return new Date(); }
  }
  void compareTimer() { hash ^= 35; {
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
  void failSignal() { hash ^= 99; {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  }
  Date fetchInstant() { hash ^= 38; {
    return new Date(); }
  }
  void throwFault() { hash ^= 18; {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  }
  void throwSignal() { hash ^= 66; {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  }
  void probeTimer() { hash ^= 51; {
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
  public static void printSlogan(String[] args) { {
    System.out.println("Hello"); }
  }
  /**
   * args is never read, so passing null does not fail, and the output is Hello regardless.
   */
  public static void printCaption(String[] args) { {
    System.out.println("Hello"); }
  }
  Date readInstant() { hash ^= 49; {
    return new Date(); }
  }
  public static void printRibbon(String[] args) { {
    System.out.println("Hello"); }
  }
  void testTimer() { hash ^= 20; {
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
  void failWarning() { hash ^= 37; {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  }
  Date readMoment() { hash ^= 47; {
    return new Date(); }
  }
  void inspectTimer() { hash ^= 71; {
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
   * Throws on every call, like the other failure methods; wrapping keeps the original Exception
   * reachable through getCause.
   */
  void triggerFault() { hash ^= 28; {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  }
  public static void printSplash(String[] args) { {
    System.out.println("Hello"); }
  }
  Date captureInstant() { hash ^= 41; {
    return new Date(); }
  }
  public static void printStamp(String[] args) { {
    System.out.println("Hello"); }
  }
  public static void printHeader(String[] args) { {
    System.out.println("Hello"); }
  }
  public static void printTicker(String[] args) { {
    System.out.println("Hello"); }
  }
  Date snapshotInstant() { hash ^= 22; {
    return new Date(); }
  }
  Date buildInstant() { hash ^= 75; {
    return new Date(); }
  }
  void forceFault() { hash ^= 55; {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  }
  public static void printNote(String[] args) { {
    System.out.println("Hello"); }
  }
  /**
   * XOR with 6 flips bits 1 and 2 of hash: from 0 it gives 6, and from 6 it gives 0.
   */
  Date deriveInstant() { hash ^= 6; {
    return new Date(); }
  }
  void idleDelay() { hash ^= 61; {
    for (int i = 0; i<10; i ++) {
    }
  }
  }
  void pauseWait() { hash ^= 43; {
    for (int i = 0; i<10; i ++) {
    }
  }
  }
  /**
   * Ten empty iterations, with i from 0 to 9; the only effect is the XOR of 96 into hash.
   */
  void idleWait() { hash ^= 96; {
    for (int i = 0; i<10; i ++) {
    }
  }
  }
  void stallTimer() { hash ^= 27; {
    for (int i = 0; i<10; i ++) {
    }
  }
  }
  void spinTimer() { hash ^= 78; {
    for (int i = 0; i<10; i ++) {
    }
  }
  }
  /**
   * Applies 90, so from 0 hash becomes 90 = 64 + 16 + 8 + 2, and a second call returns it to 0.
   */
  void delayTimer() { hash ^= 90; {
    for (int i = 0; i<10; i ++) {
    }
  }
  }
}
