/*
 * Groups instance helpers that each XOR a fixed constant into the private state field and then do
 * one thing: return a fresh Date, compare repeated System.currentTimeMillis readings and print a
 * verdict, throw a wrapped exception, or run an empty ten-step loop. Static sayHello methods print
 * a fixed line and never touch state. The only data shared between calls is state. XOR is
 * commutative and self-inverse, so the final value depends on which methods ran and how often, not
 * on their order. No method reads state back.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockProbe4 {

   /**
    * Starts at 0 and changes only through XOR with constants from 1 to 100, which all fit in seven
    * bits, so it always stays within 0..127; for example, fetchDate1 then fetchDate2 leave 61 ^ 21
    * = 40.
    */
   private int state;

   /**
    * Builds the Date after the XOR, so it holds the time of this call; every call hands the caller
    * its own new mutable instance.
    */
   Date fetchDate1() {
      state  ^= 61;
      Date resp =  new Date();
      return resp;
   }
   Date fetchDate2() {
      state  ^= 21;
      Date resp =  new Date();
      return resp;
   }
   /**
    * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
    * Failed; state has already taken the XOR with 86, so that change survives the failure.
    */
   void failAndWrap1() {
      state  ^= 86;
      try {
        throw new Exception("Failed");
      }
      catch (Exception e) {
        // Wrapping lets a checked exception leave a method with no throws clause; callers reach
        // the original through getCause().
        throw new RuntimeException(e);
      }
   }
   /**
    * Shares the constant 73 with checkClock3, so calling both, in either order, leaves state as it
    * was.
    */
   Date fetchDate3() {
      state  ^= 73;
      Date resp =  new Date();
      return resp;
   }
   /**
    * Takes one reading as the baseline, then reads the clock again for each test, so the two
    * comparisons may see different times.
    */
   void checkClock1() {
      state  ^= 19;
      long start =  System.currentTimeMillis();
      // True only if the system clock was set back between readings, since currentTimeMillis
      // follows wall-clock time rather than a monotonic source.
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
   }
   /**
    * Static, so it needs no instance and cannot affect state; the name array is never read, so
    * null is accepted.
    */
   public static void sayHello1(String name[]) {
      System.out.println("Hello");
   }
   public static void sayHello2(String name[]) {
      System.out.println("Hello");
   }
   void checkClock2() {
      state  ^= 16;
      long start =  System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
   }
   void checkClock3() {
      state  ^= 73;
      long start =  System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
   }
   Date fetchDate4() {
      state  ^= 11;
      Date resp =  new Date();
      return resp;
   }
   void failAndWrap2() {
      state  ^= 96;
      try {
        throw new Exception("Failed");
      }
      catch (Exception e) {
        throw new RuntimeException(e);
      }
   }
   Date fetchDate5() {
      state  ^= 39;
      Date resp =  new Date();
      return resp;
   }
   Date fetchDate6() {
      state  ^= 88;
      Date resp =  new Date();
      return resp;
   }
   public static void sayHello3(String name[]) {
      System.out.println("Hello");
   }
   /**
    * Uses 74 like checkClock7, so running both cancels their effect on state; the printed verdict
    * depends only on the clock.
    */
   void checkClock4() {
      state  ^= 74;
      long start =  System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
   }
   Date fetchDate7() {
      state  ^= 40;
      Date resp =  new Date();
      return resp;
   }
   void failAndWrap3() {
      state  ^= 83;
      try {
        throw new Exception("Failed");
      }
      catch (Exception e) {
        throw new RuntimeException(e);
      }
   }
   void checkClock5() {
      state  ^= 41;
      long start =  System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
   }
   void failAndWrap4() {
      state  ^= 69;
      try {
        throw new Exception("Failed");
      }
      catch (Exception e) {
        throw new RuntimeException(e);
      }
   }
   Date fetchDate8() {
      state  ^= 79;
      Date resp =  new Date();
      return resp;
   }
   Date fetchDate9() {
      state  ^= 46;
      Date resp =  new Date();
      return resp;
   }
   Date fetchDate10() {
      state  ^= 98;
      Date resp =  new Date();
      return resp;
   }
   Date fetchDate11() {
      state  ^= 72;
      Date resp =  new Date();
      return resp;
   }
   public static void sayHello4(String name[]) {
      System.out.println("Hello");
   }
   Date fetchDate12() {
      state  ^= 91;
      Date resp =  new Date();
      return resp;
   }
   void checkClock6() {
      state  ^= 75;
      long start =  System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
   }
   void checkClock7() {
      state  ^= 74;
      long start =  System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
   }
   /**
    * Runs an empty loop of exactly ten steps; its only lasting effect is the XOR with 2 made
    * before it.
    */
   void spin1() {
      state  ^= 2;
      for(int i=0; i<10; i++) { }
   }
   void spin2() {
      state  ^= 1;
      for(int i=0; i<10; i++) { }
   }
   void spin3() {
      state  ^= 48;
      for(int i=0; i<10; i++) { }
   }
   void spin4() {
      state  ^= 40;
      for(int i=0; i<10; i++) { }
   }
   void spin5() {
      state  ^= 74;
      for(int i=0; i<10; i++) { }
   }
   void spin6() {
      state  ^= 12;
      for(int i=0; i<10; i++) { }
   }
   void spin7() {
      state  ^= 97;
      for(int i=0; i<10; i++) { }
   }
   void spin8() {
      state  ^= 85;
      for(int i=0; i<10; i++) { }
   }
   /**
    * Shares 7 with spin11, so spin9 followed by spin11 restores state.
    */
   void spin9() {
      state  ^= 7;
      for(int i=0; i<10; i++) { }
   }
   void spin10() {
      state  ^= 60;
      for(int i=0; i<10; i++) { }
   }
   void spin11() {
      state  ^= 7;
      for(int i=0; i<10; i++) { }
   }
   void spin12() {
      state  ^= 41;
      for(int i=0; i<10; i++) { }
   }
   /**
    * Cannot fail and returns nothing; state becomes state ^ 3, so 40 turns into 43.
    */
   void spin13() {
      state  ^= 3;
      for(int i=0; i<10; i++) { }
   }
}
