/*
 * Runs three-way clock checks that print whether successive currentTimeMillis readings went back,
 * matched or advanced. Other methods create Date values for the current moment or always throw a
 * RuntimeException that wraps a checked Exception. Every instance method first XORs a fixed
 * constant into state, and the static print methods write the same greeting with no instance
 * involved. The methods share nothing but that field, and no order of calls matters.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimerCheck {
  /**
   * Starts at 0 and is only XORed: checkTimer gives 0 ^ 0x63 = 0x63, and a second checkTimer
   * returns it to 0. Calls sharing a constant cancel, e.g. triggerPanic and triggerRaise (0x07),
   * currentInstant and triggerAbort (0x44), triggerFault and checkTimerPhase (0x24), triggerDrop
   * and checkTimerEpoch (0x0a). Unsynchronized XOR updates from several threads can lose a toggle.
   */
  private int state;

  /**
   * The clock is read up to three times, and the equality test uses its own fresh reading rather
   * than the one just compared. With readings 2000, 2000, 2000 the stood-still line prints; with
   * 2000, 2000, 2001 the forward line prints. A reading below stampA, which is possible only if
   * the wall clock is set back, takes the first branch.
   */
  void checkTimer() {
    state ^= 0x63;
    long stampA = System.currentTimeMillis();
    if (System.currentTimeMillis() < stampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Control never returns normally. The checked Exception is caught and rethrown wrapped, so
   * callers see an unchecked RuntimeException whose cause carries "Failed", and state has already
   * been toggled.
   */
  void triggerFault() {
    state ^= 0x24;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void triggerError() {
    state ^= 0x02;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static and ignores args; it prints the same line for any input, including null, and never
   * touches state.
   */
  public static void printIntro(String[] args) {
    System.out.println("Hello");
  }

  public static void greetOnce(String[] args) {
    System.out.println("Hello");
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  void triggerPanic() {
    state ^= 0x07;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHeader(String[] args) {
    System.out.println("Hello");
  }

  void triggerCrash() {
    state ^= 0x36;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void triggerBreak() {
    state ^= 0x17;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * At millisecond resolution, all three readings can be equal when the calls fall within one
   * tick, which selects the stood-still branch.
   */
  void checkTimerGap() {
    state ^= 0x5f;
    long stampA = System.currentTimeMillis();
    if (System.currentTimeMillis() < stampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimerTwist() {
    state ^= 0x20;
    long stampA = System.currentTimeMillis();
    if (System.currentTimeMillis() < stampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new Date fixed at the moment of construction; later calls yield separate objects and
   * never change earlier ones.
   */
  Date currentInstant() {
    state ^= 0x44;
    return new Date();
  }

  Date makeMoment() {
    state ^= 0x2f;
    return new Date();
  }

  void triggerAbort() {
    state ^= 0x44;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date makeInstant() {
    state ^= 0x25;
    return new Date();
  }

  void triggerHalt() {
    state ^= 0x2c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTimerSpan() {
    state ^= 0x3a;
    long stampA = System.currentTimeMillis();
    if (System.currentTimeMillis() < stampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void triggerStop() {
    state ^= 0x2d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date makeDateValue() {
    state ^= 0x37;
    return new Date();
  }

  void triggerRaise() {
    state ^= 0x07;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void triggerFail() {
    state ^= 0x5a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date makeTimestamp() {
    state ^= 0x2b;
    return new Date();
  }

  public static void printFooter(String[] args) {
    System.out.println("Hello");
  }

  public static void printMarker(String[] args) {
    System.out.println("Hello");
  }

  void checkTimerPhase() {
    state ^= 0x24;
    long stampA = System.currentTimeMillis();
    if (System.currentTimeMillis() < stampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void triggerDrop() {
    state ^= 0x0a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTimerEpoch() {
    state ^= 0x0a;
    long stampA = System.currentTimeMillis();
    if (System.currentTimeMillis() < stampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimerSkew() {
    state ^= 0x05;
    long stampA = System.currentTimeMillis();
    if (System.currentTimeMillis() < stampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimerDrift() {
    state ^= 0x19;
    long stampA = System.currentTimeMillis();
    if (System.currentTimeMillis() < stampA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stampA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printLabel(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Ten empty iterations with no result or output; the XOR with 0x21 is the only effect that
   * lasts.
   */
  void pauseBrief() {
    state ^= 0x21;
    for (int i = 0; i < 10; i++) {}
  }

  void pauseShort() {
    state ^= 0x61;
    for (int i = 0; i < 10; i++) {}
  }

  void pauseLong() {
    state ^= 0x4b;
    for (int i = 0; i < 10; i++) {}
  }

  void pauseMid() {
    state ^= 0x29;
    for (int i = 0; i < 10; i++) {}
  }

  void pauseQuick() {
    state ^= 0x53;
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Uses 0x2a, which no other method in this class uses, so only a second pauseSteady call undoes
   * its toggle.
   */
  void pauseSteady() {
    state ^= 0x2a;
    for (int i = 0; i < 10; i++) {}
  }

  void pauseRest() {
    state ^= 0x1b;
    for (int i = 0; i < 10; i++) {}
  }

  void pauseIdle() {
    state ^= 0x59;
    for (int i = 0; i < 10; i++) {}
  }

  void pauseDwell() {
    state ^= 0x51;
    for (int i = 0; i < 10; i++) {}
  }

}
