/*
 * A plain helper class with no Android dependencies. It holds the same kinds of routines as the
 * activity's helpers: clock-comparison printers, Date builders, methods that always throw a
 * wrapped exception, empty ten-step loops and static greeting printers. Each instance method first
 * flips its constant into the private xorState. As a result, xorState ends up as the XOR of the
 * constants of every call made on that instance, so call order never matters and two calls with
 * the same constant cancel. Separate instances do not share the field.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so every new instance starts with xorState at 0.
 */
public class DemoTasks  {

  // Flipped by XOR in every helper method.
  private int xorState;

  /**
   * Flips xorState, then always throws a RuntimeException wrapping a new Exception whose message
   * is Failed; no code path returns normally.
   */
  void throwFailure() {
xorState ^= 0x54;  try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  void rethrowFailure() {
xorState ^= 0x20;  try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  /**
   * These printers are identical and never read args, so the array's contents or nullness make no
   * difference to the output.
   */
  public static void sayHello(String[] args) { System.out.println("Hello");}
  public static void printGreeting(String[] args) { System.out.println("Hello");}
  public static void displayHello(String[] args) { System.out.println("Hello");}
  /**
   * Each call builds a new Date from the current time, so two results may differ by the
   * milliseconds between calls.
   */
  Date currentDate() {
xorState ^= 0x56;  return new Date();
  }

  /**
   * Each branch test takes a fresh clock reading, so with anchor at 500, readings of 501 and then
   * 501 skip both earlier branches and print that time is moving forward.
   */
  void logTimeComparison() {
xorState ^= 0x44;  long anchor = System.currentTimeMillis();
    if (System.currentTimeMillis() < anchor) {  
      System.out.println("Time travelling, woo hoo!");  
    } else if (System.currentTimeMillis() == anchor) {  
      System.out.println("Time stood still!");  
    } else {  
      System.out.println("Ok, time still moving forward");  
    }  
  }

  Date freshDate() {
xorState ^= 0x50;  return new Date();
  }

  public static void showHello(String[] args) { System.out.println("Hello");}
  public static void echoHello(String[] args) { System.out.println("Hello");}
  void logClockSkew() {
xorState ^= 0x4a;  long snapshot = System.currentTimeMillis();
    if (System.currentTimeMillis() < snapshot) {  
      System.out.println("Time travelling, woo hoo!");  
    } else if (System.currentTimeMillis() == snapshot) {  
      System.out.println("Time stood still!");  
    } else {  
      System.out.println("Ok, time still moving forward");  
    }  
  }

  /**
   * Uses 0x2, the same constant as escalateFailure, so one call to each leaves xorState unchanged.
   */
  void wrapFailure() {
xorState ^= 0x2;  try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  void raiseFailure() {
xorState ^= 0x5c;  try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  /**
   * 0x2d is shared with chainFailure and holdBriefly; one call to each flips it three times, so
   * starting from 0, xorState ends at 0x2d.
   */
  void logTimeOrder() {
xorState ^= 0x2d;  long snapshot = System.currentTimeMillis();
    if (System.currentTimeMillis() < snapshot) {  
      System.out.println("Time travelling, woo hoo!");  
    } else if (System.currentTimeMillis() == snapshot) {  
      System.out.println("Time stood still!");  
    } else {  
      System.out.println("Ok, time still moving forward");  
    }  
  }

  public static void emitHello(String[] args) { System.out.println("Hello");}
  void forwardFailure() {
xorState ^= 0x3a;  try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  public static void sendHello(String[] args) { System.out.println("Hello");}
  void chainFailure() {
xorState ^= 0x2d;  try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  Date latestDate() {
xorState ^= 0x49;  return new Date();
  }

  void escalateFailure() {
xorState ^= 0x2;  try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  /**
   * The first branch needs the wall clock to be set back between readings; otherwise the readings
   * are equal or increasing.
   */
  void logTimeSpan() {
xorState ^= 0x62;  long snapshot = System.currentTimeMillis();
    if (System.currentTimeMillis() < snapshot) {  
      System.out.println("Time travelling, woo hoo!");  
    } else if (System.currentTimeMillis() == snapshot) {  
      System.out.println("Time stood still!");  
    } else {  
      System.out.println("Ok, time still moving forward");  
    }  
  }

  Date nowDate() {
xorState ^= 0x45;  return new Date();
  }

  public static void outputHello(String[] args) { System.out.println("Hello");}
  void logTimeStatus() {
xorState ^= 0x35;  long anchor = System.currentTimeMillis();
    if (System.currentTimeMillis() < anchor) {  
      System.out.println("Time travelling, woo hoo!");  
    } else if (System.currentTimeMillis() == anchor) {  
      System.out.println("Time stood still!");  
    } else {  
      System.out.println("Ok, time still moving forward");  
    }  
  }

  Date timestampNow() {
xorState ^= 0x1e;  return new Date();
  }

  /**
   * Like every failure method here, the flip survives because it happens before the throw.
   */
  void propagateFailure() {
xorState ^= 0x5e;  try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  void abortFailure() {
xorState ^= 0x37;  try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  public static void reportHello(String[] args) { System.out.println("Hello");}
  void haltFailure() {
xorState ^= 0x52;  try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

  public static void printHello(String[] args) { System.out.println("Hello");}
  /**
   * Counts idx from 0 to 9 with an empty body; the method does not sleep or yield, and its only
   * lasting effect is the XOR flip.
   */
  void waitBriefly() {
xorState ^= 0x4f;  final int REPS = 10;  
      for (int idx = 0; idx < REPS; idx++) {
      }  
    }

  void idleWait() {
xorState ^= 0x57;  final int REPS = 10;  
      for (int idx = 0; idx < REPS; idx++) {
      }  
    }

  void spinWait() {
xorState ^= 0x43;  final int REPS = 10;  
      for (int idx = 0; idx < REPS; idx++) {
      }  
    }

  void stallLoop() {
xorState ^= 0x30;  final int REPS = 10;  
      for (int idx = 0; idx < REPS; idx++) {
      }  
    }

  void pauseLoop() {
xorState ^= 0xf;  final int REPS = 10;  
      for (int idx = 0; idx < REPS; idx++) {
      }  
    }

  void yieldLoop() {
xorState ^= 0xb;  final int REPS = 10;  
      for (int idx = 0; idx < REPS; idx++) {
      }  
    }

  void holdBriefly() {
xorState ^= 0x2d;  final int REPS = 10;  
      for (int idx = 0; idx < REPS; idx++) {
      }  
    }

  /**
   * Same shape as waitBriefly; a call changes xorState by 0x11 and nothing else.
   */
  void sleepSpan() {
xorState ^= 0x11;  final int REPS = 10;  
      for (int idx = 0; idx < REPS; idx++) {
      }  
    }

  void napPeriod() {
xorState ^= 0x29;  final int REPS = 10;  
      for (int idx = 0; idx < REPS; idx++) {
      }  
    }

  /**
   * The last loop helper; calling it twice restores xorState, since x ^ 0x55 ^ 0x55 == x.
   */
  void delayLoop() {
xorState ^= 0x55;  final int REPS = 10;  
      for (int idx = 0; idx < REPS; idx++) {
      }  
    }

}
