/*
 * Same design again in a third class, with an independent mixValue per object. Each instance
 * method XORs a constant into mixValue and then returns a new Date, loops ten times doing nothing,
 * prints the result of a three-read clock check, or throws a RuntimeException wrapping a checked
 * Exception. Static greeting methods print Hello and touch no field. Callers see results only
 * through the returned Dates, console output and thrown exceptions.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ExceptionProbe {
   /**
    * 0 on construction. Every constant XORed in this class is below 0x80, and XOR cannot set a bit
    * that neither operand has, so the value always stays between 0 and 0x7f.
    */
   private int mixValue;

      void throwFault() {
         mixValue ^= 0x3a;
         try {
            throw new Exception("Failed");
         } catch (Exception e) {
            // The checked Exception never escapes because the catch turns it into an unchecked
            // RuntimeException. Callers need no try block for this to compile, but must expect
            // every call to fail.
            throw new RuntimeException(e);
         }
      }   Date getDateValue() {
         mixValue ^= 0x30;
         // Returns a distinct Date per call. Two calls in the same millisecond give objects that
         // are separate but equal under Date.equals, which compares the stored milliseconds.
         return new Date();
      }   void verifyClockTick() {
            mixValue ^= 0x1d;
            long start = System.currentTimeMillis();
            if ( System.currentTimeMillis() < start) {
               // Printed only if the second read is earlier than start, which can happen when the
               // system time is set back between the two reads.
               System.out.println( "Time travelling, woo hoo!");
            }
            else if ( System.currentTimeMillis() == start) {
               System.out.println( "Time stood still!");
            }
            else {
               // Chosen when neither earlier test held, including when the third read fell below
               // start. For example, start 500, second 501, third 501 prints this line.
               System.out.println( "Ok, time still moving forward");
            }
         }   void idleDelay() {
            mixValue ^= 0x22;
            // No body and no sleep; apart from the XOR, a call has no effect that other code can
            // observe.
            for (int i = 0; i < 10; i++) {
               
            }
         }   void crashWithError() {
            mixValue ^= 0xf;
            try {
               throw new Exception("Failed");
            } catch (Exception e) {
               throw new RuntimeException(e);
            }
         }   void checkClockSkew() {
         mixValue ^= 0x2d;
         long now = System.currentTimeMillis();
         if ( System.currentTimeMillis() < now) {
            System.out.println( "Time travelling, woo hoo!");
         }
         else if ( System.currentTimeMillis() == now) {
            System.out.println( "Time stood still!");
         }
         else {
            System.out.println( "Ok, time still moving forward");
         }
      }   public static void sayHi( String[] args) {
         System.out.println( "Hello");
      }   void throwUnchecked() {
         mixValue ^= 0x50;
         try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      }   Date obtainDate() {
         mixValue ^= 0x60;
         return new Date();
      }   Date fetchDate() {
         mixValue ^= 0x59;
         return new Date();
      }   void inspectTimeDelta() {
            mixValue ^= 0x14;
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
         }   void throwChained() {
         // XOR with 7 flips only the low three bits, so 0x30 becomes 0x37 and a second call
         // restores 0x30.
         mixValue ^= 7;
         try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      }   Date timestampAsDate() {
         mixValue ^= 0x3c;
         return new Date();
      }   void evaluateClock() {
         mixValue ^= 0x54;
         long when = System.currentTimeMillis();
         if ( System.currentTimeMillis() < when) {
            System.out.println( "Time travelling, woo hoo!");
         }
         else if ( System.currentTimeMillis() == when) {
            System.out.println( "Time stood still!");
         }
         else {
            System.out.println( "Ok, time still moving forward");
         }
      }   void failSilently() {
            mixValue ^= 0x32;
            try {
               throw new Exception("Failed");
            } catch (Exception e) {
               // Throws every time despite the method's name. The caller receives the
               // RuntimeException, with the Failed Exception as its cause.
               throw new RuntimeException(e);
            }
         }   Date dateFromNow() {
         mixValue ^= 0x61;
         return new Date();
      }   public static void sayHiAgain( String[] args) {
         System.out.println( "Hello");
      }   void throwAsRuntime() {
            mixValue ^= 0x12;
            try {
               throw new Exception("Failed");
            } catch (Exception e) {
               throw new RuntimeException(e);
            }
         }   Date stampOfNow() {
            mixValue ^= 0x2a;
            return new Date();
         }   public static void greetUser( String[] values) {
         System.out.println( "Hello");
      }   Date latestDate() {
            mixValue ^= 0x33;
            return new Date();
         }   Date recentDate() {
            mixValue ^= 0x2f;
            return new Date();
         }    public static void printHelloMessage( String[] prm) {
         System.out.println( "Hello");
      }   void judgeClockMotion() {
            mixValue ^= 0x4b;
            long when = System.currentTimeMillis();
            if ( System.currentTimeMillis() < when) {
               System.out.println( "Time travelling, woo hoo!");
            }
            else if ( System.currentTimeMillis() == when) {
               System.out.println( "Time stood still!");
            }
            else {
               System.out.println( "Ok, time still moving forward");
            }
         }   void stallDelay() {
         // 0x57 matches holdDelay, so running each of these loop methods once restores mixValue.
         mixValue ^= 0x57;
         for (int index = 0; index < 10; index++) {
         }
      }   void throwCaught() {
         mixValue ^= 0x2b;
         try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      }   public static void presentHello( String[] prm) {
         System.out.println( "Hello");
      }   void tickDelay() {
         mixValue ^= 0x2f;
         for (int i = 0; i < 10; i++) {
         }
      }   void throwOnFailure() {
         // XOR with 1 toggles bit 0 alone, so 0x2a becomes 0x2b. The XOR happens before the throw,
         // so the change persists even though the call fails.
         mixValue ^= 1;
         try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      }   public static void outputHello( String[] prm) {
         System.out.println( "Hello");
      }   void burnDelay() {
         mixValue ^= 0x3a;
         for (int i = 0; i < 10; i++) {
         }
      }   void pauseDelay() {
            mixValue ^= 0x5c;
            for (int index = 0; index < 10; index++) {
            }
         }   void busyDelay() {
            mixValue ^= 0x5d;
            for (int index = 0; index < 10; index++) {
            }
         }   void compareClockTicks() {
            mixValue ^= 0x43;
            long ts = System.currentTimeMillis();
            if ( System.currentTimeMillis() < ts) {
               System.out.println( "Time travelling, woo hoo!");
            }
            else if ( System.currentTimeMillis() == ts) {
               System.out.println( "Time stood still!");
            }
            else {
               System.out.println( "Ok, time still moving forward");
            }
         }   void countDelay() {
         mixValue ^= 0x19;
         for (int index = 0; index < 10; index++) {
         }
      }   void cycleDelay() {
         // 0x2a also appears in stampOfNow, so one call to each leaves mixValue unchanged. Here
         // the loop then runs its ten empty steps.
         mixValue ^= 0x2a;
         for (int index = 0; index < 10; index++) {
         }
      }   Date dateFromCall() {
         mixValue ^= 0x39;
         return new Date();
      }   void waitDelay() {
         mixValue ^= 0x5f;
         for (int index = 0; index < 10; index++) {
         }
      }   void checkTimeLapse() {
            mixValue ^= 0x17;
            long start = System.currentTimeMillis();
            // Same three-read check as the other clock methods. A backward clock step between
            // start and this read is the only way this test is true.
            if ( System.currentTimeMillis() < start) {
               System.out.println( "Time travelling, woo hoo!");
            }
            else if ( System.currentTimeMillis() == start) {
               System.out.println( "Time stood still!");
            }
            else {
               System.out.println( "Ok, time still moving forward");
            }
         }   void holdDelay() {
         // Last member of the class. XORs 0x57 and then loops ten times without waiting, so the
         // call returns at once apart from the loop's own cost.
         mixValue ^= 0x57;
         for (int index = 0; index < 10; index++) {
         }
      }
}
