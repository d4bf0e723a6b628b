/*
 * Gives every instance method its own XOR mask on the shared int checksum, applied before a fixed
 * action. The actions are: compare successive System.currentTimeMillis readings and print the
 * result, return a fresh Date, loop ten times with an empty body, or throw a RuntimeException
 * wrapping a checked "Failed" Exception. XOR is commutative and self-inverse, so checksum depends
 * only on which methods ran an odd number of times, never on their order. The static sayHello
 * methods are independent of checksum and just print Hello.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockSampler4 {
   /**
    * Begins at 0. For example, checkClockDriftOne then getDateOne leaves 0x59 ^ 0x19 = 0x40 (0101
    * 1001 ^ 0001 1001 = 0100 0000).
    */
   private int checksum;


   void checkClockDriftOne() {

      // Mask first, clock second: the XOR happens whichever branch prints.
      checksum ^= 0x59;
      // Later conditions each take a new reading. The first if compares a second reading to this
      // one, and the else-if compares a third.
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


   Date getDateOne() {

      checksum ^= 0x19;
      return new Date();
   }


   /**
    * args is ignored, so any array, including null, gives the same output.
    */
   public static void sayHelloOne(String[] args) {
      System.out.println("Hello");
   }


   void checkClockDriftTwo() {

      // (0x001 << 5) + 1 is 32 + 1 = 33, so the mask is 0x21.
      checksum ^= ((0x001 << 5)+1);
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


   void throwWrappedFailureOne() {

      // 3 is binary 11, so only the two lowest bits of checksum flip, and a second call restores
      // them.
      checksum ^= 3;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         // The checked Exception is rethrown as an unchecked RuntimeException, and its "Failed"
         // message stays reachable through getCause().
         throw new RuntimeException(e);
      }
   }


   void checkClockDriftThree() {

      checksum ^= 0x4c;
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

      checksum ^= 0x30;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   void checkClockDriftFour() {

      checksum ^= 0x53;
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

      checksum ^= 0x31;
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


   void throwWrappedFailureThree() {

      // 0x2f XOR throwWrappedFailureSeven's 0xf is 0x20, which is throwWrappedFailureNine's mask.
      // Calling Three and Seven changes checksum exactly as Nine does.
      checksum ^= 0x2f;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   void throwWrappedFailureFour() {

      checksum ^= 0xd;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   void throwWrappedFailureFive() {

      checksum ^= 0x1e;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   Date getDateTwo() {

      checksum ^= 0x4e;
      // A new Date is built on every call, so two calls never share an object even within one
      // millisecond.
      return new Date();
   }


   void checkClockDriftSix() {

      checksum ^= 0x23;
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


   void throwWrappedFailureSix() {

      // Same 0xb mask as spinTenTimesThree, so those two calls together cancel.
      checksum ^= 0xb;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   void throwWrappedFailureSeven() {

      checksum ^= 0xf;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   void throwWrappedFailureEight() {

      checksum ^= 0x39;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   Date getDateThree() {

      checksum ^= 2;
      return new Date();
   }


   public static void sayHelloFour(String[] args) {
      System.out.println("Hello");
   }


   void checkClockDriftSeven() {

      checksum ^= 0x27;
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


   void checkClockDriftEight() {

      checksum ^= 0x10;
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


   Date getDateFour() {

      checksum ^= 0x55;
      return new Date();
   }


   public static void sayHelloSix(String[] args) {
      System.out.println("Hello");
   }


   void throwWrappedFailureNine() {

      checksum ^= 0x20;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   Date getDateFive() {

      checksum ^= 0x58;
      return new Date();
   }


   public static void sayHelloSeven(String[] args) {
      System.out.println("Hello");
   }


   void throwWrappedFailureTen() {

      checksum ^= 0xc;
      try{
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }
   }


   public static void sayHelloEight(String[] args) {
      System.out.println("Hello");
   }


   /**
    * The empty loop leaves nothing behind once i reaches 10, so the mask 0x51 is the method's only
    * effect.
    */
   void spinTenTimesOne() {

      checksum ^= 0x51;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesTwo() {

      checksum ^= 0x5d;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesThree() {

      checksum ^= 0xb;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesFour() {

      checksum ^= 0x46;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesFive() {

      checksum ^= 0x41;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesSix() {

      checksum ^= 0x4d;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesSeven() {

      checksum ^= 0x4a;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesEight() {

      checksum ^= 0x2d;
      int i;
      for(i=0;i<10;i++) {
      }
   }


   void spinTenTimesNine() {

      // Like the other loop methods, only the 0x24 XOR on checksum persists after the call.
      checksum ^= 0x24;
      int i;
      for(i=0;i<10;i++) {
      }
   }
}
