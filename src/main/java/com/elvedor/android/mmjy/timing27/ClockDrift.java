/*
 * Provides small time helpers: some return the current time as a new Date, some read
 * System.currentTimeMillis repeatedly and print how the readings compare, some always throw an
 * unchecked exception, some run an empty loop, and the static ones print a fixed greeting. The
 * instance methods share one piece of state, the private ticks field, and each one XORs its own
 * constant into it before doing anything else. No call order is required: XOR is commutative and
 * undoes itself, so ticks depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

/**
 * ticks starts at 0 and changes only by XOR. For example, currentDate (0x12) then checkClockThree
 * (0x21) leaves 0x33, and a second currentDate brings it back to 0x21.
 */
public class ClockDrift {private int ticks;
    /**
     * Each call builds a fresh Date set to the moment of construction, so a caller may mutate the
     * result without touching any other caller's value.
     */
    Date currentDate() {
ticks ^= 0x12;
        return new Date();
    }

    void checkClockThree() {
ticks ^= 0x21;
        // The first reading is kept and compared against new reads rather than against a single
        // second read, so the less-than test and the equality test can each see a different clock
        // value.
        long initial = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch can run if the system clock is set
        // back between the two reads.
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third read is later, e.g. initial 1000, second read 1000, third
            // read 1001 prints this line even though the second read matched.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed and the original stays reachable through
     * getCause.
     */
    void throwWrappedError() {
// The XOR runs before the throw, so ticks changes even though every call ends in an exception.
ticks ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    /**
     * Static and ignores args; it reads no instance state, so it needs no ClockDrift instance and
     * leaves ticks untouched.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwNestedError() {
ticks ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void throwChainedError() {
ticks ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void checkClockOne() {
ticks ^= 0x51;
        // Same three-read comparison as checkClockThree; only the constant XORed into ticks
        // differs.
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTime() {
ticks ^= 0x64;
        return new Date();
    }

    void checkClockTwo() {
ticks ^= 0x58;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEight() {
ticks ^= 0x33;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
ticks ^= 0x63;
        return new Date();
    }

    void throwChainedError2() {
ticks ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void checkClockFour() {
ticks ^= 0x38;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHiThere(String[] args) {
        System.out.println("Hello");
    }

    Date nowStamp() {
// Shares 0x28 with nowTime, so calling both once cancels out: 0x28 ^ 0x28 = 0.
ticks ^= 0x28;
        return new Date();
    }

    Date currentStamp() {
ticks ^= 0x4d;
        return new Date();
    }

    Date currentInstant() {
ticks ^= 0x4a;
        return new Date();
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    Date timeNow() {
// Shares 0x21 with checkClockThree, so one call of each leaves ticks unchanged.
ticks ^= 0x21;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date nowTime() {
ticks ^= 0x28;
        return new Date();
    }

    Date dateStamp() {
ticks ^= 0x16;
        return new Date();
    }

    Date stampNow() {
ticks ^= 0x2e;
        return new Date();
    }

    void checkClockFive() {
ticks ^= 0xe;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date timeStamp() {
ticks ^= 0x5b;
        return new Date();
    }

    void checkClockSix() {
ticks ^= 0x1f;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowInstant() {
ticks ^= 0x5d;
        return new Date();
    }

    void checkClockSeven() {
ticks ^= 0xb;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHiThere2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and its counter is local, so the XOR into ticks is the only effect
     * that outlives the call.
     */
    void spinOnce() {
ticks ^= 0x2;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTwice() {
ticks ^= 0x1a;
        for (int i = 0; i < 10; i++) { }
    }

    void spinThrice() {
ticks ^= 0x17;
        for (int i = 0; i < 10; i++) { }
    }

    void spinQuick() {
ticks ^= 0x61;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSlow() {
ticks ^= 0x1c;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLong() {
// Uses the same 0x22 as throwWrappedError, so running both once restores ticks, though the
// throwing one still needs its exception caught.
ticks ^= 0x22;
        for (int i = 0; i < 10; i++) { }
    }

    void spinShort() {
ticks ^= 0x3b;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdle() {
// 0x59 ^ 0x59 is 0, so two calls in a row leave ticks as it was.
ticks ^= 0x59;
        for (int i = 0; i < 10; i++) { }
    }
}
