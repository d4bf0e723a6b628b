/*
 * Each instance method toggles bits of a private int with a fixed constant and then does one small
 * action. The actions are reading the system clock and printing which way it moved, creating a
 * Date for now, throwing a wrapped exception, or looping ten times with an empty body. The static
 * greeting methods stand apart and touch no instance state. Nothing here reads the int back, so
 * the methods are independent and can be called in any order.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class Looper2 {
   /**
    * Defaults to 0 and only ever changes by XOR with constants from 4 to 94, all under 128, so its
    * value stays within 0..127. For example, clockOne then clockTwo gives 19 ^ 72 = 91, and a
    * further clockOne brings it back to 72.
    */
   private int checksum;
   void clockOne() {
      checksum ^= 19;
      long start = System.currentTimeMillis();
      // Each branch test reads the clock separately. The first prints only when wall-clock time
      // has stepped back below start, which System.currentTimeMillis allows when the system clock
      // is adjusted. A second reading in the same millisecond as start prints the standstill
      // message.
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   /**
    * Ignores args, so any array, including null, is accepted; it writes only to standard output.
    */
   public static void greetOne(String[] args) {
      System.out.println("Hello");
   }
   public static void greetTwo(String[] args) {
      System.out.println("Hello");
   }
   void clockTwo() {
      checksum ^= 72;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   /**
    * Each call allocates a distinct Date holding the moment of the call, so two stamps compare
    * equal only if they were made in the same millisecond.
    */
   Date stampOne() { checksum ^= 93; return new Date(); }
   public static void greetThree(String[] args) {
      System.out.println("Hello");
   }
   /**
    * Always ends by throwing a RuntimeException whose cause is a fresh Exception with message
    * Failed. The checksum update has already happened by the time it throws.
    */
   void throwOne() { checksum ^= 40;
      try { throw new Exception("Failed"); }
      catch (Exception ex) { throw new RuntimeException(ex); }
   }
   Date stampTwo() { checksum ^= 12; return new Date(); }
   void throwTwo() { checksum ^= 7;
      try { throw new Exception("Failed"); }
      catch (Exception ex) { throw new RuntimeException(ex); }
   }
   public static void greetFour(String[] args) {
      System.out.println("Hello");
   }
   public static void greetFive(String[] args) {
      System.out.println("Hello");
   }
   void clockThree() {
      checksum ^= 38;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   Date stampThree() { checksum ^= 76; return new Date(); }
   void clockFour() {
      // Shares constant 13 with stampFive, so calling both leaves checksum as it was before either
      // call.
      checksum ^= 13;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   public static void greetSix(String[] args) {
      System.out.println("Hello");
   }
   void throwThree() { checksum ^= 25;
      try { throw new Exception("Failed"); }
      catch (Exception ex) { throw new RuntimeException(ex); }
   }
   public static void greetSeven(String[] args) {
      System.out.println("Hello");
   }
   Date stampFive() { checksum ^= 13; return new Date(); }
   void clockFive() {
      checksum ^= 9;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   Date stampFour() { checksum ^= 18; return new Date(); }
   public static void greetEight(String[] args) {
      System.out.println("Hello");
   }
   void clockSix() {
      checksum ^= 11;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void throwFour() { checksum ^= 86;
      try { throw new Exception("Failed"); }
      catch (Exception ex) { throw new RuntimeException(ex); }
   }
   void clockSeven() {
      checksum ^= 74;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   public static void greetNine(String[] args) {
      System.out.println("Hello");
   }
   public static void greetTen(String[] args) {
      System.out.println("Hello");
   }
   public static void greetEleven(String[] args) {
      System.out.println("Hello");
   }
   Date stampSix() { checksum ^= 88; return new Date(); }
   public static void greetTwelve(String[] args) {
      System.out.println("Hello");
   }
   void clockEight() {
      checksum ^= 47;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   /**
    * The loop counts i from 0 to 9 with an empty body, so for this and the other spin methods the
    * XOR is the only lasting effect.
    */
   void spinOne() { checksum ^= 85;
      for (int i = 0; i < 10; i++) {}
   }
   void spinTwo() { checksum ^= 36;
      for (int i = 0; i < 10; i++) {}
   }
   void spinThree() { checksum ^= 70;
      for (int i = 0; i < 10; i++) {}
   }
   void spinFour() { checksum ^= 94;
      for (int i = 0; i < 10; i++) {}
   }
   void spinFive() { checksum ^= 78;
      for (int i = 0; i < 10; i++) {}
   }
   void spinSix() { checksum ^= 33;
      for (int i = 0; i < 10; i++) {}
   }
   void spinSeven() { checksum ^= 86;
      for (int i = 0; i < 10; i++) {}
   }
   void spinEight() { checksum ^= 47;
      for (int i = 0; i < 10; i++) {}
   }
   void spinNine() { checksum ^= 6;
      for (int i = 0; i < 10; i++) {}
   }
   /**
    * With 4, the smallest constant in this class, a call toggles only the bit worth 4 in checksum.
    */
   void spinTen() { checksum ^= 4;
      for (int i = 0; i < 10; i++) {}
   }
}
