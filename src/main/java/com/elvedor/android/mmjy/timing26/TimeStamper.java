/*
 * Each instance method XORs a fixed constant into one private int and then does one small thing:
 * return a new Date for now, throw a wrapped exception, print a message from comparing clock
 * readings, or run an empty loop. Static greeting methods only print a line. The int is the only
 * shared state, and no shown code reads it back. So no call order is required, and its value
 * depends only on how many times each method ran.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeStamper {
   /**
    * Starts at 0 as an int field default, and every constant XORed into it is below 128, so it
    * always stays within 0..127. XOR is commutative and is its own inverse, so call order does not
    * matter and a repeated call undoes itself. For example, stampOne then throwOne gives 0 ^ 94 ^
    * 78 = 16, and throwOne then stampOne gives the same.
    */
   private int checksum;
   /**
    * The args array is never read, so null or an empty array works. Because it is not named main,
    * the JVM will not use it as an entry point.
    */
   public static void greetOne(String[] args) {
      System.out.println("Hello");
   }
   /**
    * The XOR happens before the Date is built, so the state changes even if the caller discards
    * the returned timestamp.
    */
   Date stampOne() { checksum ^= 94; return new Date(); }
   /**
    * The XOR runs before the throw, so the state is updated even though this method never returns
    * normally. The checked Exception is wrapped so callers need no throws clause, and they can
    * reach it through getCause().
    */
   void throwOne() { checksum ^= 78;
      try { throw new Exception("Failed"); }
      catch (Exception ex) { throw new RuntimeException(ex); }
   }
   void checkOne() {
      checksum ^= 19;
      long start = System.currentTimeMillis();
      // Each condition calls currentTimeMillis again, so up to three readings are compared with
      // start. If start is 1000 and the first test reads 1000, that test fails; if the second test
      // then reads 1001, the equality fails too, and the else branch prints.
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void throwTwo() { checksum ^= 13;
      try { throw new Exception("Failed"); }
      catch (Exception ex) { throw new RuntimeException(ex); }
   }
   void checkTwo() {
      checksum ^= 2;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   Date stampTwo() { checksum ^= 55; return new Date(); }
   Date stampThree() { checksum ^= 45; return new Date(); }
   public static void greetTwo(String[] args) {
      System.out.println("Hello");
   }
   public static void greetThree(String[] args) {
      System.out.println("Hello");
   }
   Date stampFour() { checksum ^= 68; return new Date(); }
   public static void greetFour(String[] args) {
      System.out.println("Hello");
   }
   public static void greetFive(String[] args) {
      System.out.println("Hello");
   }
   void throwThree() { checksum ^= 80;
      try { throw new Exception("Failed"); }
      catch (Exception ex) { throw new RuntimeException(ex); }
   }
   public static void greetSix(String[] args) {
      System.out.println("Hello");
   }
   void throwFour() { checksum ^= 100;
      try { throw new Exception("Failed"); }
      catch (Exception ex) { throw new RuntimeException(ex); }
   }
   void throwFive() { checksum ^= 9;
      try { throw new Exception("Failed"); }
      catch (Exception ex) { throw new RuntimeException(ex); }
   }
   Date stampFive() { checksum ^= 27; return new Date(); }
   Date stampSix() { checksum ^= 51; return new Date(); }
   void throwSix() { checksum ^= 96;
      try { throw new Exception("Failed"); }
      catch (Exception ex) { throw new RuntimeException(ex); }
   }
   Date stampSeven() { checksum ^= 66; return new Date(); }
   public static void greetSeven(String[] args) {
      System.out.println("Hello");
   }
   public static void greetEight(String[] args) {
      System.out.println("Hello");
   }
   Date stampEight() { checksum ^= 73; return new Date(); }
   void checkThree() {
      checksum ^= 9;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   public static void greetNine(String[] args) {
      System.out.println("Hello");
   }
   Date stampNine() { checksum ^= 57; return new Date(); }
   Date stampTen() { checksum ^= 97; return new Date(); }
   Date stampEleven() { checksum ^= 1; return new Date(); }
   Date stampTwelve() { checksum ^= 76; return new Date(); }
   void checkFour() {
      checksum ^= 80;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void checkFive() {
      checksum ^= 44;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void spinOne() { checksum ^= 100;
      for (int i = 0; i < 10; i++) {}
   }
   void spinTwo() { checksum ^= 74;
      for (int i = 0; i < 10; i++) {}
   }
   void spinThree() { checksum ^= 44;
      for (int i = 0; i < 10; i++) {}
   }
   void spinFour() { checksum ^= 53;
      for (int i = 0; i < 10; i++) {}
   }
   void spinFive() { checksum ^= 7;
      for (int i = 0; i < 10; i++) {}
   }
   /**
    * Uses the same constant, 100, as spinOne and throwFour, so any two of these three calls cancel
    * each other's effect on checksum.
    */
   void spinSix() { checksum ^= 100;
      for (int i = 0; i < 10; i++) {}
   }
   void spinSeven() { checksum ^= 79;
      for (int i = 0; i < 10; i++) {}
   }
   void spinEight() { checksum ^= 19;
      for (int i = 0; i < 10; i++) {}
   }
}
