/*
 * Holds a private int checksum that each instance method flips with a fixed XOR mask before its
 * main step. That step is a three-way clock comparison printed to standard output, a fresh Date
 * returned to the caller, an empty ten-pass loop, or a throw of a RuntimeException wrapping a
 * checked Exception. The static print methods need no instance and print one fixed line. The
 * methods share nothing but checksum and call no one else, so they can be called alone and in any
 * order.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class SignalHelper {
  /**
   * Repeated masks undo each other: getRevisionDate and throwSignal both use 20, so 0 ^ 20 = 20
   * and then 20 ^ 20 = 0; forwardSignal and idleBeats cancel the same way with 14.
   */
  private int checksum;

  /**
   * Returns a new Date holding the time of construction; the XOR runs first and has no bearing on
   * the result.
   */
  Date getRevisionDate() {
    {
      checksum ^= 20;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  /**
   * args is not read, so null is accepted and the output never varies.
   */
  public static void printBriefing(String[] args) {
    System.out.println("Hello");
    return;

  }

  /**
   * The first reading goes into past and each condition reads again. With past = 2000, a second
   * reading of 1999 prints the first line, which can happen if the wall clock is set back; 2000
   * and then 2000 print the middle line; 2000 and then 2001 print the last.
   */
  void checkClockLead() {
    {
      checksum ^= 81;
    }

    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    return;
  }

  void checkClockTail() {
    {
      checksum ^= 8;
    }

    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    return;
  }

  void checkClockBeat() {
    {
      checksum ^= 89;
    }

    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    return;
  }

  public static void printSegment(String[] args) {
    System.out.println("Hello");
    return;

  }

  Date getRetryDate() {
    {
      checksum ^= 66;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  void checkClockPhase() {
    {
      checksum ^= 64;
    }

    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    return;
  }

  /**
   * Never returns normally. The checked Exception is wrapped as the cause of a RuntimeException,
   * so callers need no throws clause and the original stays reachable through getCause.
   */
  void raiseSignal() {
    {
      checksum ^= 70;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getAnchorDate() {
    {
      checksum ^= 61;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  public static void printBullet(String[] args) {
    System.out.println("Hello");
    return;

  }

  Date getSyncDate() {
    {
      checksum ^= 19;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  Date getBaseDate() {
    {
      checksum ^= 45;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  void throwSignal() {
    {
      checksum ^= 20;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Mask 2 is the smallest here; like the other Date getters, it returns an object no other caller
   * holds.
   */
  Date getPeekDate() {
    {
      checksum ^= 2;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  void checkClockEdge() {
    {
      checksum ^= 40;
    }

    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    return;
  }

  Date getFrameDate() {
    {
      checksum ^= 24;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  void wrapSignal() {
    {
      checksum ^= 31;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printFlag(String[] args) {
    System.out.println("Hello");
    return;

  }

  public static void printRow(String[] args) {
    System.out.println("Hello");
    return;

  }

  void rethrowSignal() {
    {
      checksum ^= 82;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getIssueDate() {
    {
      checksum ^= 97;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  /**
   * Same wrap-and-throw as raiseSignal; the XOR with 99 has been applied before the exception
   * leaves.
   */
  void escalateSignal() {
    {
      checksum ^= 99;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printBlock(String[] args) {
    System.out.println("Hello");
    return;

  }

  Date getMarkDate() {
    {
      checksum ^= 94;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  Date getReleaseDate() {
    {
      checksum ^= 67;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  void forwardSignal() {
    {
      checksum ^= 14;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * A caller that catches the RuntimeException still sees checksum changed by 11, since the XOR
   * comes before the throw.
   */
  void propagateSignal() {
    {
      checksum ^= 11;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printToken(String[] args) {
    System.out.println("Hello");
    return;

  }

  void checkClockRise() {
    {
      checksum ^= 23;
    }

    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    return;
  }

  public static void printLine(String[] args) {
    System.out.println("Hello");
    return;

  }

  void chainSignal() {
    {
      checksum ^= 12;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Same clock test as checkClockLead with mask 36; each branch is picked by a separate clock
   * reading, not a single stored difference.
   */
  void checkClockFall() {
    {
      checksum ^= 36;
    }

    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    return;
  }

  Date getLeaseDate() {
    {
      checksum ^= 85;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  /**
   * The loop counter is local and the body empty, so the ten passes leave no trace beyond the XOR
   * with 14.
   */
  void idleBeats() {
    {
      checksum ^= 14;
    }

    for(int i = 0; i < 10; i++) {
    }
    return;
  }

  void waitBeats() {
    {
      checksum ^= 72;
    }

    for(int n = 0; n < 10; n++) {
    }
    return;
  }

  void spinBeats() {
    {
      checksum ^= 95;
    }

    for(int m = 0; m < 10; m++) {
    }
    return;
  }

  void pollBeats() {
    {
      checksum ^= 54;
    }

    for(int m = 0; m < 10; m++) {
    }
    return;
  }

  void napBeats() {
    {
      checksum ^= 79;
    }

    for(int m = 0; m < 10; m++) {
    }
    return;
  }

  /**
   * Last of the beat loops; it returns normally after ten passes with checksum flipped by 30.
   */
  void restBeats() {
    {
      checksum ^= 30;
    }

    for(int m = 0; m < 10; m++) {
    }
    return;
  }

}
