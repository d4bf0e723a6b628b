/*
 * Repeats the same set of helpers in a separate class with its own private state: clock-direction
 * checks that print one of three fixed messages, Date getters, methods that always throw a wrapped
 * exception, static print methods and a run of empty ten-iteration loops. Each instance method
 * XORs a fixed mask into state before doing anything else. State belongs to one instance and is
 * not shared with other instances or with the other classes here. No method depends on another
 * having run first.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockProbe14 {
    /**
     * Example: a new instance holds 0; readDate (0x28) then currentMoment (0x28) bring it back to
     * 0, while readDate then sampleDate leave 0x28 ^ 0x25 = 0x0D.
     */
    private int state;

    /**
     * The first message needs a read lower than beginTime, the second a read equal to it, and any
     * later read falls to the last; each test calls currentTimeMillis afresh instead of reusing
     * one value.
     */
    void checkClockFlow()
    {
        state ^= 0x4B;
        // Taken after the XOR, so the bit flip happens before any clock read; the tests below
        // compare new readings against this value rather than computing a difference.
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        state ^= 0x28;
        return new Date();
    }

    Date sampleDate() {
        state ^= 0x25;
        return new Date();
    }

    /**
     * The throw and the catch sit in the same block, so the catch always runs and the method never
     * returns; the RuntimeException carries the caught Exception as its cause, keeping "Failed"
     * reachable through getCause().getMessage().
     */
    void throwTangled() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void checkClockSkew()
    {
        state ^= 0x1C;
        // With alphaTime = 5000, a next read of 4999 selects the first message; otherwise a third
        // read decides, with 5000 giving the second message and 5001 or later the third.
        long alphaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < alphaTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == alphaTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        state ^= 0x3F;
        return new Date();
    }

    /**
     * Static, so it runs without an instance and never alters state; args is not read, so null is
     * accepted.
     */
    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        state ^= 0x41;
        return new Date();
    }

    void monitorClockFlow()
    {
        state ^= 0x45;
        long alphaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < alphaTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == alphaTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void watchClockFlow()
    {
        state ^= 0x63;
        long alphaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < alphaTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == alphaTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The returned Date holds milliseconds since the epoch with no zone of its own; any zone
     * appears only when it is formatted.
     */
    Date utcDate() {
        state ^= 0x46;
        return new Date();
    }

    void wrapFailure() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void compareClockFlow()
    {
        state ^= 0x50;
        long alphaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < alphaTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == alphaTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClockFlow()
    {
        state ^= 0x0D;
        long alphaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < alphaTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == alphaTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date currentMoment() {
        state ^= 0x28;
        return new Date();
    }

    Date timeStamp() {
        state ^= 0x53;
        return new Date();
    }

    /**
     * Differs from the other throwing methods only in its mask 0x59; the thrown exception has the
     * same type, cause type and message.
     */
    void rethrowWrapped() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    void testClockFlow()
    {
        state ^= 0x1B;
        long alphaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < alphaTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == alphaTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 0x13;
        return new Date();
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void probeClockFlow()
    {
        state ^= 0x27;
        long alphaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < alphaTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == alphaTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureError() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void inspectClockFlow()
    {
        state ^= 0x49;
        long alphaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < alphaTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == alphaTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNested() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void sampleClockFlow()
    {
        state ^= 0x19;
        long alphaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < alphaTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == alphaTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recordClockFlow()
    {
        state ^= 0x2C;
        long alphaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < alphaTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == alphaTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pollDate() {
        state ^= 0x0E;
        return new Date();
    }

    /**
     * Uses post-increment idx++ where TimingProbe uses ++i; as a standalone update the two behave
     * alike, running idx from 0 to 9 and then stopping.
     */
    void spinLoop() {
        state ^= 0x38;
        for (int idx = 0; idx < 10; idx++) { }
    }

    void idleLoop() {
        state ^= 0x20;
        for (int idx = 0; idx < 10; idx++) { }
    }

    void countLoop() {
        state ^= 0x04;
        for (int idx = 0; idx < 10; idx++) { }
    }

    void pauseLoop() {
        state ^= 0x2D;
        for (int idx = 0; idx < 10; idx++) { }
    }

    void waitLoop() {
        state ^= 0x1B;
        for (int idx = 0; idx < 10; idx++) { }
    }

    void tickLoop() {
        state ^= 0x5B;
        for (int idx = 0; idx < 10; idx++) { }
    }

    void cycleLoop() {
        state ^= 0x1F;
        for (int idx = 0; idx < 10; idx++) { }
    }

    void repeatLoop() {
        state ^= 0x2F;
        for (int idx = 0; idx < 10; idx++) { }
    }

    /**
     * Last of nine loop methods with different masks; because XOR is order-independent, calling
     * all nine once from 0 leaves state at 0x63 whatever the order.
     */
    void iterateLoop() {
        state ^= 0x22;
        for (int idx = 0; idx < 10; idx++) { }
    }
}
