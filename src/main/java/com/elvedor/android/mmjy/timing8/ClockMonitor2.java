/*
 * Keeps one private int that every instance method flips with its own fixed XOR constant before
 * its visible work: returning a Date for now, printing which way the wall clock moved across
 * repeated reads, throwing a wrapped exception, or running an empty ten-step loop. The static
 * greeting methods only print "Hello", and being static they cannot reach the field. No method
 * calls another, so there is no required order. Because XOR is its own inverse, the field's final
 * value depends only on which methods ran an odd number of times, not on the order they ran in.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockMonitor2 {
        /**
         * Starts at 0, Java's default for an int field, and changes only through the XOR steps in
         * the instance methods; no method in this class returns it.
         */
        private int xorKey;
   Date sampleDate() {
  // Flips the bits of 65: from 0 the field becomes 65, and a following sampleDateAlt call (XOR 15)
  // makes it 78, because 1000001 ^ 0001111 = 1001110.
  this.xorKey^=(65);
    // A new Date holding the current wall-clock time is built on every call, so each caller gets
    // its own object.
    return new Date();
  }
   Date sampleDateAlt() {
  this.xorKey^=(15);
    return new Date();
  }
   /**
    * Never reads args, so any array, even null, gives the same single line of output; being
    * static, it cannot touch xorKey.
    */
   public static void greetHello(String[] args) {
        System.out.println("Hello");
    }
   void checkClockDrift(){
  this.xorKey^=(72);
        final long timeanchor = System.currentTimeMillis();
        // Each test reads the clock again: this one uses a second reading and the else-if a third,
        // so a second reading equal to the anchor still falls through to the forward message once
        // the third has moved on. This first branch is reached only if the wall clock was set back
        // between reads, as currentTimeMillis is not monotonic.
        if(System.currentTimeMillis()<timeanchor){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeanchor){
                System.out.println("Time stood still!");
        }else{
                System.out.println("Ok, time still moving forward");
        }
    }
   void checkClockDriftAlt(){
  this.xorKey^=(95);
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
  this.xorKey^=(44);
    return new Date();
  }
   public static void greetHelloAlt(String[] args) {
        System.out.println("Hello");
    }
   void checkClockStep(){
  this.xorKey^=(68);
        final long timeanchor = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeanchor){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeanchor){
                System.out.println("Time stood still!");
        }else{
                System.out.println("Ok, time still moving forward");
        }
    }
   /**
    * The XOR runs before the throw, so the field still changes even though this method never
    * returns normally.
    */
   void failWithWrapE() {
  this.xorKey^=(61);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Wrapping makes the checked Exception unchecked, so callers need no throws clause, and the
      // original with message "Failed" stays reachable through getCause().
      throw new RuntimeException(ex);
    }
  }
   void checkClockPulse(){
  this.xorKey^=(48);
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
  this.xorKey^=(9);
    return new Date();
  }
   void checkClockTick(){
  // From 0, sampleDateThird (XOR 9) and then this method (XOR 8) leave the field at 1, since 1001
  // ^ 1000 = 0001.
  this.xorKey^=(8);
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
   void failWithWrap() {
  this.xorKey^=(17);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
   public static void greetHelloC(String[] args) {
        System.out.println("Hello");
    }
   void failWithWrapB() {
  this.xorKey^=(74);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
   Date sampleDateFourth() {
  this.xorKey^=(98);
    return new Date();
  }
   public static void greetHelloD(String[] args) {
        System.out.println("Hello");
    }
   Date sampleDateFifth() {
  this.xorKey^=(83);
    return new Date();
  }
   public static void greetHelloE(String[] args) {
        System.out.println("Hello");
    }
   Date sampleDateSixth() {
  this.xorKey^=(55);
    return new Date();
  }
   Date sampleDateSeventh() {
  // Applying the same constant twice restores the field: two calls here give x ^ 70 ^ 70 = x.
  this.xorKey^=(70);
    return new Date();
  }
   public static void greetHelloF(String[] args) {
        System.out.println("Hello");
    }
   public static void greetHelloG(String[] args) {
        System.out.println("Hello");
    }
   void failWithWrapC() {
  this.xorKey^=(97);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
   void failWithWrapD() {
  this.xorKey^=(64);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
   void checkClockSkew(){
  this.xorKey^=(51);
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
   void checkClockJump(){
  this.xorKey^=(3);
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
   public static void greetHelloJ(String[] args) {
        System.out.println("Hello");
    }
   public static void greetHelloK(String[] args) {
        System.out.println("Hello");
    }
  /**
   * Ten empty iterations produce no result, so the lasting effect of each spinLoop variant is its
   * XOR on the field.
   */
  void spinLoop() {
  this.xorKey^=(28);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopB() {
  this.xorKey^=(9);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopC() {
  this.xorKey^=(97);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopD() {
  this.xorKey^=(98);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopE() {
  this.xorKey^=(32);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopF() {
  this.xorKey^=(7);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopG() {
  this.xorKey^=(21);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopH() {
  this.xorKey^=(81);
     for (int x = 0; x < 10; x++){}
    
  }
}
