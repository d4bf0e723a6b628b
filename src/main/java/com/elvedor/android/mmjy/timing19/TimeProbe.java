/*
 * Keeps one private int that every instance method first changes by XOR with its own fixed mask,
 * and then does one of four kinds of work. Clock checks read System.currentTimeMillis and print
 * whether later reads fell below, matched or passed the first one. Short loops have empty bodies.
 * Failure methods always end by throwing a RuntimeException. Date methods return a fresh Date. The
 * static methods only print a greeting and touch nothing shared. No call order is required,
 * because XOR steps commute.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimeProbe {
    /**
     * Prints the same fixed line as the other static greeters here; args is never read, so null,
     * empty or full arrays all behave alike.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Starts at 0 and changes only through the XOR steps below. XOR with the same mask twice
     * restores the old value, and the steps commute, so the result depends on which calls ran and
     * how often, not on their order. For example, checkClock then testClock leaves 0x42 ^ 0x5d =
     * 0x1f.
     */
    private int state;

    void checkClock() {
        state ^= 0x42;
        // Each branch test reads the clock again, so < and == compare t0 against two different
        // later reads. With t0 = 1000, a read of 1000 fails <, then a read of 1001 fails ==, and
        // the third message prints.
        long t0 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so only a system time change between reads can
        // reach the first message; otherwise the outcome rests on whether a millisecond passed
        // between reads.
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void testClock() {
        state ^= 0x5d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyClock() {
        state ^= 0x38;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void inspectClock() {
        state ^= 0x48;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void measureClock() {
        state ^= 0x4d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClock() {
        state ^= 0x3a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The body is empty and i is local, so apart from the XOR nothing the caller can see changes;
     * the loop stops after ten passes with i at 10.
     */
    void delayLoop() {
        state ^= 0x36;
        for(int i = 0; i < 10; i++);
    }

    void idleLoop() {
        state ^= 0xe;
        for(int i = 0; i < 10; i++);
    }

    void countLoop() {
        state ^= 0x1c;
        for(int i = 0; i < 10; i++);
    }

    void runLoop() {
        state ^= 0x5f;
        // runLoop and waitCycles share mask 0x5f, so calling both leaves state as it was before
        // either; countLoop and spinIdle pair the same way with 0x1c.
        for(int i = 0; i < 10; i++);
    }

    void tickLoop() {
        state ^= 0x28;
        for(int i = 0; i < 10; i++);
    }

    void waitCycles() {
        state ^= 0x5f;
        for(int i = 0; i < 10; i++);
    }

    void holdLoop() {
        state ^= 0x60;
        for(int i = 0; i < 10; i++);
    }

    void cycleLoop() {
        state ^= 0x27;
        for(int i = 0; i < 10; i++);
    }

    void burnCycles() {
        state ^= 0x15;
        for(int i = 0; i < 10; i++);
    }

    void stallLoop() {
        state ^= 0x10;
        for(int i = 0; i < 10; i++);
    }

    void spinIdle() {
        state ^= 0x1c;
        for(int i = 0; i < 10; i++);
    }

    void pauseBriefly() {
        state ^= 0x51;
        for(int i = 0; i < 10; i++);
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException whose cause carries the message "Failed", so callers need no throws clause.
     * The XOR above runs first, so state keeps its change even though the call fails.
     */
    void emitFailure() {
        state ^= 0xb;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void breakFailure() {
        state ^= 0x5e;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailure() {
        state ^= 0x4f;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void triggerFailure() {
        state ^= 0x4;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailure() {
        state ^= 0x40;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Builds a new Date holding the current time in milliseconds on each call, so two results are
     * separate objects even when their times match.
     */
    Date probeDate() {
        state ^= 0x1f;
        return new Date();
    }

    Date sampleDate() {
        state ^= 0x2a;
        return new Date();
    }

    Date pollDate() {
        state ^= 0x54;
        return new Date();
    }

    Date queryDate() {
        state ^= 0x5e;
        return new Date();
    }

    Date peekDate() {
        state ^= 0x16;
        return new Date();
    }

    Date fetchDate() {
        state ^= 0x3;
        return new Date();
    }

    Date captureDate() {
        state ^= 0x4e;
        return new Date();
    }

    Date readDate() {
        state ^= 0x48;
        return new Date();
    }

    /**
     * The time returned never depends on state; the mask is the only difference from the other
     * Date methods.
     */
    Date snapshotDate() {
        state ^= 0x3c;
        return new Date();
    }
}
