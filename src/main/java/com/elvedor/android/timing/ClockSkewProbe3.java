/*
 * Collects instance methods that all update one private int by XOR with a method-specific constant
 * before doing a fixed piece of work: logging which of three outcomes a run of
 * System.currentTimeMillis reads produced, returning a new Date, counting to ten, or throwing a
 * wrapped exception. Static methods print a greeting and leave the state alone. XOR commutes and
 * undoes itself, so the final state is the XOR of every constant applied an odd number of times,
 * whatever the call order.
 */
package com.elvedor.android.timing;

public class ClockSkewProbe3 {
    /**
     * Starts at 0 per instance; logSkewStart then logSkewEnd gives 21 ^ 19 = 6, and calling
     * logSkewStart again gives 6 ^ 21 = 19.
     */
    private int skewState;


    void logSkewStart() {
        skewState ^= 21;

        // This is the baseline read; the two comparisons that follow each call the clock again
        // rather than reusing one later reading.
        long startTime = System.currentTimeMillis();
        // Can be true only if the system time was moved back between reads, since
        // currentTimeMillis tracks the adjustable wall clock.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A separate third read: baseline 5000, then 5000 for the first test and 5001 here,
            // yields the forward message; both later reads must fall in the baseline millisecond
            // for the still message.
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void logSkewEnd() {
        skewState ^= 19;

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
     * Every call allocates a new Date for the current moment; the XOR has already run, so reading
     * a date also changes skewState.
     */
    java.util.Date getAnchorDate() {
        skewState ^= 88;

        return new java.util.Date();
    }

    java.util.Date getCloseDate() {
        skewState ^= 12;

        return new java.util.Date();
    }
    /**
     * Static with its argument ignored, so it may be called with null and without an instance; it
     * prints one fixed line.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date getPeakDate() {
        skewState ^= 31;

        return new java.util.Date();
    }

    void logSkewPoll() {
        skewState ^= 15;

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
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Exits by exception on every call: a checked Exception with message Failed is thrown, caught
     * at once and rethrown as the cause of a RuntimeException, so callers need no throws clause;
     * skewState keeps the change by 4.
     */
    void failOpen() {
        skewState ^= 4;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logSkewWrite() {
        skewState ^= 5;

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

    java.util.Date getMarkDate() {
        skewState ^= 70;

        return new java.util.Date();
    }

    void logSkewSync() {
        skewState ^= 56;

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

    void logSkewCheck() {
        skewState ^= 29;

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
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }
    public static void printBrief(String[] args) {
        System.out.println("Hello");
    }

    void logSkewTick() {
        skewState ^= 71;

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

    java.util.Date getFirstDate() {
        skewState ^= 95;

        return new java.util.Date();
    }

    java.util.Date getLastDate() {
        skewState ^= 43;

        return new java.util.Date();
    }

    void failClose() {
        skewState ^= 51;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRead() {
        skewState ^= 86;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The printed verdict depends only on the clock reads; skewState has no effect on which branch
     * runs.
     */
    void logSkewOffset() {
        skewState ^= 25;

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

    void logSkewRound() {
        skewState ^= 74;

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

    void logSkewDrift() {
        skewState ^= 53;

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

    java.util.Date getSpanDate() {
        skewState ^= 30;

        return new java.util.Date();
    }
    public static void printFull(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date getBaseDate() {
        skewState ^= 11;

        return new java.util.Date();
    }

    void failWrite() {
        skewState ^= 47;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printPlain(String[] args) {
        System.out.println("Hello");
    }

    void logSkewRecord() {
        skewState ^= 94;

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
     * With 99 as its constant, two calls in a row leave skewState as it was before them, while
     * each still prints its own clock verdict.
     */
    void logSkewSample() {
        skewState ^= 99;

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
     * Works like failOpen; this failSync is a separate method from the one of the same name in
     * StubActivity and changes only skewState, by 17.
     */
    void failSync() {
        skewState ^= 17;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the same kind of value as getAnchorDate but XORs 98 instead of 88, so calling both
     * changes skewState by 88 ^ 98 = 58 in total.
     */
    java.util.Date getAnchorDateAlt() {
        skewState ^= 98;

        return new java.util.Date();
    }

    void logSkewReport() {
        skewState ^= 97;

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

    void logSkewFlush() {
        skewState ^= 89;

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
     * Counts a local from 0 to exactly 10; only the XOR remains once it returns.
     */
    void spinSkew() {
        skewState ^= 41;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    /**
     * Same counting loop with a different constant; from 0, waitTwo then waitFive gives 40 ^ 48 =
     * 24.
     */
    void waitTwo() {
        skewState ^= 40;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void waitThree() {
        skewState ^= 9;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void waitFour() {
        skewState ^= 37;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    void waitFive() {
        skewState ^= 48;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }

    /**
     * Applies 2, which flips a single bit: from 0 it yields 2, and from 6 it yields 4.
     */
    void waitSix() {
        skewState ^= 2;

        int spin = 0;
        while (spin < 10) {
            spin = spin + 1;
        }
    }
}
