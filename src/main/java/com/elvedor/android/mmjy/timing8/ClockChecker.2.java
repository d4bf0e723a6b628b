/*
 * Keeps a private int that each instance method flips with its own fixed XOR constant before doing
 * one of four things: reading the wall clock several times and printing which way it moved,
 * returning a new Date for now, throwing an unchecked wrapper around a checked Exception, or
 * spinning through an empty ten-step loop. The static greeting methods print "Hello" and share no
 * state with the rest. No method calls another or needs to run before another. Several methods
 * reuse a constant, so pairs such as checkClockRate and checkClockSpan undo each other's change to
 * the field.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockChecker {
        /**
         * Holds 0 until the first XOR; each method's constant is fixed, so the field equals the
         * XOR of the constants of methods called an odd number of times.
         */
        private int xorKey;
   void checkClockRate(){
  // checkClockSpan uses the same 93, so after one call to each the field is back where it began.
  this.xorKey^=(93);
        final long timeanchor = System.currentTimeMillis();
        // Re-reads the clock instead of reusing timeanchor, so the three-way result comes from
        // three reads: the anchor, this one and the one in the else-if. The wall clock can move
        // backward when it is adjusted, so this first message is possible.
        if(System.currentTimeMillis()<timeanchor){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeanchor){
                System.out.println("Time stood still!");
        }else{
                System.out.println("Ok, time still moving forward");
        }
    }
   /**
    * args is never read, so the output is always the single line "Hello" whatever is passed.
    */
   public static void greetHello(String[] args) {
        System.out.println("Hello");
    }
   Date sampleDate() {
  this.xorKey^=(84);
    // A fresh Date of the current millisecond is made on each call; two calls in the same
    // millisecond still return distinct objects.
    return new Date();
  }
   void checkClockStep(){
  // failWithWrapB XORs the same 94, so those two methods cancel each other's effect on the field.
  this.xorKey^=(94);
        final long timeanchor = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeanchor){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeanchor){
                System.out.println("Time stood still!");
        }else{
                System.out.println("Ok, time still moving forward");
        }
    }
   public static void greetHelloB(String[] args) {
        System.out.println("Hello");
    }
   Date sampleDateAlt() {
  this.xorKey^=(35);
    return new Date();
  }
   void checkClockPulse(){
  this.xorKey^=(32);
        final long timeanchor = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeanchor){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeanchor){
                System.out.println("Time stood still!");
        }else{
                System.out.println("Ok, time still moving forward");
        }
    }
   void checkClockTick(){
  this.xorKey^=(91);
        final long timeanchor = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeanchor){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeanchor){
                System.out.println("Time stood still!");
        }else{
                System.out.println("Ok, time still moving forward");
        }
    }
   void checkClockSkew(){
  // Shares 89 with sampleDateThird: from 0, calling both leaves 0, while calling this alone leaves
  // 89.
  this.xorKey^=(89);
        final long timeanchor = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeanchor){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeanchor){
                System.out.println("Time stood still!");
        }else{
                System.out.println("Ok, time still moving forward");
        }
    }
   Date sampleDateSecond() {
  this.xorKey^=(97);
    return new Date();
  }
   /**
    * Always ends by throwing: the checked Exception is caught at once and rethrown as a
    * RuntimeException, so no throws clause is needed and the method never returns normally.
    */
   void failWithWrap() {
  this.xorKey^=(67);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The XOR above has already run, so the field keeps its change even though the call fails.
      throw new RuntimeException(ex);
    }
  }
   void checkClockJump(){
  // From 0, this method (XOR 5) and then checkClockWarp (XOR 9) give 12, since 0101 ^ 1001 = 1100.
  this.xorKey^=(5);
        final long timeanchor = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeanchor){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeanchor){
                System.out.println("Time stood still!");
        }else{
                System.out.println("Ok, time still moving forward");
        }
    }
   public static void greetHelloC(String[] args) {
        System.out.println("Hello");
    }
   void checkClockWarp(){
  this.xorKey^=(9);
        final long timeanchor = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeanchor){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeanchor){
                System.out.println("Time stood still!");
        }else{
                System.out.println("Ok, time still moving forward");
        }
    }
   void failWithWrapB() {
  this.xorKey^=(94);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
   void checkClockLag(){
  this.xorKey^=(15);
        final long timeanchor = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeanchor){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeanchor){
                System.out.println("Time stood still!");
        }else{
                System.out.println("Ok, time still moving forward");
        }
    }
   Date sampleDateThird() {
  this.xorKey^=(89);
    return new Date();
  }
   public static void greetHelloE(String[] args) {
        System.out.println("Hello");
    }
   public static void greetHelloD(String[] args) {
        System.out.println("Hello");
    }
   public static void greetHelloF(String[] args) {
        System.out.println("Hello");
    }
   /**
    * Same three-way test as the other check methods; "Time stood still!" needs the third read to
    * equal the anchor, which happens when the reads fall within one millisecond.
    */
   void checkClockFreeze(){
  this.xorKey^=(30);
        final long timeanchor = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeanchor){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeanchor){
                System.out.println("Time stood still!");
        }else{
                System.out.println("Ok, time still moving forward");
        }
    }
   void failWithWrapC() {
  this.xorKey^=(78);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
   Date sampleDateFourth() {
  this.xorKey^=(47);
    return new Date();
  }
   void failWithWrapD() {
  this.xorKey^=(73);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
   void failWithWrapE() {
  this.xorKey^=(85);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
   Date sampleDateFifth() {
  this.xorKey^=(95);
    return new Date();
  }
   void failWithWrapF() {
  this.xorKey^=(56);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
   void failWithWrapG() {
  this.xorKey^=(35);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
   public static void greetHelloG(String[] args) {
        System.out.println("Hello");
    }
   void checkClockDelay(){
  this.xorKey^=(38);
        final long timeanchor = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeanchor){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeanchor){
                System.out.println("Time stood still!");
        }else{
                System.out.println("Ok, time still moving forward");
        }
    }
   public static void greetHelloH(String[] args) {
        System.out.println("Hello");
    }
   void checkClockSpan(){
  this.xorKey^=(93);
        final long timeanchor = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeanchor){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeanchor){
                System.out.println("Time stood still!");
        }else{
                System.out.println("Ok, time still moving forward");
        }
    }
   public static void greetHelloI(String[] args) {
        System.out.println("Hello");
    }
   void failWithWrapH() {
  this.xorKey^=(66);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  /**
   * Ten iterations with an empty body leave nothing behind except the XOR of 76 on the field.
   */
  void spinLoop() {
  this.xorKey^=(76);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopB() {
  this.xorKey^=(36);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopC() {
  this.xorKey^=(50);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopD() {
  this.xorKey^=(44);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopE() {
  this.xorKey^=(69);
     for (int x = 0; x < 10; x++){}
    
  }
  /**
   * From 0, spinLoopB (XOR 36) and then this method (XOR 92) give 120, since 0100100 ^ 1011100 =
   * 1111000.
   */
  void spinLoopF() {
  this.xorKey^=(92);
     for (int x = 0; x < 10; x++){}
    
  }
}
