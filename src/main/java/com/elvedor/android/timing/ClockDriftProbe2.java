/*
 * Groups instance methods that each first flip bits of one shared int with XOR and then do one
 * fixed action: compare three successive wall-clock reads and print a verdict, return a fresh
 * Date, count to ten, or throw. Static methods print a fixed greeting and touch no state. XOR with
 * a constant is its own inverse and order does not matter, so the state after any run of calls
 * depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.timing;

public class ClockDriftProbe2 {
    /**
     * Starts at 0 for each new instance and changes only through XOR with a per-method constant;
     * for example logClockTick then logClockSkew gives 0 -> 13 -> 13 ^ 87 = 90.
     */
    private int mixState;


    void logClockTick() {
        mixState ^= 13;

        // The baseline is read once, but each comparison below makes its own fresh call, so the
        // two tests look at two different instants.
        long startTime = System.currentTimeMillis();
        // System.currentTimeMillis follows the adjustable wall clock, so a later read can be
        // smaller only if the system time is set back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a third read, not the one just tested: with startTime 1000, a second read of
            // 1000 passes the first test and a third read of 1001 still prints the forward
            // message; the still message needs both later reads inside the baseline millisecond.
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void logClockSkew() {
        mixState ^= 87;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void logClockPause() {
        mixState ^= 7;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void logClockSync() {
        // The constant 99 also appears in getReleaseDate, spinHold and spinTurn, so any two of
        // these four calls cancel each other's effect on mixState.
        mixState ^= 99;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond; two quick calls
     * give distinct objects whose values may be equal, and the XOR has already run even if the
     * caller only wants the date.
     */
    java.util.Date getStartDate() {
        mixState ^= 93;

        return new java.util.Date();
    }
    /**
     * Has the parameter shape of main but a different name, so it is no launch entry point; it
     * ignores args, so null is accepted, and it prints one line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void logClockJitter() {
        mixState ^= 61;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    java.util.Date getCreatedDate() {
        mixState ^= 68;

        return new java.util.Date();
    }
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date getUpdatedDate() {
        mixState ^= 18;

        return new java.util.Date();
    }

    /**
     * Uses the same constant 13 as logClockTick, so calling both in either order leaves mixState
     * where it was.
     */
    java.util.Date getExpiryDate() {
        mixState ^= 13;

        return new java.util.Date();
    }

    void logClockReset() {
        mixState ^= 34;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    java.util.Date getDeadlineDate() {
        mixState ^= 49;

        return new java.util.Date();
    }

    /**
     * The checked Exception is thrown and caught in the same block and then rethrown wrapped, so
     * every call ends with a RuntimeException whose getCause() is the inner Exception with message
     * Failed; the XOR before the try stays in effect.
     */
    void failWithException() {
        mixState ^= 65;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloTwice(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloThrice(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The RuntimeException is unchecked, so callers need no throws clause; whoever catches it can
     * reach the original Exception through getCause().
     */
    void failWithNotice() {
        mixState ^= 42;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloLoud(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSoft(String[] args) {
        System.out.println("Hello");
    }

    void logClockCheck() {
        mixState ^= 51;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    java.util.Date getReleaseDate() {
        mixState ^= 99;

        return new java.util.Date();
    }
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void failWithError() {
        mixState ^= 27;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloLast(String[] args) {
        System.out.println("Hello");
    }

    void failWithCause() {
        mixState ^= 58;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs exactly ten times and leaves the local spin at 10, so the XOR is the only
     * effect visible after return.
     */
    void spinDelay() {
        mixState ^= 69;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void spinPause() {
        mixState ^= 36;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void spinWait() {
        mixState ^= 37;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void spinIdle() {
        mixState ^= 4;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void spinStall() {
        mixState ^= 84;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void spinHold() {
        mixState ^= 99;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void spinRest() {
        mixState ^= 44;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void spinYield() {
        mixState ^= 61;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void spinLoop() {
        mixState ^= 33;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void spinTurn() {
        mixState ^= 99;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void spinSleep() {
        mixState ^= 60;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void spinBurn() {
        mixState ^= 39;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void spinNap() {
        mixState ^= 81;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }
}
