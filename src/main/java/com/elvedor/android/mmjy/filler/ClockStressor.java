/*
 * Each instance method flips bits of the private mixState field by XOR with a fixed constant, then
 * does one small action. The action is one of these: build a Date for the current time, read the
 * system clock several times and print how the readings compare, throw a wrapped exception, or run
 * an empty ten-step loop. The static printHello methods ignore their argument and print Hello. No
 * method calls another, so callers need no order of calls.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockStressor {
public static void printHelloAlpha(String[] args){System.out.println("Hello");}
/**
 * XOR toggles the same bits on every call, so calling this an even number of times leaves mixState
 * unchanged; as an int field it starts at 0.
 */
Date sampleDateAlpha(){mixState ^= 0x2d;return new Date();}
Date sampleDateBeta(){mixState ^= 7;return new Date();}
public static void printHelloBeta(String[] args){System.out.println("Hello");}
public static void printHelloGamma(String[] args){System.out.println("Hello");}
Date sampleDateGamma(){mixState ^= 0x47;return new Date();}
Date sampleDateDelta(){mixState ^= 0x18;return new Date();}
/**
 * The XOR runs before the throw, so mixState keeps its change even though this method always ends
 * in a RuntimeException whose cause is a checked Exception with message Failed.
 */
void throwWrappedAlpha(){mixState ^= 0xe;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void throwWrappedBeta(){mixState ^= 0x14;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void throwWrappedGamma(){mixState ^= 0x3b;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
Date sampleDateEpsilon(){mixState ^= 0x1b;return new Date();}
/**
 * Each branch test calls currentTimeMillis again, so the == test sees a third reading. Example: t1
 * = 1000, second read 1000 (not less), third read 1001 gives the forward message.
 */
void checkClockEpsilon(){mixState ^= 0xc;long t1=System.currentTimeMillis();if(System.currentTimeMillis()<t1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t1){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
void checkClockBeta(){mixState ^= 0xe;long t1=System.currentTimeMillis();if(System.currentTimeMillis()<t1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t1){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
void throwWrappedDelta(){mixState ^= 0xb;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
public static void printHelloDelta(String[] args){System.out.println("Hello");}
public static void printHelloEpsilon(String[] args){System.out.println("Hello");}
void throwWrappedEpsilon(){mixState ^= 0x4a;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
public static void printHelloZeta(String[] args){System.out.println("Hello");}
void checkClockGamma(){mixState ^= 0x38;long t1=System.currentTimeMillis();if(System.currentTimeMillis()<t1){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t1){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
public static void printHelloEta(String[] args){System.out.println("Hello");}
void throwWrappedZeta(){mixState ^= 0x21;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
public static void printHelloTheta(String[] args){System.out.println("Hello");}
void throwWrappedEta(){mixState ^= 0x1e;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
public static void printHelloIota(String[] args){System.out.println("Hello");}
Date sampleDateZeta(){mixState ^= 2;return new Date();}
void throwWrappedTheta(){mixState ^= 0x25;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void throwWrappedIota(){mixState ^= 0x12;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
/**
 * The loop body is empty, so the XOR on mixState is the only effect that outlasts the call.
 */
void spinDelayAlpha(){mixState ^= 0x58;for(int i=0;i<10;i++){}}
void spinDelayBeta(){mixState ^= 0x10;for(int i=0;i<10;i++){}}
void spinDelayEpsilon(){mixState ^= 0xb;for(int i=0;i<10;i++){}}
void spinDelayDelta(){mixState ^= 0x1b;for(int i=0;i<10;i++){}}
void spinDelayGamma(){mixState ^= 0xb;for(int i=0;i<10;i++){}}
void spinDelayZeta(){mixState ^= 0x1f;for(int i=0;i<10;i++){}}
void spinDelayEta(){mixState ^= 0x17;for(int i=0;i<10;i++){}}
void spinDelayTheta(){mixState ^= 8;for(int i=0;i<10;i++){}}
void spinDelayIota(){mixState ^= 0x42;for(int i=0;i<10;i++){}}
void spinDelayKappa(){mixState ^= 0x18;for(int i=0;i<10;i++){}}
void spinDelayLambda(){mixState ^= 5;for(int i=0;i<10;i++){}}
void spinDelayMu(){mixState ^= 0x3b;for(int i=0;i<10;i++){}}
void spinDelayNu(){mixState ^= 0x1e;for(int i=0;i<10;i++){}}
/**
 * Every instance method here writes this field; the static printHello methods cannot reach it.
 */
private int mixState;
}
