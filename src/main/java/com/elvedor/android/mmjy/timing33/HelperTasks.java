/*
 * A plain holder of small package-private routines that share one private counter. Each routine
 * first flips bits of the counter with a fixed XOR, then does a local task: throw a wrapped
 * failure, compare clock readings, return a new Date, or run a ten-step empty loop. None of them
 * takes arguments or depends on the others, so they may be called in any order. The static
 * greeting printers sit alongside and never touch the counter.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class HelperTasks {
    /**
     * Starts at 0 and changes only by XOR with constants from 1 to 100, all below 128, so it stays
     * in 0..127. signalFault and signalCrash both apply 81, so if a caller catches both exceptions
     * the counter ends where it began.
     */
    private int mixState;

/**
 * Never returns normally. The checked Exception is thrown and caught at once, then rethrown
 * wrapped in a RuntimeException. The caller therefore sees an unchecked exception whose getCause()
 * carries the message "Failed".
 */
void raiseIssue() {
    mixState ^= 74;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

/**
 * The args parameter is ignored and may be null; the only effect is one "Hello" line on standard
 * output.
 */
public static void sayHi(String[] args) {
    System.out.println("Hello");
}

void signalError() {
    mixState ^= 1;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

void signalFault() {
    mixState ^= 81;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

public static void sayHey(String[] args) {
    System.out.println("Hello");
}

/**
 * begin is one clock reading, and each test takes its own later reading. If the second reading
 * equals begin, for example when both fall in the same millisecond, the middle message prints. Any
 * other second reading, even an earlier one, falls through to the last message.
 */
void checkDrift() {
    mixState ^= 59;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

void checkSkew() {
    mixState ^= 43;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

/**
 * Each call builds a new Date from the current clock, so two calls never return the same object,
 * even within one millisecond.
 */
Date currentStamp() {
    mixState ^= 98;
    return new Date();
}

void checkPulse() {
    mixState ^= 56;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

void checkLag() {
    mixState ^= 68;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

void signalCrash() {
    mixState ^= 81;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

public static void sayHiAgain(String[] args) {
    System.out.println("Hello");
}

void checkOffset() {
    mixState ^= 70;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

public static void sayGreetingsAlt(String[] args) {
    System.out.println("Hello");
}

void signalJam() {
    mixState ^= 99;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

public static void sayGreetings(String[] args) {
    System.out.println("Hello");
}

Date latestStamp() {
    mixState ^= 46;
    return new Date();
}

/**
 * The XOR with 83 is applied before the throw, so the counter change survives even though the
 * method always ends in a RuntimeException.
 */
void signalBreak() {
    mixState ^= 83;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

void checkStall() {
    mixState ^= 100;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

void signalHalt() {
    mixState ^= 73;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

void checkJitter() {
    mixState ^= 32;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

void signalStop() {
    mixState ^= 3;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

void signalAbort() {
    mixState ^= 47;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

public static void sayWelcome(String[] args) {
    System.out.println("Hello");
}

void checkSpan() {
    mixState ^= 3;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

Date nowStamp() {
    mixState ^= 86;
    return new Date();
}

public static void sayHola(String[] args) {
    System.out.println("Hello");
}

/**
 * checkStall also applies 100, so running checkStall and checkShift in either order leaves the
 * counter unchanged.
 */
void checkShift() {
    mixState ^= 100;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

public static void sayBonjour(String[] args) {
    System.out.println("Hello");
}

void checkGap() {
    mixState ^= 91;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

void signalDrop() {
    mixState ^= 63;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

void signalTrip() {
    mixState ^= 73;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

/**
 * counter is local and the loop body is the empty statement, so the loop does ten increments and
 * nothing else; only the XOR leaves a trace.
 */
void waitOne() {
    mixState ^= 40;
    for( int counter = 0; counter < 10; counter ++ );
}

/**
 * Starting from 0, waitOne then waitTwo gives 40, then 40 ^ 7 = 47.
 */
void waitTwo() {
    mixState ^= 7;
    for( int counter = 0; counter < 10; counter ++ );
}

void waitThree() {
    mixState ^= 49;
    for( int counter = 0; counter < 10; counter ++ );
}

void waitFour() {
    mixState ^= 33;
    for( int counter = 0; counter < 10; counter ++ );
}

void waitFive() {
    mixState ^= 27;
    for( int counter = 0; counter < 10; counter ++ );
}

void waitSix() {
    mixState ^= 62;
    for( int counter = 0; counter < 10; counter ++ );
}

void waitSeven() {
    mixState ^= 66;
    for( int counter = 0; counter < 10; counter ++ );
}

/**
 * waitEight applies 81, the same constant as signalFault and signalCrash, so any two of those
 * three calls cancel each other on the counter.
 */
void waitEight() {
    mixState ^= 81;
    for( int counter = 0; counter < 10; counter ++ );
}

}
