/*
 * Holds one private int that every instance method flips with its own XOR mask before doing a
 * fixed side task. That task is an empty ten-pass loop, a three-way wall-clock comparison printed
 * to standard output, a fresh current Date, or a checked exception rethrown as unchecked. The
 * methods share only that int and call none of each other, so no call order is required. The
 * static print helpers stand apart from the state and print Hello.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class NoiseRoutines {
    /**
     * Masks repeat across methods: failSoft and failFast both use 0x2, and checkClockBeat and
     * getDateLine both use 0x14, so pairing those calls cancels out. Starting from 0, spinOnce
     * (0x39) then spinTicks (0x4e) leaves 0x77.
     */
    private int loopState;

    void spinOnce() {
        loopState ^= 0x39;
        // i is scoped to the loop, so the ten passes leave no result behind and may cost nothing
        // at run time.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTicks() {
        loopState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyOnce() {
        loopState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockHold() {
        loopState ^= 0xc;
        // Exactly one message prints per call. The first branch needs the clock to step back
        // between reads, and the second needs the third read to equal before. Otherwise the last
        // message prints, even if the second read matched before.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnce() {
        loopState ^= 0x13;
        // The exception is created and caught in the same method, so no checked exception escapes.
        // The XOR above has already taken effect when the RuntimeException propagates.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void stallLoop() {
        loopState ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwOnce() {
        loopState ^= 0x4;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void failSoft() {
        loopState ^= 0x2;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        loopState ^= 0x2e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void delayOnce() {
        loopState ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitOnce() {
        loopState ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockBeat() {
        loopState ^= 0x14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseLoop() {
        loopState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDateFrame() {
        loopState ^= 0x2a;
        // Returns a new Date on each call, so two calls within the same millisecond give equal but
        // distinct objects.
        return new Date();
    }

    void failTwice() {
        loopState ^= 0x10;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Shares its name with a method in DummyRoutines but uses this class's field and mask 0x5a, so
     * the two never change each other's state.
     */
    void failHard() {
        loopState ^= 0x5a;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printPreamble(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWindow() {
        loopState ^= 0x3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failNow() {
        loopState ^= 0x18;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getNowStamp() {
        loopState ^= 0x17;
        return new Date();
    }

    void failOften() {
        loopState ^= 0x58;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getDateLine() {
        loopState ^= 0x14;
        return new Date();
    }

    void checkClockSpan() {
        loopState ^= 0x5;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateQueue() {
        loopState ^= 0x48;
        return new Date();
    }

    void waitLoop() {
        loopState ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void delayLoop() {
        loopState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ignores args and instance state. Output goes to whatever System.out currently is, so a prior
     * System.setOut call changes where Hello appears.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getDateIndex() {
        loopState ^= 0x32;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        loopState ^= 0x2;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseOnce() {
        loopState ^= 0x33;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        // 0x36 here matches no other mask in this class, so only another call to this method
        // restores loopState.
        loopState ^= 0x36;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateLoad() {
        loopState ^= 0x3e;
        return new Date();
    }

    void failWrapped() {
        loopState ^= 0x20;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void failAgain() {
        // Like the other throwing routines, each call toggles the field, here by 0x2d, and then
        // throws, so two failed calls restore loopState.
        loopState ^= 0x2d;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
}
