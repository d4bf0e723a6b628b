/*
 * Pairs one private int with instance methods that each flip it by a fixed XOR constant before
 * their visible work: building a Date for the current time, printing whether the wall clock went
 * back, stood still or moved forward across repeated reads, throwing a RuntimeException that wraps
 * a checked one, or running an empty ten-step loop. The static greeting methods print "Hello" and
 * leave the field alone. The methods are independent and may run in any order; the field reflects
 * only which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockSampler3 {
        /**
         * Begins at 0 by default; every change is an XOR, so its value never depends on call
         * order, only on how many times each method ran.
         */
        private int xorKey;
   Date sampleDate() {
  // From 0 this leaves 71; a later sampleDateAlt call (XOR 24) gives 95, since 1000111 ^ 0011000 =
  // 1011111.
  this.xorKey^=(71);
    return new Date();
  }
   void checkClockDrift(){
  this.xorKey^=(19);
        final long timeanchor = System.currentTimeMillis();
        // The comparison takes a fresh read rather than reusing the anchor, and the else-if takes
        // yet another, so three clock reads decide the message; "Time stood still!" appears only
        // when the third read still equals the anchor.
        if(System.currentTimeMillis()<timeanchor){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeanchor){
                System.out.println("Time stood still!");
        }else{
                System.out.println("Ok, time still moving forward");
        }
    }
   void checkClockStep(){
  this.xorKey^=(83);
        final long timeanchor = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeanchor){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeanchor){
                System.out.println("Time stood still!");
        }else{
                System.out.println("Ok, time still moving forward");
        }
    }
   void failWithWrap() {
  // failWithWrapI uses the same 14, so one call to each cancels out; as both always throw, a
  // caller must catch between them for the second to run.
  this.xorKey^=(14);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The cause chain keeps the original Exception with message "Failed", so getCause() on the
      // thrown RuntimeException returns it.
      throw new RuntimeException(ex);
    }
  }
   /**
    * Static and independent of any instance: args is never read, and the method only prints one
    * line.
    */
   public static void greetHello(String[] args) {
        System.out.println("Hello");
    }
   void failWithWrapB() {
  this.xorKey^=(50);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
   Date sampleDateAlt() {
  this.xorKey^=(24);
    return new Date();
  }
   void checkClockPulse(){
  this.xorKey^=(69);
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
  this.xorKey^=(36);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
   public static void greetHelloB(String[] args) {
        System.out.println("Hello");
    }
   void failWithWrapD() {
  this.xorKey^=(57);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
   public static void greetHelloC(String[] args) {
        System.out.println("Hello");
    }
   void failWithWrapE() {
  this.xorKey^=(44);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
   public static void greetHelloD(String[] args) {
        System.out.println("Hello");
    }
   public static void greetHelloE(String[] args) {
        System.out.println("Hello");
    }
   void checkClockTick(){
  // sampleDateThird applies the same 78, so running both once returns the field to its prior
  // value.
  this.xorKey^=(78);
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
  this.xorKey^=(54);
        final long timeanchor = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeanchor){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeanchor){
                System.out.println("Time stood still!");
        }else{
                System.out.println("Ok, time still moving forward");
        }
    }
   void checkClockJump(){
  this.xorKey^=(47);
        final long timeanchor = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeanchor){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeanchor){
                System.out.println("Time stood still!");
        }else{
                System.out.println("Ok, time still moving forward");
        }
    }
   void failWithWrapF() {
  this.xorKey^=(8);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
   void failWithWrapG() {
  this.xorKey^=(97);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
   void checkClockWarp(){
  this.xorKey^=(17);
        final long timeanchor = System.currentTimeMillis();
        // Reaching this first branch needs the wall clock to be set back between the anchor read
        // and this one; it is not a measure of elapsed time.
        if(System.currentTimeMillis()<timeanchor){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeanchor){
                System.out.println("Time stood still!");
        }else{
                System.out.println("Ok, time still moving forward");
        }
    }
   Date sampleDateSecond() {
  this.xorKey^=(92);
    // Each call returns a newly made Date, so changing it with setTime affects no other caller.
    return new Date();
  }
   void failWithWrapH() {
  this.xorKey^=(62);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
   void failWithWrapI() {
  this.xorKey^=(14);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
   void checkClockLag(){
  this.xorKey^=(46);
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
  this.xorKey^=(78);
    return new Date();
  }
   public static void greetHelloF(String[] args) {
        System.out.println("Hello");
    }
   void failWithWrapJ() {
  this.xorKey^=(40);
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  void spinLoop() {
  // The loop has an empty body and touches nothing, so the only state change is the XOR of 93.
  this.xorKey^=(93);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopB() {
  this.xorKey^=(66);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopC() {
  this.xorKey^=(25);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopD() {
  // spinLoopC XORs the same 25, so calling spinLoopC and spinLoopD once each, in either order,
  // leaves the field as it was: x ^ 25 ^ 25 = x.
  this.xorKey^=(25);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopE() {
  this.xorKey^=(81);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopF() {
  this.xorKey^=(50);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopG() {
  this.xorKey^=(94);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopH() {
  this.xorKey^=(99);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopI() {
  this.xorKey^=(89);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopJ() {
  this.xorKey^=(85);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopK() {
  this.xorKey^=(86);
     for (int x = 0; x < 10; x++){}
    
  }
  void spinLoopL() {
  this.xorKey^=(95);
     for (int x = 0; x < 10; x++){}
    
  }
}
