/*
 * Keeps one private int, mask, which every instance method changes with XOR before doing one small
 * fixed job. The jobs are: compare two wall-clock readings and print which way time moved, return
 * a fresh Date, throw a RuntimeException that wraps a checked Exception, or run an empty ten-step
 * loop. The static print methods only write Hello and never touch mask. XOR is its own inverse and
 * order-independent, so the final mask depends only on which methods ran an odd number of times,
 * not on their order. No method needs another to have run first.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockDriftProbe {
  /**
   * Starts at 0 and changes only through XOR toggles. For example, checkClockTrend then
   * currentDate gives 0^12=12, then 12^62=50.
   */
  private int mask;

  void checkClockTrend() {
    // The toggle runs before the clock is read, so it stays applied whichever message prints.
    mask ^= 12;
    long t1 = System.currentTimeMillis();
    // Each condition reads currentTimeMillis again, so the two tests compare t1 with different
    // readings. With t1=1000, a first re-read of 1000 fails the less-than test and a second of
    // 1001 fails the equality test, so the forward message prints. The less-than branch is reached
    // only if the wall clock is set back between reads.
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  /**
   * Returns a new Date holding the time of the call to the millisecond. Each call yields a
   * separate object, so a caller changing it affects no other caller.
   */
  Date currentDate() {
    mask ^= 62;
    Date d = new Date();
    return d;
  }

  void throwWrappedFailure() {
    // This toggle stays applied even though the method never returns normally.
    mask ^= 53;
    try {
      // Always ends by throwing. The checked Exception is caught at once and rethrown unchecked,
      // so callers need no throws clause and can get the original through getCause.
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailureAlt() {
    mask ^= 57;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Ignores args, null included, and only prints Hello. Being static, it cannot reach mask.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }


  Date dateSnapshot() {
    mask ^= 65;
    Date d = new Date();
    return d;
  }

  /**
   * Reads the clock the same way as checkClockTrend, so the message rests on up to three separate
   * readings.
   */
  void checkClockDrift() {
    mask ^= 40;
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date timestampNow() {
    mask ^= 21;
    Date d = new Date();
    return d;
  }

  void throwWrappedFailureFive() {
    mask ^= 96;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }


  void checkClockSkew() {
    mask ^= 3;
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date dateOfRun() {
    mask ^= 94;
    Date d = new Date();
    return d;
  }

  void checkClockOrder() {
    mask ^= 43;
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date dateMid() {
    mask ^= 90;
    Date d = new Date();
    return d;
  }

  void checkClockStep() {
    mask ^= 51;
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }


  Date dateAtStart() {
    mask ^= 50;
    Date d = new Date();
    return d;
  }

  Date dateLater() {
    mask ^= 16;
    Date d = new Date();
    return d;
  }

  void throwWrappedIssue() {
    // Uses the same value as checkClockStep, so running both once leaves mask where it started.
    mask ^= 51;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateSince() {
    mask ^= 89;
    Date d = new Date();
    return d;
  }

  Date dateBefore() {
    mask ^= 14;
    Date d = new Date();
    return d;
  }

  void checkClockRate() {
    mask ^= 58;
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date dateAfter() {
    mask ^= 71;
    Date d = new Date();
    return d;
  }

  void throwWrappedFault() {
    mask ^= 42;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateOfCheck() {
    mask ^= 76;
    Date d = new Date();
    return d;
  }

  public static void printFarewell(String[] args) {
    System.out.println("Hello");
  }


  void throwWrappedCrash() {
    mask ^= 78;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The loop body is empty, so the mask toggle is the only lasting effect; j never leaves the
   * loop.
   */
  void spinLoopOne() {
    mask ^= 26;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopTwo() {
    mask ^= 48;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopThree() {
    // XORs the same 26 as spinLoopOne, so one call of each cancels out: 0^26=26, then 26^26=0.
    mask ^= 26;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopFour() {
    mask ^= 38;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopFive() {
    mask ^= 2;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopSix() {
    mask ^= 85;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopSeven() {
    mask ^= 70;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopEight() {
    mask ^= 25;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopNine() {
    mask ^= 56;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopTen() {
    mask ^= 68;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopEleven() {
    mask ^= 83;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopTwelve() {
    // Shares 62 with currentDate; one call of each restores mask.
    mask ^= 62;
    for(int j = 0; j < 10; j++) { }
    return;
  }

}
