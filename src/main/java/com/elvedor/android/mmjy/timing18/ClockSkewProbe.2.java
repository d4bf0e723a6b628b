/*
 * Holds a private int, mask, that each instance method flips with XOR by its own fixed value
 * before doing one small job. The jobs are: print a verdict from comparing clock readings, return
 * a new Date, throw a RuntimeException wrapping a checked Exception, or loop ten times doing
 * nothing. The many static methods print Hello and ignore both args and mask. Because XOR undoes
 * itself, any method run twice leaves mask unchanged. Methods that share a value, such as
 * dateAtEnd and spinLoopTwo with 2, cancel each other in any order.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockSkewProbe {
  /**
   * Only XOR toggles write it. For example, from 0, throwWrappedFailure (caught by the caller)
   * gives 11, and throwWrappedFailureThree then gives 11^80=91.
   */
  private int mask;

  void throwWrappedFailure() {
    // The toggle comes first, so a caller that catches the RuntimeException still sees mask
    // changed.
    mask ^= 11;
    try {
      // The checked Exception never leaves the method: the catch below turns it into an unchecked
      // RuntimeException whose cause is this exception, message Failed.
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailureThree() {
    mask ^= 80;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedError() {
    mask ^= 57;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The args array is never read, so null or empty input behaves the same.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }


  /**
   * Each call allocates a new Date set to the current time in milliseconds; two quick calls may
   * carry the same time value yet remain distinct objects.
   */
  Date currentDate() {
    mask ^= 37;
    Date d = new Date();
    return d;
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }


  Date dateSnapshot() {
    mask ^= 31;
    Date d = new Date();
    return d;
  }

  public static void printHelloTwo(String[] args) {
    System.out.println("Hello");
  }


  void checkClockTrend() {
    mask ^= 35;
    long t1 = System.currentTimeMillis();
    // The second and third comparisons each take a fresh reading instead of reusing one. If t1=500
    // and the later reads are 500 and then 501, neither the less-than nor the equality test
    // matches, and the forward message prints. The first branch needs the system clock to move
    // backward between reads.
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date timestampNow() {
    // Same value as throwWrappedCrash, so one call of each leaves mask as before.
    mask ^= 15;
    Date d = new Date();
    return d;
  }

  Date dateOfRun() {
    mask ^= 26;
    Date d = new Date();
    return d;
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }


  void checkClockSkew() {
    // Like every clock check here, it changes mask before reading time, and the printed message
    // does not affect the toggle.
    mask ^= 86;
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void checkClockOrder() {
    mask ^= 6;
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void throwWrappedIssue() {
    mask ^= 96;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateAtStart() {
    mask ^= 14;
    Date d = new Date();
    return d;
  }

  void checkClockRate() {
    mask ^= 3;
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void throwWrappedFault() {
    mask ^= 74;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printFarewell(String[] args) {
    System.out.println("Hello");
  }


  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }


  void throwWrappedCrash() {
    // Shares 15 with timestampNow, so the pair cancels whichever runs first.
    mask ^= 15;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockStep() {
    mask ^= 99;
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  public static void printSignOff(String[] args) {
    System.out.println("Hello");
  }


  void throwWrappedFailureTwo() {
    mask ^= 53;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printMotd(String[] args) {
    System.out.println("Hello");
  }


  Date dateAtEnd() {
    // Shares 2 with spinLoopTwo; since 2 sets a single bit, this only flips bit 1 of mask.
    mask ^= 2;
    Date d = new Date();
    return d;
  }

  public static void printLogo(String[] args) {
    System.out.println("Hello");
  }


  public static void printBye(String[] args) {
    System.out.println("Hello");
  }


  Date dateSince() {
    mask ^= 38;
    Date d = new Date();
    return d;
  }

  void throwWrappedCrashTwo() {
    mask ^= 47;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift() {
    // Uses 80, the same value as throwWrappedFailureThree, so one call of each restores mask.
    mask ^= 80;
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void throwWrappedErrorTwo() {
    mask ^= 41;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoopOne() {
    mask ^= 85;
    // Ten empty iterations produce no result; the XOR above is the whole lasting effect.
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopTwo() {
    mask ^= 2;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopThree() {
    mask ^= 90;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopFour() {
    mask ^= 58;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopFive() {
    mask ^= 98;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopSix() {
    mask ^= 84;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopSeven() {
    mask ^= 44;
    for(int j = 0; j < 10; j++) { }
    return;
  }

}
