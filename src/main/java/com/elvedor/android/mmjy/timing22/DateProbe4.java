/*
 * Offers nine methods that each return a new Date for the current moment, plus clock-comparison,
 * exception-wrapping, empty-loop and static Hello-printing methods. Every instance method first
 * XORs the private int state with its own fixed mask, so state holds the XOR of all masks applied
 * so far. All masks here lie below 0x80, which keeps state within 0 to 127. Static methods neither
 * read nor change state. No call needs another to run first, and any order of the same calls ends
 * with the same state.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class DateProbe4
{
   void throwWrapped(){
      // Mask 9 is also used by throwWrappedSeventh, so calling both restores state, even though
      // each call ends by throwing.
      state ^= 9;
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         // The checked Exception is kept as the cause, so a caller catching RuntimeException can
         // reach the message Failed through getCause.
         throw new RuntimeException(ex);
      }
   }
   /**
    * Instantiates a new date object at the current time.
    *
    * @return the current time as a new {@link Date} object.
    */
   Date currentDate(){
      // The Date holds the time read during construction, so it already trails the moment the
      // caller first uses it.
      state ^= 0x58;
      return new Date();
   }
   /**
    * Instantiates a new date object at the current time.
    *
    * @return the current time as a new {@link Date} object.
    */
   Date currentDateAlt(){
      // Mask 0xa matches throwWrappedFifth, so those two calls cancel; from 0, one of them leaves
      // 10.
      state ^= 0xa;
      return new Date();
   }
   /**
    * Instantiates a new date object at the current time.
    *
    * @return the current time as a new {@link Date} object.
    */
   Date currentDateThird(){
      state ^= 0x46;
      return new Date();
   }
   /**
    * Instantiates a new date object at the current time.
    *
    * @return the current time as a new {@link Date} object.
    */
   Date currentDateFourth(){
      // 0x39 is 57: from 0, state becomes 57, and currentDateNinth's 0x3d then leaves 0x04.
      state ^= 0x39;
      return new Date();
   }
   /**
    * Instantiates a new date object at the current time.
    *
    * @return the current time as a new {@link Date} object.
    */
   Date currentDateFifth(){
      state ^= 0xd;
      return new Date();
   }
   /** Check for clock drift by comparing timestamps */
   void checkClockDrift(){
      // Three separate clock reads are made: the first is kept in now, and the other two are taken
      // fresh for each test. With now at 500 and later reads of 500 and 502, neither of the first
      // two branches matches, and the last message prints.
      state ^= 0x15;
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
   Date currentDateSixth(){
      state ^= 0x50;
      return new Date();
   }
   void throwWrappedAlt(){
      // Mask 6 sets or clears bits 1 and 2 together: from 0, state becomes 6, and from 6 it
      // becomes 0.
      state ^= 6;
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void checkClockDriftAlt(){
      // The time-travel branch needs a later read below now, which happens only if the wall clock
      // is set back between reads.
      state ^= 0x26;
      long now = System.currentTimeMillis();
      if (System.currentTimeMillis() < now)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == now)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void checkClockDriftThird(){
      state ^= 0x3c;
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
   Date currentDateSeventh(){
      state ^= 0x56;
      return new Date();
   }
   /**
    * Instantiates a new date object at the current time.
    *
    * @return the current time as a new {@link Date} object.
    */
   Date currentDateEighth(){
      state ^= 0x27;
      return new Date();
   }
   void throwWrappedThird(){
      // 0x60 touches only bits 5 and 6, so it never changes the low nibble of state.
      state ^= 0x60;
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   /**
    * Static and ignores args, so it has no effect on any instance's state.
    */
   public static void printHelloTwo(String[] args){
      System.out.println("Hello");
   }
   void checkClockDriftFourth(){
      state ^= 0x18;
      long now = System.currentTimeMillis();
      if (System.currentTimeMillis() < now)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == now)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void throwWrappedFourth(){
      // Mask 0x5a is shared with throwWrappedSixth, so calling both leaves state unchanged even
      // though each one throws.
      state ^= 0x5a;
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void checkClockDriftFifth(){
      state ^= 0x1f;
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
   Date currentDateNinth(){
      state ^= 0x3d;
      return new Date();
   }
   /** Check for clock drift by comparing timestamps */
   void checkClockDriftSixth(){
      state ^= 0x61;
      long now = System.currentTimeMillis();
      if (System.currentTimeMillis() < now)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == now)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   /**
    * Defaults to 0 and is changed only by XOR with masks from 6 to 0x63, so it stays within 0 to
    * 127.
    */
   private int state;
   void checkClockDriftSeventh(){
      state ^= 0x16;
      // Back-to-back reads often match, because currentTimeMillis counts in whole milliseconds, so
      // the stood-still message is a normal outcome.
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
   /** Check for clock drift by comparing timestamps */
   void checkClockDriftEighth(){
      state ^= 0x19;
      long now = System.currentTimeMillis();
      if (System.currentTimeMillis() < now)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == now)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   public static void printHelloAltTwo(String[] args){
      System.out.println("Hello");
   }
   void throwWrappedFifth(){
      // 0xa is 10; applied after currentDateAlt's identical mask, it returns state to its earlier
      // value.
      state ^= 0xa;
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   /** Check for clock drift by comparing timestamps */
   void checkClockDriftNinth(){
      state ^= 0x33;
      long now = System.currentTimeMillis();
      if (System.currentTimeMillis() < now)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == now)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void throwWrappedSixth(){
      state ^= 0x5a;
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         // Any caller must handle this RuntimeException; the method body has no path that returns.
         throw new RuntimeException(ex);
      }
   }
   /** Check for clock drift by comparing timestamps */
   void checkClockDriftTenth(){
      state ^= 0x4c;
      long now = System.currentTimeMillis();
      if (System.currentTimeMillis() < now)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == now)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void throwWrappedSeventh(){
      state ^= 9;
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void spinLoop(){
      state ^= 0x63;
      // Counts 0 through 9 and exits after ten passes; the empty body does no work, so the only
      // lasting effect is the mask applied above.
      for (int spinCount=0; spinCount < 10; spinCount++)
      {
         // do nothing
      }
   }
   void spinLoopAlt(){
      state ^= 0x5f;
      for (int spinCount=0; spinCount < 10; spinCount++)
      {
         // do nothing
      }
   }
   void spinLoopThird(){
      state ^= 0x50;
      for (int spinCount=0; spinCount < 10; spinCount++)
      {
         // do nothing
      }
   }
   void spinLoopFourth(){
      state ^= 0x3a;
      for (int spinCount=0; spinCount < 10; spinCount++)
      {
         // do nothing
      }
   }
   void spinLoopFifth(){
      state ^= 0x5d;
      for (int spinCount=0; spinCount < 10; spinCount++)
      {
         // do nothing
      }
   }
   void spinLoopSixth(){
      // 0x4b is 75: from 0, state becomes 75, and spinLoopSeventh's 0x42 then leaves 0x09.
      state ^= 0x4b;
      for (int spinCount=0; spinCount < 10; spinCount++)
      {
         // do nothing
      }
   }
   void spinLoopSeventh(){
      state ^= 0x42;
      for (int spinCount=0; spinCount < 10; spinCount++)
      {
         // do nothing
      }
   }
   void spinLoopEighth(){
      // 0x31 and spinLoopNinth's 0x3e combine to 0x0f, so that pair flips exactly the low four
      // bits.
      state ^= 0x31;
      for (int spinCount=0; spinCount < 10; spinCount++)
      {
         // do nothing
      }
   }
   void spinLoopNinth(){
      state ^= 0x3e;
      for (int spinCount=0; spinCount < 10; spinCount++)
      {
         // do nothing
      }
   }
   void spinLoopTenth(){
      // 0x52 is 82: from 0 it gives 82, and spinLoopThird's 0x50 afterwards leaves 0x02.
      state ^= 0x52;
      for (int spinCount=0; spinCount < 10; spinCount++)
      {
         // do nothing
      }
   }
   void spinLoopEleventh(){
      // 0x41 flips bits 0 and 6: a state of 0x41 returns to 0, and a state of 0 becomes 65.
      state ^= 0x41;
      for (int spinCount=0; spinCount < 10; spinCount++)
      {
         // do nothing
      }
   }
}
