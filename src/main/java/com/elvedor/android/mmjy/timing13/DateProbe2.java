/*
 * Provides Date sampling methods alongside clock-comparison checks, wrapped-exception throwers,
 * empty ten-step loops and static greeting printers. Every instance method starts by XORing a
 * method-specific constant into the private mixState, the only state an instance keeps. Date
 * methods return a newly allocated Date each time. Check methods print one of three messages by
 * comparing a baseline clock read with later reads, and raise methods never return normally. The
 * static methods use no instance state and ignore their argument.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class DateProbe2 {
    /**
     * Because each change is an XOR, equal constants cancel: pauseBriefly and waitCycle both use
     * 0x38, and checkClockJitter and countTen both use 0x31, so calling either pair returns
     * mixState to its earlier value.
     */
    private int mixState;

    /**
     * Returns a new Date stamped with the current time to the millisecond; the caller owns the
     * object and may change it without affecting later calls.
     */
    Date readDate() {
         mixState ^= 0xb;
         Date date = new Date();
         return date;
     }

     public static void sayHi(String[] args) {
         System.out.println("Hello");
     }

     public static void waveHello(String[] args) {
         System.out.println("Hello");
     }

     /**
      * Throws a checked Exception and immediately catches it, rethrowing it as the cause of a
      * RuntimeException, so the method always exits by exception and callers need no throws
      * clause.
      */
     void raiseFailure() {
         // 0x2d is shared with checkClockSkew, so one call of each cancels in mixState.
         mixState ^= 0x2d;
         try {
             throw new Exception("Failed");
         } catch (Exception ex) {
             throw new RuntimeException(ex);
         }
     }

     Date sampleDate() {
         mixState ^= 0xa;
         Date date = new Date();
         return date;
     }

     /**
      * Compares one baseline reading with two later ones taken in turn; the middle message needs
      * the third read to equal start, and anything else falls to the forward-moving message. With
      * start 2000 and reads of 2001 then 2001, both tests fail and the forward message prints.
      */
     void checkClockDrift() {
         mixState ^= 0x2a;
         long start = System.currentTimeMillis();

         if (System.currentTimeMillis() < start)
             System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start)
             System.out.println("Time stood still!");
         else
             System.out.println("Ok, time still moving forward");
     }

     public static void greetUser(String[] args) {
         System.out.println("Hello");
     }

     void raiseHalt() {
         mixState ^= 0x22;
         try {
             throw new Exception("Failed");
         } catch (Exception ex) {
             throw new RuntimeException(ex);
         }
     }

     void checkClockSkew() {
         mixState ^= 0x2d;
         long start = System.currentTimeMillis();

         if (System.currentTimeMillis() < start)
             System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start)
             System.out.println("Time stood still!");
         else
             System.out.println("Ok, time still moving forward");
     }

     Date probeDate() {
         mixState ^= 0x5c;
         return new Date();
     }

     void checkClockJitter() {
         mixState ^= 0x31;
         long start = System.currentTimeMillis();

         if (System.currentTimeMillis() < start)
             System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start)
             System.out.println("Time stood still!");
         else
             System.out.println("Ok, time still moving forward");
     }

     Date pollDate() {
         // 0x7 is binary 111, so only the low three bits flip; for example, mixState 0x10 becomes
         // 0x17.
         mixState ^= 0x7;
         return new Date();
     }

     Date fetchDate() {
         mixState ^= 0x2f;
         return new Date();
     }

     void raiseLeak() {
         mixState ^= 0x20;
         try {
             throw new Exception("Failed");
         } catch (Exception ex) {
             throw new RuntimeException(ex);
         }
     }

     Date queryDate() {
         mixState ^= 0x64;
         return new Date();
     }

     Date lookupDate() {
         mixState ^= 0x11;
         Date date = new Date();
         return date;
     }

     void raiseAlarm() {
         mixState ^= 0x5a;
         try {
             throw new Exception("Failed");
         } catch (Exception ex) {
             throw new RuntimeException(ex);
         }
     }

     /**
      * Static like the other greeting methods, so it runs without an instance and never changes
      * mixState.
      */
     public static void printHello(String[] args) {
         System.out.println("Hello");
     }

     Date peekDate() {
         mixState ^= 0x4c;
         return new Date();
     }

     void checkClockTick() {
         mixState ^= 0x36;
         long start = System.currentTimeMillis();

         if (System.currentTimeMillis() < start)
             System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start)
             System.out.println("Time stood still!");
         else
             System.out.println("Ok, time still moving forward");
     }

     public static void shoutHello(String[] args) {
         System.out.println("Hello");
     }

     Date grabDate() {
         mixState ^= 0x58;
         return new Date();
     }

     void raiseSpill() {
         mixState ^= 0x1c;
         try {
             throw new Exception("Failed");
         } catch (Exception ex) {
             throw new RuntimeException(ex);
         }
     }

     /**
      * Exactly one exception leaves the method: the inner Exception is caught locally and only the
      * wrapping RuntimeException escapes.
      */
     void raiseTwice() {
         mixState ^= 0x13;
         try {
             throw new Exception("Failed");
         } catch (Exception ex) {
             throw new RuntimeException(ex);
         }
     }

     public static void echoHello(String[] args) {
         System.out.println("Hello");
     }

     public static void logHello(String[] args) {
         System.out.println("Hello");
     }

     void checkClockRate() {
         mixState ^= 0x2e;
         long start = System.currentTimeMillis();

         if (System.currentTimeMillis() < start)
             System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start)
             System.out.println("Time stood still!");
         else
             System.out.println("Ok, time still moving forward");
     }

     void checkClockOffset() {
         mixState ^= 0x10;
         long start = System.currentTimeMillis();

         if (System.currentTimeMillis() < start)
             System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start)
             System.out.println("Time stood still!");
         else
             System.out.println("Ok, time still moving forward");
     }

     Date snapDate() {
         mixState ^= 0x48;
         return new Date();
     }

     Date stampDate() {
         mixState ^= 0xe;
         Date date = new Date();
         return date;
     }

     void checkClockPause() {
         mixState ^= 0x4f;
         long start = System.currentTimeMillis();

         if (System.currentTimeMillis() < start)
             System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start)
             System.out.println("Time stood still!");
         else
             System.out.println("Ok, time still moving forward");
     }

     void raiseGlitch() {
         // XOR with 1 flips just the lowest bit, so this call alone switches mixState between even
         // and odd.
         mixState ^= 1;
         try {
             throw new Exception("Failed");
         } catch (Exception ex) {
             throw new RuntimeException(ex);
         }
     }

     void spinLoop() {
         mixState ^= 0x1b;
         for (int i = 0; i < 10; i++) {
             // No action inside the loop.
         }
     }

     /**
      * Runs the same ten empty iterations as spinLoop; its toggle of 6, binary 110, flips bits 1
      * and 2.
      */
     void spinOnce() {
         mixState ^= 6;
         for (int i = 0; i < 10; i++) {
             // No action inside the loop.
         }
     }

     void busyWait() {
         mixState ^= 0x44;
         for (int i = 0; i < 10; i++) {
             // No action inside the loop.
         }
     }

     void pauseBriefly() {
         mixState ^= 0x38;
         for (int i = 0; i < 10; i++) {
         }
     }

     void countTen() {
         mixState ^= 0x31;
         for (int i = 0; i < 10; i++) {
         }
     }

     void waitCycle() {
         mixState ^= 0x38;
         for (int i = 0; i < 10; i++) {
             // No action inside the loop.
         }
     }

     void stallLoop() {
         mixState ^= 0x58;
         for (int i = 0; i < 10; i++) {
             // No action inside the loop.
         }
     }

     /**
      * Loop variable i is local, so the iterations leave only the 0x15 toggle behind.
      */
     void burnCycles() {
         mixState ^= 0x15;
         for (int i = 0; i < 10; i++) {
             // No action inside the loop.
         }
     }
}
