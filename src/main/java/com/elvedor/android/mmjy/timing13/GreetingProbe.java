/*
 * Holds a set of parameterless probe methods on one object and a larger set of static greeting
 * printers. Each instance method XORs a fixed constant into mixState before its work. That work is
 * returning a fresh Date, comparing successive clock reads and printing a verdict, throwing a
 * wrapped failure, or running an empty ten-step loop. Because XOR is commutative and self-inverse,
 * mixState reflects which methods were called an odd number of times, not the order of calls. The
 * static methods print one line to standard output and share no state with the instance side.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class GreetingProbe {
    /**
     * Defaults to zero. For example, raiseAlarm (0x4f) followed by countTen (0x4f) returns it to
     * its prior value, while raiseAlarm then checkClockDrift (0x34) gives 0x4f ^ 0x34 = 0x7b.
     */
    private int mixState;

    /**
     * Ignores args, so any array or null is accepted; output goes to System.out followed by a line
     * separator.
     */
    public static void sayHi(String[] args) {
         System.out.println("Hello");
     }

     /**
      * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
      * "Failed"; the mixState toggle above it still takes effect.
      */
     void raiseAlarm() {
         mixState ^= 0x4f;
         try {
             throw new Exception("Failed");
         } catch (Exception ex) {
             throw new RuntimeException(ex);
         }
     }

     /**
      * The second and third clock reads happen only as each test is reached, so start is compared
      * against two different later values. With start 500 and reads of 500 then 500, the first
      * test fails and the second matches, printing the stood-still message.
      */
     void checkClockDrift() {
         // 0x34 is also used by bootTime, so calling both leaves mixState as it was.
         mixState ^= 0x34;
         long start = System.currentTimeMillis();

         if (System.currentTimeMillis() < start)
             System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start)
             System.out.println("Time stood still!");
         else
             System.out.println("Ok, time still moving forward");
     }

     void checkClockSkew() {
         mixState ^= 0x27;
         long start = System.currentTimeMillis();

         if (System.currentTimeMillis() < start)
             System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start)
             System.out.println("Time stood still!");
         else
             System.out.println("Ok, time still moving forward");
     }

     void raiseError() {
         mixState ^= 0x46;
         try {
             throw new Exception("Failed");
         } catch (Exception ex) {
             throw new RuntimeException(ex);
         }
     }

     public static void waveHello(String[] args) {
         System.out.println("Hello");
     }

     /**
      * Each call allocates a new Date set to the current time, so two results are separate objects
      * even when they hold the same millisecond.
      */
     Date nowDate() {
         mixState ^= 0x21;
         return new Date();
     }

     /**
      * Static and argument-free in practice: args is never read, so the printed line is always the
      * same.
      */
     public static void greetUser(String[] args) {
         System.out.println("Hello");
     }

     public static void printHello(String[] args) {
         System.out.println("Hello");
     }

     Date bootTime() {
         mixState ^= 0x34;
         Date date = new Date();
         return date;
     }

     void raiseStall() {
         mixState ^= 0x5b;
         try {
             throw new Exception("Failed");
         } catch (Exception ex) {
             throw new RuntimeException(ex);
         }
     }

     void checkClockJitter() {
         mixState ^= 0x2d;
         long start = System.currentTimeMillis();

         if (System.currentTimeMillis() < start)
             System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start)
             System.out.println("Time stood still!");
         else
             System.out.println("Ok, time still moving forward");
     }

     void raiseAlarmTwo() {
         mixState ^= 0x40;
         try {
             throw new Exception("Failed");
         } catch (Exception ex) {
             throw new RuntimeException(ex);
         }
     }

     public static void shoutHello(String[] args) {
         System.out.println("Hello");
     }

     Date readStamp() {
         mixState ^= 0x5a;
         return new Date();
     }

     Date captureDate() {
         mixState ^= 0x5f;
         return new Date();
     }

     public static void announceHi(String[] args) {
         System.out.println("Hello");
     }

     public static void logHello(String[] args) {
         System.out.println("Hello");
     }

     public static void showGreeting(String[] args) {
         System.out.println("Hello");
     }

     void raiseCrash() {
         // The decimal 9 toggles like the hexadecimal constants; as binary 1001 it flips only bits
         // 0 and 3.
         mixState ^= 9;
         try {
             throw new Exception("Failed");
         } catch (Exception ex) {
             throw new RuntimeException(ex);
         }
     }

     void checkClockStall() {
         // 0x17 also appears in idleLoop, so one call of each cancels.
         mixState ^= 0x17;
         long start = System.currentTimeMillis();

         if (System.currentTimeMillis() < start)
             System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start)
             System.out.println("Time stood still!");
         else
             System.out.println("Ok, time still moving forward");
     }

     public static void welcomeUser(String[] args) {
         System.out.println("Hello");
     }

     Date stampDate() {
         mixState ^= 0x2c;
         return new Date();
     }

     public static void bannerHello(String[] args) {
         System.out.println("Hello");
     }

     public static void salute(String[] args) {
         System.out.println("Hello");
     }

     void checkClockRate() {
         mixState ^= 0x5d;
         long start = System.currentTimeMillis();

         if (System.currentTimeMillis() < start)
             System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start)
             System.out.println("Time stood still!");
         else
             System.out.println("Ok, time still moving forward");
     }

     Date pollDate() {
         mixState ^= 0x33;
         Date date = new Date();
         return date;
     }

     Date tickDate() {
         mixState ^= 0x23;
         return new Date();
     }

     void checkClockOffset() {
         mixState ^= 0x14;
         long start = System.currentTimeMillis();

         if (System.currentTimeMillis() < start)
             System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start)
             System.out.println("Time stood still!");
         else
             System.out.println("Ok, time still moving forward");
     }

     void raiseTrap() {
         mixState ^= 0x32;
         try {
             throw new Exception("Failed");
         } catch (Exception ex) {
             throw new RuntimeException(ex);
         }
     }

     public static void hailUser(String[] args) {
         System.out.println("Hello");
     }

     Date clockDate() {
         mixState ^= 0x51;
         return new Date();
     }

     public static void callHello(String[] args) {
         System.out.println("Hello");
     }

     /**
      * Only the mixState toggle persists; the ten empty iterations change no field.
      */
     void spinLoop() {
         mixState ^= 0x1a;
         for (int i = 0; i < 10; i++) {
             // No action inside the loop.
         }
     }

     void idleLoop() {
         mixState ^= 0x17;
         for (int i = 0; i < 10; i++) {
             // No action inside the loop.
         }
     }

     void busyWait() {
         mixState ^= 0x4d;
         for (int i = 0; i < 10; i++) {
             // No action inside the loop.
         }
     }

     void pauseBriefly() {
         mixState ^= 0x56;
         for (int i = 0; i < 10; i++) {
             // No action inside the loop.
         }
     }

     /**
      * Same ten-iteration empty loop as the others here; its 0x4f toggle matches raiseAlarm, so
      * the two cancel.
      */
     void countTen() {
         mixState ^= 0x4f;
         for (int i = 0; i < 10; i++) {
         }
     }

     void waitCycle() {
         mixState ^= 0xb;
         for (int i = 0; i < 10; i++) {
             // No action inside the loop.
         }
     }

     /**
      * 0x35 is binary 110101, so this call flips bits 0, 2, 4 and 5 of mixState.
      */
     void delayLoop() {
         mixState ^= 0x35;
         for (int i = 0; i < 10; i++) {
             // No action inside the loop.
         }
     }
}
