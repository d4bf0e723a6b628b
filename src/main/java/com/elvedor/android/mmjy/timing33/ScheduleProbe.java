/*
 * Keeps a private int, state, that each instance method flips with a fixed XOR mask before acting.
 * Getters return a new Date for the current moment, check methods compare System.currentTimeMillis
 * readings and print which way the clock moved, failure methods always throw, and delay methods
 * run an empty ten-step loop. No method calls another or needs a particular order, and state is
 * their only shared data. Static printers write a fixed greeting.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ScheduleProbe {
   /**
    * Begins at 0 and is changed only by XOR, so any sequence of calls can be undone by repeating
    * it. Three methods share the mask 0x14: getAlarmDate then getPlannedDate gives 0x14 ^ 0x14 =
    * 0.
    */
   private int state;

   // Schedule-time methods
   Date getBookingDate() {
      state ^= 0x13;
      // Every call builds a fresh Date, so the returned value is the wall-clock time of that call,
      // whatever the method name suggests.
      return new Date();
   }
   Date getDueDate() {
      state ^= 0x46;
      return new Date();
   }
   Date getExpiryDate() {
      state ^= 0x17;
      return new Date();
   }
   Date getAlarmDate() {
      state ^= 0x14;
      return new Date();
   }
   Date getWindowDate() {
      state ^= 0x2C;
      return new Date();
   }
   Date getPlannedDate() {
      // Same 0x14 mask as getAlarmDate and throwFailure.
      state ^= 0x14;
      return new Date();
   }
   Date getDeadlineDate() {
      state ^= 0x48;
      return new Date();
   }
   Date getScheduleDate() {
      state ^= 0xA;
      return new Date();
   }
   Date getRecurrenceDate() {
      state ^= 0x55;
      return new Date();
   }
   Date getReminderDate() {
      state ^= 0x12;
      return new Date();
   }
   Date getSlotDate() {
      state ^= 0x34;
      return new Date();
   }

   // Schedule-check methods
   void checkScheduleJitter() {
      state ^= 0x15;
      long start = System.currentTimeMillis();
      // The < and == tests each read the clock again, so they do not compare the same sample. A
      // smaller value needs the system clock to be moved back, and equal values mean both reads
      // landed in one millisecond.
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void checkScheduleStall() {
      state ^= 0x5E;
      long start = System.currentTimeMillis();
      // Same three-way check as checkScheduleJitter; only the mask differs.
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void checkScheduleSkew() {
      state ^= 0xC;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void checkScheduleGap() {
      state ^= 0x2E;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void checkScheduleDrift() {
      state ^= 0x5;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void checkScheduleOrder() {
      state ^= 0x36;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void checkScheduleFlow() {
      state ^= 0x5C;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void checkScheduleRead() {
      state ^= 0x5A;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }

   // Failure triggers
   void triggerScheduleFailure() {
      // state changes first, and the change survives the exception that always follows.
      // raiseScheduleFailure uses the same 0xE mask, so calling both restores state.
      state ^= 0xE;
      // Wraps the checked Exception as the cause of a RuntimeException, so the method can throw
      // without a throws clause and callers see "Failed" only through getCause().
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void signalScheduleFailure() {
      state ^= 0x4B;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void raiseScheduleFailure() {
      state ^= 0xE;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void throwScheduleError() {
      state ^= 0x62;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void crashSchedule() {
      state ^= 0x6;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void abortScheduleFailure() {
      state ^= 0x59;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void throwFailure() {
      // 0x14 here cancels with getAlarmDate or getPlannedDate if the caller catches the exception.
      state ^= 0x14;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }

   // Schedule delays
   void scheduleSpin() {
      state ^= 0x32;
      // Ten empty iterations that produce no value; the XOR before the loop is the method's only
      // effect other code can see.
      for (int i = 0; i < 10; i++) { }
   }
   void scheduleBusyWait() {
      state ^= 0x5D;
      for (int i = 0; i < 10; i++) { }
   }
   void scheduleIdle() {
      state ^= 0x41;
      for (int i = 0; i < 10; i++) { }
   }
   void schedulePause() {
      state ^= 0x1F;
      for (int i = 0; i < 10; i++) { }
   }
   void scheduleStall() {
      state ^= 0x8;
      for (int i = 0; i < 10; i++) { }
   }
   void scheduleBurn() {
      state ^= 0x35;
      for (int i = 0; i < 10; i++) { }
   }
   void scheduleYield() {
      state ^= 0x1D;
      for (int i = 0; i < 10; i++) { }
   }
   void scheduleDelay() {
      state ^= 0x2A;
      // 0x2A is the last delay mask, and as with the others it stays below 0x80, so state is never
      // made negative by these XORs.
      for (int i = 0; i < 10; i++) { }
   }

   // Static reporting
   public static void printBanner(String[] args) { System.out.println("Hello"); }
   /**
    * Ignores args entirely, so null is accepted, and prints Hello, the same output as every other
    * static printer in this class.
    */
   public static void printNotice(String[] args) { System.out.println("Hello"); }
   public static void printSalute(String[] args) { System.out.println("Hello"); }
   public static void printWelcome(String[] args) { System.out.println("Hello"); }
   public static void printIntro(String[] args) { System.out.println("Hello"); }
   public static void printFarewell(String[] args) { System.out.println("Hello"); }
}
