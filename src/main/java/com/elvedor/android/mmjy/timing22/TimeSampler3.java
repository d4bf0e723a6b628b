/*
 * Every instance method XORs a per-instance int seed with a fixed constant and then either
 * compares repeated wall-clock readings and prints one of three lines, returns a new Date, runs an
 * empty ten-pass loop, or throws an unchecked exception wrapping a checked one. seed is the only
 * shared state, and because XOR is order-independent, its value after a series of calls depends
 * only on which constants were applied an odd number of times. No call sequence is required. The
 * static sayHello methods ignore their argument and print a fixed greeting.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeSampler3 {

    /**
     * Loop bound for all spin methods here: spin runs from 0 to 9, ten passes.
     */
    private static final int iwait = 10;

    /**
     * Default 0 and changed only by XOR. Each TimeSampler3 object holds its own value, separate
     * from the same-named field in the other classes of this package.
     */
    private int seed;

    void spinBurn() {
        // spinPause and createMoment use the same 0x15, so any two of these three calls cancel,
        // and all three together leave seed XORed by 0x15 once.
        seed = seed ^ 0x15;
        for (int spin = 0; spin < iwait; spin++) {
        }
    }

    void checkClockJitter() {
        seed = seed ^ 0x20;
        // Only this first reading is stored; the two comparisons below each take a new reading, so
        // they may not see the same time.
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            // Printed both when time moved forward and when the third reading falls below marker,
            // because the else-if only tests equality.
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinPause() {
        seed = seed ^ 0x15;
        for (int spin = 0; spin < iwait; spin++) {
        }
    }

    void throwWrappedSignal() {
        // The checked Exception is caught at once and rethrown wrapped, so every call ends in a
        // RuntimeException whose getCause() is that Exception. The seed change stays in place.
        seed = seed ^ 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        seed = seed ^ 0x61;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createInstant() {
        // Each call builds a new Date that is not stored in the object, so the caller alone holds
        // it.
        seed = seed ^ 0x56;
        return new Date();
    }

    Date createDateValue() {
        seed = seed ^ 0x26;
        return new Date();
    }

    void spinWait() {
        seed = seed ^ 0x52;
        for (int spin = 0; spin < iwait; spin++) {
        }
    }

    /**
     * Static and unable to touch seed. args is never read, so null is accepted and the output is
     * always one "Hello" line.
     */
    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    Date createDateLater() {
        seed = seed ^ 0x23;
        return new Date();
    }

    void checkClockOrder() {
        seed = seed ^ 0x5;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinCount() {
        seed = seed ^ 0xb;
        for (int spin = 0; spin < iwait; spin++) {
        }
    }

    void throwWrappedProblem() {
        seed = seed ^ 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestampLater() {
        // spinYield uses the same 0x1b; calling both leaves seed where it started.
        seed = seed ^ 0x1b;
        return new Date();
    }

    void throwWrappedError() {
        seed = seed ^ 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTime() {
        seed = seed ^ 0x5a;
        return new Date();
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void spinIdle() {
        seed = seed ^ 0x45;
        for (int spin = 0; spin < iwait; spin++) {
        }
    }

    void spinHold() {
        seed = seed ^ 0x3;
        // 0x3 changes only the two lowest bits of seed: from 0 it gives 3, and a second call gives
        // 0 again.
        for (int spin = 0; spin < iwait; spin++) {
        }
    }

    void checkClockDirection() {
        seed = seed ^ 0x50;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinYield() {
        seed = seed ^ 0x1b;
        for (int spin = 0; spin < iwait; spin++) {
        }
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        seed = seed ^ 0x5e;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinRest() {
        seed = seed ^ 0x59;
        for (int spin = 0; spin < iwait; spin++) {
        }
    }

    Date createTimestamp() {
        seed = seed ^ 0x4c;
        return new Date();
    }

    void checkClockSkew() {
        seed = seed ^ 0x4;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThere(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCause() {
        // checkClockPulse and checkClockPhase use the same 0x22. After all three calls seed is
        // XORed by 0x22 once, since two of them cancel.
        seed = seed ^ 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        seed = seed ^ 0x22;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
        // The empty loop ends when spin reaches iwait, and seed is the only field written.
        seed = seed ^ 0x14;
        for (int spin = 0; spin < iwait; spin++) {
        }
    }

    Date createMoment() {
        seed = seed ^ 0x15;
        return new Date();
    }

    void spinTurn() {
        seed = seed ^ 0x2d;
        for (int spin = 0; spin < iwait; spin++) {
        }
    }

    void spinBurn2() {
        seed = seed ^ 0x32;
        for (int spin = 0; spin < iwait; spin++) {
        }
    }

    void throwWrappedFailure() {
        seed = seed ^ 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always thrown, so this method never returns normally and any code after a call to it
            // on the same path does not run unless the caller catches the exception.
            throw new RuntimeException(e);
        }
    }

    void spinStall() {
        seed = seed ^ 0x5f;
        // As in the other spin methods, nothing depends on spin after the loop; it is local and
        // discarded.
        for (int spin = 0; spin < iwait; spin++) {
        }
    }

    Date createStamp() {
        seed = seed ^ 0x64;
        return new Date();
    }

    void checkClockPhase() {
        seed = seed ^ 0x22;
        long marker = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < marker) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ((System.currentTimeMillis()) == marker) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedException() {
        // Thrown as a checked Exception and rethrown as an unchecked RuntimeException, so callers
        // need not declare or catch it.
        seed = seed ^ 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        seed = seed ^ 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as the other static greeting methods: it ignores args and prints "Hello".
     */
    public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }
}
