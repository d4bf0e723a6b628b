/*
 * Keeps a private int that each instance method flips by XOR before returning a new Date, printing
 * a clock-direction message, running an empty loop, or throwing an unchecked exception. No method
 * depends on another's result or call order.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeRecorder {
   /**
    * Changed only by XOR, so two methods with the same constant cancel each other out. For
    * example, calling currentStamp and then logDate returns state to its earlier value.
    */
   private int state;
/**
 * Shares the constant 94 with logDate.
 */
Date currentStamp(){state^=94;return new Date();}
Date logDate(){state^=94;return new Date();}
/**
 * Always throws a RuntimeException wrapping an Exception with message "Failed". The XOR on state
 * has already happened.
 */
void throwQuietly(){state^=36;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void raiseRuntime(){state^=15;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
/**
 * Prints Hello for any args, null included.
 */
public static void sayHi(String args[]){System.out.println("Hello");}
void rethrowQuietly(){state^=14;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
Date sampleStamp(){state^=44;return new Date();}
/**
 * Ten empty iterations, so the XOR is the only effect.
 */
void sweepLoop(){state^=84;for(int i=0;i<10;i++){}}
public static void displayHi(String args[]){System.out.println("Hello");}
void pollTenTimes(){state^=32;for(int i=0;i<10;i++){}}
/**
 * The start value is read once, and each comparison takes a new reading. A backward wall-clock
 * step gives the first message, a same-millisecond pair gives the second, and anything else gives
 * the third.
 */
void inspectElapsed(){state^=32;long A=System.currentTimeMillis();if(System.currentTimeMillis()<A){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==A){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
void compareStamps(){state^=5;long A=System.currentTimeMillis();if(System.currentTimeMillis()<A){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==A){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
Date stampStart(){state^=52;return new Date();}
Date nowStamp(){state^=8;return new Date();}
void rotateLoop(){state^=74;for(int i=0;i<10;i++){}}
Date takeStamp(){state^=64;return new Date();}
void scanElapsed(){state^=80;long A=System.currentTimeMillis();if(System.currentTimeMillis()<A){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==A){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
/**
 * With x=62, x-1 gives 61.
 */
Date provideStamp(){int x=62;state^=x-1;return new Date();}
void raiseChained(){state^=96;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void errorOnFlush(){state^=27;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
/**
 * With x=41, x+6 gives 47, applied before the exception is thrown.
 */
void failOnSave(){int x=41;state^=x+6;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void tallyLoop(){state^=7;for(int i=0;i<10;i++){}}
public static void greetUser(String args[]){System.out.println("Hello");}
public static void outputHi(String args[]){System.out.println("Hello");}
void stepLoop(){state^=9;for(int i=0;i<10;i++){}}
public static void announceHi(String args[]){System.out.println("Hello");}
Date issueStamp(){state^=27;return new Date();}
void pulseLoop(){state^=14;for(int i=0;i<10;i++){}}
Date currentTime(){state^=97;return new Date();}
void sleepTenTimes(){state^=38;for(int i=0;i<10;i++){}}
void runLoop(){state^=64;for(int i=0;i<10;i++){}}
Date recordStamp(){state^=20;return new Date();}
public static void showHi(String args[]){System.out.println("Hello");}
void spinBatch(){state^=46;for(int i=0;i<10;i++){}}
public static void sayHello(String args[]){System.out.println("Hello");}
void raiseException(){state^=6;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void gaugeClock(){state^=43;long A=System.currentTimeMillis();if(System.currentTimeMillis()<A){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==A){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
void wrapError(){state^=24;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void monitorElapsed(){state^=69;long A=System.currentTimeMillis();if(System.currentTimeMillis()<A){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==A){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
/**
 * Uses the constant 35, which no other method in this class uses. The empty loop leaves nothing
 * else changed.
 */
void waitTen(){state^=35;for(int i=0;i<10;i++){}}
}
