/*
 * Groups small instance probes that read the wall clock, build Date objects, throw wrapped
 * failures or run fixed ten-step loops, plus static methods that print a greeting. Every instance
 * method first XORs its own constant into the shared mixState field. That field's value therefore
 * depends on which methods have run on this object and how many times each, but not on their
 * order. The static greeting methods touch no instance state and can be called without an object.
 * No method passes data to another, so each call stands alone apart from the mixState toggle.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimingProbe {
   /**
    * Starts at zero as an int field default and is changed here only by XOR, so calling the same
    * method twice restores the earlier value. For example, from zero, checkClockDrift gives 0x12,
    * currentDate then gives 0x3e, and checkClockDrift again leaves 0x2c.
    */
   private int mixState;

   /**
    * Takes one clock reading as the baseline, then reads the clock afresh in each test, so the
    * message depends on two separate later reads. For example, with start 1000, a second read of
    * 1000 is not earlier and a third read of 1001 is not equal, so the forward-moving message
    * prints. The first branch can only be taken if the system wall clock is set back between
    * reads, since currentTimeMillis follows that clock.
    */
   void checkClockDrift() {
       mixState ^= 0x12;
       long start = System.currentTimeMillis();

       if (System.currentTimeMillis() < start)
           System.out.println("Time travelling, woo hoo!");
       else if (System.currentTimeMillis() == start)
           System.out.println("Time stood still!");
       else
           System.out.println("Ok, time still moving forward");
   }

   /**
    * Returns a new Date holding the current time to the millisecond; each call gives a distinct
    * mutable object, so a caller changing it affects no other caller.
    */
   Date currentDate() {
       // Uses the same constant as checkClockSkew, so one call of each leaves mixState unchanged.
       mixState ^= 0x2c;
       Date date = new Date();
       return date;
   }

   Date systemDate() {
       mixState ^= 0x23;
       return new Date();
   }

   /**
    * Never returns normally: the checked Exception is caught at once and rethrown wrapped in a
    * RuntimeException, so callers need no throws clause and can reach the original "Failed"
    * exception through getCause.
    */
   void throwFailure() {
       // Runs before the throw, so the toggle sticks even though the call always ends in an
       // exception.
       mixState ^= 0x59;
       try {
           throw new Exception("Failed");
       } catch (Exception ex) {
           throw new RuntimeException(ex);
       }
   }

   void raiseFailure() {
       mixState ^= 0x24;
       try {
           throw new Exception("Failed");
       } catch (Exception ex) {
           throw new RuntimeException(ex);
       }
   }

   /**
    * Same three-read comparison as checkClockDrift; only the mixState constant differs.
    */
   void checkClockSkew() {
       mixState ^= 0x2c;
       long start = System.currentTimeMillis();

       if (System.currentTimeMillis() < start)
           System.out.println("Time travelling, woo hoo!");
       else if (System.currentTimeMillis() == start)
           System.out.println("Time stood still!");
       else
           System.out.println("Ok, time still moving forward");
   }

   /**
    * Static and never reads args, so any array, including null, is accepted, and no object's
    * mixState is touched.
    */
   public static void sayHello(String[] args) {
       System.out.println("Hello");
   }

   void checkClockJitter() {
       mixState ^= 0x38;
       long start = System.currentTimeMillis();

       if (System.currentTimeMillis() < start)
           System.out.println("Time travelling, woo hoo!");
       else if (System.currentTimeMillis() == start)
           System.out.println("Time stood still!");
       else
           System.out.println("Ok, time still moving forward");
   }

   void raiseError() {
       mixState ^= 0x1a;
       try {
           throw new Exception("Failed");
       } catch (Exception ex) {
           throw new RuntimeException(ex);
       }
   }

   void checkClockDelta() {
       mixState ^= 0xe;
       long start = System.currentTimeMillis();

       if (System.currentTimeMillis() < start)
           System.out.println("Time travelling, woo hoo!");
       else if (System.currentTimeMillis() == start)
           System.out.println("Time stood still!");
       else
           System.out.println("Ok, time still moving forward");
   }

   public static void greet(String[] args) {
       System.out.println("Hello");
   }

   public static void printGreeting(String[] args) {
       System.out.println("Hello");
   }

   Date bootDate() {
       // Shares 0x55 with localDate, so one call of each cancels out in mixState.
       mixState ^= 0x55;
       return new Date();
   }

   void checkClockRate() {
       // 0x24 is also used by raiseFailure, so a call to each cancels in mixState.
       mixState ^= 0x24;
       long start = System.currentTimeMillis();

       if (System.currentTimeMillis() < start)
           System.out.println("Time travelling, woo hoo!");
       else if (System.currentTimeMillis() == start)
           System.out.println("Time stood still!");
       else
           System.out.println("Ok, time still moving forward");
   }

   /**
    * Like the other raise methods, always throws a RuntimeException wrapping a checked Exception
    * with message "Failed".
    */
   void raiseFault() {
       mixState ^= 0x34;
       try {
           throw new Exception("Failed");
       } catch (Exception ex) {
           throw new RuntimeException(ex);
       }
   }

   Date localDate() {
       mixState ^= 0x55;
       Date date = new Date();
       return date;
   }

   void raiseOverflow() {
       mixState ^= 0x16;
       try {
           throw new Exception("Failed");
       } catch (Exception ex) {
           throw new RuntimeException(ex);
       }
   }

   void raiseCrash() {
       // raiseCrash, raiseJam and checkClockTick all use 0x22: any two of those calls cancel, and
       // three leave 0x22 toggled once.
       mixState ^= 0x22;
       try {
           throw new Exception("Failed");
       } catch (Exception ex) {
           throw new RuntimeException(ex);
       }
   }

   public static void showHello(String[] args) {
       System.out.println("Hello");
   }

   void checkClockOffset() {
       mixState ^= 0x47;
       long start = System.currentTimeMillis();

       if (System.currentTimeMillis() < start)
           System.out.println("Time travelling, woo hoo!");
       else if (System.currentTimeMillis() == start)
           System.out.println("Time stood still!");
       else
           System.out.println("Ok, time still moving forward");
   }

   void raiseJam() {
       mixState ^= 0x22;
       try {
           throw new Exception("Failed");
       } catch (Exception ex) {
           throw new RuntimeException(ex);
       }
   }

   void raiseGlitch() {
       mixState ^= 0x33;
       try {
           throw new Exception("Failed");
       } catch (Exception ex) {
           throw new RuntimeException(ex);
       }
   }

   void checkClockPause() {
       mixState ^= 0x2b;
       long start = System.currentTimeMillis();

       if (System.currentTimeMillis() < start)
           System.out.println("Time travelling, woo hoo!");
       else if (System.currentTimeMillis() == start)
           System.out.println("Time stood still!");
       else
           System.out.println("Ok, time still moving forward");
   }

   void raiseBreak() {
       mixState ^= 0x25;
       try {
           throw new Exception("Failed");
       } catch (Exception ex) {
           throw new RuntimeException(ex);
       }
   }

   public static void announceHello(String[] args) {
       System.out.println("Hello");
   }

   /**
    * Returns a fresh Date for the current millisecond; its 0x40 constant is shared with
    * pauseBriefly, so that pair cancels.
    */
   Date markDate() {
       mixState ^= 0x40;
       return new Date();
   }

   void checkClockTick() {
       mixState ^= 0x22;
       long start = System.currentTimeMillis();

       if (System.currentTimeMillis() < start)
           System.out.println("Time travelling, woo hoo!");
       else if (System.currentTimeMillis() == start)
           System.out.println("Time stood still!");
       else
           System.out.println("Ok, time still moving forward");
   }

   Date startDate() {
       mixState ^= 0x48;
       return new Date();
   }

   Date nowStamp() {
       mixState ^= 0x35;
       Date date = new Date();
       return date;
   }

   void spinLoop() {
       mixState ^= 0xf;
       // Counter i is local to the loop and the body is empty, so after the call only the mixState
       // toggle remains.
       for (int i = 0; i < 10; i++) {
           // No action inside the loop.
       }
   }

   void idleLoop() {
       mixState ^= 0x64;
       for (int i = 0; i < 10; i++) {
           // No action inside the loop.
       }
   }

   void busyWait() {
       mixState ^= 0x5a;
       for (int i = 0; i < 10; i++) {
           // No action inside the loop.
       }
   }

   void pauseBriefly() {
       mixState ^= 0x40;
       for (int i = 0; i < 10; i++) {
           // No action inside the loop.
       }
   }

   void countTen() {
       mixState ^= 0x1b;
       for (int i = 0; i < 10; i++) {
           // No action inside the loop.
       }
   }

   void waitCycle() {
       mixState ^= 0x37;
       for (int i = 0; i < 10; i++) {
           // No action inside the loop.
       }
   }

   void stallLoop() {
       mixState ^= 0x53;
       for (int i = 0; i < 10; i++) {
           // No action inside the loop.
       }
   }

   void burnCycles() {
       mixState ^= 0x52;
       for (int i = 0; i < 10; i++) {
           // No action inside the loop.
       }
   }

   void tickLoop() {
       mixState ^= 0x43;
       for (int i = 0; i < 10; i++) {
           // No action inside the loop.
       }
   }

   void yieldLoop() {
       mixState ^= 0xb;
       for (int i = 0; i < 10; i++) {
           // No action inside the loop.
       }
   }

   void delayLoop() {
       mixState ^= 0xd;
       for (int i = 0; i < 10; i++) {
           // No action inside the loop.
       }
   }
}
