/*
 * Holds the same helper families as the package's other classes, each with its own constants.
 * Instance methods XOR a constant into state and then return a new Date, compare repeated
 * System.currentTimeMillis readings and print a verdict, throw a RuntimeException wrapping a
 * checked Exception, or spin an empty ten-step loop. Static sayHello methods print a fixed line
 * and ignore their argument. state is the only data shared between calls, and its final value
 * depends on which methods ran, not their order.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockDrift {

   /**
    * Starts at 0, and every constant here is below 128, so state stays within 0..127. Because XOR
    * is self-inverse, two calls with the same constant leave no trace; fetchDate4 and fetchDate13
    * both use 46.
    */
   private int state;

   public static void sayHello1(String name[]) {
      System.out.println("Hello");
   }
   /**
    * Takes a baseline reading and then makes two fresh reads for the comparisons, so the equal
    * test can fail even after the less-than test saw the same millisecond.
    */
   void checkClock1() {
      state  ^= 94;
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
   public static void sayHello2(String name[]) {
      System.out.println("Hello");
   }
   public static void sayHello3(String name[]) {
      System.out.println("Hello");
   }
   public static void sayHello4(String name[]) {
      System.out.println("Hello");
   }
   Date fetchDate1() {
      state  ^= 19;
      Date resp =  new Date();
      return resp;
   }
   Date fetchDate2() {
      state  ^= 64;
      Date resp =  new Date();
      return resp;
   }
   /**
    * The XOR with 98 happens before the throw, so a caller that catches the RuntimeException still
    * sees state changed.
    */
   void failAndWrap1() {
      state  ^= 98;
      try {
        throw new Exception("Failed");
      }
      catch (Exception e) {
        throw new RuntimeException(e);
      }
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
   void failAndWrap2() {
      state  ^= 68;
      try {
        throw new Exception("Failed");
      }
      catch (Exception e) {
        throw new RuntimeException(e);
      }
   }
   void failAndWrap3() {
      state  ^= 96;
      try {
        throw new Exception("Failed");
      }
      catch (Exception e) {
        throw new RuntimeException(e);
      }
   }
   /**
    * XORs with 4, a single bit, so it only toggles that bit: 0 becomes 4 and 4 becomes 0.
    */
   Date fetchDate3() {
      state  ^= 4;
      Date resp =  new Date();
      return resp;
   }
   void checkClock3() {
      state  ^= 57;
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
      state  ^= 46;
      Date resp =  new Date();
      return resp;
   }
   Date fetchDate5() {
      state  ^= 58;
      Date resp =  new Date();
      return resp;
   }
   void failAndWrap4() {
      state  ^= 59;
      try {
        throw new Exception("Failed");
      }
      catch (Exception e) {
        throw new RuntimeException(e);
      }
   }
   void failAndWrap5() {
      state  ^= 82;
      try {
        throw new Exception("Failed");
      }
      catch (Exception e) {
        throw new RuntimeException(e);
      }
   }
   /**
    * Returns a new Date on every call; the XOR with 95 changes state whether or not the caller
    * keeps the result.
    */
   Date fetchDate6() {
      state  ^= 95;
      Date resp =  new Date();
      return resp;
   }
   public static void sayHello5(String name[]) {
      System.out.println("Hello");
   }
   Date fetchDate7() {
      state  ^= 42;
      Date resp =  new Date();
      return resp;
   }
   Date fetchDate8() {
      state  ^= 48;
      Date resp =  new Date();
      return resp;
   }
   void checkClock4() {
      state  ^= 65;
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
   Date fetchDate9() {
      state  ^= 69;
      Date resp =  new Date();
      return resp;
   }
   public static void sayHello6(String name[]) {
      System.out.println("Hello");
   }
   void checkClock5() {
      // Uses 64, the same constant as fetchDate2, so the two calls together leave state as it was.
      state  ^= 64;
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
   public static void sayHello7(String name[]) {
      System.out.println("Hello");
   }
   Date fetchDate10() {
      state  ^= 27;
      Date resp =  new Date();
      return resp;
   }
   public static void sayHello8(String name[]) {
      System.out.println("Hello");
   }
   Date fetchDate11() {
      state  ^= 49;
      Date resp =  new Date();
      return resp;
   }
   Date fetchDate12() {
      state  ^= 73;
      Date resp =  new Date();
      return resp;
   }
   Date fetchDate13() {
      state  ^= 46;
      Date resp =  new Date();
      return resp;
   }
   Date fetchDate14() {
      state  ^= 76;
      Date resp =  new Date();
      return resp;
   }
   void failAndWrap6() {
      state  ^= 50;
      try {
        throw new Exception("Failed");
      }
      catch (Exception e) {
        throw new RuntimeException(e);
      }
   }
   /**
    * Like the other sayHello methods, needs no instance and prints exactly one Hello line per
    * call.
    */
   public static void sayHello9(String name[]) {
      System.out.println("Hello");
   }
   /**
    * Worked example from state 0: spin1 gives 23, then spin2 gives 23 ^ 87 = 64, and checkClock5
    * then brings it back to 0.
    */
   void spin1() {
      state  ^= 23;
      for(int i=0; i<10; i++) { }
   }
   void spin2() {
      state  ^= 87;
      for(int i=0; i<10; i++) { }
   }
   void spin3() {
      state  ^= 82;
      for(int i=0; i<10; i++) { }
   }
   void spin4() {
      state  ^= 51;
      for(int i=0; i<10; i++) { }
   }
   void spin5() {
      state  ^= 57;
      for(int i=0; i<10; i++) { }
   }
   /**
    * The last spin variant: ten empty steps after a XOR with 71, returning nothing and throwing
    * nothing.
    */
   void spin6() {
      state  ^= 71;
      for(int i=0; i<10; i++) { }
   }
}
