/*
 * A plain class with no Android dependencies that holds standalone helpers of the same kinds as
 * the activity: static printers that ignore their argument, instance methods that return a new
 * Date, throw a RuntimeException wrapping a checked Exception, compare repeated clock readings and
 * print one of three lines, or loop ten times doing nothing. Each instance method XORs its own
 * constant into the per-instance xorState before doing its work. No method calls another, so calls
 * can come in any order on any instance.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeHelper {
    // Toggled by XOR in most methods; never read.
    private int xorState;

    /**
     * Never returns normally: the thrown Exception is caught at once and rethrown as a
     * RuntimeException carrying it as the cause.
     */
    void throwWarning() {
        xorState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless; args is ignored and the only effect is one line on standard output.
     */
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one reading as a baseline, then re-reads the clock in each condition. The "less"
     * branch needs the wall clock to move backward, and "equal" needs the second re-read to land
     * in the same millisecond. Otherwise the else branch prints, even when the first re-read
     * matched.
     */
    void compareMoments() {
        xorState ^= 0x10;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call, so two calls give separate objects whose
     * times may be equal within one millisecond.
     */
    Date stampDate() {
        xorState ^= 0x31;
        return new Date();
    }

    void throwGlitch() {
        xorState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void throwSpike() {
        xorState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        xorState ^= 0x5e;
        return new Date();
    }

    void throwLeak() {
        xorState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwMishap() {
        xorState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as compareMoments, using start as the baseline.
     */
    void compareTimes() {
        xorState ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFlaw() {
        xorState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwStall() {
        xorState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printReminder(String[] args) {
        System.out.println("Hello");
    }

    void throwOverflow() {
        xorState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTip(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void checkTicks() {
        xorState ^= 5;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSkip() {
        xorState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison logic as checkTicks and differs only in its XOR constant (7).
     */
    void traceClock() {
        xorState ^= 7;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void throwLapse() {
        xorState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        xorState ^= 7;
        return new Date();
    }

    void throwHalt() {
        xorState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a fresh Date on each call, just as stampDate does, after applying its own XOR
     * constant.
     */
    Date dateNow() {
        xorState ^= 0x53;
        return new Date();
    }

    void throwDrop() {
        xorState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date lastDate() {
        xorState ^= 0x43;
        return new Date();
    }

    Date nowDate() {
        xorState ^= 0x52;
        return new Date();
    }

    public static void printBulletin(String[] args) {
        System.out.println("Hello");
    }

    void throwBlock() {
        xorState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recentDate() {
        xorState ^= 0x60;
        return new Date();
    }

    /**
     * Ten empty iterations; the XOR into xorState is the only lasting effect.
     */
    void spinAhead() {
        xorState ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBack() {
        xorState ^= 0x15;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop() {
        xorState ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        xorState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFast() {
        xorState ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSlow() {
        xorState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other spin methods, it changes only xorState and finishes after exactly ten passes.
     */
    void spinEase() {
        xorState ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
