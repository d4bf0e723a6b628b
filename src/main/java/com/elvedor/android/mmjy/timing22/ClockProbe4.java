/*
 * Groups small instance methods that each first flip bits of the shared private int state with XOR
 * and then do one fixed act: wrap and rethrow an exception, read the system clock and print which
 * way it moved, return a fresh Date, or run an empty ten-step loop. The static print methods only
 * write Hello and never touch state. No method takes input or needs another to run first. Because
 * XOR is commutative, the final value of state depends only on which masks were applied, not on
 * the order of the calls.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockProbe4
{
   /**
    * The args array is never read, so any array or null is accepted; being static, the method
    * cannot reach state.
    */
   public static void printHello(String[] args){
      System.out.println("Hello");
   }
   /**
    * Never returns normally: callers always get a RuntimeException whose cause is a checked
    * Exception with message Failed. The mask is applied before the throw, so state changes even
    * though the call fails.
    */
   void throwWrapped(){
      state ^= 0xf;
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedAlt(){
      // 0x1e is 30; from a state of 0 this leaves 30, and a second call brings it back to 0.
      state ^= 0x1e;
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   /** Check for clock drift by comparing timestamps */
   void checkClockDrift(){
      state ^= 0x3a;
      long now = System.currentTimeMillis();
      // Each comparison reads the clock afresh, so the equality test does not reuse the reading
      // from the less-than test. With now at 1000, a second read of 1000 skips the first branch,
      // and a third read of 1001 fails the equality test and prints the moving-forward message.
      if (System.currentTimeMillis() < now)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == now)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void checkClockDriftAlt(){
      state ^= 0x56;
      // currentTimeMillis follows the wall clock and is not monotonic, so the first branch is
      // reached only if the system time is set back between the two reads.
      long now = System.currentTimeMillis();
      if (System.currentTimeMillis() < now)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == now)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   public static void printHelloAlt(String[] args){
      System.out.println("Hello");
   }
   public static void printHelloAltTwo(String[] args){
      System.out.println("Hello");
   }
   /** Check for clock drift by comparing timestamps */
   void checkClockDriftThird(){
      // Uses the same mask 0x5a as throwWrappedFifth, so calling both leaves state as it was.
      state ^= 0x5a;
      long now = System.currentTimeMillis();
      if (System.currentTimeMillis() < now)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == now)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   public static void printHelloThree(String[] args){
      System.out.println("Hello");
   }
   /** Check for clock drift by comparing timestamps */
   void checkClockDriftFourth(){
      // 0x34 here and 0x38 in checkClockDriftFifth differ only in bits 2 and 3, so the pair flips
      // state by 0x0c. That is the mask spinLoopThird applies, so running all three restores
      // state.
      state ^= 0x34;
      long now = System.currentTimeMillis();
      if (System.currentTimeMillis() < now)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == now)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   /** Check for clock drift by comparing timestamps */
   void checkClockDriftFifth(){
      state ^= 0x38;
      long now = System.currentTimeMillis();
      if (System.currentTimeMillis() < now)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == now)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   public static void printHelloFour(String[] args){
      System.out.println("Hello");
   }
   void throwWrappedThird(){
      state ^= 0x3b;
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedFourth(){
      state ^= 0x36;
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   /**
    * Instantiates a new date object at the current time.
    *
    * @return the current time as a new {@link Date} object.
    */
   Date currentDate(){
      // Each call builds a new Date, so two calls never share an object, even within the same
      // millisecond, and a caller may change the result without affecting later calls.
      state ^= 0x5c;
      return new Date();
   }
   void throwWrappedFifth(){
      state ^= 0x5a;
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   /**
    * Instantiates a new date object at the current time.
    *
    * @return the current time as a new {@link Date} object.
    */
   Date currentDateAlt(){
      state ^= 0x2f;
      return new Date();
   }
   /** Check for clock drift by comparing timestamps */
   void checkClockDriftSixth(){
      state ^= 0x5d;
      long now = System.currentTimeMillis();
      if (System.currentTimeMillis() < now)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == now)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   /**
    * Starts at 0 by field default. Every mask in this class is below 0x80, and XOR of such values
    * stays below 0x80, so state always lies in 0 to 127.
    */
   private int state;
   public static void printHelloFive(String[] args){
      System.out.println("Hello");
   }
   /** Check for clock drift by comparing timestamps */
   void checkClockDriftSeventh(){
      state ^= 0x4a;
      long now = System.currentTimeMillis();
      if (System.currentTimeMillis() < now)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == now)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   /**
    * Instantiates a new date object at the current time.
    *
    * @return the current time as a new {@link Date} object.
    */
   Date currentDateThird(){
      state ^= 0x32;
      return new Date();
   }
   void throwWrappedSixth(){
      // 0x3c is 60: from 0, state becomes 60, and applying throwWrappedThird's 0x3b afterwards
      // leaves 0x07.
      state ^= 0x3c;
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   /** Check for clock drift by comparing timestamps */
   void checkClockDriftEighth(){
      state ^= 0x42;
      long now = System.currentTimeMillis();
      if (System.currentTimeMillis() < now)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == now)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void throwWrappedSeventh(){
      state ^= 0x1d;
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   public static void printHelloSix(String[] args){
      System.out.println("Hello");
   }
   public static void printHelloSeven(String[] args){
      System.out.println("Hello");
   }
   public static void printHelloEight(String[] args){
      System.out.println("Hello");
   }
   /** Check for clock drift by comparing timestamps */
   void checkClockDriftNinth(){
      state ^= 0xe;
      long now = System.currentTimeMillis();
      if (System.currentTimeMillis() < now)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == now)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void throwWrappedEighth(){
      state ^= 0x51;
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedNinth(){
      // 0x35 and throwWrappedFourth's 0x36 differ only in the two lowest bits, so calling both
      // flips state by 3.
      state ^= 0x35;
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   /** Check for clock drift by comparing timestamps */
   void checkClockDriftTenth(){
      state ^= 0x23;
      long now = System.currentTimeMillis();
      if (System.currentTimeMillis() < now)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == now)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void spinLoop(){
      state ^= 0x1b;
      // spinCount runs from 0 to 9, ten passes with an empty body. The bound is a constant, so the
      // count never depends on state and cannot overflow.
      for (int spinCount=0; spinCount < 10; spinCount++)
      {
         // do nothing
      }
   }
   void spinLoopAlt(){
      state ^= 0x57;
      for (int spinCount=0; spinCount < 10; spinCount++)
      {
         // do nothing
      }
   }
   void spinLoopThird(){
      state ^= 0xc;
      for (int spinCount=0; spinCount < 10; spinCount++)
      {
         // do nothing
      }
   }
   void spinLoopFourth(){
      state ^= 0x37;
      for (int spinCount=0; spinCount < 10; spinCount++)
      {
         // do nothing
      }
   }
   void spinLoopFifth(){
      state ^= 0x46;
      for (int spinCount=0; spinCount < 10; spinCount++)
      {
         // do nothing
      }
   }
   void spinLoopSixth(){
      // 0x62, which is 98, is the largest mask in this class; from 0, state becomes 98.
      state ^= 0x62;
      for (int spinCount=0; spinCount < 10; spinCount++)
      {
         // do nothing
      }
   }
   void spinLoopSeventh(){
      state ^= 0x40;
      for (int spinCount=0; spinCount < 10; spinCount++)
      {
         // do nothing
      }
   }
   void spinLoopEighth(){
      state ^= 0x47;
      for (int spinCount=0; spinCount < 10; spinCount++)
      {
         // do nothing
      }
   }
   void spinLoopNinth(){
      // 0x48 followed by spinLoopSeventh's 0x40 nets 0x08, so that pair toggles only bit 3 of
      // state.
      state ^= 0x48;
      for (int spinCount=0; spinCount < 10; spinCount++)
      {
         // do nothing
      }
   }
}
