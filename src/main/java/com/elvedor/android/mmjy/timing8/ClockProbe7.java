/*
 * Keeps one int, seed, which every instance method changes with its own fixed XOR mask before
 * doing one small fixed job. The jobs are: read the wall clock and print which way it moved,
 * return a new Date, run an empty ten-step loop, or throw a RuntimeException that wraps a checked
 * Exception. XOR is order-free and undoes itself, so after any run of calls seed is 0 XOR the
 * masks of the methods called an odd number of times, and no call order matters. The static
 * sayHello methods ignore args and never touch seed.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockProbe7 {
   /**
    * Starts at 0 as an int field default. Each mask is applied with XOR, so two methods with the
    * same mask cancel; for example throwWrappedFailureTwo and throwWrappedFailureFour both use
    * 0x23.
    */
   private int seed;


   /**
    * Static and stateless: args is never read, so a null or empty array still prints Hello.
    */
   public static void sayHelloOne(String[] args) {
      System.out.println("Hello");
   }


   public static void sayHelloTwo(String[] args) {
      System.out.println("Hello");
   }


   public static void sayHelloThree(String[] args) {
      System.out.println("Hello");
   }


   public static void sayHelloFour(String[] args) {
      System.out.println("Hello");
   }


   /**
    * The mask 0x29 is applied first, so seed changes whichever message ends up printed.
    */
   void checkClockDriftOne() {

      seed ^= 0x29;
      // time is the first reading. Each condition below calls System.currentTimeMillis again, so
      // the backward test uses a second reading and the equality test a third.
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


   /**
    * Mask 0x50 combined with getDateTwo's 5 gives 0x55, the same net change to seed as one call to
    * checkClockDriftSeven.
    */
   Date getDateOne() {

      seed ^= 0x50;
      // Each call builds a new Date holding the current time to the millisecond.
      return new Date();
   }


   public static void sayHelloFive(String[] args) {
      System.out.println("Hello");
   }


   Date getDateTwo() {

      seed ^= 5;
      return new Date();
   }


   /**
    * The XOR runs before the throw, so seed changes even though this method always ends in an
    * exception.
    */
   void throwWrappedFailureOne() {

      seed ^= 0x11;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         // Wrapping in the unchecked RuntimeException means no throws clause is needed. Callers
         // reach the "Failed" exception through getCause().
         throw new RuntimeException(e);
      }
   }


   void throwWrappedFailureTwo() {

      seed ^= 0x23;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   Date getDateThree() {

      seed ^= 0xe;
      return new Date();
   }


   void throwWrappedFailureThree() {

      // (3 << 1) + 1 is 6 + 1 = 7, so the mask is 0x7.
      seed ^= ((3 << 1) + 1);
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   void checkClockDriftTwo() {

      seed ^= 0x49;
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


   /**
    * Shares mask 0x23 with throwWrappedFailureTwo, so calling both leaves seed as it was.
    */
   void throwWrappedFailureFour() {

      seed ^= 0x23;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   void checkClockDriftThree() {

      seed ^= 0x4c;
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


   void throwWrappedFailureFive() {

      seed ^= 0xb;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   Date getDateFour() {

      seed ^= 0x49;
      return new Date();
   }


   void throwWrappedFailureSix() {

      seed ^= 0xb;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   void checkClockDriftFour() {

      seed ^= 0x1c;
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


   void checkClockDriftFive() {

      seed ^= 0x56;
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

      seed ^= 0x5a;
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


   void checkClockDriftSeven() {

      // 5 ^ 0x50 is 0x55 (binary 0000101 ^ 1010000 = 1010101), the same mask
      // throwWrappedFailureNine uses.
      seed ^= (5 ^ 0x50);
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


   public static void sayHelloSix(String[] args) {
      System.out.println("Hello");
   }


   Date getDateFive() {

      seed ^= 0x3f;
      return new Date();
   }


   void throwWrappedFailureSeven() {

      seed ^= 0x60;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   void checkClockDriftEight() {

      seed ^= 0x18;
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


   public static void sayHelloSeven(String[] args) {
      System.out.println("Hello");
   }


   void throwWrappedFailureEight() {

      seed ^= 0x26;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   Date getDateSix() {

      seed ^= 0x3f;
      return new Date();
   }


   void throwWrappedFailureNine() {

      seed ^= 0x55;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   void checkClockDriftNine() {

      seed ^= 0x4b;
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


   public static void sayHelloEight(String[] args) {
      System.out.println("Hello");
   }


   /**
    * The loop body is empty and i is local, so once i reaches 10 the XOR with 0x38 is the only
    * lasting effect.
    */
   void spinTenTimesOne() {

      seed ^= 0x38;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesTwo() {

      // ((3 << 2) - 2) - 2 is 12 - 2 - 2 = 8, so the mask is 0x8.
      seed ^= (((3 << 2)-2)-2);
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesThree() {

      seed ^= 0x35;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesFour() {

      // 2 << 3 is 16, and 16 + 8 is 24. Then 10 ^ 24 is 01010 ^ 11000 = 10010, so the mask is 18
      // (0x12).
      seed ^= (10 ^ ((2 << 3)+8));
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesFive() {

      seed ^= 0x20;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesSix() {

      seed ^= 0x47;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesSeven() {

      // 0x29 matches checkClockDriftOne's mask, so one call to each leaves seed unchanged.
      seed ^= 0x29;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesEight() {

      seed ^= 0xa;
      int i;
      for(i=0;i<10;i++) {
      }
   }
}
