/*
 * Small instance and static methods with no required call order and no calls between them. Each
 * instance method first XORs a fixed constant into mixValue and then does one of four things:
 * return a new Date for the current time, run an empty ten-step loop, compare three wall-clock
 * readings and print which way time moved, or throw a checked Exception that is at once wrapped in
 * a RuntimeException. The static methods touch no state and print a greeting. XOR is order-free,
 * so the final mixValue depends only on which methods ran and how often, not on their sequence.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TimeDateHelper {
   /**
    * Starts at 0 as an int field default and changes only by XOR. Since a ^ k ^ k == a, a method
    * called an even number of times leaves no trace in it.
    */
   private int mixValue;

      Date dateAtCall() {
         // The XOR runs before the Date is built, so the field changes on every call. The returned
         // Date holds the time of this call, and each call gets its own new object.
         mixValue ^= 0x57;
         return new Date();
      }   void loopDelay() {
         // The loop has no body and does not sleep or yield, so it waits no set length of time;
         // the XOR above is its only lasting effect.
         mixValue ^= 8;
         for (int index = 0; index < 10; index++) {
         }
      }   void evaluateClock() {
         mixValue ^= 0x54;
         // Three separate clock reads are made: this one, one in the first test and a third in the
         // else-if, so the two tests do not compare the same pair of values.
         long start = System.currentTimeMillis();
         // True only if System.currentTimeMillis, which follows the adjustable wall clock, stepped
         // backward between the first two reads.
         if ( System.currentTimeMillis() < start) {
            System.out.println( "Time travelling, woo hoo!");
         }
         else if ( System.currentTimeMillis() == start) {
            // Reached when the second read was not earlier than start, and chosen if the third
            // read still equals it, e.g. start 1000, second 1000, third 1000.
            System.out.println( "Time stood still!");
         }
         else {
            // Also reached when the third read falls below start after the second did not, e.g.
            // start 1000, second 1000, third 999, so this message does not prove forward motion.
            System.out.println( "Ok, time still moving forward");
         }
      }   void abortWithError() {
         mixValue ^= 0x4a;
         try {
            // The enclosing catch takes the checked Exception at once, so it never leaves the
            // method and no throws clause is needed.
            throw new Exception("Failed");
         } catch (Exception ex) {
            // Every call ends here. The caller gets a RuntimeException whose getCause() is the
            // Exception with message Failed, and mixValue has already been XORed.
            throw new RuntimeException(ex);
         }
      }   public static void sayHello ( String[] args) {
         // Static, so no instance or mixValue is involved. The printed text is the same for any
         // args, null or empty included. Because the method is not named main, the JVM cannot
         // start a program here.
         System.out.println( "Hello");
      }   void failWithWrap() {
         mixValue ^= 0x4b;
         try {
            throw new Exception("Failed");
         } catch (Exception ex) {
            throw new RuntimeException(ex);
         }
      }     void pauseBriefly() {
         mixValue ^= 0x64;
         for (int index = 0; index < 10; index++) {
         }
      }   void testClockMovement() {
         mixValue ^= 0x58;
         long start = System.currentTimeMillis();
         if ( System.currentTimeMillis() < start) {
            System.out.println( "Time travelling, woo hoo!");
         }
         else if ( System.currentTimeMillis() == start) {
            System.out.println( "Time stood still!");
         }
         else {
            System.out.println( "Ok, time still moving forward");
         }
      }   void spinWait() {
            mixValue ^= 0x16;
            for (int i = 0; i < 10; i++) {
               
            }
         }   public static void logHello ( String[] arguments) {
         System.out.println( "Hello");
      }   void compareClockReadings() {
         mixValue ^= 0x2a;
         long start = System.currentTimeMillis();
         if ( System.currentTimeMillis() < start) {
            System.out.println( "Time travelling, woo hoo!");
         }
         else if ( System.currentTimeMillis() == start) {
            System.out.println( "Time stood still!");
         }
         else {
            System.out.println( "Ok, time still moving forward");
         }
      }   public static void printGreeting ( String[] args) {
         System.out.println( "Hello");
      }   void propagateFailure() {
            // XORs 7, the same constant as readDate, so one call to each returns mixValue to its
            // earlier value: 0x10 ^ 7 = 0x17, then 0x17 ^ 7 = 0x10. This one still throws.
            mixValue ^= 7;
            try {
               throw new Exception("Failed");
            } catch (Exception e) {
               throw new RuntimeException(e);
            }
         }   Date provideDate() {
         mixValue ^= 0xd;
         return new Date();
      }   void idleLoop() {
            mixValue ^= 0x39;
            for (int i = 0; i < 10; i++) {
               
            }
         }   Date nowDate() {
         mixValue ^= 0x21;
         return new Date();
      }   Date lookupDate() {
         mixValue ^= 3;
         return new Date();
      }   void delayCycles() {
            mixValue ^= 0x3d;
            for (int i = 0; i < 10; i++) {
               
            }
         }   void verifyClockOrder() {
            mixValue ^= 0x48;
            long start = System.currentTimeMillis();
            if ( System.currentTimeMillis() < start) {
               System.out.println( "Time travelling, woo hoo!");
            }
            else if ( System.currentTimeMillis() == start) {
               System.out.println( "Time stood still!");
            }
            else {
               System.out.println( "Ok, time still moving forward");
            }
         }   Date freshDate() {
         mixValue ^= 0x51;
         return new Date();
      }   void busyPause() {
            mixValue ^= 0x55;
            for (int i = 0; i < 10; i++) {
               
            }
         }   Date readDate() {
         mixValue ^= 7;
         return new Date();
      }   public static void greet ( String[] args) {
         System.out.println( "Hello");
      }   public static void sayGreeting( String[] args) {
         System.out.println( "Hello");
      }   Date currentDate() {
         mixValue ^= 0x52;
         return new Date();
      }   void stallBriefly() {
            mixValue ^= 0x2b;
            for (int i = 0; i < 10; i++) {
               
            }
         }   void raiseError() {
         mixValue ^= 0x4e;
         try {
            throw new Exception("Failed");
         } catch (Exception ex) {
            throw new RuntimeException(ex);
         }
      }   public static void displayHello ( String[] values) {
         System.out.println( "Hello");
      }   void throwWrappedFailure() {
            mixValue ^= 0x26;
            try {
               throw new Exception("Failed");
            } catch (Exception e) {
               throw new RuntimeException(e);
            }
         }   Date snapshotDate() {
         mixValue ^= 0x30;
         return new Date();
      }   void failWrapped() {
         mixValue ^= 0x45;
         try {
            throw new Exception("Failed");
         } catch (Exception ex) {
            throw new RuntimeException(ex);
         }
      }   public static void announceHello ( String[] arguments) {
         System.out.println( "Hello");
      }   Date timestampNow() {
         mixValue ^= 0x32;
         return new Date();
      }   void rethrowFailure() {
            mixValue ^= 0x29;
            try {
               throw new Exception("Failed");
            } catch (Exception ex) {
               throw new RuntimeException(ex);
            }
         }   void throwFailureNow() {
         mixValue ^= 0x50;
         try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      }   void checkClockStability() {
            mixValue ^= 0x23;
            long start = System.currentTimeMillis();
            if ( System.currentTimeMillis() < start) {
               System.out.println( "Time travelling, woo hoo!");
            }
            else if ( System.currentTimeMillis() == start) {
               System.out.println( "Time stood still!");
            }
            else {
               System.out.println( "Ok, time still moving forward");
            }
         }   void examineClock() {
         mixValue ^= 0x44;
         long current = System.currentTimeMillis();
         if ( System.currentTimeMillis() < current) {
            System.out.println( "Time travelling, woo hoo!");
         }
         else if ( System.currentTimeMillis() == current) {
            System.out.println( "Time stood still!");
         }
         else {
            System.out.println( "Ok, time still moving forward");
         }
      }   void escalateFailure() {
            mixValue ^= 0x25;
            try {
               throw new Exception("Failed");
            } catch (Exception e) {
               throw new RuntimeException(e);
            }
         }   void throwAndWrap() {
            mixValue ^= 0x2e;
            try {
               throw new Exception("Failed");
            } catch (Exception e) {
               throw new RuntimeException(e);
            }
         }   void throwRuntimeFailure() {
            // Uses 0x57 like dateAtCall, so one call of each cancels out in mixValue, even though
            // this call then ends with the wrapped exception below.
            mixValue ^= 0x57;
            try {
               throw new Exception("Failed");
            } catch (Exception e) {
               throw new RuntimeException(e);
            }
         }}
