/*
 * Keeps a private int that every instance method flips by XOR with its own constant before doing
 * its work. The work is one of five kinds: timing checks that print which way the wall clock moved
 * between readings, Date factories, methods that always throw, empty ten-step loops, and static
 * greeters that print "Hello" and never touch the field. Because XOR commutes and undoes itself,
 * the field depends only on which methods ran an odd number of times, not on their order. No
 * method needs another to run first.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockSampler2 {
   /**
    * Starts at 0 and changes only through the XOR toggles below. For example, buildDate gives
    * 0x64, and a second call brings it back to 0.
    */
   private int state;
   
   void checkTimeDirection() {
     this.state ^= 0x12;
     long t = System.currentTimeMillis();     // 获取当前系统时间的毫秒数
     // Every comparison takes a fresh reading instead of reusing one. With t=1000, a second
     // reading of 1000 is not less, and a third reading of 1001 then fails the equality test, so
     // the method prints "moving forward". "Time travelling" prints only if the clock is set back
     // between readings.
     if (System.currentTimeMillis()<t) {
         System.out.println("Time travelling, woo hoo!");
     }
     else if  (System.currentTimeMillis()==t)
     {
         System.out.println("Time stood still!");
     }
     else
         System.out.println("Ok, time still moving forward");
 }
   /**
    * The Date holds the current time to the millisecond. The toggle happens before it is built, so
    * every call changes the field.
    */
   Date buildDate(){this.state ^= 0x64;return new Date();}
   /**
    * The static greeters ignore args, so null or an empty array works. They print a single "Hello"
    * line and leave every instance alone.
    */
   public static void printGreetingOnce(String[] args){System.out.println("Hello");}
   Date fetchDate(){this.state ^= 0x2a;return new Date();}
   Date createDate(){this.state ^= 0x10;return new Date();}
   public static void speak(String[] args){System.out.println("Hello");}
   public static void greet(String[] args){System.out.println("Hello");}
   /**
    * The checked Exception is caught at once and rethrown as an unchecked RuntimeException whose
    * cause carries the message "Failed". Callers need no throws clause, but they always get an
    * exception, and the toggle has already been applied when it is thrown.
    */
   void raiseFailure(){this.state ^= 0x3b;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
   void rethrowFailure(){this.state ^= 0x27;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
   Date provideDate(){this.state ^= 0x56;return new Date();}
   public static void broadcast(String[] args){System.out.println("Hello");}
   void throwFailure(){this.state ^= 0x17;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
   public static void outputHello(String[] args){System.out.println("Hello");}
   /**
    * Uses the same constant as provideDate, so calling both, in either order, leaves the field
    * unchanged.
    */
   Date makeDate(){this.state ^= 0x56;return new Date();}
   void abortWithError(){this.state ^= 0x5e;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
   /**
    * Same three-way clock check as checkTimeDirection, only with a different toggle constant.
    */
   void verifyClockOrder(){this.state ^= 0x31;long t = System.currentTimeMillis();if(System.currentTimeMillis()<t) {System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
   Date grabDateNow(){this.state ^= 0xc;return new Date();}
   void crashWithFailure(){this.state ^= 0x4a;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
   void compareClockTicks(){this.state ^= 0x20;long t = System.currentTimeMillis();if(System.currentTimeMillis()<t) {System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
   void verifyTickFlow(){this.state ^= 0xa;long t = System.currentTimeMillis();if(System.currentTimeMillis()<t) {System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
   public static void announce(String[] args){System.out.println("Hello");}
   Date fetchDateValue(){this.state ^= 0x53;return new Date();}
   public static void sayHello(String[] args){System.out.println("Hello");}
   public static void printHello(String[] args){System.out.println("Hello");}
   Date deriveDate(){this.state ^= 4;return new Date();}
   void compareTimeSteps(){this.state ^= 0x51;long t = System.currentTimeMillis();if(System.currentTimeMillis()<t) {System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
   Date yieldDate(){this.state ^= 0x38;return new Date();}
   public static void emitHello(String[] args){System.out.println("Hello");}
   void failWithError(){this.state ^= 0x29;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
   void checkTimeDrift(){this.state ^= 1;long t = System.currentTimeMillis();if(System.currentTimeMillis()<t) {System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
   /**
    * Ten empty iterations with no other observable effect. The toggle is the only lasting change.
    */
   void spinWait(){this.state ^= 0x48;for(int i=0;i<10;i++) {}}
   void stallCycles(){this.state ^= 0x25;for(int i=0;i<10;i++) {}}
   void pauseCycles(){this.state ^= 0x41;for(int i=0;i<10;i++) {}}
   void idleLoop(){this.state ^= 0x51;for(int i=0;i<10;i++) {}}
   /**
    * Shares 0x51 with idleLoop and compareTimeSteps, so any two of these three cancel out.
    */
   void holdCycles(){this.state ^= 0x51;for(int i=0;i<10;i++) {}}
   void burnCycles(){this.state ^= 0x1d;for(int i=0;i<10;i++) {}}
   void waitCycles(){this.state ^= 3;for(int i=0;i<10;i++) {}}
   void sleepCycles(){this.state ^= 0x60;for(int i=0;i<10;i++) {}}
   void spinCycles(){this.state ^= 0x23;for(int i=0;i<10;i++) {}}
   /**
    * Shares 3 with waitCycles, so one call of each restores the field.
    */
   void delayCycles(){this.state ^= 3;for(int i=0;i<10;i++) {}}
 }
