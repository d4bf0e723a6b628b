/*
 * Holds one private bit mask that every instance method flips with its own fixed XOR constant
 * before doing one of four kinds of work: printing which way successive wall-clock readings moved,
 * returning a fresh Date, running an empty ten-step loop, or throwing a checked exception wrapped
 * in a RuntimeException. The static greeting methods print a fixed line and never touch the mask.
 * No method calls another, so calls may come in any order. XOR is commutative and self-inverse, so
 * the mask after a series of calls depends only on how many times each method ran, not on the
 * order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Ignores args and prints one fixed line; being static it cannot reach stateMask, and a null
     * or empty array changes nothing.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Only ever changed by XOR with a per-method constant, so calling the same method twice
     * restores the earlier value: from 0, triggerFailure makes it 0x12 and a second call returns
     * it to 0. Each update is a plain read-modify-write, so concurrent callers need their own
     * locking to keep every toggle.
     */
    private int stateMask;

    /**
     * Toggles the mask first, so the change stays even though the method always ends by throwing.
     * The checked Exception is caught at once and rethrown as the cause of an unchecked
     * RuntimeException, which lets the method omit a throws clause; callers see getCause()
     * carrying the message Failed.
     */
    void triggerFailure() {
        stateMask ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockTick() {
        stateMask ^= 0x1F;
        // The first reading is kept, but each comparison below takes a fresh reading, so the two
        // tests can see different times. Example: kept 1000, the first check reads 1000 (not
        // less), the second reads 1001 (not equal), so the forward message prints although the
        // clock had not moved at the first check.
        long makeHereJustWhy = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards, so this
        // branch is reached when the clock is adjusted between the two readings.
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as inspectClockTick; only the mask constant differs.
     */
    void verifyTimeFlow() {
        stateMask ^= 0x4E;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time to the millisecond; every call yields a separate
     * object.
     */
    Date fetchTimestamp() {
        stateMask ^= 0x30;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void probeClockJump() {
        stateMask ^= 0x40;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection() {
        stateMask ^= 0x02;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten iterations with an empty body; the mask toggle is its only lasting effect.
     */
    void spinCycleOne() {
        stateMask ^= 0x4A;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void spinCycleTwo() {
        stateMask ^= 0x4E;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void spinCycleThree() {
        stateMask ^= 0x49;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void spinCycleFour() {
        stateMask ^= 0x55;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void spinCycleFive() {
        stateMask ^= 0x19;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void spinCycleSix() {
        stateMask ^= 0x17;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void spinCycleSeven() {
        stateMask ^= 0x08;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void spinCycleEight() {
        stateMask ^= 0x61;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void spinCycleNine() {
        stateMask ^= 0x3F;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void spinCycleTen() {
        stateMask ^= 0x23;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    /**
     * Prints the still message only when the third reading equals the first, meaning the whole
     * check fell within one millisecond tick.
     */
    void checkTimeStillness() {
        stateMask ^= 0x52;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockProgress() {
        stateMask ^= 0x16;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like fetchTimestamp with constant 0x3B; two calls within the same millisecond give equal but
     * distinct Date objects.
     */
    Date currentDate() {
        stateMask ^= 0x3B;
        return new Date();
    }

    /**
     * Same wrap-and-rethrow path as triggerFailure; the mask is toggled by 0x19 before the throw.
     */
    void throwTestError() {
        stateMask ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateNow() {
        stateMask ^= 0x1D;
        return new Date();
    }

    void failOnPurpose() {
        stateMask ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        stateMask ^= 0x5A;
        return new Date();
    }

    /**
     * Static and stateless like sayHello; the args parameter is never read.
     */
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void throwCaughtError() {
        stateMask ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date provideDate() {
        stateMask ^= 0x5D;
        return new Date();
    }

    void crashWithException() {
        stateMask ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each of the three readings is a separate system call, so the output reflects whatever the
     * clock did between them.
     */
    void compareSystemClock() {
        stateMask ^= 0x57;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorTimeFlow() {
        stateMask ^= 0x2A;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFault() {
        stateMask ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void observeTimeOrder() {
        stateMask ^= 0x33;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRuntimeFault() {
        stateMask ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockReadings() {
        stateMask ^= 0x13;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackTimeChanges() {
        stateMask ^= 0x21;
        long makeHereJustWhy = System.currentTimeMillis();
        if (System.currentTimeMillis() < makeHereJustWhy) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == makeHereJustWhy) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        stateMask ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips the mask by 0x61, the same constant as spinCycleEight, so one call of each leaves the
     * mask unchanged before this method throws.
     */
    void throwFailure() {
        stateMask ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
