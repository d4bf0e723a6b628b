/*
 * Holds a second, independent set of probe methods with its own private XOR counter. Instance
 * methods toggle that counter with fixed constants and then either compare clock reads, return a
 * new Date, run a ten-step loop, or throw a wrapped exception. Call order never changes the final
 * counter value; only the parity of each constant's uses matters.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeProbeTwo {
   /**
    * Separate from the field in the other probe classes. Changes here never show up on a
    * TimeProbeOne or TimeProbeThree instance.
    */
   private int checksum;
  
   /**
    * Static and stateless apart from printing, so it may be called any number of times without
    * affecting a counter.
    */
   public static void sayHelloEight( String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloNine( String[] args) {
      System.out.println("Hello");
   }

   /**
    * Always throws. The XOR with 16 has already been applied when the RuntimeException, whose
    * cause is the "Failed" exception, leaves the method.
    */
   void failWithRecordedError( ){
      checksum ^= 16;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   /**
    * Returns a newly constructed Date for the current moment. Repeated calls yield distinct
    * objects whose times never go earlier unless the system clock is set back.
    */
   Date getClockDate(){
      checksum ^= 78;
      return new Date();
   }

   Date getStampDate(){
      checksum ^= 98;
      return new Date();
   }

   Date getTickDate(){
      checksum ^= 96;
      return new Date();
   }

   Date getMarkDate(){
      checksum ^= 32;
      return new Date();
   }

   /**
    * Reads the wall clock up to three times and prints one outcome. A tick between the second and
    * third reads sends control to the final branch.
    */
   void checkClockSpread( ){
      checksum ^= 14;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void failWithSealedError( ){
      checksum ^= 40;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   void checkClockRhythm( ){
      checksum ^= 67;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   public static void sayHelloTen( String[] args) {
      System.out.println("Hello");
   }

   /**
    * Counts i from 0 to 9 without touching state. Only the XOR of 21 persists.
    */
   void spinLoopOne( ){
      checksum ^= 21;
       for( int i=0; i < 10; i++) {
         
       }
   }

   void failWithMaskedError( ){
      checksum ^= 51;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   void checkClockPulse( ){
      checksum ^= 62;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   public static void sayHelloEleven( String[] args) {
      System.out.println("Hello");
   }

   Date getEpochDate(){
      checksum ^= 76;
      return new Date();
   }

   /**
    * Constant 65 is also applied by getElapsedDate, so calling both cancels: 0 ^ 65 ^ 65 = 0.
    */
   void checkClockSync( ){
      checksum ^= 65;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void spinLoopTwo( ){
      checksum ^= 22;
       for( int i=0; i < 10; i++) {
         
       }
   }

   /**
    * Constant 97 matches spinLoopSeven. Running both leaves the counter unchanged, even though
    * this method ends by throwing.
    */
   void failWithGuardedError( ){
      checksum ^= 97;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   public static void sayHelloTwelve( String[] args) {
      System.out.println("Hello");
   }

   void failWithBufferedError( ){
      checksum ^= 9;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   public static void sayHelloThirteen( String[] args) {
      System.out.println("Hello");
   }

   void failWithPooledError( ){
      checksum ^= 92;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   public static void sayHelloFourteen( String[] args) {
      System.out.println("Hello");
   }

   void spinLoopThree( ){
      checksum ^= 45;
       for( int i=0; i < 10; i++) {
         
       }
   }

   public static void sayHelloFifteen( String[] args) {
      System.out.println("Hello");
   }

   Date getBootDate(){
      checksum ^= 94;
      return new Date();
   }

   Date getUptimeDate(){
      checksum ^= 74;
      return new Date();
   }

   void checkClockHeartbeat( ){
      checksum ^= 42;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void spinLoopFour( ){
      checksum ^= 57;
       for( int i=0; i < 10; i++) {
         
       }
   }

   Date getRelativeDate(){
      checksum ^= 51;
      return new Date();
   }

   Date getAnchorDate(){
      checksum ^= 6;
      return new Date();
   }

   void spinLoopFive( ){
      checksum ^= 28;
       for( int i=0; i < 10; i++) {
         
       }
   }

   void spinLoopSix( ){
      checksum ^= 12;
       for( int i=0; i < 10; i++) {
         
       }
   }

   void checkClockWindow( ){
      checksum ^= 48;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void spinLoopSeven( ){
      checksum ^= 97;
       for( int i=0; i < 10; i++) {
         
       }
   }

   void failWithPropagatedError( ){
      checksum ^= 14;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   void spinLoopEight( ){
      checksum ^= 24;
       for( int i=0; i < 10; i++) {
         
       }
   }

   /**
    * Shares 65 with checkClockSync. See that method for how the pair cancels.
    */
   Date getElapsedDate(){
      checksum ^= 65;
      return new Date();
   }

   /**
    * Toggles with 77, then returns a Date stamped at construction time.
    */
   Date getRemainingDate(){
      checksum ^= 77;
      return new Date();
   }
}
