/*
 * Holds a private int that its instance methods flip by XOR with a per-method constant, then carry
 * out one fixed action. Those actions are building a Date for the current time, comparing clock
 * readings and printing the result, throwing a RuntimeException that wraps a checked one, or
 * counting an empty loop to ten. The static greeting methods only print and cannot change the
 * field. The methods share no state but the field and set no call order. Because XOR commutes, the
 * final value depends only on how many times each constant was applied, not on the order.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockProbeB {
    /**
     * Private and read by no method here; its value is the XOR of every constant applied since
     * construction, starting from 0. Any constant applied an even number of times has no net
     * effect.
     */
    private int state;

    Date currentDate() {
        // From a fresh object, this call leaves state at 0x62.
        this.state ^= 0x62;
        return new Date();
    }

    void throwWrapped() {
        this.state ^= 0x19;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            // Always thrown: the try block can only throw, so callers never see a normal return,
            // and the exception's cause is the "Failed" Exception built just above.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args; the same holds for every printGreeting variant below.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        this.state ^= 0x5b;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        // From state 0x62, for example after currentDate, XOR with 0x0d gives 0x6f, since only the
        // low four bits differ.
        this.state ^= 0xd;
        return new Date();
    }

    Date currentDate3() {
        this.state ^= 0x29;
        return new Date();
    }

    void throwWrapped3() {
        this.state ^= 0x23;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic() {
        this.state ^= 0x22;
        final long t1 = System.currentTimeMillis();
        // The comparison and the equality test each take a new reading. The "stood still" branch
        // therefore needs a third reading equal to t1, not the second. The printed line reports
        // one sample of the wall clock, which can also move backward when the system time is
        // changed.
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped4() {
        this.state ^= 0x35;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic2() {
        // Same constant as throwWrapped2, so calling both returns state to where it was.
        this.state ^= 0x5b;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockMonotonic3() {
        this.state ^= 0x5a;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockMonotonic4() {
        this.state ^= 0x4a;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped5() {
        this.state ^= 0x1d;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        this.state ^= 0x38;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic5() {
        this.state ^= 0x43;
        final long t1 = System.currentTimeMillis();
        // Like the other checks, the outcome depends on timing: a fast machine often prints the
        // "stood still" line, because two reads land in the same millisecond.
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped7() {
        this.state ^= 0x21;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            // The flip by 0x21 above already happened, so a caller that catches this exception
            // still sees the changed state.
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic6() {
        this.state ^= 0x30;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Does not touch state and needs no instance.
     */
    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic7() {
        this.state ^= 0xa;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped8() {
        this.state ^= 0x15;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        // XOR with 8 flips only bit 3, so state 0 becomes 8 and state 8 becomes 0.
        this.state ^= 8;
        return new Date();
    }

    Date currentDate5() {
        this.state ^= 0x5c;
        return new Date();
    }

    void throwWrapped9() {
        this.state ^= 0x3d;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            // The wrapped cause keeps its own stack trace, which points into this method.
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        // XOR with 1 flips the lowest bit, switching state between even and odd.
        this.state ^= 1;
        return new Date();
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped10() {
        this.state ^= 0x3b;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic8() {
        this.state ^= 0x5d;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockMonotonic9() {
        this.state ^= 0x11;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate7() {
        this.state ^= 0x61;
        // Returns a new Date on every call, so callers that change it do not affect later calls.
        return new Date();
    }

    void throwWrapped11() {
        this.state ^= 0x4f;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        this.state ^= 0x55;
        // 0x55 flips bits 0, 2, 4 and 6; for example 0 becomes 0x55.
        return new Date();
    }

    void checkClockMonotonic10() {
        this.state ^= 0x56;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockMonotonic11() {
        // Three separate clock reads happen here at most: the baseline, one for the less-than
        // test, and one more only if that test fails.
        this.state ^= 0x4c;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinLoop() {
        this.state ^= 0x5e;
        // The loop variable is local and the body is empty, so nothing but the flip above outlives
        // the call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        // Same constant as currentDate6; together they cancel on the lowest bit.
        this.state ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        this.state ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        this.state ^= 0x54;
        // The last of the loop methods: after the flip by 0x54, the ten passes have no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

}
