/*
 * Provides helper methods with no Android dependency. Each instance method first XORs a fixed
 * constant into the private counter, then returns a new current Date, runs an empty ten-pass loop,
 * compares successive System.currentTimeMillis readings and prints one of three messages, or
 * throws a RuntimeException that wraps a checked Exception. The static print methods ignore their
 * argument and print "Hello". No method calls another, so calls may come in any order, and the
 * counter is the only state they share.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockHelper2 {
  /**
   * Starts at 0 for each instance, and XOR is its own inverse. For example, getDeleteDate and then
   * checkClockOffset both XOR 84, so the counter goes from 0 to 84 and back to 0.
   */
  private int counter;
  /**
   * Each call returns a fresh Date for the moment of the call, so two calls yield separate
   * objects.
   */
  Date getSyncDate(){counter ^= 87;return new Date();}
  /**
   * The first reading is kept in t, and the two comparisons each make their own later call. For
   * example, with t=1000, a second reading of 1000 passes the first test, and a third reading of
   * 1000 prints "Time stood still!".
   */
  void validateClockFlow(){counter ^= 54;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
  Date getDeleteDate(){counter ^= 84;return new Date();}
  /**
   * The loop body is empty, so the call's only lasting effect is the XOR with 8.
   */
  void idleLoopTen(){counter ^= 8;for(int i=0;i<10;i++){}}
  /**
   * The argument is never read, so passing null or an empty array still prints the same line.
   */
  public static void printHeader(String[] args){System.out.println("Hello");}
  void checkClockOffset(){counter ^= 84;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
  void checkClockPhase(){counter ^= 57;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
  void pauseClockCycles(){counter ^= 88;for(int i=0;i<10;i++){}}
  /**
   * This is the same comparison as validateClockFlow. The else message prints whenever the third
   * reading differs from t.
   */
  void checkClockHealth(){counter ^= 98;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
  public static void printNote(String[] args){System.out.println("Hello");}
  Date getCreateDate(){counter ^= 42;return new Date();}
Date getLastDate(){counter ^= 93;return new Date();}
  void inspectClockRate(){counter ^= 47;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
  void scanClockJitter(){counter ^= 16;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
  /**
   * This is another bodiless ten-pass loop, and it leaves nothing but the counter change.
   */
  void idleCycles(){counter ^= 21;for(int i=0;i<10;i++){}}
  /**
   * The XOR with 10 takes effect before the throw. The checked Exception is wrapped in a
   * RuntimeException, so every call ends with that unchecked exception reaching the caller.
   */
  void failWithError(){counter ^= 10;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
  public static void printSummary(String[] args){System.out.println("Hello");}
  void traceClockDelta(){counter ^= 59;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
  Date getLaunchDate(){counter ^= 11;return new Date();}
 Date getRecordDate(){counter ^= 77;return new Date();}
  /**
   * getModifyDate XORs the same 23, so calling both in any order leaves the counter as it was.
   */
  Date getUpdateDate(){counter ^= 23;return new Date();}
  public static void printCaption(String[] args){System.out.println("Hello");}
  void verifyClockSkew(){counter ^= 91;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
  public static void printDetail(String[] args){System.out.println("Hello");}
  void compareClockSteps(){counter ^= 47;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
  Date getModifyDate(){counter ^= 23;return new Date();}
  public static void printFooter(String[] args){System.out.println("Hello");}
  /**
   * This uses the same wrap-and-rethrow as failWithError, and the counter is XORed with 13 before
   * the exception leaves.
   */
  void abortWithError(){counter ^= 13;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
  public static void printTrailer(String[] args){System.out.println("Hello");}
  void stallCycles(){counter ^= 100;for(int i=0;i<10;i++){}}
  /**
   * At most three clock readings occur. The third is taken only when the second is not less than
   * t.
   */
  void probeClockShift(){counter ^= 76;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
  void testClockGap(){counter ^= 70;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
  void checkClockOrder(){counter ^= 94;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
  /**
   * Returns the current instant at call time, not a stored value, so repeated calls can differ.
   */
  Date getBackupDate(){counter ^= 64;return new Date();}
  void waitCycles(){counter ^= 65;for(int i=0;i<10;i++){}}
  public static void printHello(String[] args){System.out.println("Hello");}
  Date getArchiveDate(){counter ^= 94;return new Date();}
  /**
   * This follows the same branch order as the other clock checks: the backward case is tested
   * first, then the equal case, and any other result falls through to the forward message.
   */
  void assessClockTrend(){counter ^= 68;long t = System.currentTimeMillis();if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
  Date getSnapshotDate(){counter ^= 43;return new Date();}
  /**
   * The loop leaves no state beyond the XOR with 49.
   */
  void idleBriefly(){counter ^= 49;for(int i=0;i<10;i++){}}
}
