/*
 * Owns one private int that its instance methods change by XOR with a per-method constant before
 * doing one job. The job is one of these: returning the current time as a Date, printing which of
 * three clock comparisons held, throwing a RuntimeException around a checked "Failed" exception,
 * or looping ten times with an empty body. Static greeting methods print a fixed line and stay
 * apart from the field. Nothing reads the field and no method calls another, so any call order is
 * valid. Several methods share a constant and so cancel each other when both run.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockProbeC {
    /**
     * Default 0; each instance method XORs in its constant. For example, checkClockMonotonic then
     * currentDate gives 0 ^ 0x1a ^ 0x4a = 0x50.
     */
    private int state;

    void checkClockMonotonic() {
        this.state ^= 0x1a;
        final long t1 = System.currentTimeMillis();
        // The less-than and equality tests each read the clock again rather than comparing one
        // saved second reading. So none, one or more milliseconds may have passed by the time each
        // branch is chosen.
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockMonotonic2() {
        // Shares 0x4a with currentDate, so a call to each leaves state unchanged.
        this.state ^= 0x4a;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped() {
        this.state ^= 0x15;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            // The method never returns normally. The checked exception is caught and rethrown as
            // its cause inside an unchecked one, so no throws clause is needed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static; it neither reads args nor touches state.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        this.state ^= 0x4a;
        return new Date();
    }

    Date currentDate2() {
        // 0x0f flips the low four bits: state 0x4a becomes 0x45.
        this.state ^= 0xf;
        return new Date();
    }

    Date currentDate3() {
        this.state ^= 0x1d;
        return new Date();
    }

    void checkClockMonotonic3() {
        // Shares 0x1b with checkClockMonotonic7 and spinLoop8. An even number of calls among the
        // three cancels, and an odd number leaves 0x1b flipped.
        this.state ^= 0x1b;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate4() {
        this.state ^= 0xe;
        return new Date();
    }

    Date currentDate5() {
        this.state ^= 0x2d;
        return new Date();
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic4() {
        this.state ^= 0x3a;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockMonotonic5() {
        this.state ^= 0x4d;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate6() {
        this.state ^= 0x5d;
        return new Date();
    }

    void checkClockMonotonic6() {
        this.state ^= 0x1f;
        // Prints exactly one of the three lines on each call; the printed text is the only outside
        // effect besides the flip.
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic7() {
        this.state ^= 0x1b;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic8() {
        this.state ^= 0x54;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate7() {
        // XOR with 3 flips the two lowest bits: 5 becomes 6.
        this.state ^= 3;
        return new Date();
    }

    Date currentDate8() {
        this.state ^= 0x5b;
        return new Date();
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        this.state ^= 0x2f;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic9() {
        this.state ^= 0x5e;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate9() {
        // Shares 0x27 with spinLoop2, so one call of each leaves state as before.
        this.state ^= 0x27;
        return new Date();
    }

    void throwWrapped3() {
        // Flips only the lowest bit, like spinLoop7; together they cancel.
        this.state ^= 1;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        this.state ^= 0x3c;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        this.state ^= 0x2c;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        this.state ^= 0x59;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            // The flip by 0x59 stays applied when this exception reaches the caller.
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        // XOR with 6 flips bits 1 and 2: 0 becomes 6, and 6 becomes 0 again.
        this.state ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        this.state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        this.state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        this.state ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        this.state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        // The ten empty passes change nothing; the flip by 0x4e is the only effect.
        this.state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        this.state ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        // The third method using 0x1b, after checkClockMonotonic3 and checkClockMonotonic7.
        this.state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

}
