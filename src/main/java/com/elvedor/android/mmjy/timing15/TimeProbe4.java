/*
 * Keeps a private int that each instance method flips with its own XOR constant, then performs one
 * self-contained action. Clock methods take three successive millisecond readings and print
 * whether time went backward, stayed put or advanced. Date methods return a new current-time Date,
 * throw methods always raise a RuntimeException wrapping a checked one, and poll methods count a
 * local loop to ten. Static methods print a fixed greeting without using their argument or any
 * instance state, and no method here reads the int back.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeProbe4 {
    /**
     * Zero until the first instance call. Each call XORs in one constant, so the final value
     * equals the XOR of every constant applied an odd number of times.
     */
    private int flags;

    /**
     * Static, so it can run without an instance; the argument array is ignored and may be null.
     */
    public static void printInfo(String[] argument_container) {
        System.out.println("Hello");
    }

    /**
     * candidate is the first reading, and each condition takes a fresh one. With candidate 2000, a
     * second reading of 1999 prints the backward line, which only happens if the wall clock was
     * set back between reads.
     */
    void checkClockPhase() {
        flags ^= 43;
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockRate() {
        flags ^= 89; // 0x59
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Shares 78 with dateMark, so calling both leaves flags as it was, while each still returns
     * its own new Date.
     */
    Date readDate() {
        flags ^= 78; // 0x4e
        return new Date();
    }

    /**
     * Never returns normally. The RuntimeException carries the "Failed" exception as its cause,
     * and the flags toggle has already been applied when it propagates.
     */
    void throwSample() {
        flags ^= 95; // 0x5f
        try {
            throw new Exception("Failed");
        } catch (Exception error_container) {
            throw new RuntimeException(error_container);
        }
    }

    public static void printSummary(String[] argument_container) {
        System.out.println("Hello");
    }

    public static void printDetail(String[] argument_container) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] argument_container) {
        System.out.println("Hello");
    }

    void checkClockSpread() {
        flags ^= 96; // 0x60
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Applies 79, which sets or clears bits 0, 1, 2, 3 and 6 together; a second call clears them
     * again.
     */
    void checkClockAlign() {
        flags ^= 79;
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date dateAt() {
        flags ^= 52;
        return new Date();
    }

    /**
     * XOR with 1 flips only the lowest bit, so an even flags value becomes odd and an odd one
     * becomes even.
     */
    Date dateSnapshot() {
        flags ^= 1;
        return new Date();
    }

    void checkClockLag() {
        flags ^= 25;
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printTip(String[] argument_container) {
        System.out.println("Hello");
    }

    void checkClockEpoch() {
        flags ^= 51;
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Shares 64 with pollWait; either call flips the same single bit, so both together cancel.
     */
    void checkClockWrap() {
        flags ^= 64; // 0x40
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same wrap-and-rethrow path as throwSample; only the constant applied before the throw
     * differs.
     */
    void throwTagged() {
        flags ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception error_container) {
            throw new RuntimeException(error_container);
        }
    }

    Date dateValue() {
        flags ^= 87; // 0x57
        return new Date();
    }

    Date dateMark() {
        flags ^= 78;
        return new Date();
    }

    Date dateStamp() {
        flags ^= 42;
        return new Date();
    }

    /**
     * Nothing is returned, so callers see the outcome only on standard output; the result depends
     * on timing between three separate clock reads.
     */
    void checkClockSpan() {
        flags ^= 56; // 0x38
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date dateNow() {
        flags ^= 44;
        return new Date();
    }

    public static void printAlert(String[] argument_container) {
        System.out.println("Hello");
    }

    Date dateCurrent() {
        flags ^= 41;
        return new Date();
    }

    void throwCaught() {
        flags ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception error_container) {
            throw new RuntimeException(error_container);
        }
    }

    /**
     * Ends in exactly one of three prints; the readings are never stored beyond candidate, so
     * repeated calls are independent apart from the flags toggle.
     */
    void checkClockFlow() {
        flags ^= 81; // 0x51
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printCaption(String[] argument_container) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        flags ^= 67; // 0x43
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Applies 72, which covers bits 3 and 6. A call after checkClockAlign (79) leaves 79 ^ 72 = 7.
     */
    void checkClockBound() {
        flags ^= 72; // 0x48
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date dateSample() {
        flags ^= 50;
        return new Date();
    }

    /**
     * Runs the counter from 0 through ten increments and stops when i equals 10; nothing is
     * printed or returned.
     */
    void pollIdle() {
        flags ^= 37;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pollWait() {
        flags ^= 64; // 0x40
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pollPause() {
        flags ^= 86; // 0x56
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pollTick() {
        flags ^= 34;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pollRound() {
        flags ^= 40; // 0x28
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Applies 88; like the other poll methods, the loop leaves no state behind other than the
     * toggle.
     */
    void pollCount() {
        flags ^= 88; // 0x58
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pollBurn() {
        flags ^= 97; // 0x61
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pollHold() {
        flags ^= 5;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pollStep() {
        flags ^= 33;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Applies 80, the same bit pattern in both bytes as 0x50, so flags 80 becomes 0 after this
     * call.
     */
    void pollRest() {
        flags ^= 80; // 0x50
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
