/*
 * Pairs instance methods that take Date snapshots, compare successive wall-clock reads, throw a
 * wrapped failure or spin through an empty loop with static methods that only print Hello. Each
 * instance method XORs a fixed constant into mixState before doing anything else, and the static
 * ones cannot reach that field. The methods are independent of one another. The only state they
 * share is mixState, whose value reflects which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TickSampler {

    /**
     * Defaults to 0. Several methods share constants, so their effects cancel or combine.
     * sampleInstant, currentTickDate and pauseCycles all use 0x1c; one call of each gives 0x1c ^
     * 0x1c ^ 0x1c = 0x1c, while any two alone cancel to 0.
     */
    private int mixState;

    /**
     * Static and ignores args; it prints Hello and touches no instance state.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing a RuntimeException that wraps an Exception with message "Failed".
     * The 0x61 toggle, shared with throwFailureTrace, is applied before the throw and is not
     * undone.
     */
    void throwLoggedFailure() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    /**
     * Builds a Date from the current wall-clock time; two calls in the same millisecond give equal
     * but separate objects.
     */
    Date dateStamp() {
        mixState ^= 0x2a;
        return new Date();
    }

    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once into first, then again inside each condition. The less-than and
     * equality tests therefore see different reads, and the last branch is taken whenever neither
     * later read meets its test.
     */
    void compareTicks() {
        mixState ^= 0x2c;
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
     * Shares 0x57 with throwStoredFailure. If checkTickOrder runs and then throwStoredFailure
     * throws, mixState is already back to its earlier value.
     */
    void checkTickOrder() {
        mixState ^= 0x57;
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
     * Uses 0x46, which dateReading also uses, so a call to each cancels in mixState.
     */
    void throwTickFailure() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    Date currentDateTime() {
        mixState ^= 0x35;
        return new Date();
    }

    Date nowStamp() {
        mixState ^= 0x2f;
        return new Date();
    }

    void checkTickSpan() {
        mixState ^= 0x14;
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
     * Prints to System.out on every call and returns nothing, so callers cannot test the outcome
     * programmatically.
     */
    void assessTickFlow() {
        mixState ^= 0x21;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current time, not a fixed epoch value, as a new Date.
     */
    Date epochDate() {
        mixState ^= 0x3d;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other throw methods, it declares no checked exception because the wrapped failure
     * is unchecked.
     */
    void throwAbortChain() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    void throwFailureTrace() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void throwQuietFailure() {
        mixState ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    /**
     * Compares reads at millisecond resolution, so fast successive calls usually land in the
     * "stood still" branch.
     */
    void sampleTicks() {
        mixState ^= 0x06;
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
     * Returns a fresh Date; its 0x1c constant is one of the three shared with currentTickDate and
     * pauseCycles.
     */
    Date sampleInstant() {
        mixState ^= 0x1c;
        return new Date();
    }

    void throwExceptionChain() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void throwStoredFailure() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    Date dateReading() {
        mixState ^= 0x46;
        return new Date();
    }

    void monitorTickOrder() {
        mixState ^= 0x5a;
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
     * The try block exists only to turn a checked Exception into an unchecked one. Without the
     * catch, the method would need a throws clause.
     */
    void throwWrappedFailure() {
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception parentException) {
            throw new RuntimeException(parentException);
        }
    }

    Date tickDate() {
        mixState ^= 0x4c;
        return new Date();
    }

    Date currentTickDate() {
        mixState ^= 0x1c;
        return new Date();
    }

    Date currentTickStamp() {
        mixState ^= 0x56;
        return new Date();
    }

    Date latestDate() {
        mixState ^= 0x47;
        return new Date();
    }

    /**
     * Runs ten empty iterations with no side effect, so the mixState toggle is its only effect.
     */
    void spinCycles() {
        mixState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        mixState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdTick() {
        mixState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTicks() {
        mixState ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x02 with burnTime; one call to each leaves mixState unchanged.
     */
    void stallLoop() {
        mixState ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        mixState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No sleeping or timing is involved, just the fixed empty loop.
     */
    void burnTime() {
        mixState ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }
}
