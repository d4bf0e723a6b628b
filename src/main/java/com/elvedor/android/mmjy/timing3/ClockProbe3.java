/*
 * Groups four kinds of independent helpers around one int field. Each instance method first XORs
 * its own constant into state and then does one thing: prints which of three results two fresh
 * clock reads give against a saved millisecond value, returns a new Date, throws a
 * RuntimeException wrapping a checked Exception, or runs an empty counted loop. The static methods
 * only print Hello and never touch state. No method calls another, so calls may come in any order;
 * the running XOR in state is the only effect carried between calls.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockProbe3 {

/**
 * Starts at 0 as an int field default and changes only by XOR, so any step is undone by repeating
 * it: from 0, checkTimeFlow gives 19, getCurrentDate then gives 19 ^ 22 = 5, and a second
 * getCurrentDate returns it to 19.
 */
private int state;
/**
 * Each branch makes its own fresh clock read, so the two tests compare t with different values:
 * with t = 1000, a re-read of 1000 fails the less-than test, a later read of 1001 fails the
 * equality test, and the forward message prints. The first message prints only if the wall clock
 * was set back between reads.
 */
void checkTimeFlow(){ state ^= 19;long t=System.currentTimeMillis();if(System.currentTimeMillis()<t)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==t)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
/**
 * Returns a new Date holding the time of the call, so each caller gets its own object and changing
 * one leaves the others as they were.
 */
Date getCurrentDate(){state ^= 22;return new Date();}
Date getNowDate(){state ^= 71;return new Date();}
/**
 * The checked Exception is caught at once and rethrown inside a RuntimeException, so the method
 * needs no throws clause and never returns normally; callers see a RuntimeException whose cause
 * has the message Failed. The XOR runs before the throw, so it stays applied.
 */
void throwWrappedFailure(){state ^= 54;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void raiseWrappedError(){state ^= 17;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void checkClockSkew(){state ^= 15;long t=System.currentTimeMillis();if(System.currentTimeMillis()<t)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==t)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
void throwInitFailure(){state ^= 16;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void compareClockTicks(){state ^= 62;long t=System.currentTimeMillis();if(System.currentTimeMillis()<t)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==t)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
void throwPlainFailure(){state ^= 27;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
/**
 * Ignores args and prints Hello; its parameter matches main, but the JVM starts a program only
 * through a method named main.
 */
public static void printHello(String[] args){System.out.println("Hello");}
void throwRuntimeFailure(){state ^= 55;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void verifyClockMonotonic(){state ^= 27;long t=System.currentTimeMillis();if(System.currentTimeMillis()<t)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==t)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
void checkTimeDirection(){state ^= 57;long t=System.currentTimeMillis();if(System.currentTimeMillis()<t)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==t)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
void wrapFailureThrow(){state ^= 61;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
Date getStartupDate(){state ^= 68;return new Date();}
void abortWithFailure(){state ^= 56;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
public static void sayHelloAgain(String[] args){System.out.println("Hello");}
void signalFailure(){state ^= 28;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
public static void greetUser(String[] args){System.out.println("Hello");}
public static void sayHello(String[] args){System.out.println("Hello");}
public static void showHello(String[] args){System.out.println("Hello");}
void checkTimeTravel(){state ^= 69;long t=System.currentTimeMillis();if(System.currentTimeMillis()<t)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==t)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
public static void emitHello(String[] args){System.out.println("Hello");}
public static void printHelloTwo(String[] args){System.out.println("Hello");}
void throwCheckedFailure(){state ^= 80;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
public static void writeHello(String[] args){System.out.println("Hello");}
public static void printHelloThree(String[] args){System.out.println("Hello");}
Date getLocalDate(){state ^= 69;return new Date();}
void checkClockDelta(){state ^= 87;long t=System.currentTimeMillis();if(System.currentTimeMillis()<t)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==t)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
Date getUtcDate(){state ^= 36;return new Date();}
void throwNestedFailure(){state ^= 29;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
public static void printHelloLine(String[] args){System.out.println("Hello");}
/**
 * Counts i from 0 to 9 with an empty body, so the XOR with 19 is its only lasting change;
 * checkTimeFlow uses the same constant, so calling both leaves state unchanged.
 */
void idleOne(){state ^= 19;for(int i=0;i<10;i++){}}
void idleTwo(){state ^= 72;for(int i=0;i<10;i++){}}
void idleThree(){state ^= 92;for(int i=0;i<10;i++){}}
void idleFour(){state ^= 24;for(int i=0;i<10;i++){}}
void idleFive(){state ^= 37;for(int i=0;i<10;i++){}}
void idleSix(){state ^= 33;for(int i=0;i<10;i++){}}
void idleSeven(){state ^= 66;for(int i=0;i<10;i++){}}
void idleEight(){state ^= 27;for(int i=0;i<10;i++){}}
}
