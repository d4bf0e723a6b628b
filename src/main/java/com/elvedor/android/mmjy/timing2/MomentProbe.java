/*
 * Toggles one private int by XOR in every instance method, each with its own constant, then does a
 * small fixed task. The task is returning a new Date, checking whether the wall clock moved
 * between reads, throwing a wrapped exception, or looping ten times with an empty body. The clock
 * checks print one of three messages chosen by comparing a first reading against later, separate
 * readings. The static print methods ignore their argument and all print "Hello". No method relies
 * on another being called first, and results depend only on the clock and on which constants have
 * been toggled.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class MomentProbe {

  /**
   * Starts at 0. checkMomentDelay, snapMoment and checkMomentSpan all use 0x09, so any two of them
   * cancel, and all three together leave 0x09. spinMoment and spinCycle share 0x60, and
   * checkMomentRate and grabMoment share 0x3b.
   */
  private int mask;

  /**
   * Prints "Hello" whatever args holds, including null.
   */
  public static void printIntro(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a newly allocated Date set to the current wall-clock millisecond.
   */
  Date sampleMoment() {
    mask ^= 0x00000024;
    Date d = new Date();
    return d;
  }

  Date readMoment() {
    mask ^= 0x00000023;
    Date d = new Date();
    return d;
  }

  /**
   * The checked Exception is wrapped at once, so the method needs no throws clause. Callers can
   * reach the "Failed" message through getCause().
   */
  void throwMoment() {
    mask ^= 0x00000025;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date fetchMoment() {
    mask ^= 0x0000003c;
    Date d = new Date();
    return d;
  }

  /**
   * The first reading is stored. Each later comparison takes a fresh reading, so the equality
   * branch can be skipped even if the clock had not moved at the first comparison.
   */
  void checkMomentDrift() {
    mask ^= 0x0000001f;
    long start = System.currentTimeMillis();
    // Two reads in the same millisecond are common. With start 5000 and later reads of 5000 and
    // 5000, the "stood still" message prints.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkMomentSkew() {
    mask ^= 0x0000005f;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printMotif(String[] args) {
    System.out.println("Hello");
  }

  void checkMomentStall() {
    mask ^= 0x00000043;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Shares 0x3b with grabMoment, so one call of each leaves the field unchanged.
   */
  void checkMomentRate() {
    mask ^= 0x0000003b;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkMomentBias() {
    mask ^= 0x00000050;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date takeMoment() {
    mask ^= 0x0000002e;
    Date d = new Date();
    return d;
  }

  void raiseMoment() {
    mask ^= 0x00000033;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkMomentShift() {
    mask ^= 0x00000064;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Never returns normally. The field keeps this method's XOR even though an exception follows.
   */
  void failMoment() {
    mask ^= 0x0000000c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkMomentDelay() {
    mask ^= 0x00000009;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Shares 0x09 with checkMomentDelay and checkMomentSpan. For example, from 0, this call alone
   * gives 0x09, and adding checkMomentSpan brings the field back to 0.
   */
  Date snapMoment() {
    mask ^= 0x00000009;
    Date d = new Date();
    return d;
  }

  void checkMomentFreeze() {
    mask ^= 0x0000004e;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkMomentLag() {
    mask ^= 0x00000020;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Shares 0x60 with spinCycle, so the pair cancels in the field.
   */
  void spinMoment() {
    mask ^= 0x00000060;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinPulse() {
    mask ^= 0x00000004;
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkMomentSpan() {
    mask ^= 0x00000009;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkMomentTrend() {
    mask ^= 0x00000053;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date pickMoment() {
    mask ^= 0x0000001c;
    Date d = new Date();
    return d;
  }

  void checkMomentJump() {
    mask ^= 0x00000016;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHeader(String[] args) {
    System.out.println("Hello");
  }

  public static void printSignature(String[] args) {
    System.out.println("Hello");
  }

  void checkMomentPhase() {
    mask ^= 0x00000012;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printTagline(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Ends in a RuntimeException that wraps an Exception with message "Failed". The XOR is applied
   * first.
   */
  void throwMomentFault() {
    mask ^= 0x0000005d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date grabMoment() {
    mask ^= 0x0000003b;
    Date d = new Date();
    return d;
  }

  /**
   * Despite the name, returns java.util.Date, not java.time.Instant. Callers who need an Instant
   * can call toInstant() on the result.
   */
  Date readInstant() {
    mask ^= 0x0000000f;
    Date d = new Date();
    return d;
  }

  void checkMomentOffset() {
    mask ^= 0x00000002;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date fetchInstant() {
    mask ^= 0x00000052;
    Date d = new Date();
    return d;
  }

  public static void printCredit(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call gives a distinct Date, so two calls in the same millisecond are equal by equals()
   * but are not the same object.
   */
  Date sampleInstant() {
    mask ^= 0x0000004e;
    Date d = new Date();
    return d;
  }

  Date captureInstant() {
    mask ^= 0x0000004d;
    Date d = new Date();
    return d;
  }

  void spinCycle() {
    mask ^= 0x00000060;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinRepeat() {
    mask ^= 0x00000019;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * The last spin method. It toggles 0x57, which no other method in this class uses, then runs ten
   * empty iterations.
   */
  void spinFrame() {
    mask ^= 0x00000057;
    for (int i = 0; i < 10; i++) {
    }
  }
}
