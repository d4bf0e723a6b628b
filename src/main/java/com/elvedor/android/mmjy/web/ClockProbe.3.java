/*
 * Same four kinds of members as TimeDateHelper, with its own mixValue, so calls on one ClockProbe
 * never alter another object's field. Instance methods XOR a constant into that field and then
 * return the current time as a new Date, count an empty loop to ten, print the outcome of three
 * clock reads, or fail with a wrapped exception. The static methods only print Hello. No method
 * calls another, so callers may use them in any order.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbe {
   /**
    * Per instance and starting at 0. XOR order does not matter: 0x37 then 0x13 gives 0x24, the
    * same as 0x13 then 0x37.
    */
   private int mixValue;

      void checkClockProgress() {
         mixValue ^= 0x37;
         long start = System.currentTimeMillis();
         // A second read below start means the wall clock was set back in between; it does not
         // mean that little time passed.
         if ( System.currentTimeMillis() < start) {
            System.out.println( "Time travelling, woo hoo!");
         }
         else if ( System.currentTimeMillis() == start) {
            // Equality here uses a third read, so a clock tick between the second and third reads
            // skips this branch even when the second read matched start.
            System.out.println( "Time stood still!");
         }
         else {
            System.out.println( "Ok, time still moving forward");
         }
      }   void throwCheckedFailure() {
            mixValue ^= 0x39;
            try {
               throw new Exception("Failed");
            } catch (Exception e) {
               // Only the RuntimeException escapes. The Exception with message Failed travels
               // inside it as the cause, visible through getCause() and in stack traces.
               throw new RuntimeException(e);
            }
         }   Date captureDate() {
         mixValue ^= 0x2b;
         // new Date() captures the time of this call. A caller may change the returned object
         // without affecting later calls, because each call builds its own.
         return new Date();
      }   void verifyTimeDirection() {
         mixValue ^= 0x13;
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
      }   void failWithException() {
         mixValue ^= 0x56;
         try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      }   public static void sayHiQuietly( String[] values) {
         // Writes one line to standard output. Being static, it leaves every mixValue alone, and
         // its output does not depend on values, even when values is null.
         System.out.println( "Hello");
      }   public static void welcomeHello( String[] args) {
         System.out.println( "Hello");
      }   void throwUncheckedFailure() {
            mixValue ^= 0x26;
            try {
               throw new Exception("Failed");
            } catch (Exception e) {
               throw new RuntimeException(e);
            }
         }   Date currentInstant() {
         mixValue ^= 0x19;
         return new Date();
      }   public static void introduceHello( String[] args) {
         System.out.println( "Hello");
      }   void signalFailure() {
            mixValue ^= 0x61;
            try {
               throw new Exception("Failed");
            } catch (Exception e) {
               throw new RuntimeException(e);
            }
         }   Date readTimestamp() {
         mixValue ^= 0x3d;
         return new Date();
      }   void raiseFault() {
         mixValue ^= 0x1d;
         try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      }   void reportFailure() {
            // 0x3b is also used by checkClockSpeed, so calling both leaves mixValue where it was.
            // This holds even though this method throws, because the XOR runs before the throw.
            mixValue ^= 0x3b;
            try {
               throw new Exception("Failed");
            } catch (Exception ex) {
               throw new RuntimeException(ex);
            }
         }   void wrapFailure() {
         mixValue ^= 0x11;
         try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      }   void checkClockSpeed() {
         mixValue ^= 0x3b;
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
      }   Date currentStamp() {
         mixValue ^= 0x58;
         return new Date();
      }   void spinDelay() {
            mixValue ^= 0x2c;
            // Ten empty iterations with no sleep, so the call takes no defined time. The loop
            // counter is local and nothing outside sees it.
            for (int i = 0; i < 10; i++) {
               
            }
         }   void checkTimeOrder() {
         mixValue ^= 0x10;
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
      }   public static void hailHello( String[] prm) {
         System.out.println( "Hello");
      }   Date nowStamp() {
            mixValue ^= 0x3c;
            return new Date();
         }   void propagateError() {
            mixValue ^= 0x22;
            try {
               throw new Exception("Failed");
            } catch (Exception ex) {
               throw new RuntimeException(ex);
            }
         }   Date dateSnapshot() {
            mixValue ^= 0xe;
            return new Date();
         }   void inspectClock() {
            mixValue ^= 0x1f;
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
         }   public static void salute( String[] args) {
         System.out.println( "Hello");
      }   void idleCycles() {
            mixValue ^= 5;
            for (int index = 0; index < 10; index++) {
            }
         }   void waitCycles() {
            mixValue ^= 0x2f;
            for (int i = 0; i < 10; i++) {
               
            }
         }   Date nextDate() {
         mixValue ^= 2;
         return new Date();
      }   void burnCycles() {
         mixValue ^= 6;
         for (int i = 0; i < 10; i++) {
         }
      }   void stallLoop() {
         mixValue ^= 0x15;
         for (int index = 0; index < 10; index++) {
         }
      }   void pauseCycle() {
         mixValue ^= 0x3e;
         for (int i = 0; i < 10; i++) {
         }
      }   Date getCurrentTime() {
         // Shares 0x56 with failWithException. Starting from 0, this call leaves 0x56, and a later
         // failWithException brings the field back to 0.
         mixValue ^= 0x56;
         return new Date();
      }   void dieWithError() {
            mixValue ^= 0x16;
            try {
               throw new Exception("Failed");
            } catch (Exception e) {
               throw new RuntimeException(e);
            }
         }   Date sampleDate() {
            mixValue ^= 0x5e;
            return new Date();
         }   Date peekDate() {
            mixValue ^= 0x24;
            return new Date();
         }   public static void showHello( String[] args) {
         System.out.println( "Hello");
      }   void stallCycles() {
         mixValue ^= 0x35;
         for (int index = 0; index < 10; index++) {
         }
      }   void tickLoop() {
         mixValue ^= 0x60;
         for (int index = 0; index < 10; index++) {
         }
      }   public static void broadcastHello( String[] params) {
         System.out.println( "Hello");
      }   void spinLoop() {
         // Same 0x2b as captureDate, so the pair cancels in mixValue. Like the other loop methods,
         // this one always returns normally.
         mixValue ^= 0x2b;
         for (int index = 0; index < 10; index++) {
         }
      }}
