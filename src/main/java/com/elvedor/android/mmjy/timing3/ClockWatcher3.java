/*
 * Groups small clock helpers on one instance. Some return a fresh Date for the moment of the call.
 * Some read System.currentTimeMillis several times and print whether the clock went back, stood
 * still or moved forward. Some always fail with a RuntimeException, some run ten-pass empty loops,
 * and static methods print Hello. Every instance method first XORs its own constant into the
 * private mixState field, which is the only state they share. Its value depends on which methods
 * ran and how many times each ran, while the methods need no call order and pass no data to one
 * another.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

/**
 * 时钟监视器
 */
public class ClockWatcher3 {
    /**
     * Starts at 0 like any int field. Each XOR toggles the bits of one constant, so calling the
     * same method twice restores the earlier value: 0 ^ 0x12 = 0x12, then 0x12 ^ 0x12 = 0.
     */
    private int mixState;

    /**
     * Returns a new Date holding the current time to the millisecond. Each call allocates a
     * separate object, so a caller can change one result without affecting later ones. The
     * mixState toggle runs before the Date is made.
     */
    Date sampleDate() {
        mixState ^= 0x12;
        return new Date();
    }

    /**
     * Gives the same kind of result as sampleDate; only the constant toggled into mixState
     * differs.
     */
    Date readDate() {
        mixState ^= 0x2b;
        return new Date();
    }

    /**
     * Prints Hello on its own line and never reads args, so any array, or null, gives the same
     * output. Being static, it leaves every instance's mixState untouched.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixState ^= 0x41;
        return new Date();
    }

    /**
     * Returns the current time as a new Date after its own mixState toggle.
     */
    Date captureDate() {
        mixState ^= 0x4f;
        return new Date();
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes a baseline reading and compares it with fresh readings. Wall-clock time can be set
     * back, so the first branch is reachable when the clock is adjusted between the two reads.
     */
    void checkClockForward() {
        mixState ^= 0x3e;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the equality test uses a third reading
        // taken after the less-than test. With baseline 1000, a second read of 1000 fails this
        // test, and a third read of 1001 then lands in the final branch, not the stood-still one.
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            // Reached when the baseline and third reading fall in the same millisecond, which is
            // common because the calls run back to back.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        mixState ^= 0x4e;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException whose cause is the original, so the method needs no throws clause
     * and callers find the Failed message through getCause. The mixState toggle happens first and
     * stays in effect.
     */
    void throwNow() {
        mixState ^= 0x51;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same steps as checkClockForward with a different mixState constant. Output goes only to
     * standard out and nothing is returned, so callers can't test the outcome in code.
     */
    void checkClockDrift() {
        mixState ^= 0x16;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixState ^= 0x24;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like throwNow, it never returns normally; a caller that wants to continue must catch
     * RuntimeException.
     */
    void throwWrapped() {
        mixState ^= 0xd;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello exactly once, whatever the name suggests; args is never read.
     */
    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current moment.
     */
    Date snapDate() {
        mixState ^= 0x27;
        return new Date();
    }

    void raiseFailure() {
        mixState ^= 0x64;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The printed outcome depends only on timing, not on mixState or any argument.
     */
    void checkClockStill() {
        mixState ^= 0x22;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRunning() {
        mixState ^= 0x36;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabDate() {
        mixState ^= 0x46;
        return new Date();
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapper() {
        mixState ^= 0x3e;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        mixState ^= 0x56;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison; at most one of the three messages is printed per call.
     */
    void checkClockTicking() {
        mixState ^= 0x1f;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMoving() {
        mixState ^= 0xa;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The exception is thrown on every call, so the method has no normal result and its caller's
     * next statement runs only if a surrounding catch handles it.
     */
    void throwRuntime() {
        mixState ^= 0x61;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void checkClockAdvance() {
        mixState ^= 0x1b;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        mixState ^= 0x49;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        mixState ^= 0x64;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        mixState ^= 0x18;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Spins through an empty loop. The loop counts passes, not milliseconds, so the time it takes
     * depends on the machine.
     */
    void busyWaitNine()  {
        mixState ^= 0x3f;
        // Declared long, so i is widened to long at each comparison. Ten passes run, with i going
        // from 0 through 9.
        long delay = 10;
        // 延时
        for (int i = 0; i < delay; i++)  {

        }
    }

    /**
     * Same ten-pass loop as busyWaitNine; only the mixState constant differs.
     */
    void busyWaitTwo()  {
        mixState ^= 0x17;
        long delay = 10;
        // 延时
        for (int i = 0; i < delay; i++)  {

        }
    }

    void busyWaitThree()  {
        mixState ^= 0x3d;
        long delay = 10;
        // 延时
        for (int i = 0; i < delay; i++)  {

        }
    }

    void busyWaitFour()  {
        mixState ^= 0x4b;
        long delay = 10;
        // 延时
        for (int i = 0; i < delay; i++)  {

        }
    }

    void busyWaitFive()  {
        mixState ^= 0x9;
        long delay = 10;
        // 延时
        for (int i = 0; i < delay; i++)  {

        }
    }

    void busyWaitSix()  {
        mixState ^= 0xa;
        long delay = 10;
        // 延时
        for (int i = 0; i < delay; i++)  {

        }
    }

    void busyWaitSeven()  {
        mixState ^= 0x50;
        long delay = 10;
        // 延时
        for (int i = 0; i < delay; i++)  {

        }
    }

    /**
     * Like the other loops, it returns nothing, and its only lasting effect is the mixState
     * toggle.
     */
    void busyWaitEight()  {
        mixState ^= 0x2c;
        long delay = 10;
        // 延时
        for (int i = 0; i < delay; i++)  {

        }
    }
}
