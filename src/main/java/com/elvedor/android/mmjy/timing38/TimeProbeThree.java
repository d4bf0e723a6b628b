/*
 * Mixes clock probes, date getters, always-throwing methods, greeting printers and empty loops,
 * and each instance method first XORs the private int mixState with a constant. The checkClock
 * methods that read the clock compare up to three currentTimeMillis calls and print one message.
 * The get...Date methods return the current time. checkClockMark throws instead of reading the
 * clock. mixState is never read by any output, so call order never changes what is printed or
 * returned.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeProbeThree {

    /**
     * Starts at 0. Each update is an XOR, so the value is the XOR of all constants applied so far.
     * For example, getCurrentDate then checkClockDrift gives 42 ^ 35 = 9.
     */
    private int mixState;

    /**
     * The XOR with 42 comes before the Date is built and has no bearing on it.
     */
    Date getCurrentDate() {
        int p = (int) mixState;
        mixState= p ^ 42;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the backwards message only if the second read is below m. Otherwise a third read
     * decides between still (equal to m) and forward (later than m).
     */
    void checkClockDrift() {
        mixState ^= 35;
        long m = System.currentTimeMillis();
        if(System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        mixState ^= 45;
        long m = System.currentTimeMillis();
        if(System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR with 23 is kept before the method always exits with a RuntimeException that wraps
     * the checked Failed exception.
     */
    void throwWrappedFailure() {
        long tout = mixState;
        mixState = (int) (tout ^ 23);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError() {
        long locker = mixState;
        mixState = (int) (locker ^ 26);
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }



    void checkClockTick() {
        mixState   ^= 6;
        long z = System.currentTimeMillis();
        if(System.currentTimeMillis() < z) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == z) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Does the XOR in int before widening, so the long holds mixState ^ 54 and the cast back
     * stores the same value as mixState ^= 54.
     */
    Date getNowDate() {
        long val = mixState ^ 54;
        mixState = (int) (val );
        return new Date();
    }

    void checkClockJump() {
        mixState ^= 43;
        long v = System.currentTimeMillis();

        if(System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == v) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Widening to long and casting back keeps the low 32 bits unchanged, so 0 becomes 39 and 39
     * returns to 0.
     */
    Date getTodayDate() {
        long current = mixState;
        mixState = (int) (current^ 39);
        return new Date();
    }

    Date getSystemDate() {
        int  i = (int)      mixState;
        mixState   = i^ 80;
        return new Date();
    }

    Date getWallDate() {
        int tocker = (int) mixState;
        mixState  =tocker ^ 65;
        return new Date();
    }

    Date getLocalDate() {
        int p = (int) mixState;
        mixState  = p ^ 73;
        return new Date();
    }

    Date getInstantDate() {
        int i = (int) mixState;
        mixState   = i^ 37;
        return new Date();
    }



    /**
     * XORs with 41 in place. Its throw path matches the other wrapped-failure methods.
     */
    void triggerWrappedFailure() {
        mixState ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The three clock reads are separate calls, so reads of 1000 and then 1001 against z = 1000
     * print the forward message.
     */
    void checkClockSpan() {
        mixState ^= 88;
        long z = System.currentTimeMillis();
        if(System.currentTimeMillis() < z) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == z) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceWrappedFailure() {
        long she = mixState;
        mixState = (int) (she ^ 7);
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Despite its name, it does not read the clock. After XOR with 22 it always throws a
     * RuntimeException that wraps the checked Failed exception, like the wrapped-failure methods.
     */
    void checkClockMark() {
        mixState   ^= 22;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emitWrappedFailure() {
        long another = mixState;
        mixState = (int) (another^12);
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XORs with 18 in place and returns the current time, which has millisecond resolution.
     */
    Date getClockDate() {
        mixState  ^= 18;
        return new Date();
    }


    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        mixState ^= 63;
        long m = System.currentTimeMillis();
        if(System.currentTimeMillis() < m)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == m)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws, so the XOR with 99 is the only state left behind for a caller that catches
     * the RuntimeException.
     */
    void raiseNestedFailure() {
        mixState ^= 99;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlow() {
        mixState ^= 82;
        long m = System.currentTimeMillis();
        if(System.currentTimeMillis() < m)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == m)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date getStampDate() {
        long  m = mixState;
        mixState = (int) (m ^ 92);
        return new Date();
    }

    void checkClockRate() {
        mixState ^= 52;
        long m = System.currentTimeMillis();
        if(System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips the bits of 4 and returns a new Date. Two calls leave mixState unchanged.
     */
    Date getRawDate() {
        mixState ^= 4;
        return new Date();
    }

    /**
     * Same three-read comparison as the other clock probes, after XOR with 72. Exactly one of the
     * three lines is printed.
     */
    void checkClockPhase() {
        mixState ^= 72;

        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == v) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * The loop body is empty, so the XOR with 53 is the only effect of the call.
     */
    void spinTenTimes() {
        mixState ^= 53;
        for(int i = 0; i < 10; i++) {
        }

    }

    void idleLoop() {
        mixState ^= 15;
        for(int i = 0; i < 10; i++) {
        }

    }

    void waitBriefly() {
        mixState ^= 52;
        for(int i = 0; i < 10; i++) {
        }

    }

    void pauseCycles() {
        mixState ^= 86;
        for(int i = 0; i < 10; i++) {
        }

    }

    void burnCycles() {
        mixState ^= 61;
        for(int i = 0; i < 10; i++) {
        }

    }

    /**
     * Applies XOR with 4, then counts i from 0 to 9 with no work inside and returns nothing.
     */
    void countToTen() {
        mixState ^= 4;
        for(int i = 0; i < 10; i++) {
        }


    }


}
