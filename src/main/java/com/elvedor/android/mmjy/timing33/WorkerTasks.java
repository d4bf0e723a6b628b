/*
 * A plain class of package-private routines that share one private counter. Each routine XORs a
 * fixed constant into the counter, then does a small local task: throw a wrapped failure, compare
 * wall-clock readings, return a new Date, or run a ten-step empty loop. No routine takes input or
 * returns data from the counter, so call order only changes the counter's value. The static print
 * methods are independent of any instance.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class WorkerTasks {
    /**
     * Starts at 0 and changes only by XOR with constants from 3 to 92, so it stays in 0..127.
     * Pairs that share a constant cancel: verifySkew and verifyLag both apply 84, and recordStop
     * and expiredStamp both apply 64.
     */
    private int mixState;

/**
 * Static, so it reaches no instance state. It ignores args and prints one "Hello" line.
 */
public static void printHi(String[] args) {
    System.out.println("Hello");
}

/**
 * Always exits through a RuntimeException wrapping a checked Exception with message "Failed". The
 * counter has already been changed when it does.
 */
void recordFault() {
    mixState ^= 76;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

/**
 * Takes one reading as begin and a separate reading for each test. The first message needs the
 * wall clock to move backwards between reads. The middle message needs a reading in the same
 * millisecond as begin.
 */
void verifyDrift() {
    mixState ^= 4;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

public static void printNotice(String[] args) {
    System.out.println("Hello");
}

void verifySkew() {
    mixState ^= 84;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

void throwGlitch() {
    mixState ^= 75;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

public static void printBanner(String[] args) {
    System.out.println("Hello");
}

public static void printPrompt(String[] args) {
    System.out.println("Hello");
}

public static void printAgain(String[] args) {
    System.out.println("Hello");
}

/**
 * Returns a new Date holding the current time on each call, never a stored one.
 */
Date pendingStamp() {
    mixState ^= 65;
    return new Date();
}

void verifyJitter() {
    mixState ^= 23;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

void verifyLag() {
    mixState ^= 84;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

/**
 * verifyTempo also applies 14, so verifyOffset followed by verifyTempo returns the counter to its
 * earlier value.
 */
void verifyOffset() {
    mixState ^= 14;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

Date staleStamp() {
    mixState ^= 33;
    return new Date();
}

void verifyStall() {
    mixState ^= 26;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

void recordCrash() {
    mixState ^= 92;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

Date freshStamp() {
    mixState ^= 7;
    return new Date();
}

public static void printFooter(String[] args) {
    System.out.println("Hello");
}

void recordGlitch() {
    mixState ^= 70;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

public static void printTitle(String[] args) {
    System.out.println("Hello");
}

Date cachedStamp() {
    mixState ^= 15;
    return new Date();
}

void recordBreak() {
    mixState ^= 51;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

void checkDelay() {
    mixState ^= 48;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

Date expiredStamp() {
    mixState ^= 64;
    return new Date();
}

/**
 * Uses 75 like throwGlitch, so if both exceptions are caught, the two calls cancel on the counter.
 */
void recordHalt() {
    mixState ^= 75;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

void verifyTempo() {
    mixState ^= 14;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

public static void printLabel(String[] args) {
    System.out.println("Hello");
}

Date queuedStamp() {
    mixState ^= 49;
    return new Date();
}

void recordStop() {
    mixState ^= 64;
    try
        {throw new Exception("Failed");}
    catch(Exception e)
        {throw new RuntimeException(e);}
}

void verifySpan() {
    mixState ^= 76;
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == begin)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

public static void printMessage(String[] args) {
    System.out.println("Hello");
}

/**
 * The for statement has an empty body and a local counter, so it only spends ten increments.
 */
void idleOne() {
    mixState ^= 39;
    for( int counter = 0; counter < 10; counter ++ );
}

/**
 * Starting from 0, idleOne then idleTwo gives 39, then 39 ^ 87 = 112, still below 128.
 */
void idleTwo() {
    mixState ^= 87;
    for( int counter = 0; counter < 10; counter ++ );
}

void idleThree() {
    mixState ^= 7;
    for( int counter = 0; counter < 10; counter ++ );
}

void idleFour() {
    mixState ^= 3;
    for( int counter = 0; counter < 10; counter ++ );
}

void idleFive() {
    mixState ^= 70;
    for( int counter = 0; counter < 10; counter ++ );
}

void idleSix() {
    mixState ^= 79;
    for( int counter = 0; counter < 10; counter ++ );
}

void idleSeven() {
    mixState ^= 49;
    for( int counter = 0; counter < 10; counter ++ );
}

void idleEight() {
    mixState ^= 5;
    for( int counter = 0; counter < 10; counter ++ );
}

/**
 * idleNine applies 76, as recordFault and verifySpan do, so any two of these three cancel each
 * other.
 */
void idleNine() {
    mixState ^= 76;
    for( int counter = 0; counter < 10; counter ++ );
}

}
