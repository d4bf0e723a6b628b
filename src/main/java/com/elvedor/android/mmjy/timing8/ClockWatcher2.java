/*
 * Every instance method here XORs a constant into the int tally, then does one fixed task. The
 * task is to print how two or three System.currentTimeMillis readings compare, return a new Date,
 * run an empty ten-pass loop, or throw a RuntimeException around a checked "Failed" Exception. XOR
 * order does not matter and repeating a mask undoes it, so tally is just the XOR of the masks of
 * methods called an odd number of times. The static sayHello methods print Hello and leave tally
 * alone.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockWatcher2 {
   /**
    * Zero until the first call. Several masks repeat: 0x33, 0x5b, 0x52, 0x11 and 0xe each appear
    * in two methods, so those pairs cancel.
    */
   private int tally;


   Date getDateOne() {

      // 0x33 is also getDateEleven's mask, so calling getDateOne and getDateEleven once each
      // restores tally.
      tally ^= 0x33;
      return new Date();
   }


   void checkClockDriftOne() {

      // checkClockDriftOne's 0x14 XOR checkClockDriftTwo's 0x15 is 1, the same net change as
      // throwWrappedFailureThree.
      tally ^= 0x14;
      // Each later condition reads the clock again, so "still" is judged from a third reading, not
      // the second.
      long time = System.currentTimeMillis();
      if(System.currentTimeMillis()<time) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis()==time) {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }


   Date getDateTwo() {

      tally ^= 0xe;
      return new Date();
   }


   Date getDateThree() {

      tally ^= 0x5b;
      return new Date();
   }


   /**
    * Static and independent of tally; the args parameter is never used.
    */
   public static void sayHelloOne(String[] args) {
      System.out.println("Hello");
   }


   void checkClockDriftTwo() {

      tally ^= 0x15;
      long time = System.currentTimeMillis();
      if(System.currentTimeMillis()<time) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis()==time) {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }


   public static void sayHelloTwo(String[] args) {
      System.out.println("Hello");
   }


   public static void sayHelloThree(String[] args) {
      System.out.println("Hello");
   }


   Date getDateFour() {

      tally ^= 0x5b;
      return new Date();
   }


   public static void sayHelloFour(String[] args) {
      System.out.println("Hello");
   }


   Date getDateFive() {

      tally ^= 4;
      return new Date();
   }


   void throwWrappedFailureOne() {

      // The XOR precedes the throw, so tally is updated even though the method never returns
      // normally.
      tally ^= 0x11;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         // The checked Exception becomes the cause of an unchecked RuntimeException, so no throws
         // clause is needed.
         throw new RuntimeException(e);
      }
   }


   Date getDateSix() {

      tally ^= 0x58;
      return new Date();
   }


   void checkClockDriftThree() {

      tally ^= 0x1e;
      long time = System.currentTimeMillis();
      if(System.currentTimeMillis()<time) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis()==time) {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }


   void throwWrappedFailureTwo() {

      tally ^= 0x49;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   void checkClockDriftFour() {

      tally ^= 0x10;
      long time = System.currentTimeMillis();
      if(System.currentTimeMillis()<time) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis()==time) {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }


   public static void sayHelloFive(String[] args) {
      System.out.println("Hello");
   }


   void checkClockDriftFive() {

      tally ^= 0x31;
      long time = System.currentTimeMillis();
      if(System.currentTimeMillis()<time) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis()==time) {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }


   void checkClockDriftSix() {

      tally ^= 0x46;
      long time = System.currentTimeMillis();
      if(System.currentTimeMillis()<time) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis()==time) {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }


   Date getDateSeven() {

      tally ^= 0x52;
      return new Date();
   }


   void throwWrappedFailureThree() {

      // 2 ^ 3 is 1 and (2 >> 1) - 1 is 0, so the mask is 1 and only bit 0 flips.
      tally ^= ((2 ^ 3)+((2 >> 1)-1));
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   Date getDateEight() {

      tally ^= 0x4b;
      return new Date();
   }


   void throwWrappedFailureFour() {

      tally ^= 0x1c;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   void throwWrappedFailureFive() {

      tally ^= 0xa;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   Date getDateNine() {

      // 0x42 XOR getDateTen's... no: 0x42 XOR throwWrappedFailureSix's 0x43 is 1, matching
      // throwWrappedFailureThree's mask.
      tally ^= 0x42;
      return new Date();
   }


   void throwWrappedFailureSix() {

      tally ^= 0x43;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   Date getDateTen() {

      tally ^= 0x2b;
      return new Date();
   }


   Date getDateEleven() {

      tally ^= 0x33;
      return new Date();
   }


   Date getDateTwelve() {

      tally ^= 0x52;
      return new Date();
   }


   void checkClockDriftSeven() {

      tally ^= 0x55;
      long time = System.currentTimeMillis();
      if(System.currentTimeMillis()<time) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis()==time) {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }


   Date getDateThirteen() {

      tally ^= 0x11;
      return new Date();
   }


   /**
    * The loop has an empty body and a local counter, so after ten passes only the 0x29 XOR on
    * tally remains.
    */
   void spinTenTimesOne() {

      tally ^= 0x29;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesTwo() {

      tally ^= 0x39;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesThree() {

      tally ^= 0x62;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesFour() {

      tally ^= 0x38;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesFive() {

      // 0xe is also getDateTwo's mask, so one call to each leaves tally unchanged.
      tally ^= 0xe;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesSix() {

      tally ^= 0x2a;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesSeven() {

      // 7 flips the three lowest bits of tally, for example 0x10 becomes 0x17.
      tally ^= 7;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesEight() {

      tally ^= 0x47;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesNine() {

      tally ^= 0x2e;
      int i;
      for(i=0;i<10;i++) {
      }
   }
}
