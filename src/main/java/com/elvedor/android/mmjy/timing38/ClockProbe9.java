/*
 * Groups clock probes, date getters and always-failing methods around one per-instance XOR
 * accumulator. Each instance method first folds its own constant into accumulator with ^=, then
 * does its work. A clock probe takes successive System.currentTimeMillis readings and prints one
 * of three verdicts, a date getter returns a new Date for the current instant, a failure method
 * throws an unchecked wrapper around a checked Exception, and a loop method counts to ten. Because
 * XOR is commutative and self-inverse, the field's value depends only on which methods ran an odd
 * number of times, never on their order.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

// Date Manipulation
public class ClockProbe9 {
    /**
     * Each instance gets its own copy starting at 0; 3 ^ 1 ^ 2 = 0 shows that probeClockSkew,
     * holdLoop and causeFailure together leave it where it began.
     */
    private int accumulator;

    /**
     * Static, so it needs no instance; args is not read, so any array or null prints the same
     * line.
     */
    public static void printWelcome(String[] args)
    {
        System.out.println("Hello");
    }

    void checkTickOrder()
    {
        // Applied before any clock read, so the toggle happens whichever branch is printed.
        accumulator ^= 54;
        // Baseline sample; the two comparisons below each take a fresh reading instead of reusing
        // this one's moment.
        final long time = System.currentTimeMillis();
        // True when the wall clock was set back between reads, since currentTimeMillis follows the
        // adjustable system clock rather than a monotonic source.
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            // Printed when the third read still equals the baseline; if the millisecond rolls over
            // between the second and third reads, say 500, 500, 501, neither test matches and the
            // else branch prints instead.
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockStep()
    {
        accumulator ^= 46;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockSkew()
    {
        // 3 is 0b11, so each call flips the two lowest bits.
        accumulator ^= 3;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

     /**
      * Uses the same constant as throwFault, so one call of each restores accumulator even though
      * both exit by exception, because the XOR runs before the throw.
      */
     void raiseWrapped()
    {
        accumulator ^= 24;
        try {
            // The try block cannot complete normally, so the catch always runs and the method
            // never returns.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause and the wrapper's message is its toString(),
            // here 'java.lang.Exception: Failed'; being unchecked, it needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    public static void showBanner(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFault()
    {
        accumulator ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTimeOrder()
    {
        accumulator ^= 53;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleTimeOrder()
    {
        accumulator ^= 34;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 56 with detectTimeDrift and delayCycle; any two of the three cancel, and all three
     * together leave a net XOR of 56.
     */
    Date obtainDate()
    {
        accumulator ^= 56;
        // new builds a fresh mutable Date per call, so callers can change the returned value
        // without affecting values returned to others.
        final Date now = new Date();
        return now;
    }

    public static void displayBanner(String[] args)
    {
        System.out.println("Hello");
    }

     void causeFailure()
    {
        accumulator ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void throwLayered()
    {
        accumulator ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void watchClockFlow()
    {
        accumulator ^= 97;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

     void wrapFailure()
    {
        accumulator ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 71 ^ 72 = 15, so calling recordDate and stampDate has the same net effect on accumulator as
     * one inspectTimeStep call.
     */
    Date recordDate()
    {
        accumulator ^= 71;
        final Date now = new Date();
        return now;
    }

    Date stampDate()
    {
        accumulator ^= 72;
        final Date now = new Date();
        return now;
    }

    void inspectTimeStep()
    {
        accumulator ^= 15;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date queryDate()
    {
        accumulator ^= 47;
        final Date now = new Date();
        return now;
    }

    void verifyTimeStep()
    {
        accumulator ^= 85;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeFlow()
    {
        accumulator ^= 33;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readCurrentDate()
    {
        accumulator ^= 94;
        final Date now = new Date();
        return now;
    }

    public static void printBanner(String[] args)
    {
        System.out.println("Hello");
    }

     void detectTimeDrift()
    {
        accumulator ^= 56;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputBanner(String[] args)
    {
        System.out.println("Hello");
    }

     void throwRuntime()
    {
        accumulator ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentTime()
    {
        accumulator ^= 100;
        final Date now = new Date();
        return now;
    }

     void failRuntime()
    {
        accumulator ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void raiseState()
    {
        accumulator ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void examineTimeStep()
    {
        accumulator ^= 43;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

     void throwWrapper()
    {
        accumulator ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten passes with an empty body; i lives only in the loop, so nothing besides accumulator
     * changes.
     */
    void pauseLoop()
    {
        accumulator ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle()
    {
        accumulator ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop()
    {
        accumulator ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSpin()
    {
        accumulator ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycle()
    {
        accumulator ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepSpin()
    {
        accumulator ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void blockLoop()
    {
        accumulator ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop()
    {
        // XOR with 1 toggles only bit 0, so accumulator's parity flips on every call.
        accumulator ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }
}
