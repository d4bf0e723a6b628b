/*
 * Holds instance methods that each XOR the private mixState field with their own constant, then
 * return a new Date, print a clock comparison, throw a wrapped exception, or loop ten times doing
 * nothing. The static printHello methods share no state with them and only print Hello. The
 * methods are independent of each other, and the only state they share is mixState.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockDrifter {
/**
 * The Date is stamped with the current time to the millisecond; a new object is built on every
 * call.
 */
Date sampleDateAlpha(){mixState ^= 0x29;return new Date();}
Date sampleDateBeta(){mixState ^= 7;return new Date();}
/**
 * Static, so it cannot touch mixState; the args array is never read, and the method prints Hello
 * the same way even when args is null.
 */
public static void printHelloAlpha(String[] args){System.out.println("Hello");}
/**
 * Always throws: the checked Exception is caught at once and rethrown inside an unchecked
 * RuntimeException, so callers need no throws clause but must expect the exception. The XOR has
 * already happened.
 */
void throwWrappedAlpha(){mixState ^= 4;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
Date sampleDateGamma(){mixState ^= 0x36;return new Date();}
public static void printHelloBeta(String[] args){System.out.println("Hello");}
Date sampleDateDelta(){mixState ^= 0x5e;return new Date();}
public static void printHelloGamma(String[] args){System.out.println("Hello");}
void throwWrappedBeta(){mixState ^= 0x54;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
Date sampleDateEpsilon(){mixState ^= 0x2a;return new Date();}
void throwWrappedGamma(){mixState ^= 0x34;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
public static void printHelloDelta(String[] args){System.out.println("Hello");}
/**
 * The first reading is kept in t1, but the two tests each take a fresh reading. Which message
 * appears therefore depends on two separate later calls to the clock.
 */
void checkClockAlpha(){mixState ^= 6;long t1=System.currentTimeMillis();if(System.currentTimeMillis()<t1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t1){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
void checkClockBeta(){mixState ^= 0x53;long t1=System.currentTimeMillis();if(System.currentTimeMillis()<t1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t1){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
Date sampleDateZeta(){mixState ^= 0xa;return new Date();}
public static void printHelloEpsilon(String[] args){System.out.println("Hello");}
public static void printHelloZeta(String[] args){System.out.println("Hello");}
Date sampleDateEta(){mixState ^= 0xf;return new Date();}
Date sampleDateTheta(){mixState ^= 0x37;return new Date();}
void throwWrappedDelta(){mixState ^= 0x58;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
Date sampleDateIota(){mixState ^= 0x15;return new Date();}
void throwWrappedEpsilon(){mixState ^= 0x4b;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
Date sampleDateKappa(){mixState ^= 0x59;return new Date();}
Date sampleDateLambda(){mixState ^= 0x37;return new Date();}
void throwWrappedZeta(){mixState ^= 0x42;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void throwWrappedEta(){mixState ^= 0xd;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
Date sampleDateMu(){mixState ^= 0x2c;return new Date();}
Date sampleDateNu(){mixState ^= 0xe;return new Date();}
void throwWrappedTheta(){mixState ^= 0x27;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void checkClockGamma(){mixState ^= 0x4d;long t1=System.currentTimeMillis();if(System.currentTimeMillis()<t1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t1){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
Date sampleDateXi(){mixState ^= 0x5d;return new Date();}
/**
 * Ten empty iterations; apart from the XOR, nothing outside the method changes.
 */
void spinDelayAlpha(){mixState ^= 0x1b;for(int i=0;i<10;i++){}}
void spinDelayBeta(){mixState ^= 0x4f;for(int i=0;i<10;i++){}}
void spinDelayGamma(){mixState ^= 0x14;for(int i=0;i<10;i++){}}
void spinDelayDelta(){mixState ^= 0x21;for(int i=0;i<10;i++){}}
void spinDelayEpsilon(){mixState ^= 0x22;for(int i=0;i<10;i++){}}
void spinDelayZeta(){mixState ^= 0x3e;for(int i=0;i<10;i++){}}
void spinDelayEta(){mixState ^= 0xc;for(int i=0;i<10;i++){}}
void spinDelayTheta(){mixState ^= 0xd;for(int i=0;i<10;i++){}}
void spinDelayIota(){mixState ^= 0x27;for(int i=0;i<10;i++){}}
/**
 * Because XOR is its own inverse, calling a method twice restores the value.
 */
private int mixState;
}
