/*
 * Collects small probes of the wall clock and of exception wrapping, and every instance method
 * first XORs its own fixed mask into the shared state field. The clock checks sample
 * System.currentTimeMillis several times and print one of three messages chosen by the sign of the
 * elapsed difference. The date methods return a new java.util.Date, the throwing methods turn a
 * checked Exception into an unchecked one, and the loop methods run ten empty iterations. No
 * method calls another, so any call order works, and the static print methods never touch state.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockProbeA {
   // toggled by every instance method, never read
   private int state;

   /**
    * Builds a new Date from the current wall-clock time, so every call returns a distinct object.
    */
   Date sampleDate() {
      // XOR with the same mask twice restores the earlier value: from 0, one call leaves 0x27 and
      // a second call leaves 0 again.
      state ^= 0x27;
      return new Date();
   }

   void scoreDelta() {
      state ^= 0x3f;
      // Baseline in milliseconds; each condition below takes its own fresh reading instead of
      // reusing one computed difference.
      long time = System.currentTimeMillis();


      // A negative difference can only come from the system clock being set backwards between
      // reads, because currentTimeMillis follows wall-clock time.
      if ( (System.currentTimeMillis() - time) < 0 ) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if ( (System.currentTimeMillis() - time) == 0 )
      {
         // Chosen when the second fresh reading still equals the baseline: baseline 1000, then
         // reads of 1000 and 1000 give differences 0 and 0.
         System.out.println("Time stood still!");
      }
      else {
         // Chosen when the third reading has advanced: baseline 1000, then reads of 1000 and 1001
         // give 0 (not negative) and 1 (not zero).
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * Never returns normally, but the state toggle has already happened before the throw.
    */
   void throwWrappedError() {
      state ^= 0x34;
      try {
         throw new Exception("Failed");
      } catch (  Exception e ) {
         // Wrapping keeps the checked Exception as the cause, so callers need no throws clause and
         // can still reach the "Failed" message through getCause().
         throw new RuntimeException(e);
      }
   }

   Date nowDate() {
      state ^= 0x55;
      return new Date();
   }

   void scoreSkew() {
      state ^= 0x4c;
      long time = System.currentTimeMillis();


      if ( (System.currentTimeMillis() - time) < 0 ) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if ( (System.currentTimeMillis() - time) == 0 )
      {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * Never reads args, so a null or empty array is accepted; being static, it needs no instance.
    */
   public static void printHeader( String[] args ) {
      System.out.println("Hello");
   }

   Date fetchDate() {
      state ^= 0x54;
      return new Date();
   }

   void throwRuntimeFailure() {
      state ^= 0xf;
      try {
         throw new Exception("Failed");
      } catch (  Exception e ) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Runs the same three-way elapsed-time test as scoreDelta and differs only in the mask it
    * applies.
    */
   void scoreRange() {
      state ^= 0x62;
      long time = System.currentTimeMillis();


      if ( (System.currentTimeMillis() - time) < 0 ) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if ( (System.currentTimeMillis() - time) == 0 )
      {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void printWelcome( String[] args ) {
      System.out.println("Hello");
   }

   public static void printIntro( String[] args ) {
      System.out.println("Hello");
   }

   void scoreGap() {
      // Shares mask 4 with queryDate, so one call to each leaves state unchanged.
      state ^= 4;
      long time = System.currentTimeMillis();


      if ( (System.currentTimeMillis() - time) < 0 ) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if ( (System.currentTimeMillis() - time) == 0 )
      {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void printSalute( String[] args ) {
      System.out.println("Hello");
   }

   public static void printNotice( String[] args ) {
      System.out.println("Hello");
   }

   void scorePhase() {
      state ^= 0x11;
      long time = System.currentTimeMillis();


      if ( (System.currentTimeMillis() - time) < 0 ) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if ( (System.currentTimeMillis() - time) == 0 )
      {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void printGreeting( String[] args ) {
      System.out.println("Hello");
   }

   void throwPropagatedFailure() {
      state ^= 0x51;
      try {
         throw new Exception("Failed");
      } catch (  Exception e ) {
         throw new RuntimeException(e);
      }
   }

   Date queryDate() {
      state ^= 4;
      return new Date();
   }

   Date snapshotDate() {
      state ^= 0x59;
      return new Date();
   }

   void throwEscapedIssue() {
      state ^= 0x14;
      try {
         throw new Exception("Failed");
      } catch (  Exception e ) {
         throw new RuntimeException(e);
      }
   }

   void throwRelayedIssue() {
      state ^= 0x60;
      try {
         throw new Exception("Failed");
      } catch (  Exception e ) {
         throw new RuntimeException(e); }
   }

   Date stampDate() {
      // Shares mask 8 with scoreAlign; one call to each cancels out in state.
      state ^= 8;
      return new Date();
   }

   void throwCarriedFailure() {
      state ^= 0x3f;
      try {
         throw new Exception("Failed");
      } catch (  Exception e )
      {
         throw new RuntimeException(e); }
   }

   void throwLatchedFailure() {
      state ^= 0x59;
      try {
         throw new Exception("Failed");
      } catch (  Exception e ) {
         throw new RuntimeException(e); }
   }

   Date readDate() {
      state ^= 0x54;
      return new Date();
   }

   void scoreAlign() {
      state ^= 8;
      long time = System.currentTimeMillis();


      if ( (System.currentTimeMillis() - time) < 0 ) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if ( (System.currentTimeMillis() - time) == 0 )
      {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void printWave( String[] args ) {
      System.out.println("Hello");
   }

   public static void printFooter( String[] args ) {
      System.out.println("Hello");
   }

   void scoreOffset() {
      state ^= 0x38;
      long time = System.currentTimeMillis();


      if ( (System.currentTimeMillis() - time) < 0 ) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if ( (System.currentTimeMillis() - time) == 0 )
      {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * The loop variable lives only inside the loop, so ten empty passes leave no effect beyond the
    * state toggle.
    */
   void idleTenTimes() {
      state ^= 0x33;
      for ( int i=0; i < 10; i++ ) {
         // do nothing
      }
   }

   void waitRounds() {
      state ^= 0x31;
      for ( int i=0; i < 10; i++ ) {
         // do nothing
      }
   }

   void spinWait() {
      state ^= 7;
      for ( int i=0; i < 10; i++ ) {
         // do nothing
      }
   }

   void churnLoop() {
      state ^= 0x57;
      for ( int i=0; i < 10; i++ ) {
         // do nothing
      }
   }

   void pauseLoop() {
      state ^= 0x63;
      for ( int i=0; i < 10; i++ ) {
         // do nothing
      }
   }

   void sleepLoop() {
      state ^= 0x4b;
      for ( int i=0; i < 10; i++ ) {
         // do nothing
      }
   }

   void burnCycles() {
      state ^= 0x53;
      for ( int i=0; i < 10; i++ ) {
         // do nothing
      }
   }

   void waitCycles() {
      state ^= 0x1c;
      for ( int i=0; i < 10; i++ ) {
         // do nothing
      }
   }

   void tickLoop() {
      state ^= 0x40;
      for ( int i=0; i < 10; i++ ) {
         // do nothing
      }
   }

   void stallLoop() {
      state ^= 0x52;
      for ( int i=0; i < 10; i++ ) {
         // do nothing
      }
   }

   void delayLoop() {
      state ^= 0x3d;
      // Like the other loop methods, it always runs exactly ten iterations, whatever state holds.
      for ( int i=0; i < 10; i++ ) {
         // do nothing
      }
   }
}
