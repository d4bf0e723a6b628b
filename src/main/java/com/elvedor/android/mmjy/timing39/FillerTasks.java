/*
 * Gathers instance methods that each XOR a fixed constant into the private mixState field and then
 * either compare clock readings and print a line, return the current Date, throw a
 * RuntimeException wrapping a checked Exception, or spin an empty loop ten times. Static "Hello"
 * printers take a String array they never read and use no instance state. Methods can be called in
 * any order; their only shared effect is the running XOR value in mixState.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class FillerTasks {
   /**
    * Begins at 0 and changes only by XOR, so its value is the XOR of the constants of methods
    * called an odd number of times. For example, calling checkClockOrder and verifyClockDrift once
    * each gives 93 ^ 1 = 92.
    */
   private int mixState;

   void checkClockOrder() {
      this.mixState ^= 93;
      // This is the only reading kept, while each branch test below takes a fresh one. So which
      // message prints depends on two or three separate reads, not one.
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void verifyClockDrift() {
      this.mixState ^= 1;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date currentStamp() {
      this.mixState ^= 58;
      // A new Date at millisecond precision is built on every call, so two calls in the same
      // millisecond return equal but distinct objects.
      return new Date();
   }

   Date nowDate() {
      this.mixState ^= 47;
      return new Date();
   }

   Date fetchDate() {
      this.mixState ^= 62;
      return new Date();
   }

   void compareClockTicks() {
      this.mixState ^= 2;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void greetWorld(String[] args) {
      // Ignores args entirely and always prints the same line to System.out.
      System.out.println("Hello");
   }

   Date readClockDate() {
      this.mixState ^= 42;
      return new Date();
   }

   void probeClockSkew() {
      this.mixState ^= 41;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void raiseWrappedFailure() {
      // mixState is changed before the exception, so callers catching the RuntimeException still
      // see the XOR applied.
      this.mixState ^= 7;

      try {
         // Thrown and caught inside the same method only to turn a checked exception into an
         // unchecked one. The caller receives a RuntimeException whose getCause() is this
         // Exception with message "Failed".
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void forceFailureWrap() {
      this.mixState ^= 82;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printGreeting(String[] args) {
      System.out.println("Hello");
   }

   void throwChainedError() {
      this.mixState ^= 12;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void testClockMonotonic() {
      this.mixState ^= 19;
      long start = System.currentTimeMillis();
      // System.currentTimeMillis is wall-clock time and can step backward if the system clock is
      // adjusted. That is the only way this first branch runs.
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void triggerWrappedError() {
      this.mixState ^= 8;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void displayHello(String[] args) {
      // Same output as the other static greeters; none of them read the array, so passing null is
      // fine.
      System.out.println("Hello");
   }

   void checkClockFlow() {
      this.mixState ^= 63;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void failWithRuntime() {
      this.mixState ^= 90;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void logClockSeries() {
      this.mixState ^= 5;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void inspectClockTicks() {
      this.mixState ^= 9;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void scanClockJitter() {
      // XOR with 3 flips the two lowest bits, for example 4 ^ 3 = 7.
      this.mixState ^= 3;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void confirmClockPace() {
      this.mixState ^= 23;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void signalChainedFault() {
      this.mixState ^= 63;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         // Every path ends in this throw, so code after a call to this method in the same block
         // never runs unless the RuntimeException is caught.
         throw new RuntimeException(e);
      }
   }

   Date takeTimestamp() {
      this.mixState ^= 26;
      // The returned Date is mutable and not kept by this class, so the caller owns it.
      return new Date();
   }

   Date currentDateValue() {
      this.mixState ^= 78;
      return new Date();
   }

   public static void announceHello(String[] args) {
      System.out.println("Hello");
   }

   void ensureClockSequence() {
      this.mixState ^= 22;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void showWelcome(String[] args) {
      System.out.println("Hello");
   }

   Date fetchNowDate() {
      this.mixState ^= 63;
      // Uses the same constant, 63, as signalChainedFault, so calling both once leaves mixState as
      // it was, because 63 ^ 63 = 0.
      return new Date();
   }

   void abortWithRuntime() {
      this.mixState ^= 84;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void escalateFailure() {
      this.mixState ^= 86;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void sayHello(String[] args) {
      System.out.println("Hello");
   }

   void spinShort() {
      this.mixState ^= 33;

      // The loop has no body and no condition beyond the counter. It always runs ten passes and
      // returns with no effect besides the earlier XOR.
      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleWait() {
      this.mixState ^= 28;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void pauseBriefly() {
      this.mixState ^= 41;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void busyWaitCycle() {
      this.mixState ^= 67;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void runDelay() {
      this.mixState ^= 9;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void stallLoop() {
      this.mixState ^= 16;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void burnCycles() {
      // 99 sets bits 0, 1, 5 and 6, so from 0 the field becomes 99, and a second call returns it
      // to 0.
      this.mixState ^= 99;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void waitRound() {
      this.mixState ^= 51;

      for(int i = 0; i < 10; ++i) {
         // Like the other loops here, it runs a fixed ten passes whatever the state of mixState.
         ;
      }

   }
}
