/*
 * Provides a third instance-scoped set of probes with the same four behaviours: three-read clock
 * comparisons, fresh Date results, fixed ten-step loops, and methods that always throw a
 * RuntimeException wrapping a checked "Failed" exception. Each instance method XORs its own
 * constant into a private counter before doing anything else. No method depends on another having
 * run first.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeProbeThree {
   /**
    * Toggled only by XOR, so applying any constant twice restores the earlier value.
    */
   private int checksum;
  
   /**
    * The baseline comes from the first read. Every later comparison calls currentTimeMillis()
    * again, so each branch test sees a possibly newer time.
    */
   void checkClockLatency( ){
      checksum ^= 76;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * The checked exception is created, thrown and caught within the method. Only the unchecked
    * wrapper escapes, carrying it as the cause.
    */
   void failWithHiddenError( ){
      checksum ^= 41;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   public static void sayHelloSixteen( String[] args) {
      System.out.println("Hello");
   }

   /**
    * Shares its name with a method in TimeProbeOne but XORs 69 into this class's own counter. It
    * also shares 69 with getCycleDate, so calling both here gives 0 ^ 69 ^ 69 = 0.
    */
   void failWithCapturedError( ){
      checksum ^= 69;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   /**
    * The XOR with 2 flips a single bit. The Date returned holds the construction-time millisecond.
    */
   Date getOffsetDate(){
      checksum ^= 2;
      return new Date();
   }

   /**
    * Constant 68 is also used by failWithBlockedError and checkClockCadence. After all three, the
    * counter is 0 ^ 68 ^ 68 ^ 68 = 68.
    */
   void checkClockDelay( ){
      checksum ^= 68;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void failWithDeferredError( ){
      checksum ^= 18;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   Date getDriftDate(){
      checksum ^= 60;
      return new Date();
   }

   Date getCycleDate(){
      checksum ^= 69;
      return new Date();
   }

   void failWithBlockedError( ){
      checksum ^= 68;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   /**
    * Iterates i from 0 to 9 and leaves all state except the counter as it was.
    */
   void spinLoopTwelve( ){
      checksum ^= 52;
       for( int i=0; i < 10; i++) {
         
       }
   }

   void checkClockInterval( ){
      checksum ^= 44;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void checkClockPeriod( ){
      checksum ^= 45;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   public static void sayHelloSeventeen( String[] args) {
      System.out.println("Hello");
   }

   void checkClockFrequency( ){
      checksum ^= 30;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void spinLoopThirteen( ){
      checksum ^= 5;
       for( int i=0; i < 10; i++) {
         
       }
   }

   Date getPhaseDate(){
      checksum ^= 10;
      return new Date();
   }

   void spinLoopFourteen( ){
      checksum ^= 24;
       for( int i=0; i < 10; i++) {
         
       }
   }

   void checkClockOffset( ){
      checksum ^= 73;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void spinLoopFifteen( ){
      checksum ^= 61;
       for( int i=0; i < 10; i++) {
         
       }
   }

   Date getSlotDate(){
      checksum ^= 62;
      return new Date();
   }

   void failWithReportedError( ){
      checksum ^= 27;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   void spinLoopSixteen( ){
      checksum ^= 28;
       for( int i=0; i < 10; i++) {
         
       }
   }

   /**
    * Prints exactly one of the three messages. The "stood still" message needs the second and
    * third reads to both equal start.
    */
   void checkClockTolerance( ){
      checksum ^= 18;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void failWithRoutedError( ){
      checksum ^= 64;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   void spinLoopSeventeen( ){
      checksum ^= 62;
       for( int i=0; i < 10; i++) {
         
       }
   }

   void spinLoopEighteen( ){
      checksum ^= 31;
       for( int i=0; i < 10; i++) {
         
       }
   }

   void checkClockAlignment( ){
      checksum ^= 93;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void spinLoopNineteen( ){
      checksum ^= 87;
       for( int i=0; i < 10; i++) {
         
       }
   }

   void checkClockCadence( ){
      checksum ^= 68;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void spinLoopTwenty( ){
      checksum ^= 19;
       for( int i=0; i < 10; i++) {
         
       }
   }

   void failWithGatedError( ){
      checksum ^= 39;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   void checkClockMargin( ){
      checksum ^= 33;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Like every fail method here, the method never returns. The counter change from XOR 92
    * survives the throw.
    */
   void failWithQueuedError( ){
      checksum ^= 92;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   void failWithSwallowedError( ){
      checksum ^= 94;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   /**
    * Static, so it cannot affect any instance counter. It always prints the same line.
    */
   public static void sayHelloEighteen( String[] args) {
      System.out.println("Hello");
   }

   Date getBaseDate(){
      checksum ^= 12;
      return new Date();
   }

   void spinLoopTwentyOne( ){
      checksum ^= 61;
       for( int i=0; i < 10; i++) {
         
       }
   }

   void spinLoopTwentyTwo( ){
      checksum ^= 99;
       for( int i=0; i < 10; i++) {
         
       }
   }

   /**
    * The final loop behaves like the others; the XOR of 64 matches failWithRoutedError, so calling
    * both cancels.
    */
   void spinLoopTwentyThree( ){
      checksum ^= 64;
       for( int i=0; i < 10; i++) {
         
       }
   }

}
