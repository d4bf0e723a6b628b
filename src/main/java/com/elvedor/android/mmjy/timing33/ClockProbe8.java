/*
 * Holds one private int, state, that every instance method changes by XOR with its own fixed mask
 * before doing its work. Each method then does one of four things: returns a Date for the current
 * time, compares fresh System.currentTimeMillis readings and prints the result, throws a wrapped
 * exception, or runs an empty ten-step loop. Methods do not call one another, so no call order is
 * required, and state is the only data they share. The static methods ignore their argument and
 * print a greeting.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockProbe8 {
   /**
    * Starts at 0 as an int field default, and each method XORs in its mask, so calling the same
    * method twice restores the earlier value. For example, getLatestDate twice gives 0 ^ 0x22 ^
    * 0x22 = 0. Masks can repeat across methods, and a pair with equal masks also cancels.
    */
   private int state;

   // Current-date methods
   Date getLatestDate() {
      state ^= 0x22;
      // A new Date is built on every call, so callers get separate objects, each holding the
      // wall-clock time at the moment of that call.
      return new Date();
   }
   Date getCreationDate() {
      state ^= 0x50;
      return new Date();
   }
   Date getNowDate() {
      state ^= 0xC;
      return new Date();
   }
   Date getStartDate() {
      state ^= 0x2;
      return new Date();
   }
   Date getCurrentDate() {
      state ^= 0x1;
      return new Date();
   }
   Date getClockDate() {
      state ^= 0x3A;
      return new Date();
   }
   Date getDateStamp() {
      state ^= 0x3D;
      return new Date();
   }
   Date getInstantDate() {
      state ^= 0x11;
      return new Date();
   }

   // Timing-check methods
   void checkClockSkew() {
      state ^= 0x3F;
      long start = System.currentTimeMillis();
      // Each comparison takes its own clock reading, so the == test compares start with a later
      // sample than the < test did. A value below start can come only from the system clock being
      // set back between reads, and equality means both reads fell in the same millisecond.
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void checkClockJitter() {
      state ^= 0x26;
      long start = System.currentTimeMillis();
      // Same three-way test as checkClockSkew; only the XOR mask above differs.
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void checkClockGap() {
      // 0xF is also the mask of checkClockFlow, so calling both methods once leaves state as it
      // was.
      state ^= 0xF;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void checkClockShift() {
      state ^= 0x45;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void checkClockStall() {
      state ^= 0x16;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void checkClockTravel() {
      state ^= 0x33;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void checkClockRead() {
      state ^= 0x61;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void checkClockFlow() {
      state ^= 0xF;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void checkClockMonotonic() {
      state ^= 0x2E;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }

   // Exception-based methods
   void triggerFailure() {
      // state is changed before the throw, and that change stays even though the method never
      // returns normally.
      state ^= 0xC;
      // The checked Exception is caught at once and rethrown as an unchecked RuntimeException with
      // it as the cause, so every call ends by throwing and callers need no throws clause.
      // getCause().getMessage() returns "Failed".
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void signalFailure() {
      // Uses the same 0x38 mask as forceFailure, so one call of each restores state, provided the
      // caller catches both exceptions.
      state ^= 0x38;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void abortWithFailure() {
      // 0x50 matches getCreationDate, so those two calls together cancel in state.
      state ^= 0x50;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void throwError() {
      state ^= 0x41;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void crashNow() {
      state ^= 0x7;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void raiseFailure() {
      state ^= 0x1E;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void failWithException() {
      state ^= 0x29;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void forceFailure() {
      state ^= 0x38;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }

   // Busy-loop methods
   void pauseBriefly() {
      state ^= 0x29;
      // The loop body is empty and nothing is computed or returned, so the XOR above is the only
      // effect other code can observe.
      for (int i = 0; i < 10; i++) { }
   }
   void stallCycles() {
      state ^= 0xD;
      for (int i = 0; i < 10; i++) { }
   }
   void delayLoop() {
      state ^= 0x11;
      for (int i = 0; i < 10; i++) { }
   }
   void yieldLoop() {
      state ^= 0x20;
      for (int i = 0; i < 10; i++) { }
   }
   void burnCycles() {
      state ^= 0x36;
      for (int i = 0; i < 10; i++) { }
   }
   void spinWait() {
      state ^= 0x2B;
      for (int i = 0; i < 10; i++) { }
   }
   void idleLoop() {
      state ^= 0x34;
      for (int i = 0; i < 10; i++) { }
   }
   void busyWait() {
      // 0x42 is the largest mask among the loop methods; like every mask here it fits in seven
      // bits, so these XORs never touch the sign bit of state.
      state ^= 0x42;
      for (int i = 0; i < 10; i++) { }
   }

   // Static print methods
   public static void printHello(String[] args) { System.out.println("Hello"); }
   /**
    * Like the other static printers, it never touches args, so any array or null is accepted, and
    * it writes Hello and a line separator to standard output.
    */
   public static void writeHello(String[] args) { System.out.println("Hello"); }
   public static void sayHello(String[] args) { System.out.println("Hello"); }
   public static void outputHello(String[] args) { System.out.println("Hello"); }
   public static void showHello(String[] args) { System.out.println("Hello"); }
   public static void greetUser(String[] args) { System.out.println("Hello"); }
   public static void printGreeting(String[] args) { System.out.println("Hello"); }
}
