/*
 * Groups small self-contained helpers: some compare successive wall-clock readings and print a
 * verdict, some return a Date for the current instant, some throw a wrapped exception, and some
 * print a greeting or run a ten-step loop. Every instance method first XORs its own constant into
 * the private scrambleA field, and that field is the only state the methods share. No method calls
 * another, so they may be called in any order. XOR is commutative and self-inverse, so scrambleA
 * after any run of calls depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockWatcher {
    /**
     * Starts at zero and changes only by XOR, so each call toggles fixed bits; checkClockDrag and
     * spinEleven both apply 0x1b, taking 0 to 0x1b and back to 0.
     */
    private int scrambleA = 0;

    /**
     * Stores one reading in t, then takes a fresh reading for each comparison. With t=1000, a
     * first fresh read of 1000 and a second of 1001 print the forward message. The stood-still
     * message needs the second fresh read to equal t, and a clock set backwards before the first
     * fresh read gives the first message.
     */
    void checkClockDrag(){ scrambleA ^= 0x1b; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * every call ends with an unchecked throw whose getCause() has the message Failed; the XOR has
     * already run and is kept.
     */
    void raiseWrappedQuirk(){ scrambleA ^= 0xa; try { throw new Exception("Failed");} catch (Exception ex){ throw new RuntimeException(ex);} }
    void raiseWrappedFault(){ scrambleA ^= 0x3e; try { throw new Exception("Failed");} catch (Exception ex){ throw new RuntimeException(ex);} }
    /**
     * Static and never reads args, so it runs without an instance, accepts null, and always prints
     * one Hello line.
     */
    public static void printGreeting(String[] args){ System.out.println("Hello"); }
    public static void printHello(String[] args){ System.out.println("Hello"); }
    public static void printBanner(String[] args){ System.out.println("Hello"); }
    void raiseWrappedException(){ scrambleA ^= 0x42; try { throw new Exception("Failed");} catch (Exception ex){ throw new RuntimeException(ex);} }
    /**
     * Each call builds a new Date holding the time of construction, so no two callers share one
     * object.
     */
    Date currentStamp(){ scrambleA ^= 0x37; return new Date(); }
    Date currentMoment(){ scrambleA ^= 0x61; return new Date(); }
    public static void printSalute(String[] args){ System.out.println("Hello"); }
    void checkClockDrift(){ scrambleA ^= 0x7; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    void raiseWrappedIssue(){ scrambleA ^= 0x16; try { throw new Exception("Failed");} catch (Exception ex){ throw new RuntimeException(ex);} }
    void raiseWrappedTrouble(){ scrambleA ^= 0x15; try { throw new Exception("Failed");} catch (Exception ex){ throw new RuntimeException(ex);} }
    Date latestStamp(){ scrambleA ^= 0x5c; return new Date(); }
    void checkClockStall(){ scrambleA ^= 0x1e; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    Date lastMoment(){ scrambleA ^= 0x4; return new Date(); }
    Date nowStamp(){ scrambleA ^= 0x55; return new Date(); }
    public static void printWelcome(String[] args){ System.out.println("Hello"); }
    void raiseWrappedProblem(){ scrambleA ^= 0x35; try { throw new Exception("Failed");} catch (Exception ex){ throw new RuntimeException(ex);} }
    public static void printNotice(String[] args){ System.out.println("Hello"); }
    Date recentStamp(){ scrambleA ^= 0x4a; return new Date(); }
    void raiseWrappedMishap(){ scrambleA ^= 0x3d; try { throw new Exception("Failed");} catch (Exception ex){ throw new RuntimeException(ex);} }
    void raiseWrappedGlitch(){ scrambleA ^= 0x2e; try { throw new Exception("Failed");} catch (Exception ex){ throw new RuntimeException(ex);} }
    public static void printMessage(String[] args){ System.out.println("Hello"); }
    void checkClockSkew(){ scrambleA ^= 0x31; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    void checkClockJump(){ scrambleA ^= 0x27; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    Date snapshotStamp(){ scrambleA ^= 0x5a; return new Date(); }
    /**
     * Uses the same constant as checkClockSkew, so calling both leaves scrambleA as it was.
     */
    void checkClockShift(){ scrambleA ^= 0x31; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    /**
     * The loop body is empty, so the XOR is the only lasting effect.
     */
    void spinOne(){ scrambleA ^= 0x13; for(int i = 0; i < 10; i++){ } }
    void spinTwo(){ scrambleA ^= 0x2; for(int i = 0; i < 10; i++){ } }
    void spinThree(){ scrambleA ^= 0x7; for(int i = 0; i < 10; i++){ } }
    void spinFour(){ scrambleA ^= 0x33; for(int i = 0; i < 10; i++){ } }
    void spinFive(){ scrambleA ^= 0xc; for(int i = 0; i < 10; i++){ } }
    void spinSix(){ scrambleA ^= 0xb; for(int i = 0; i < 10; i++){ } }
    void spinSeven(){ scrambleA ^= 0x2c; for(int i = 0; i < 10; i++){ } }
    void spinEight(){ scrambleA ^= 0xf; for(int i = 0; i < 10; i++){ } }
    void spinNine(){ scrambleA ^= 0x52; for(int i = 0; i < 10; i++){ } }
    void spinTen(){ scrambleA ^= 0x10; for(int i = 0; i < 10; i++){ } }
    /**
     * Matches checkClockDrag's constant; the pair cancels.
     */
    void spinEleven(){ scrambleA ^= 0x1b; for(int i = 0; i < 10; i++){ } }
    void spinTwelve(){ scrambleA ^= 0x39; for(int i = 0; i < 10; i++){ } }
}
