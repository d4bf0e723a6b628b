/*
 * Compares successive clock reads, builds dates, throws wrapped exceptions and prints greetings,
 * after first XORing the private int mixState with each method's own constant. The checkClock
 * methods print whether time seemed to go back, stand still or move forward. The get...Date
 * methods return the current time. The wrapped-failure methods always end in an unchecked
 * exception. mixState feeds no output, so results depend only on the clock.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeProbeTwo {

    /**
     * Holds the XOR of every constant applied since construction, starting from 0. The hex 0x53
     * used in checkClockSpan equals decimal 83, so one call gives 83 and a second call restores 0.
     */
    private int mixState;
    /**
     * A single second read is compared with t, both for a backwards step and for the same
     * millisecond. For example, t = 5000 followed by a read of 4990 after a clock adjustment
     * prints the time-travelling line.
     */
    void checkClockSpan() {
        mixState ^= 0x53;
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == t) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mixState ^= 34;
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
     * The state is read and XORed as int, so the cast is a no-op: 0 becomes 24, and 24 returns to
     * 0. The Date is built afterwards and is unaffected.
     */
    Date getCurrentDate() {
        int another = (int) mixState;
        mixState = another^ 24;

        return new Date();
    }



    Date getNowDate() {
        int another = (int) mixState;
        mixState = another^ 54;
        return new Date();
    }

    /**
     * Always throws. The XOR with 83 is applied first and stays in place even though the method
     * exits by exception.
     */
    void throwWrappedFailure() {
        mixState ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Turns the checked Exception into an unchecked RuntimeException that keeps it as the
            // cause. Without this the method would need a throws clause.
            throw new RuntimeException(e);
        }
    }

    Date getTodayDate() {
        long  p = mixState;
        mixState = (int) (p ^ 27);
        return new Date();
    }

    void checkClockTick() {
        // Reads the int field into a long before XORing. Casting back keeps the low 32 bits, which
        // gives the same value as mixState ^= 21.
        long heroLabel = mixState   ;
        mixState  = (int) (heroLabel ^ 21);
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

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }


    void checkClockJump() {
        mixState ^= 46;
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

    void raiseWrappedError() {
        mixState ^= 91;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }


    Date getSystemDate() {
        long worker = mixState;
        mixState = (int) (worker^ 99);
        return new Date();
    }

    /**
     * Same three-read comparison, after XOR with 79. Only one of the three messages is printed per
     * call.
     */
    void checkClockMark() {
        mixState ^= 79;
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

    Date getWallDate() {
        long  i = mixState;
        mixState  = (int) (i ^ 29);
        return new Date();
    }

    /**
     * Goes through a long local, XORs with 47, then throws. Code after a call to it runs only if
     * the caller catches RuntimeException.
     */
    void triggerWrappedFailure() {
        long locker = mixState;
        mixState = (int) (locker ^ 47);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getLocalDate() {
        int p = (int) mixState;
        mixState  = p ^ 57;
        return new Date();
    }

    Date getInstantDate() {
        int p = (int) mixState;
        mixState = p^ 66;
        return new Date();
    }



    public static void printHi(String[] args) {
        System.out.println("Hello");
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
     * XORs with 97 in place, then raises the wrapped Failed exception. It has no normal return
     * path.
     */
    void forceWrappedFailure() {
        mixState ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlow() {
        mixState ^= 57;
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

    void checkClockRate() {
        mixState   ^= 17;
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

    void signalWrappedFailure() {
        mixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    Date getClockDate() {
        long  h = mixState;
        mixState = (int) (h^ 43);
        return new Date();
    }

    /**
     * Extra spaces and the int cast do not change the arithmetic: the value of the field becomes i
     * ^ 48.
     */
    Date getStampDate() {
        int    i = (int) mixState;
        mixState  =  i^ 48;
        return new Date();
    }

    /**
     * Flips only the bits of 6, so 0 becomes 6. The returned Date is still just the current time.
     */
    Date getRawDate() {
        int     p = (int)      mixState;
        mixState = p^ 6;
        return new Date();
    }



    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The thrown RuntimeException carries the original Exception as its cause, so the Failed
     * message stays reachable through getCause().
     */
    void emitWrappedFailure() {
        mixState ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }




    /**
     * The empty ten-step loop produces nothing, so XOR with 47 is the call's only lasting effect.
     */
    void spinTenTimes() {
        mixState ^= 47;
        for(int i = 0; i < 10; i++) {
        }

    }

    void idleLoop() {
        mixState ^= 46;
        for(int i = 0; i < 10; i++) {
        }

    }

    void waitBriefly() {
        mixState ^= 29;
        for(int i = 0; i < 10; i++) {
        }

    }

    void pauseCycles() {
        mixState ^= 33;
        for(int i = 0; i < 10; i++) {
        }

    }

    void burnCycles() {
        mixState ^= 1;
        for(int i = 0; i < 10; i++) {
        }

    }

    void countToTen() {
        mixState ^= 76;
        for(int i = 0; i < 10; i++) {
        }


    }

    void spinAgain() {
        mixState ^= 6;
        for(int i = 0; i < 10; i++) {
        }

    }

    /**
     * Applies XOR with 53 before the empty loop. Calling it twice leaves mixState as it was.
     */
    void idleAgain() {
        mixState ^= 53;
        for(int i = 0; i < 10; i++) {
        }

    }


}
