/*
 * Probes the system clock, builds dates, throws wrapped exceptions and prints greetings. Every
 * instance method first XORs the private int mixState with a fixed constant. Nothing reads
 * mixState except its own next update, so no return value or printed line depends on the call
 * order. The checkClock methods print which way time seemed to move between separate
 * currentTimeMillis reads. The get...Date methods return the current time, the wrapped-failure
 * methods always throw, and the counting methods run an empty loop.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeProbeOne {

    /**
     * Starts at 0 and changes only by XOR. Because x ^ k ^ k == x, calling the same method twice
     * restores the value: 0 ^ 45 = 45, then 45 ^ 45 = 0. Mixing methods leaves the XOR of their
     * constants, so checkClockDrift then checkClockSkew gives 45 ^ 35 = 14.
     */
    private int mixState;

    /**
     * Uses up to three separate clock reads. The first read is t. The second is tested for being
     * below t, and only if that fails a third read is tested for being equal to t. Because the
     * tests use different reads, t = 1000 followed by reads of 1000 and 1001 prints the forward
     * message, not the still message.
     */
    void checkClockDrift() {
        mixState ^= 45;
        long t = System.currentTimeMillis();
        // A read below t can occur because currentTimeMillis follows wall-clock time, which can be
        // set back between calls.
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t) {
            // Equality means the third read fell in the same millisecond as t. Any later
            // millisecond falls through to the forward message.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The returned Date holds the current time to the millisecond. The XOR with 83 before it has
     * no effect on the result.
     */
    Date getAltDate() {
        // Widening to long sign-extends, and the cast back keeps the low 32 bits, so this equals a
        // plain int XOR: -1 becomes -1 ^ 83 = -84.
        long val = mixState;
        mixState = (int) (val ^ 83);
        return new Date();
    }

    Date getNowDate() {
        long another = mixState;
        mixState = (int) (another ^ 48);
        return new Date();
    }

    /**
     * Static, so it never touches mixState. It ignores args and writes Hello plus a line separator
     * to standard output, as every static print method here does.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mixState ^= 35;
        long val = System.currentTimeMillis();
        if(System.currentTimeMillis() < val) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == val) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The XOR with 27 runs before the throw, so it persists. A checked
     * Exception with the message Failed is thrown and caught at once, then rethrown unchecked, so
     * callers need no throws clause.
     */
    void throwWrappedFailure() {
        long locker = mixState;
        mixState = (int) (locker ^ 27);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes getCause() of the RuntimeException, so a handler can
            // still reach the Failed message.
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        mixState ^= 88;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedError() {
        long locker = mixState;
        mixState = (int) (locker ^ 16);
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        mixState ^= 53;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies the XOR in place rather than through a long local. The throw path is the same as in
     * the other wrapped-failure methods.
     */
    void triggerWrappedFailure() {
        mixState ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        mixState ^= 20;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        mixState ^= 90;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date, so two results are equal only if taken in the same millisecond.
     * The get...Date methods differ only in the constant they XOR into mixState.
     */
    Date getTodayDate() {
        long coder = mixState;
        mixState = (int) (coder ^ 99);
        return new Date();
    }

    Date getSystemDate() {
        long calibre = mixState;
        mixState = (int) (calibre ^ 71);
        return new Date();
    }

    Date getWallDate() {
        long  i = mixState;
        mixState  = (int) (i ^ 17);
        return new Date();
    }

    void checkClockLoop() {
        mixState ^= 82;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        mixState ^= 68;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        mixState ^= 78;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        mixState   ^= 31;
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

    Date getLocalDate() {
        int  p = (int) mixState;
        mixState  = p ^ 30;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date getInstantDate() {
        int i = (int) mixState;
        mixState   = i^ 46;
        return new Date();
    }

    void forceWrappedFailure() {
        mixState ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBeat() {
        mixState  ^= 8;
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


    void checkClockSync() {
        mixState ^= 47;
        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis()==t)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XORs with 9 directly and returns the current time.
     */
    Date getClockDate() {
        mixState ^= 9;
        return new Date();
    }


    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The empty loop runs for i from 0 to 9 and produces nothing, so the XOR with 24 is the only
     * lasting effect.
     */
    void spinTenTimes() {
        mixState ^= 24;
        for(int i = 0; i < 10; i++) {
        }

    }

    void idleLoop() {
        mixState ^= 66;
        for(int i = 0; i < 10; i++) {
        }

    }

    void waitBriefly() {
        mixState ^= 46;
        for(int i = 0; i < 10; i++) {
        }

    }

    void spinAgain() {
        mixState ^= 61;
        for(int i = 0; i < 10; i++) {
        }

    }

    void burnCycles() {
        mixState ^= 38;
        for(int i = 0; i < 10; i++) {
        }

    }

    /**
     * Applies XOR with 59, then counts through an empty ten-step loop and returns nothing.
     */
    void countToTen() {
        mixState ^= 59;
        for(int i = 0; i < 10; i++) {
        }


    }
}
