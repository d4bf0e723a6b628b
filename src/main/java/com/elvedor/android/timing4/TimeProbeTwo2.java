/*
 * Holds its own private flags int, which each instance method XORs with a method-specific constant
 * before acting. It keeps no link to the other probe class's field. The actions are clock
 * comparisons that print one of three messages, Date factories, methods that always throw an
 * unchecked wrapper, and empty loops. The order of calls never matters for flags: only the parity
 * of each method's call count does. Static greet methods print "Hello" and touch no state.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeProbeTwo2 {
    /**
     * Per-instance, zero at construction, and changed only by XOR, so no method here can force a
     * bit to a set value.
     */
    private int flags;

    /**
     * Captures mark first; both comparisons below must run after it, or the readings would not be
     * later than mark.
     */
    void checkClock1() {
        flags ^= 0x44;
        final long mark = System.currentTimeMillis();
        // This is true only if the wall clock moved backwards after mark was read, for example
        // through a manual time change.
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        flags ^= 0x21;
        final long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The toggle runs first and is kept, because the exception is thrown afterwards and nothing
     * here restores flags.
     */
    void raiseFailure1() {
        flags ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the checked exception into an unchecked one with it as the cause, so
            // callers need not declare or catch it.
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" plus the line separator to standard output and ignores args, which may even
     * be null since it is never read.
     */
    public static void greet1(String[] args) {
        System.out.println("Hello");
    }

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR happens before the Date is built. A thrown OutOfMemoryError while allocating would
     * therefore still leave flags changed.
     */
    Date getTimestamp1() {
        flags ^= 0x4e;
        return new Date();
    }

    void checkClock3() {
        flags ^= 0x2c;
        final long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        flags ^= 0x36;
        final long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp2() {
        flags ^= 0x2a;
        return new Date();
    }

    void checkClock5() {
        flags ^= 0x1a;
        final long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp3() {
        flags ^= 0x28;
        return new Date();
    }

    void checkClock6() {
        flags ^= 0x27;
        final long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet5(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp4() {
        flags ^= 0x31;
        return new Date();
    }

    Date getTimestamp5() {
        flags ^= 0x0e;
        return new Date();
    }

    public static void greet6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock7() {
        flags ^= 0x08;
        final long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet7(String[] args) {
        System.out.println("Hello");
    }

    public static void greet8(String[] args) {
        System.out.println("Hello");
    }

    void checkClock8() {
        flags ^= 0x12;
        final long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp6() {
        // Uses 0x62, but it acts only on this class's field, so it cannot cancel a toggle made on
        // another class's instance.
        flags ^= 0x62;
        return new Date();
    }

    public static void greet9(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure2() {
        flags ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp7() {
        flags ^= 0x0f;
        return new Date();
    }

    void raiseFailure3() {
        // Shares 0x63 with idle7; calling both on one instance leaves flags unchanged, even though
        // this method then throws.
        flags ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock9() {
        flags ^= 0x15;
        final long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        // Same constant as idle6, so the pair cancels. Starting from 0, one call gives 0x54 and
        // idle6 returns it to 0.
        flags ^= 0x54;
        final long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet10(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp8() {
        // Paired with idle8 through 0x3e: after both run an equal number of times, their combined
        // effect on flags is zero.
        flags ^= 0x3e;
        return new Date();
    }

    Date getTimestamp9() {
        flags ^= 0x4d;
        return new Date();
    }

    /**
     * The flags toggle is the only observable effect; the ten-pass loop below has no body and
     * writes nothing outside its counter.
     */
    void idle1() {
        flags ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }

    void idle2() {
        flags ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }

    void idle3() {
        flags ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void idle4() {
        flags ^= 0x02;
        for (int i = 0; i < 10; i++) {}
    }

    void idle5() {
        flags ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    void idle6() {
        flags ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }

    void idle7() {
        flags ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }

    void idle8() {
        // This is the last toggle in the class. Every constant stays below 0x80, so only the low
        // seven bits of flags ever change.
        flags ^= 0x3e;
        for (int i = 0; i < 10; i++) {}
    }
}
