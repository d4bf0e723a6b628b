/*
 * Groups small instance methods that each first flip bits of the private state field by XOR with a
 * fixed constant, then do one self-contained job. The jobs are comparing wall-clock readings and
 * printing a verdict, returning a fresh Date, throwing a checked exception wrapped in a
 * RuntimeException, or counting an empty loop to ten. The static methods print Hello to standard
 * output and never touch instance state. No method calls another or reads state, so calls may come
 * in any order. Because XOR undoes itself, running the same method twice puts state back where it
 * started.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeProbe7 {

    /**
     * Starts at 0 and changes only by XOR. Its value therefore reflects which methods ran an odd
     * number of times: from 0, checkClockDrift gives 0x61, and currentDate then gives 0x61 ^ 0x51
     * = 0x30.
     */
    private int state;

    void checkClockDrift() {
        this.state ^= 0x61;
        // t1 is the reference reading; each test below reads the clock again instead of reusing
        // one later value, so up to three separate readings take part.
        long t1 = System.currentTimeMillis();
        // Because every test takes a fresh reading, the tests compare different instants. With t1
        // = 1000, a second reading of 1000 skips this branch, and a third reading of 1001 then
        // lands in the last branch.
        if (System.currentTimeMillis() < t1) {
            // Reached only if the wall clock was set back between the two readings, since
            // currentTimeMillis follows system time rather than a monotonic counter.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Needs the third reading to equal t1, which happens when all the reads fall within
            // the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the third reading differs from t1, including a third reading below t1
            // if the clock was set back right after the first test.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        this.state ^= 0x23;
        // The try block always throws, so the catch always runs and the method never returns
        // normally; the XOR above has already taken effect by then.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so no throws clause is
            // needed; callers reach the original, with message Failed, through getCause().
            throw new RuntimeException(e);
        }
    }


    void checkClockSkew() {
        this.state ^= 0x41;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        this.state ^= 0x1c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond, so two calls give
     * separate objects that may still compare equal.
     */
    Date currentDate() {
        this.state ^= 0x51;
        return new Date();
    }

    /**
     * args is never read, so a null or empty array is fine; the method always prints Hello
     * followed by a line break.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrap() {
        this.state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void rethrowWrapped() {
        this.state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockTick() {
        this.state ^= 0x35;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello as well, whatever args holds.
     */
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        this.state ^= 0x31;
        return new Date();
    }

    Date snapshotDate() {
        this.state ^= 0x26;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped() {
        // State flips before the throw, so a caller that catches the RuntimeException still sees
        // the change; two caught calls leave state as it was.
        this.state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        this.state ^= 0x4c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        this.state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date readDate() {
        this.state ^= 0x2a;
        return new Date();
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        // Uses 0x23 like throwWrapped and queryDate, so any two of these calls cancel: from 0,
        // readTimestamp then queryDate gives 0 again.
        this.state ^= 0x23;
        return new Date();
    }

    void checkClockOffset() {
        this.state ^= 0x24;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readCurrentDate() {
        // 0x24 matches checkClockOffset, so one call of each leaves state unchanged.
        this.state ^= 0x24;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        this.state ^= 0x30;
        return new Date();
    }

    Date queryDate() {
        this.state ^= 0x23;
        return new Date();
    }

    void abortWrapped() {
        this.state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date fetchDate() {
        this.state ^= 0x07;
        return new Date();
    }

    void triggerFailure() {
        this.state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date takeDate() {
        this.state ^= 0x60;
        return new Date();
    }

    void forceFailure() {
        this.state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        this.state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHeadsUp(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        this.state ^= 0x2f;
        // i is declared outside the loop and ends at 10 after ten empty passes; apart from the
        // XOR, nothing observable happens.
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        this.state ^= 0x1e;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        this.state ^= 0x3e;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        this.state ^= 0x1a;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        this.state ^= 0x12;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        // Shares 0x12 with stallLoop, so one call of each leaves state unchanged: x ^ 0x12 ^ 0x12
        // = x.
        this.state ^= 0x12;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }


}
