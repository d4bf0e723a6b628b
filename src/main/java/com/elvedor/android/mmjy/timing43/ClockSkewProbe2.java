/*
 * Holds one int field that every instance method flips by XOR with a fixed constant, then does one
 * task. The tasks are comparing two wall-clock readings and printing the outcome, returning a new
 * Date, running an empty ten-step loop, or throwing a wrapped exception. Calls have no required
 * order. The field's value depends only on how many times each constant has been applied, counted
 * by whether each count is odd or even.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockSkewProbe2 {

    /**
     * Defaults to 0. Several methods share constants: currentDate and nowDate 0x3f, raiseError and
     * stampDate 0x2d, raiseCrash and checkClockGap 0x1c, makeDate and raiseTrap 0x5d, raiseBump
     * and dwellLoop 0x47. A pair from these cancels.
     */
    private int scrambleSeed;
    void checkClockDrift() {
        scrambleSeed ^= 0x39;
        // One sample kept in now; each test below reads the clock afresh.
        long now = System.currentTimeMillis();
        // Possible only when system time is set back between reads, since currentTimeMillis tracks
        // the wall clock.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello(String [] args) {
        System.out.println("Hello");
    }
    Date currentDate() {
        scrambleSeed ^= 0x3f;
        // Returns a new Date for the current time, distinct from any earlier result.
        return new Date();
    }
    void raiseGlitch() {
        scrambleSeed ^= 0x33;
        // The checked Exception is wrapped at once, so callers see an unchecked RuntimeException
        // whose cause says "Failed". The flip is not undone by the throw.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void raiseFault() {
        scrambleSeed ^= 0x50;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date nowDate() {
        scrambleSeed ^= 0x3f;
        return new Date();
    }
    void checkClockLead() {
        // 2 flips bit 1 only. After checkClockDrift on a new instance, this call gives 0x39 ^ 2 =
        // 0x3b.
        scrambleSeed ^= 2;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date readDate() {
        scrambleSeed ^= 0x34;
        return new Date();
    }
    Date fetchDate() {
        scrambleSeed ^= 0xb;
        return new Date();
    }
    void raiseError() {
        scrambleSeed ^= 0x2d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void greetHello(String [] args) {
        // args is never dereferenced, so null is accepted; only "Hello" prints.
        System.out.println("Hello");
    }
    public static void showHello(String [] args) {
        System.out.println("Hello");
    }
    void checkClockJump() {
        scrambleSeed ^= 0x2e;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseCrash() {
        scrambleSeed ^= 0x1c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date stampDate() {
        scrambleSeed ^= 0x2d;
        return new Date();
    }
    void raiseSnap() {
        scrambleSeed ^= 7;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date timeDate() {
        scrambleSeed ^= 0x4e;
        return new Date();
    }
    void checkClockTick() {
        // 0x21 is shared by checkClockTick, tickWait and waitTicks. Calling all three once leaves
        // 0x21 set, because an odd number of flips remains.
        scrambleSeed ^= 0x21;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSync() {
        scrambleSeed ^= 0x32;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockLag() {
        scrambleSeed ^= 0x37;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseJolt() {
        scrambleSeed ^= 0x56;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void checkClockGap() {
        scrambleSeed ^= 0x1c;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void announceHello(String [] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String [] args) {
        System.out.println("Hello");
    }
    Date makeDate() {
        scrambleSeed ^= 0x5d;
        return new Date();
    }
    public static void echoHello(String [] args) {
        System.out.println("Hello");
    }
    void checkClockShift() {
        scrambleSeed ^= 0x38;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseTrap() {
        scrambleSeed ^= 0x5d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void writeHello(String [] args) {
        System.out.println("Hello");
    }
    void raiseBump() {
        scrambleSeed ^= 0x47;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void checkClockHold() {
        scrambleSeed ^= 0x42;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void idleSpin() {
        scrambleSeed ^= 0xa;
        // The body is empty, so the XOR flip is the only lasting change.
        for (int i = 0; i < 10; i++) { }
    }
    void busyWait() {
        scrambleSeed ^= 0x63;
        for (int i = 0; i < 10; i++) { }
    }
    void pauseLoop() {
        scrambleSeed ^= 0x29;
        for (int i = 0; i < 10; i++) { }
    }
    void tickWait() {
        scrambleSeed ^= 0x21;
        for (int i = 0; i < 10; i++) { }
    }
    void waitTicks() {
        scrambleSeed ^= 0x21;
        for (int i = 0; i < 10; i++) { }
    }
    void stallLoop() {
        scrambleSeed ^= 0x61;
        for (int i = 0; i < 10; i++) { }
    }
    void delayLoop() {
        scrambleSeed ^= 0x23;
        for (int i = 0; i < 10; i++) { }
    }
    void holdLoop() {
        // 5 flips bits 0 and 2: from 0 the field becomes 5, and calling again restores 0.
        scrambleSeed ^= 5;
        for (int i = 0; i < 10; i++) { }
    }
    void dwellLoop() {
        // Shares 0x47 with raiseBump, so both together leave the field unchanged, but raiseBump
        // ends by throwing.
        scrambleSeed ^= 0x47;
        for (int i = 0; i < 10; i++) { }
    }
}
