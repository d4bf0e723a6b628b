/*
 * A plain class with no Android or instrumentation ties. Each of its instance methods XORs a fixed
 * constant into the private state field, then prints clock comparisons, returns a fresh Date,
 * throws a wrapped exception or counts to ten. The static printHello methods print a fixed
 * greeting and leave state alone. The methods share nothing but that field and can be called in
 * any order, and no method's result depends on state.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so state starts at 0 for every new instance, and
 * instances do not share it.
 */
public class DummyTaskRunner {
    // Toggled by every method below and never read.
    private int state;

    void logClockOrder() {
        this.state ^= 35;
        // start is the first of up to three clock reads, and each comparison below reads the clock
        // again.
        long start = System.currentTimeMillis();
        // Reachable when the wall clock is set back between reads, since currentTimeMillis is not
        // monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        // Prints the standstill message only when this read lands in the same millisecond as
        // start. With start 500 and this read 500 it returns here; with 501 it prints the forward
        // message.
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void logClockOrder2() {
        this.state ^= 84;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    /**
     * Static, so it cannot reach state, and args is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void logClockOrder3() {
        this.state ^= 24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call returns a new Date, so a caller that changes the returned object does not affect
     * later results.
     */
    Date currentDate() {
        this.state ^= 90;
        return new Date();
    }

    Date currentDate2() {
        this.state ^= 41;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is wrapped in a RuntimeException with it as
     * the cause, so the method needs no throws clause. state is toggled before the throw and the
     * change remains.
     */
    void throwWrappedFailure() {
        this.state ^= 59;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure2() {
        this.state ^= 78;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure3() {
        this.state ^= 2;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure4() {
        this.state ^= 91;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        this.state ^= 89;
        return new Date();
    }

    void logClockOrder4() {
        this.state ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure5() {
        this.state ^= 68;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        this.state ^= 2;
        return new Date();
    }

    void throwWrappedFailure6() {
        this.state ^= 93;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        this.state ^= 30;
        return new Date();
    }

    void logClockOrder5() {
        this.state ^= 21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure7() {
        this.state ^= 46;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        this.state ^= 15;
        return new Date();
    }

    void logClockOrder6() {
        this.state ^= 62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure8() {
        this.state ^= 88;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockOrder7() {
        this.state ^= 24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    Date currentDate7() {
        this.state ^= 89;
        return new Date();
    }

    /**
     * Empty loop body. i goes from 0 to 10, and nothing but the XOR with 8 remains afterward.
     */
    void spinLoop() {
        this.state ^= 8;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop2() {
        this.state ^= 45;
        int i = 0;
        // The exit test is at the top of the do body, so i is checked at 0 through 10 and the
        // method returns after ten increments.
        do {
            if (i >= 10) return;
            ++i;
        } while (true);
    }

    void spinLoop3() {
        this.state ^= 15;
        int i = 0;
        do {
            if (i >= 10) return;
            ++i;
        } while (true);
    }

    void spinLoop4() {
        this.state ^= 80;
        int i = 0;
        do {
            if (i >= 10) return;
            ++i;
        } while (true);
    }

    void spinLoop5() {
        this.state ^= 29;
        int i = 0;
        do {
            if (i >= 10) return;
            ++i;
        } while (true);
    }

    void spinLoop6() {
        this.state ^= 70;
        int i = 0;
        do {
            if (i >= 10) return;
            ++i;
        } while (true);
    }

    void spinLoop7() {
        this.state ^= 49;
        int i = 0;
        do {
            if (i >= 10) return;
            ++i;
        } while (true);
    }

    void spinLoop8() {
        this.state ^= 44;
        int i = 0;
        do {
            if (i >= 10) return;
            ++i;
        } while (true);
    }

    void spinLoop9() {
        this.state ^= 99;
        int i = 0;
        do {
            if (i >= 10) return;
            ++i;
        } while (true);
    }

    /**
     * Same counting loop as spinLoop2, differing only in the constant 65.
     */
    void spinLoop10() {
        this.state ^= 65;
        int i = 0;
        do {
            if (i >= 10) return;
            ++i;
        } while (true);
    }

    void spinLoop11() {
        this.state ^= 33;
        int i = 0;
        do {
            if (i >= 10) return;
            ++i;
        } while (true);
    }
}
