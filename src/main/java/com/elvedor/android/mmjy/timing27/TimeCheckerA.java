/*
 * Keeps one int, state, which every instance method toggles with its own XOR mask before doing
 * fixed work. That work is one of four kinds: comparing the clock against an earlier reading and
 * printing the outcome, returning a new Date, throwing a wrapped exception, or running an empty
 * ten-step loop. Because XOR undoes itself, state depends only on which masks were applied an odd
 * number of times, not on the order of calls. The static greet methods print a fixed line and
 * never see state.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeCheckerA {

    /**
     * Starts at 0 as an int field default; timeCheck1 called twice moves it 0 to 0x35 and back to
     * 0. The read-modify-write has no synchronization, so concurrent callers on one instance need
     * outside locking to keep every toggle.
     */
    private int state;

    /**
     * Takes one clock reading as the reference, then reads the clock again in each test, so up to
     * three reads occur. currentTimeMillis is wall-clock time and can go backward if the system
     * clock is set back, which is the only way the first branch runs.
     */
    void timeCheck1() {
        state ^= 0x35;
        long timeRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeRef) {
            // Needs the second fresh read to equal timeRef; if the clock ticks between the two
            // tests, control falls to the else branch even when the first read also matched.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void timeCheck2() {
        state ^= 0x3f;
        long timeRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach state; args is ignored and each call prints one line.
     */
    public static void greet1(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles state, then returns a Date for the current moment; each call allocates a new object,
     * so changing one returned Date does not affect later results.
     */
    Date date1() {
        state ^= 5;
        return new Date();
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers get an unchecked exception whose getCause carries the message
     * Failed. The toggle runs first, so state stays changed even though the method never returns
     * normally.
     */
    void fail1() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same mask, 0x3c, as fail3, so calling each once leaves state where it started.
     */
    void fail2() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void fail3() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet2(final String[] args) {
        System.out.println("Hello");
    }

    void fail4() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void fail5() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet3(final String[] args) {
        System.out.println("Hello");
    }

    void timeCheck3() {
        state ^= 0x28;
        long timeRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x50 matches loop7, so one call of each cancels out.
     */
    Date date2() {
        state ^= 0x50;
        return new Date();
    }

    Date date3() {
        state ^= 0x5c;
        return new Date();
    }

    public static void greet4(final String[] args) {
        System.out.println("Hello");
    }

    void fail6() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck4() {
        state ^= 0x10;
        long timeRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet5(final String[] args) {
        System.out.println("Hello");
    }

    void fail7() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void fail8() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x1a is shared with loop9.
     */
    void fail9() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck5() {
        state ^= 0xd;
        long timeRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void fail10() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck6() {
        state ^= 0xa;
        long timeRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet6(final String[] args) {
        System.out.println("Hello");
    }

    void fail11() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void fail12() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet7(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the method's only lasting effect is toggling state by 0x23.
     */
    void loop1() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x19 with loop6: from 0, loop2 gives 0x19 and loop6 then returns it to 0.
     */
    void loop2() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop3() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop4() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop5() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop6() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop7() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop8() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop9() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop10() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop11() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x18 matches fail7, so one call of each restores state.
     */
    void loop12() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

}
