/*
 * Each instance method first XORs a constant into a private int field and then does one fixed
 * thing. It throws a RuntimeException around a checked Exception, returns a new Date, prints a
 * message chosen by comparing clock readings, or runs through an empty ten-step loop. Static
 * greeting methods print a line and use no fields. No method reads the int, so callers need no
 * particular sequence, and the field's final value reflects only how often each constant was
 * applied.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ErrorRaiser {
   /**
    * Begins at 0, and since every constant is below 128 it never leaves 0..127. throwTwo and
    * stampOne both use 53, so they cancel: starting from 0, throwTwo gives 53 and stampOne returns
    * it to 0.
    */
   private int checksum;
   /**
    * Wrapping keeps the signature free of a throws clause. The caller sees a RuntimeException, and
    * the Failed exception is its cause.
    */
   void throwOne() { checksum ^= 29;
      try { throw new Exception("Failed"); }
      catch (Exception ex) { throw new RuntimeException(ex); }
   }
   void throwTwo() { checksum ^= 53;
      try { throw new Exception("Failed"); }
      catch (Exception ex) { throw new RuntimeException(ex); }
   }
   Date stampOne() { checksum ^= 53; return new Date(); }
   /**
    * Static, so it needs no instance and leaves checksum untouched; args is ignored.
    */
   public static void greetOne(String[] args) {
      System.out.println("Hello");
   }
   void clockOne() {
      checksum ^= 12;
      long start = System.currentTimeMillis();
      // Each comparison takes a fresh clock reading, so the outcome depends on millisecond timing.
      // Reads in the same millisecond as start print the standstill message, while a tick between
      // them prints the forward message.
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void clockTwo() {
      checksum ^= 36;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void throwThree() { checksum ^= 79;
      try { throw new Exception("Failed"); }
      catch (Exception ex) { throw new RuntimeException(ex); }
   }
   Date stampTwo() { checksum ^= 77; return new Date(); }
   public static void greetTwo(String[] args) {
      System.out.println("Hello");
   }
   void clockThree() {
      checksum ^= 71;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   /**
    * Shares 5 with spinThree, so one call of each leaves checksum unchanged.
    */
   Date stampThree() { checksum ^= 5; return new Date(); }
   Date stampFour() { checksum ^= 42; return new Date(); }
   Date stampFive() { checksum ^= 45; return new Date(); }
   public static void greetThree(String[] args) {
      System.out.println("Hello");
   }
   Date stampSix() { checksum ^= 95; return new Date(); }
   Date stampSeven() { checksum ^= 16; return new Date(); }
   void throwFour() { checksum ^= 14;
      try { throw new Exception("Failed"); }
      catch (Exception ex) { throw new RuntimeException(ex); }
   }
   void clockFour() {
      checksum ^= 7;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void throwFive() { checksum ^= 81;
      try { throw new Exception("Failed"); }
      catch (Exception ex) { throw new RuntimeException(ex); }
   }
   void throwSix() { checksum ^= 97;
      try { throw new Exception("Failed"); }
      catch (Exception ex) { throw new RuntimeException(ex); }
   }
   public static void greetFour(String[] args) {
      System.out.println("Hello");
   }
   /**
    * Uses 99, the largest constant here. Like the other throw methods it applies the XOR and then
    * always throws, so a caller that catches the RuntimeException still sees the changed state.
    */
   void throwSeven() { checksum ^= 99;
      try { throw new Exception("Failed"); }
      catch (Exception ex) { throw new RuntimeException(ex); }
   }
   Date stampEight() { checksum ^= 34; return new Date(); }
   public static void greetFive(String[] args) {
      System.out.println("Hello");
   }
   public static void greetSix(String[] args) {
      System.out.println("Hello");
   }
   public static void greetSeven(String[] args) {
      System.out.println("Hello");
   }
   Date stampNine() { checksum ^= 56; return new Date(); }
   Date stampTen() { checksum ^= 26; return new Date(); }
   public static void greetEight(String[] args) {
      System.out.println("Hello");
   }
   void clockFive() {
      checksum ^= 61;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void clockSix() {
      checksum ^= 94;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   public static void greetNine(String[] args) {
      System.out.println("Hello");
   }
   /**
    * The ten empty iterations do no observable work, so the XOR is the method's only effect.
    */
   void spinOne() { checksum ^= 48;
      for (int i = 0; i < 10; i++) {}
   }
   void spinTwo() { checksum ^= 73;
      for (int i = 0; i < 10; i++) {}
   }
   void spinThree() { checksum ^= 5;
      for (int i = 0; i < 10; i++) {}
   }
   void spinFour() { checksum ^= 18;
      for (int i = 0; i < 10; i++) {}
   }
   void spinFive() { checksum ^= 50;
      for (int i = 0; i < 10; i++) {}
   }
   void spinSix() { checksum ^= 11;
      for (int i = 0; i < 10; i++) {}
   }
   void spinSeven() { checksum ^= 4;
      for (int i = 0; i < 10; i++) {}
   }
   /**
    * 49 is 110001 in binary, so a call toggles bits 0, 4 and 5 of checksum.
    */
   void spinEight() { checksum ^= 49;
      for (int i = 0; i < 10; i++) {}
   }
}
