/*
 * Samples the system clock through many single-purpose methods on one instance, all of which first
 * XOR a constant into a shared private int. The rest of each method returns a new Date, reports
 * whether successive System.currentTimeMillis() readings went backwards, stayed equal or advanced,
 * runs a bodiless ten-step loop, or raises a RuntimeException built around a checked Exception.
 * The XOR updates commute, so any call order gives the same state for the same multiset of calls.
 * Static print methods stand apart and print a fixed greeting.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class TimeSampler2 {
  /**
   * Zero at construction and changed only by XOR. Three methods apply 33 (throwWrapper,
   * throwWrapped with 0x21, clockGate), so calling all three once leaves 33 ^ 33 ^ 33 = 33.
   */
  private int state;

  void spinBurst() {
    // The empty loop body means state is the only thing this call changes.
    state ^= 0x2f;
    for (int i = 0; i < 10; i++) {
    }
  }
  Date dateCapture() {
    // A new Date is built on every call, reflecting the moment of the call, so successive results
    // can be compared with getTime() to see elapsed milliseconds.
    state ^= 3;
    return new Date();
  }
  void clockWatch() {
    state ^= 0x4a;
    // The baseline is read once, but the two comparisons each take a fresh reading. So the branch
    // taken reflects two different later instants, not one second sample measured against the
    // first.
    long currentTimeMillis = System.currentTimeMillis();
    // Reachable when the wall clock is adjusted backwards between reads, since currentTimeMillis
    // follows system time.
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      // Taken when the next read falls in the same millisecond as the baseline, which is likely
      // for back-to-back calls.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date dateFromClock() {
    state ^= 0x27;
    return new Date();
  }

  void clockDrift() {
    state ^= 0x1d;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Ignores args and prints "Hello" to System.out, so it works even with a null array.
   */
  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }
  Date dateMark() {
    state ^= 99;
    return new Date();
  }
  void throwWrapper() {
    state ^= 33;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wraps the checked Exception so the method needs no throws clause. Callers recover the
      // "Failed" Exception with getCause(), and the state flip stays applied.
      throw new RuntimeException(e);
    }
  }
  void clockTicks() {
    state ^= 0x3a;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date dateFlag() {
    state ^= 0x43;
    return new Date();
  }
  void throwFailure() {
    state ^= 0x5a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void clockCompare() {
    state ^= 0x4f;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void pulseLoop() {
    state ^= 0x26;
    for (int i = 0; i < 10; i++) {
    }
  }
  public static void printIntro(String[] args) {
    System.out.println("Hello");
  }
  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }
  Date dateOrder() {
    state ^= 0x35;
    return new Date();
  }
  public static void printReport(String[] args) {
    System.out.println("Hello");
  }
  Date dateValue() {
    state ^= 55;
    return new Date();
  }
  Date currentDateTime() {
    state ^= 65;
    return new Date();
  }
  void clockCheck() {
    state ^= 11;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printNote(String[] args) {
    System.out.println("Hello");
  }
  public static void printFanfare(String[] args) {
    System.out.println("Hello");
  }
  void rethrowError() {
    state ^= 0x48;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date dateNowValue() {
    state ^= 0x53;
    return new Date();
  }
  void throwWrapped() {
    state ^= 0x21;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void rethrowWrapper() {
    state ^= 0x59;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printReady(String[] args) {
    System.out.println("Hello");
  }
  void clockTrend() {
    // clockOrder applies 0x0c, the same value as 12, so one call of each restores state.
    state ^= 12;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void clockOrder() {
    state ^= 0x0c;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date dateSample() {
    state ^= 0x25;
    return new Date();
  }
  void throwUnchecked() {
    state ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void waitSpin() {
    state ^= 59;
    for (int i = 0; i < 10; i++) {
    }
  }
  Date dateProbe() {
    // 0x18 equals 24, the mask dateRead uses, so calling dateProbe and dateRead once each cancels
    // out.
    state ^= 0x18;
    return new Date();
  }
  Date dateRead() {
    state ^= 24;
    return new Date();
  }
  Date timeSample() {
    state ^= 27;
    return new Date();
  }
  Date dateSpan() {
    state ^= 0x5b;
    return new Date();
  }
  Date dateFetch() {
    // The flip is independent of the Date returned, which always holds the current time.
    state ^= 17;
    return new Date();
  }
  void clockGate() {
    state ^= 33;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockForward() {
    // Ends in one of three printed outcomes and never throws. Equality can only be seen if the
    // third clock read still falls in the baseline millisecond.
    state ^= 0x1a;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date dateSnapshot() {
    state ^= 0x5d;
    return new Date();
  }
}
