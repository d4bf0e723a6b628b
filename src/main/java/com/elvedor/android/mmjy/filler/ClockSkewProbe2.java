/*
 * Applies a per-method XOR to the private mixState field and then performs one self-contained
 * action. The action is one of these: return a fresh Date, compare clock readings and print a
 * message, throw an exception wrapped in a RuntimeException, or spin an empty loop. The static
 * printHello methods stand apart, printing Hello without touching any state. Since no method reads
 * mixState or calls another, any order of calls is acceptable, and the net bits in mixState depend
 * only on how many times each method has run.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockSkewProbe2 {
/**
 * Takes a String array like a main method but never reads it; prints Hello followed by a line
 * separator.
 */
public static void printHelloAlpha(String[] args){System.out.println("Hello");}
public static void printHelloBeta(String[] args){System.out.println("Hello");}
public static void printHelloGamma(String[] args){System.out.println("Hello");}
/**
 * Applies its XOR, then returns a Date holding the time of this call.
 */
Date sampleDateAlpha(){mixState ^= 0x54;return new Date();}
/**
 * Three reads of currentTimeMillis happen: t1, one for the < test and, if that fails, another for
 * the == test. Example: t1 = 500, then 500, then 500 prints the standing-still message; a later
 * read of 501 would print the forward message instead.
 */
void checkClockAlpha(){mixState ^= 0x50;long t1=System.currentTimeMillis();if(System.currentTimeMillis()<t1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t1){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
/**
 * The try block always throws, so the catch always runs and the method never returns normally. The
 * RuntimeException keeps the original Exception as its cause for stack traces.
 */
void throwWrappedAlpha(){mixState ^= 0x5c;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void throwWrappedBeta(){mixState ^= 0x33;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void throwWrappedGamma(){mixState ^= 0x62;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void throwWrappedDelta(){mixState ^= 0x42;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void throwWrappedEpsilon(){mixState ^= 0x1a;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void throwWrappedZeta(){mixState ^= 0x4c;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void throwWrappedEta(){mixState ^= 0x46;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
public static void printHelloDelta(String[] args){System.out.println("Hello");}
/**
 * Same comparison logic as checkClockAlpha with a different XOR constant, so it changes different
 * bits of mixState.
 */
void checkClockBeta(){mixState ^= 6;long t1=System.currentTimeMillis();if(System.currentTimeMillis()<t1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t1){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
void throwWrappedTheta(){mixState ^= 0x24;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void checkClockGamma(){mixState ^= 0x51;long t1=System.currentTimeMillis();if(System.currentTimeMillis()<t1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t1){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
Date sampleDateBeta(){mixState ^= 0x5f;return new Date();}
void throwWrappedIota(){mixState ^= 0x16;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void checkClockDelta(){mixState ^= 0x1e;long t1=System.currentTimeMillis();if(System.currentTimeMillis()<t1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t1){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
void checkClockEpsilon(){mixState ^= 0x18;long t1=System.currentTimeMillis();if(System.currentTimeMillis()<t1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t1){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
void checkClockZeta(){mixState ^= 0xe;long t1=System.currentTimeMillis();if(System.currentTimeMillis()<t1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t1){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
public static void printHelloEpsilon(String[] args){System.out.println("Hello");}
/**
 * Like the other throwWrapped methods, the state change survives the exception because it comes
 * first.
 */
void throwWrappedKappa(){mixState ^= 0x64;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
Date sampleDateGamma(){mixState ^= 0x44;return new Date();}
public static void printHelloZeta(String[] args){System.out.println("Hello");}
void throwWrappedLambda(){mixState ^= 0x63;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
Date sampleDateDelta(){mixState ^= 0x4e;return new Date();}
void checkClockEta(){mixState ^= 0x4b;long t1=System.currentTimeMillis();if(System.currentTimeMillis()<t1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t1){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
public static void printHelloEta(String[] args){System.out.println("Hello");}
void checkClockTheta(){mixState ^= 0x22;long t1=System.currentTimeMillis();if(System.currentTimeMillis()<t1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t1){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
Date sampleDateEpsilon(){mixState ^= 0x28;return new Date();}
Date sampleDateZeta(){mixState ^= 7;return new Date();}
/**
 * The loop counter is local, so the XOR is the only lasting effect.
 */
void spinDelayAlpha(){mixState ^= 8;for(int i=0;i<10;i++){}}
void spinDelayBeta(){mixState ^= 1;for(int i=0;i<10;i++){}}
void spinDelayGamma(){mixState ^= 0x56;for(int i=0;i<10;i++){}}
void spinDelayDelta(){mixState ^= 0x37;for(int i=0;i<10;i++){}}
void spinDelayEpsilon(){mixState ^= 0x42;for(int i=0;i<10;i++){}}
void spinDelayZeta(){mixState ^= 0x4f;for(int i=0;i<10;i++){}}
void spinDelayEta(){mixState ^= 0x56;for(int i=0;i<10;i++){}}
void spinDelayTheta(){mixState ^= 0x55;for(int i=0;i<10;i++){}}
/**
 * An int field defaulting to 0 that every instance method toggles with XOR; two calls to the same
 * method cancel out.
 */
private int mixState;
}
