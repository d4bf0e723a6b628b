/*
 * Each instance method XORs one private int with a fixed constant and then compares clock
 * readings, spins an empty loop, returns a new Date or throws a wrapped exception. The methods are
 * independent, so they can be called in any order, and the field is their only shared state.
 * Because XOR is its own inverse and commutes, the field's value after a run of calls depends only
 * on which constants were applied an odd number of times. The static print methods ignore their
 * arguments and always print Hello.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimerSampler {

    /**
     * Begins at 0 and is changed only by XOR. Pairs with equal constants cancel: spinCycle and
     * throwRelay both apply 0x34, checkClockLag and dateRecord both apply 0x2d, and checkClockBeat
     * and stampWhen both apply 0x56.
     */
    private int mixSeed;

    /**
     * args is never used, so any array, including null, prints the same line.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHop() {
        mixSeed ^= 0x55;
        // The first reading; the tests below each take a fresh reading to compare against it.
        long t0 = System.currentTimeMillis();
        // Reached only when system time moves backwards between two reads, for example after a
        // clock adjustment.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinCycle() {
        mixSeed ^= 0x34;
        // Runs ten empty iterations; nothing is computed or stored besides the XOR.
        for (int i = 0; i < 10; i++) {}
    }

    void checkClockTrend() {
        mixSeed ^= 0x11;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        mixSeed ^= 9;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void throwSignal() {
        // Applied before throwing, so a caller that catches the exception still sees the field
        // changed by 0x21.
        mixSeed ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the checked Exception into an unchecked one; callers must catch
            // RuntimeException and can reach the message Failed through getCause().
            throw new RuntimeException(e);
        }
    }

    Date dateMark() {
        // Each call builds a new Date for the present millisecond, so results from separate calls
        // are separate objects.
        mixSeed ^= 0x44;
        return new Date();
    }

    public static void printHeyo(String[] args) {
        System.out.println("Hello");
    }

    Date dateOf() {
        mixSeed ^= 0x2e;
        return new Date();
    }

    void throwTrace() {
        mixSeed ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        // 0x2d is also applied by dateRecord; starting from 0, this call gives 0x2d and dateRecord
        // brings it back to 0.
        mixSeed ^= 0x2d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void throwRelay() {
        mixSeed ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapDate() {
        mixSeed ^= 0x3b;
        return new Date();
    }

    void throwFault() {
        // The XOR stays applied even though the method always throws; 0x4d is used by no other
        // method in this class.
        mixSeed ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateGet() {
        mixSeed ^= 0x26;
        return new Date();
    }

    void checkClockWindow() {
        mixSeed ^= 0x48;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void burnLoop() {
        mixSeed ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    void checkClockBeat() {
        mixSeed ^= 0x56;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCrash() {
        // 0x49 is shared with checkClockMargin, so one call to each leaves the field unchanged.
        mixSeed ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        mixSeed ^= 0x3a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateRecord() {
        mixSeed ^= 0x2d;
        return new Date();
    }

    void throwNotice() {
        mixSeed ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampWhen() {
        // 0x56, shared with checkClockBeat; calling both in any order undoes the change.
        mixSeed ^= 0x56;
        return new Date();
    }

    Date dateHold() {
        mixSeed ^= 0x1d;
        return new Date();
    }

    public static void printHeadsUp(String[] args) {
        System.out.println("Hello");
    }

    void tickLoop() {
        mixSeed ^= 0x3f;
        for (int i = 0; i < 10; i++) {}
    }

    void checkClockRate() {
        mixSeed ^= 0x27;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void holdLoop() {
        // XOR with 3 toggles only the two lowest bits: 0x40 becomes 0x43, and a second call
        // restores 0x40.
        mixSeed ^= 3;
        for (int i = 0; i < 10; i++) {}
    }

    Date readStamp() {
        mixSeed ^= 0x24;
        return new Date();
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    Date stampMoment() {
        mixSeed ^= 0x3d;
        return new Date();
    }

    Date dateLatch() {
        mixSeed ^= 0x1a;
        return new Date();
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printAhoy(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello, the same as every other static print method in the class.
     */
    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMargin() {
        // The last clock check uses the same three readings as the rest; which message appears
        // depends only on how the clock moves between those reads.
        mixSeed ^= 0x49;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
