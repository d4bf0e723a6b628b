/*
 * Keeps a private int that each instance method changes by XOR with its own constant. Each method
 * then returns a new Date for the current time, prints one of three messages about whether the
 * system clock moved between reads, runs an empty ten-step loop, or throws an unchecked exception.
 * No method reads state or needs another to be called first. The static methods print a fixed
 * greeting.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeTracker {
   /**
    * Starts at 0 as an int field default and changes only by XOR, so calling the same method twice
    * leaves it as it was.
    */
   private int state;
/**
 * A is read once, and each comparison reads the clock again, so A is compared with two separate
 * later readings. currentTimeMillis follows system wall time, so the first message appears only if
 * the clock is set back between reads. The second appears when both reads fall in the same
 * millisecond.
 */
void checkClockDirection(){state^=45;long A=System.currentTimeMillis();if(System.currentTimeMillis()<A){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==A){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
/**
 * With x=8, x^49 gives 57, which is XORed into state before the Date is made.
 */
Date snapshotDate(){int x=8;state^=x^49;return new Date();}
/**
 * Every call builds a new Date from the current time, so two calls never return the same object.
 */
Date dateNow(){state^=5;return new Date();}
/**
 * The checked Exception is caught at once and rethrown inside a RuntimeException, so this always
 * throws unchecked, and the cause's message is "Failed". Callers need no throws clause.
 */
void failHard(){state^=86;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
/**
 * With x=6, x-3 gives 3.
 */
Date timeNowValue(){int x=6;state^=x-3;return new Date();}
void exitWithError(){state^=47;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void raiseNested(){state^=23;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void observeClockRate(){state^=50;long A=System.currentTimeMillis();if(System.currentTimeMillis()<A){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==A){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
Date provideDate(){state^=87;return new Date();}
Date takeDate(){state^=70;return new Date();}
/**
 * With x=8, x|6 gives 14.
 */
Date sampleDate(){int x=8;state^=x|6;return new Date();}
Date issueDate(){state^=77;return new Date();}
Date createDate(){state^=44;return new Date();}
void inspectClock(){state^=99;long A=System.currentTimeMillis();if(System.currentTimeMillis()<A){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==A){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
Date stampNow(){state^=17;return new Date();}
/**
 * Prints Hello whatever args holds, including null, and touches no instance state.
 */
public static void showHello(String args[]){System.out.println("Hello");}
void signalFailure(){state^=73;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void throwWrapped(){state^=60;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
/**
 * With x=43, x^48 gives 27, applied before the wrapped exception is thrown.
 */
void raiseFailure(){int x=43;state^=x^48;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
/**
 * The loop body is empty, so the XOR into state is the only lasting effect.
 */
void spinOnce(){state^=73;for(int i=0;i<10;i++){}}
public static void printGreeting(String args[]){System.out.println("Hello");}
void failWithCause(){state^=32;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void waitLoop(){state^=32;for(int i=0;i<10;i++){}}
void pauseBriefly(){state^=17;for(int i=0;i<10;i++){}}
void rethrowFailure(){state^=92;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void compareClockTicks(){state^=26;long A=System.currentTimeMillis();if(System.currentTimeMillis()<A){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==A){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
void inspectClockSkew(){state^=25;long A=System.currentTimeMillis();if(System.currentTimeMillis()<A){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==A){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
void trackClockShift(){state^=81;long A=System.currentTimeMillis();if(System.currentTimeMillis()<A){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==A){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
void idleTenTimes(){state^=29;for(int i=0;i<10;i++){}}
public static void sayHello(String args[]){System.out.println("Hello");}
Date fetchDate(){state^=12;return new Date();}
Date captureDate(){state^=66;return new Date();}
void verifyClockFlow(){state^=5;long A=System.currentTimeMillis();if(System.currentTimeMillis()<A){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==A){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
void monitorClock(){state^=35;long A=System.currentTimeMillis();if(System.currentTimeMillis()<A){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==A){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
void wrapFailure(){state^=92;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void abortWithError(){state^=63;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void probeClockOrder(){state^=19;long A=System.currentTimeMillis();if(System.currentTimeMillis()<A){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==A){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
Date readTimeStamp(){state^=100;return new Date();}
Date nowDate(){state^=23;return new Date();}
/**
 * As in every throwing method here, the XOR runs before the throw, so a caller that catches the
 * exception sees state already changed.
 */
void raiseWrapped(){state^=63;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
}
