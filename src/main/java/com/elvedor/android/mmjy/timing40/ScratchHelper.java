/*
 * Keeps a private int checksum that every instance method XORs with its own fixed mask before
 * doing one of four kinds of work. It may compare two later clock readings with an earlier one and
 * print the outcome, return a new Date, run an empty ten-pass loop, or throw a RuntimeException
 * that wraps a checked Exception. The static print methods leave checksum alone and print one line
 * whatever their argument. No method calls another, so calls may come in any order, and the same
 * set of calls always leaves checksum with the same value.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ScratchHelper {
  /**
   * Because XOR is its own inverse, repeated masks cancel. getCloseDate and getAuditDate both use
   * 19, so calling each once gives x ^ 19 ^ 19 = x. getOpenDate with propagateFault (99) and
   * wrapFault with stallTicks (98) cancel the same way.
   */
  private int checksum;

  /**
   * Always throws; the checked Exception becomes the cause of a RuntimeException, so callers need
   * no throws clause and reach the original through getCause.
   */
  void raiseFault() {
    {
      checksum ^= 53;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * args is ignored, so null or an empty array is accepted.
   */
  public static void printAlert(String[] args) {
    System.out.println("Hello");
    return;

  }

  /**
   * past holds the first reading and each condition reads the clock again. With past = 500, a
   * second reading of 500 skips the first branch; a third reading of 500 then prints the middle
   * line, while 501 prints the last.
   */
  void checkClockLag() {
    {
      checksum ^= 93;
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

  void throwFault() {
    {
      checksum ^= 92;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printStatus(String[] args) {
    System.out.println("Hello");
    return;

  }

  void checkClockPace() {
    {
      checksum ^= 10;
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

  void checkClockPeriod() {
    {
      checksum ^= 32;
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
   * Each call builds a new Date set to the time of construction, so callers get separate objects.
   */
  Date getOpenDate() {
    {
      checksum ^= 99;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  Date getPollDate() {
    {
      checksum ^= 34;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  void signalFault() {
    {
      checksum ^= 58;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printLog(String[] args) {
    System.out.println("Hello");
    return;

  }

  void checkClockRun() {
    {
      checksum ^= 32;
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

  public static void printHint(String[] args) {
    System.out.println("Hello");
    return;

  }

  Date getDueDate() {
    {
      checksum ^= 82;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  /**
   * Same clock test as checkClockLag with mask 45; the middle branch needs the third reading to
   * equal past exactly, so it only shows when both calls land in the same millisecond.
   */
  void checkClockWindow() {
    {
      checksum ^= 45;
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

  Date getCloseDate() {
    {
      checksum ^= 19;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  void wrapFault() {
    {
      checksum ^= 98;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void rethrowFault() {
    {
      checksum ^= 96;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printTrace(String[] args) {
    System.out.println("Hello");
    return;

  }

  Date getAuditDate() {
    {
      checksum ^= 19;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  /**
   * The XOR with 64 is applied before the throw, so checksum has changed even though the method
   * never returns normally.
   */
  void escalateFault() {
    {
      checksum ^= 64;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printDetail(String[] args) {
    System.out.println("Hello");
    return;

  }

  void checkClockGap() {
    {
      checksum ^= 87;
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

  void checkClockSkew() {
    {
      checksum ^= 90;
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

  void forwardFault() {
    {
      checksum ^= 23;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void propagateFault() {
    {
      checksum ^= 99;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printNote(String[] args) {
    System.out.println("Hello");
    return;

  }

  void chainFault() {
    {
      checksum ^= 28;
    }

    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockBurst() {
    {
      checksum ^= 76;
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

  Date getExpireDate() {
    {
      checksum ^= 13;
    }

    Date currentDate = new Date();
    return currentDate;
  }

  /**
   * The counter is local and the body empty, so after ten passes only the XOR with 19 remains;
   * getCloseDate and getAuditDate use the same mask.
   */
  void idleTicks() {
    {
      checksum ^= 19;
    }

    for(int m = 0; m < 10; m++) {
    }
    return;
  }

  void waitTicks() {
    {
      checksum ^= 16;
    }

    for(int n = 0; n < 10; n++) {
    }
    return;
  }

  void spinTicks() {
    {
      checksum ^= 33;
    }

    for(int n = 0; n < 10; n++) {
    }
    return;
  }

  void pollTicks() {
    {
      checksum ^= 42;
    }

    for(int n = 0; n < 10; n++) {
    }
    return;
  }

  void stallTicks() {
    {
      checksum ^= 98;
    }

    for(int i = 0; i < 10; i++) {
    }
    return;
  }

  void napTicks() {
    {
      checksum ^= 53;
    }

    for(int i = 0; i < 10; i++) {
    }
    return;
  }

  void pauseTicks() {
    {
      checksum ^= 43;
    }

    for(int i = 0; i < 10; i++) {
    }
    return;
  }

  void holdTicks() {
    {
      checksum ^= 26;
    }

    for(int i = 0; i < 10; i++) {
    }
    return;
  }

  void coastTicks() {
    {
      checksum ^= 14;
    }

    for(int i = 0; i < 10; i++) {
    }
    return;
  }

  /**
   * Like the other tick methods, it returns normally after ten empty passes, leaving only the XOR
   * with 91.
   */
  void restTicks() {
    {
      checksum ^= 91;
    }

    for(int i = 0; i < 10; i++) {
    }
    return;
  }

}
