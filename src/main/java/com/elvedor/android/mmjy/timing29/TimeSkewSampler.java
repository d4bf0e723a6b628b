/*
 * Pairs a private int, flipped by XOR with a per-method constant on each instance call, with
 * groups of independent helpers marked by section comments. The groups are static greeters
 * printing one fixed line, loops counting to ten, Date factories returning the current time,
 * methods that throw a checked Exception and rethrow it inside a RuntimeException, and clock
 * checks that compare successive System.currentTimeMillis readings and print the outcome. No
 * helper calls another or reads the field, so there is no required order. The field's final value
 * depends only on which methods ran an odd number of times, as XOR is order-independent and
 * self-cancelling.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

/**
 * Samples the wall clock to observe any detectable time-travel or stall events.
 */
public class TimeSkewSampler {

    /**
     * Starts at 0; for example yieldLoop then spinLoop give 0x14 ^ 0x2C = 0x38, the same value
     * currentDate alone would produce.
     */
    private int state;

    // ---- greeting helpers ----

    public static void sayHello(String[] args) {
        // args is never read, so any array or null gives the same output; every greeter in this
        // group prints Hello.
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    // ---- loop helpers ----

    void yieldLoop() {
        state ^= 0x14;
        // The counter only runs up to 10 and is then dropped; the other loop helpers differ only
        // in variable name and constant.
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    void spinLoop() {
        state ^= 0x2C;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    void waitLoop() {
        state ^= 0x37;
        int m = 0;
        while (m < 10) {
            m++;
        }
    }

    void stallLoop() {
        state ^= 0x58;
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    void tickLoop() {
        state ^= 0x0A;
        int p = 0;
        while (p < 10) {
            p++;
        }
    }

    void idleLoop() {
        state ^= 0x60;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void sleepLoop() {
        state ^= 0x23;
        int j = 0;
        while (j < 10) {
            j++;
        }
    }

    void pauseLoop() {
        state ^= 0x15;
        int l = 0;
        while (l < 10) {
            l++;
        }
    }

    void burnLoop() {
        state ^= 0x53;
        int q = 0;
        while (q < 10) {
            q++;
        }
    }

    // ---- obtain / build helpers ----

    Date takeDate() {
        // Builds a new Date per call, so callers own the returned object and changes to it do not
        // reach later calls.
        state ^= 0x1C;
        return new Date();
    }

    Date clockNow() {
        state ^= 0x2B;
        return new Date();
    }

    Date obtainDate() {
        state ^= 0x52;
        return new Date();
    }

    Date buildDate() {
        state ^= 0x13;
        return new Date();
    }

    Date fetchDate() {
        state ^= 0x44;
        return new Date();
    }

    Date readDate() {
        state ^= 0x40;
        return new Date();
    }

    Date currentDate() {
        state ^= 0x38;
        return new Date();
    }

    // ---- failure helpers ----

    void rethrowIt() {
        state ^= 0x26;
        try {
            // Always thrown and caught within the method, so no checked exception escapes and
            // callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception err) {
            // Wraps with the caught Exception as cause, so getCause on what callers catch returns
            // it and the message reads as its toString; the XOR above has already taken effect.
            throw new RuntimeException(err);
        }
    }

    void throwSoon() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwNested() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void wrapCause() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseSilently() {
        // Shares 0x23 with sleepLoop, so calling both restores the field to its earlier value.
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwLater() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwEarly() {
        state ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwWrapped() {
        state ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseWrapped() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseOnce() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    // ---- skew observation helpers ----

    void checkClockPeek() {
        state ^= 0x05;

        // Three reads can occur: this one, the next compared with <, and another compared with ==
        // only if the < test fails.
        long start = System.currentTimeMillis();

        // Holds only when the wall clock is set back between reads, for example start 2000 and a
        // next reading of 1995.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The == test takes its own reading, so reads 2000, 2000, 2001 skip this line and
            // print the forward message.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third read is later than start.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNudge() {
        state ^= 0x0B;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBackstep() {
        // The checks from here on repeat checkClockPeek's logic; only the XOR constant differs.
        state ^= 0x42;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGlance() {
        state ^= 0x30;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLeap() {
        state ^= 0x38;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        state ^= 0x12;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRewind() {
        // Shares 0x17 with wrapCause, so one call to each leaves the field unchanged.
        state ^= 0x17;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
