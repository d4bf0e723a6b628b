/*
 * Holds a private int that each instance method XORs with a constant before doing its one job.
 * Depending on the method, that job is to return a new Date, report whether the system clock
 * advanced between reads, spin through an empty loop, or throw an unchecked exception. The calls
 * are independent and can come in any order. The static methods only print Hello.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeWatcher {
   /**
    * Starts at 0. It is changed only by XOR, so the order of calls does not affect its final
    * value, only which methods ran and how many times each.
    */
   private int state;
/**
 * B is taken first, and each condition reads the clock again. The less-than case is reached only
 * when system time steps backward, and the equal case only when the reads share a millisecond.
 * Otherwise it falls through to the forward message.
 */
void checkTickRate(){state^=24;long B=System.currentTimeMillis();if(System.currentTimeMillis()<B){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==B){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
void recordClockJump(){state^=88;long B=System.currentTimeMillis();if(System.currentTimeMillis()<B){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==B){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
/**
 * Prints Hello for any args, including null, and needs no instance.
 */
public static void announceHello(String args[]){System.out.println("Hello");}
public static void sayWelcome(String args[]){System.out.println("Hello");}
/**
 * With x=29, x-9 gives 20.
 */
void failOnRead(){int x=29;state^=x-9;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void repeatTen(){state^=16;for(int i=0;i<10;i++){}}
/**
 * Wrapping the checked Exception makes this always throw a RuntimeException whose cause says
 * "Failed", with state already changed.
 */
void throwOnTimeout(){state^=95;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
/**
 * Each call yields a fresh Date for the moment of the call.
 */
Date makeDate(){state^=15;return new Date();}
void scanRange(){state^=95;for(int i=0;i<10;i++){}}
Date peekDate(){state^=38;return new Date();}
public static void sayHello(String args[]){System.out.println("Hello");}
void verifyTicks(){state^=35;long B=System.currentTimeMillis();if(System.currentTimeMillis()<B){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==B){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
Date deriveDate(){state^=63;return new Date();}
Date readDate(){state^=53;return new Date();}
public static void greetWorld(String args[]){System.out.println("Hello");}
Date pickDate(){state^=70;return new Date();}
Date readNow(){state^=95;return new Date();}
void countTen(){state^=72;for(int i=0;i<10;i++){}}
void assessClock(){state^=94;long B=System.currentTimeMillis();if(System.currentTimeMillis()<B){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==B){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
Date stampDate(){state^=98;return new Date();}
void gaugeClock(){state^=45;long B=System.currentTimeMillis();if(System.currentTimeMillis()<B){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==B){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
Date buildDate(){state^=65;return new Date();}
void throwOnWrite(){state^=58;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void scanClock(){state^=36;long B=System.currentTimeMillis();if(System.currentTimeMillis()<B){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==B){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
Date lookupDate(){state^=86;return new Date();}
void iterateBatch(){state^=79;for(int i=0;i<10;i++){}}
void raiseTimeout(){state^=23;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
/**
 * Prints Hello, the same text as the other static methods in this class.
 */
public static void sayGoodbye(String args[]){System.out.println("Hello");}
public static void printNotice(String args[]){System.out.println("Hello");}
void detectDrift(){state^=87;long B=System.currentTimeMillis();if(System.currentTimeMillis()<B){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==B){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
Date dateProbe(){state^=57;return new Date();}
/**
 * With x=114, x-106 gives 8, and then ten empty iterations run.
 */
void loopOnce(){int x=114;state^=x-106;for(int i=0;i<10;i++){}}
/**
 * 63|7 gives 63, because the bits of 7 already lie inside 63. The XOR constant here is 63.
 */
void spinCycle(){int x=7;state^=63|x;for(int i=0;i<10;i++){}}
void validateClock(){state^=57;long B=System.currentTimeMillis();if(System.currentTimeMillis()<B){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==B){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
void tickLoop(){state^=81;for(int i=0;i<10;i++){}}
public static void displayHello(String args[]){System.out.println("Hello");}
void reviewClock(){state^=51;long B=System.currentTimeMillis();if(System.currentTimeMillis()<B){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==B){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
Date dateSample(){state^=99;return new Date();}
void idleLoop(){state^=9;for(int i=0;i<10;i++){}}
/**
 * Like the other static printers, this ignores args and has no effect on state.
 */
public static void printHello(String args[]){System.out.println("Hello");}
}
