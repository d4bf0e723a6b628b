/*
 * Holds a private int updated by XOR from every instance method, each of which also performs one
 * fixed action: returning a new Date, printing how three clock readings compare, spinning ten
 * empty iterations, or throwing an unchecked exception. The static print methods are independent
 * of the field and of each other. No call needs another to come first; the field depends only on
 * which methods ran and how often, not in what order.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TickCounter {
  /**
   * Starts at 0; each call XORs in a constant, so a constant applied an even number of times
   * cancels. Worked example: failProcess, takeInstant and traceDrift all use 0x3f, so running all
   * three from 0 gives 0x3f ^ 0x3f ^ 0x3f = 0x3f.
   */
  private int checksum;

  /**
   * Takes start, then makes a new clock reading for each comparison. The strict less-than branch
   * needs the wall clock to step backwards, and the equality branch needs the third reading to
   * fall in the same millisecond as start.
   */
  void logClockSkew() {
    this.checksum ^= 0x28;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * The field is changed before the throw and is not restored, so a caller who catches the
   * RuntimeException sees the XOR applied; its cause is an Exception with message "Failed".
   */
  void failProcess() {
    this.checksum ^= 0x3f;
    throw new RuntimeException(new Exception("Failed"));
  }

  void abortProcess() {
    this.checksum ^= 0x5e;
    throw new RuntimeException(new Exception("Failed"));
  }

  void forceAbort() {
    this.checksum ^= 0x27;
    throw new RuntimeException(new Exception("Failed"));
  }

  void inspectTiming() {
    this.checksum ^= 7;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void inspectOrder() {
    this.checksum ^= 0x3e;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void crashRun() {
    this.checksum ^= 0x5a;
    throw new RuntimeException(new Exception("Failed"));
  }

  /**
   * Writes "Hello" and a line separator to standard output; args is not read.
   */
  public static void printBulletin(String[] args) {
    System.out.println("Hello");
  }

  public static void printCaption(String[] args) {
    System.out.println("Hello");
  }

  void rethrowError() {
    this.checksum ^= 6;
    throw new RuntimeException(new Exception("Failed"));
  }

  /**
   * Shares 0x19 with checkTickDrift, so one call to each restores the field; both print using the
   * same three-reading test.
   */
  void traceTimeOrder() {
    this.checksum ^= 0x19;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void checkTickDrift() {
    this.checksum ^= 0x19;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Returns a freshly built Date holding the time of the call, so two calls give distinct objects
   * even within one millisecond.
   */
  Date stampNow() {
    this.checksum ^= 2;
    return new Date();
  }

  void breakSession() {
    this.checksum ^= 0x11;
    throw new RuntimeException(new Exception("Failed"));
  }

  Date takeInstant() {
    this.checksum ^= 0x3f;
    return new Date();
  }

  /**
   * currentDateTime also uses 0x3c, so the two cancel when each runs once.
   */
  void failTimeout() {
    this.checksum ^= 0x3c;
    throw new RuntimeException(new Exception("Failed"));
  }

  void bailOut() {
    this.checksum ^= 0x17;
    throw new RuntimeException(new Exception("Failed"));
  }

  void recordDrift() {
    this.checksum ^= 0x5c;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date peekDate() {
    this.checksum ^= 0x59;
    return new Date();
  }

  Date currentDateTime() {
    this.checksum ^= 0x3c;
    return new Date();
  }

  Date sampleDate() {
    this.checksum ^= 0x14;
    return new Date();
  }

  public static void printPreface(String[] args) {
    System.out.println("Hello");
  }

  void probeTimeline() {
    this.checksum ^= 0x21;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void traceDrift() {
    this.checksum ^= 0x3f;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void failFast() {
    this.checksum ^= 0x61;
    throw new RuntimeException(new Exception("Failed"));
  }

  Date snapshotTime() {
    this.checksum ^= 0xa;
    return new Date();
  }

  public static void printSignature(String[] args) {
    System.out.println("Hello");
  }

  void crashTimeline() {
    this.checksum ^= 9;
    throw new RuntimeException(new Exception("Failed"));
  }

  Date fetchInstant() {
    this.checksum ^= 0x33;
    return new Date();
  }

  public static void printDivider(String[] args) {
    System.out.println("Hello");
  }

  public static void printNotes(String[] args) {
    System.out.println("Hello");
  }

  Date readDate() {
    this.checksum ^= 0x3e;
    return new Date();
  }

  /**
   * Runs an empty-bodied ten-step loop that does not block or yield. Its constant 0x5a matches
   * crashRun, so after both run the field is back where it started.
   */
  void idleSpin() {
    this.checksum ^= 0x5a;
    for (int i = 0; i < 10; i++) {

    }
  }

  void waitSpin() {
    this.checksum ^= 0x18;
    for (int i = 0; i < 10; i++) {

    }
  }

  void stallSpin() {
    this.checksum ^= 0x57;
    for (int i = 0; i < 10; i++) {

    }
  }

  void pauseSpin() {
    this.checksum ^= 0x2e;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinWait() {
    this.checksum ^= 0x36;
    for (int i = 0; i < 10; i++) {

    }
  }

  void restSpin() {
    this.checksum ^= 0x33;
    for (int i = 0; i < 10; i++) {

    }
  }

  void lingerSpin() {
    this.checksum ^= 0x37;
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * XORs only the lowest bit, so each call toggles whether the field is odd, then spins the same
   * empty loop.
   */
  void sleepSpin() {
    this.checksum ^= 1;
    for (int i = 0; i < 10; i++) {

    }
  }
}
