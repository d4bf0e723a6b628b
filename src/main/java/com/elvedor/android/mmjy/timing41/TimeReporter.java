/*
 * Builds the same set of routines around a private mixValue: Date factories, clock checks that
 * print whether time went back, stood still or moved on, always-failing methods that wrap a
 * checked Exception, ten-step empty loops, and static Hello printers. Each instance method XORs
 * its own constant into mixValue first. The toggles commute and undo themselves, so duplicated
 * constants cancel in pairs: wrapAndThrow with throwWrapper, checkTime with trackClock, and
 * sampleTime with spinQuiet.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeReporter {
    /**
     * Starts at 0 per instance and changes only by the XOR toggles below. Nothing here ever resets
     * it.
     */
    private int mixValue;

    /**
     * Static, so it can be called without an instance. It prints Hello without looking at args.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }



    /**
     * The second and third comparisons each take a new reading. On a clock that was not adjusted,
     * the result is standstill when both reads share start's millisecond and forward otherwise.
     */
    void sampleTime()
    {
        // 0x15 also equals verifyTime's 0x14 XOR throwFault's 0x1, so those two calls undo one
        // sampleTime.
        mixValue^=0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showSalute(String[] args) {
        System.out.println("Hello");
    }






    /**
     * Shares 0x63 with throwWrapper. The toggle lands before the throw, so two failed calls still
     * restore mixValue.
     */
    void wrapAndThrow() {
        mixValue^=0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    void checkTime() {
        mixValue^=0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0xd XOR clockCheck's 0xf yields 0x2.
     */
    void observeClock() {
        mixValue^=0xd;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Uses the same 0x40 as checkTime, so one call of each leaves mixValue unchanged.
     */
    void trackClock() {
        mixValue^=0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Returns a new mutable Date at call time. 0x3e is applied before the Date is built.
     */
    Date obtainDate() {
        mixValue^=0x3e;
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }



    /**
     * Ends with a RuntimeException wrapping an Exception with message Failed. Callers that do not
     * catch it will see it propagate up the stack.
     */
    void throwFault() {
        mixValue^=0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void clockCheck() {
        mixValue^=0xf;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createStamp() {
        mixValue^=0x1e;
        return new Date();
    }


    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapper() {
        mixValue^=0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }


    Date recentDate() {
        mixValue^=0x1b;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x30 XOR abortOp's 0x35 yields 0x05.
     */
    void rethrowError() {
        mixValue^=0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRuntime() {
        mixValue^=0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void verifyTime() {
        mixValue^=0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Shares 0x4a with idleCycle. XOR with crashRun's 0x49 gives 0x03.
     */
    void recordClock() {
        mixValue^=0x4a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashRun() {
        mixValue^=0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortOp() {
        mixValue^=0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x22 XOR todayDate's 0x26 yields 0x04.
     */
    Date pickDate() {
        mixValue^=0x22;
        return new Date();
    }

    Date dateSnapshot() {
        mixValue^=0x8;
        return new Date();
    }

    /**
     * 0x2d XOR dateSnapshot's 0x8 gives 0x25.
     */
    Date currentStamp() {
        mixValue^=0x2d;
        return new Date();
    }



    Date todayDate() {
        mixValue^=0x26;
        return new Date();
    }

    /**
     * Like the other clock checks, it prints exactly one message and returns nothing. The 0x3c
     * toggle happens first.
     */
    void checkTiming() {
        mixValue^=0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleCycle() {
        mixValue^=0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x34 XOR stallLoop's 0x32 yields 0x06.
     */
    void spinBrief() {
        mixValue^=0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * holdTicks, loopWait and sleepTicks all use 0x5b. After one call of each, two toggles cancel
     * and mixValue is left XORed with 0x5b.
     */
    void holdTicks() {
        mixValue^=0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopWait() {
        mixValue^=0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        mixValue^=0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mixValue^=0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinQuiet() {
        mixValue^=0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickWait() {
        mixValue^=0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The empty loop counts i from 0 to 9 and then exits. Only the 0x29 toggle persists.
     */
    void blockTicks() {
        mixValue^=0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Third user of 0x5b. Calling it right after holdTicks or loopWait restores the previous
     * value.
     */
    void sleepTicks() {
        mixValue^=0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

}
