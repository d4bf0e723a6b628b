/*
 * Toggles one private int field by XOR at the start of every instance method. Each such method
 * then returns a new Date for now, checks whether successive wall-clock readings went back, held
 * or moved on and prints the result, throws a RuntimeException around a checked Exception, or runs
 * an empty ten-step loop. The static print methods ignore their arguments and instance state and
 * only print Hello. No call order is required, and matching constants cancel: the three methods
 * using 54 leave flags at 54 when each runs once.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockWatcher3 {
    /**
     * Begins at 0 and is changed only through ^=, each method with its own constant; a second call
     * of the same method erases the first.
     */
    private int flags;

    /**
     * XORs 28 and then builds the Date, so the field change persists whatever the caller does with
     * the returned object.
     */
    Date currentInstant() {
        this.flags ^= 28;
        return new Date();
    }

    public static void printLogo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current moment with no offset; its constant 23 is also used by burnCycle, so one
     * call to each cancels.
     */
    Date instantBefore() {
        this.flags ^= 23;
        return new Date();
    }

    Date readInstant() {
        this.flags ^= 42;
        return new Date();
    }

    /**
     * Takes one saved reading, then calls currentTimeMillis again for each test, so the equality
     * test may see a later value than the less-than test. Reads 700, 700, 701 skip the first
     * branch, fail the equality and print the forward message.
     */
    void checkTimeGap() {
        this.flags ^= 58;
        long currentInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught immediately and becomes the cause of an
     * unchecked RuntimeException, so the method never returns and callers must handle or propagate
     * that exception.
     */
    void throwGap() {
        this.flags ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printPoster(String[] args) {
        System.out.println("Hello");
    }

    Date produceInstant() {
        this.flags ^= 61;
        return new Date();
    }

    Date sampleInstant() {
        this.flags ^= 53;
        return new Date();
    }

    public static void printSticker(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call creates a new Date at millisecond resolution after applying 89 to flags.
     */
    Date nowInstant() {
        this.flags ^= 89;
        return new Date();
    }

    void checkTimeSpan() {
        this.flags ^= 54;
        long currentInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPennant(String[] args) {
        System.out.println("Hello");
    }

    public static void printFlag(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes no argument and returns the present moment exactly as instantNow and instantAt do;
     * only the constant differs.
     */
    Date instantOf() {
        this.flags ^= 99;
        return new Date();
    }

    Date instantNow() {
        this.flags ^= 44;
        return new Date();
    }

    Date instantAt() {
        this.flags ^= 69;
        return new Date();
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDelay() {
        this.flags ^= 54;
        long currentInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampInstant() {
        this.flags ^= 52;
        return new Date();
    }

    public static void printCue(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR with 1 flips only the lowest bit of flags; checkTimeReset uses the same constant, so one
     * call to each cancels.
     */
    void checkTimeLeap() {
        this.flags ^= 1;
        long currentInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 58 with checkTimeGap; which of the three lines prints depends only on clock reads,
     * never on flags.
     */
    void checkTimeHold() {
        this.flags ^= 58;
        long currentInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordInstant() {
        this.flags ^= 2;
        return new Date();
    }

    public static void printPlate(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeReset() {
        this.flags ^= 1;
        long currentInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR with 73 is applied before the try, so it persists even though the method always
     * exits by exception.
     */
    void throwDelay() {
        this.flags ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 86, as stallCycle does, so running both once leaves flags where it started.
     */
    void failSpan() {
        this.flags ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failDelay() {
        this.flags ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The backward line is reachable only if the system clock is set back between reads, for
     * example saved 900 then a read of 850.
     */
    void checkTimeLag() {
        this.flags ^= 30;
        long currentInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowSpan() {
        this.flags ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines per call; a fresh instance holds 85 afterwards regardless
     * of branch.
     */
    void checkTimeTrend() {
        this.flags ^= 85;
        long currentInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Only the XOR with 2 outlasts the call, because the ten loop iterations do no work;
     * recordInstant also uses 2.
     */
    void spinSpan() {
        this.flags ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        this.flags ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        this.flags ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
        this.flags ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycle() {
        this.flags ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * One call each of tickCycle, checkTimeSpan and checkTimeDelay, all using 54, gives 54 ^ 54 ^
     * 54 = 54.
     */
    void tickCycle() {
        this.flags ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        this.flags ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ends the shared pattern: XOR with 23, then i counts 0 to 9 with an empty body and the loop
     * exits at 10.
     */
    void burnCycle() {
        this.flags ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }
}
