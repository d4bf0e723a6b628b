/*
 * Groups instance methods that each first XOR a fixed mask into the private checksum and then do
 * one small thing: return a Date for the current moment, count through an empty ten-step loop,
 * compare System.currentTimeMillis readings and print the result, or throw a RuntimeException. The
 * static print methods stand apart; they ignore their argument and print "Hello". No call order is
 * required. The only shared state is checksum, whose value depends on which masks were applied an
 * odd number of times.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TimeChecker2 {
	/**
	 * Starts at 0 and changes only through ^=, so each mask is its own undo. For example,
	 * getLoadedDate sets it to 0x3d, and a later pause, which uses the same mask, brings it back
	 * to 0. The order of calls does not matter, only how many times each mask was applied.
	 */
	private int checksum;

  Date getLoadedDate() {
      checksum ^= 0x3d;
      // A fresh Date is built on every call and holds the moment of construction, so two calls a
      // moment apart can differ. The other get...Date methods here behave the same way.
      return new Date();
    }

  Date getRefreshDate() {
      checksum ^= 0x5f;
      return new Date();
    }

  Date getCreatedDate() {
      checksum ^= 0x12;
      return new Date();
    }

  Date getUpdatedDate() {
      checksum ^= 0x1a;
      return new Date();
    }

  Date getExpiryDate() {
      checksum ^= 0x2e;
      return new Date();
    }

  Date getModifiedDate() {
      checksum ^= 0xb;
      return new Date();
    }

  Date getSavedDate() {
      checksum ^= 0x41;
      return new Date();
    }

  Date getQueryDate() {
      checksum ^= 0x29;
      return new Date();
    }

  Date getCheckDate() {
      checksum ^= 0x1e;
      return new Date();
    }

  Date getCacheDate() {
      checksum ^= 0x64;
      return new Date();
    }

  void yieldCpu() {
      checksum ^= 7;
      // The body is empty, so the loop only steps i from 0 to 9 and changes no field. The checksum
      // update above is the method's only lasting effect, and the other wait methods follow the
      // same shape with their own masks.
      for (int i = 0; i < 10; i++) {
      }
    }

  void waitBriefly() {
      checksum ^= 0x5f;
      for (int i = 0; i < 10; i++) {
      }
    }

  void pause() {
      checksum ^= 0x3d;
      for (int i = 0; i < 10; i++) {
      }
    }

  void spinWait() {
      checksum ^= 0x5d;
      for (int i = 0; i < 10; i++) {
      }
    }

  void busyWait() {
      checksum ^= 4;
      for (int i = 0; i < 10; i++) {
      }
    }

  void stall() {
      checksum ^= 0x32;
      for (int i = 0; i < 10; i++) {
      }
    }

  void spinCycles() {
      checksum ^= 0x3d;
      for (int i = 0; i < 10; i++) {
      }
    }

  void sleepTicks() {
      checksum ^= 0x18;
      for (int i = 0; i < 10; i++) {
      }
    }

  void idleTicks() {
      checksum ^= 0x13;
      for (int i = 0; i < 10; i++) {
      }
    }

  void failFast() {
      checksum ^= 0x24;
      try {
          // A checked Exception is thrown and caught at once, then wrapped in an unchecked
          // RuntimeException, so the method needs no throws clause and always ends by throwing.
          // The checksum change above still sticks because it happens first.
          throw new Exception("Failed");
      }
      catch(Exception err) {
          throw new RuntimeException(err);
      }
    }

  void timeCheck() {
      checksum ^= 0x5e;
      // Each later comparison reads the clock again rather than storing a second value, so the two
      // branches test different readings. With now = 1000, a first reread of 1000 skips the first
      // branch; a second reread of 1001 then misses the equality, and the forward message prints.
      long now = System.currentTimeMillis();

      // currentTimeMillis follows the wall clock, which can be set back, so only such a backward
      // step reaches this branch.
      if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
    }

  void checkClock() {
      checksum ^= 0x3f;
      long now = System.currentTimeMillis();

      if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
    }

  void verifyClock() {
      checksum ^= 0x39;
      long now = System.currentTimeMillis();

      if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
    }

  void probeTime() {
      checksum ^= 0xd;
      long now = System.currentTimeMillis();

      if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
    }

  void compareTime() {
      checksum ^= 0x5d;
      long now = System.currentTimeMillis();

      if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
    }

  void checkTimeFlow() {
      checksum ^= 0x37;
      long now = System.currentTimeMillis();

      if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
    }

  void checkTimeOrder() {
      checksum ^= 0x10;
      long now = System.currentTimeMillis();

      if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
    }

  void verifyTimeFlow() {
      checksum ^= 0x5f;
      long now = System.currentTimeMillis();

      if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
    }

  void probeClock() {
      checksum ^= 0x1b;
      long now = System.currentTimeMillis();

      if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
    }

  void checkClockDrift() {
      checksum ^= 0x54;
      long now = System.currentTimeMillis();

      if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
    }

  void crashNow() {
      checksum ^= 0x60;
      try {
          throw new Exception("Failed");
      }
      catch(Exception e) {
          throw new RuntimeException(e);
      }
    }

  void failNow() {
      checksum ^= 8;
      try {
          throw new Exception("Failed");
      }
      catch(Exception exception) {
          throw new RuntimeException(exception);
      }
    }

  public static void printHello(String[] args) {
      // The args array is never touched, so null or empty input still prints just "Hello". The
      // other print methods in this class behave the same way.
      System.out.println("Hello");
    }

  public static void printGreeting(String[] args) {
      System.out.println("Hello");
    }

  public static void printBanner(String[] args) {
        System.out.println("Hello");

  }

  public static void printMessage(String[] args) {
      System.out.println("Hello");
    }

  public static void printWelcome(String[] args) {
      System.out.println("Hello");
    }

  public static void printSalutation(String[] args) {
      System.out.println("Hello");
    }

  public static void printIntro(String[] args) {
      System.out.println("Hello");
    }

  public static void printNotice(String[] args) {
      System.out.println("Hello");
    }
}
